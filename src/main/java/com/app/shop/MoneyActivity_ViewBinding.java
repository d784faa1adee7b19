/*
 * Connects MoneyActivity to its layout. The constructor assigns the six required views to the
 * activity's fields and sends clicks on back and the submit button to onClick through debouncing
 * listeners. It keeps those two views so unbind can detach them.
 */
package com.app.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.R;

public class MoneyActivity_ViewBinding implements Unbinder {
  private MoneyActivity target;

  private View view7f080064;

  private View view7f08007a;

  /**
   * Resolves ids under the window's decor view, so the layout must already be set, as initView
   * does before binding.
   */
  public MoneyActivity_ViewBinding(MoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoneyActivity_ViewBinding(final MoneyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required and fails with the quoted field name if the id is absent from the
    // layout.
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", 
        ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field " +
        "'mTitle'", TextView.class);
    target.mEditAccount = Utils.findRequiredViewAsType(source, R.id.account, 
        "field 'mEditAccount'", EditText.class);
    target.mEditUserName = Utils.findRequiredViewAsType(source, R.id.usernmae
        , "field 'mEditUserName'", EditText.class);
    target.mEditMoney = Utils.findRequiredViewAsType(source, R.id.money, 
        "field 'mEditMoney'", EditText.class);
    target.mMoneyNote = Utils.findRequiredViewAsType(source, R.id.moneynote, 
        "field 'mMoneyNote'", TextView.class);
    // Back and submit are only click sources, so they are kept in the private fields here rather
    // than on the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f080064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_money, "method 'onClick'");
    view7f08007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoneyActivity target = this.target;
    // target is cleared first, so calling unbind twice throws here rather than touching views
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already " +
        "cleared.");
    this.target = null;

    target.tou = null;
    target.mTitle = null;
    target.mEditAccount = null;
    target.mEditUserName = null;
    target.mEditMoney = null;
    target.mMoneyNote = null;

    // Detaching the listeners keeps later clicks from reaching an unbound activity.
    view7f080064.setOnClickListener(null);
    view7f080064 = null;
    view7f08007a.setOnClickListener(null);
    view7f08007a = null;
  }
}
