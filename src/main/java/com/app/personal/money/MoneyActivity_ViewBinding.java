/*
 * Attaches a MoneyActivity to its layout. The two-argument constructor finds six views by id and
 * assigns them to the activity's fields. It then registers a debounced click listener on each of
 * three buttons, and all three forward to the same onClick, which must tell them apart by the view
 * passed in. The three button views are kept in fields only so that unbind can detach their
 * listeners later. unbind clears the activity fields, listeners and references, and a second call
 * throws.
 */
package com.app.personal.money;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.R;

public class MoneyActivity_ViewBinding implements Unbinder {
  private MoneyActivity target;

  private View backView;

  private View btnMoneyView;

  private View btnMoneydetailView;

  @UiThread
  public MoneyActivity_ViewBinding(MoneyActivity target) {
    // The one-argument form searches from the decor view, so the activity must already have its
    // content view set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyActivity_ViewBinding(final MoneyActivity target, View source) {
    this.target = target;

    // Reused for each of the three buttons in turn. Each one is copied into its own field before
    // the variable is overwritten, since unbind needs all three.
    View view;
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mEditAccount = Utils.findRequiredViewAsType(source, R.id.account, "field 'mEditAccount'", EditText.class);
    target.mEditUserName = Utils.findRequiredViewAsType(source, R.id.usernmae, "field 'mEditUserName'", EditText.class);
    target.mEditMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mEditMoney'", EditText.class);
    target.mMoneyNote = Utils.findRequiredViewAsType(source, R.id.moneynote, "field 'mMoneyNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_money, "method 'onClick'");
    btnMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_moneydetail, "method 'onClick'");
    btnMoneydetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tou = null;
    target.mTitle = null;
    target.mEditAccount = null;
    target.mEditUserName = null;
    target.mEditMoney = null;
    target.mMoneyNote = null;

    backView.setOnClickListener(null);
    backView = null;
    btnMoneyView.setOnClickListener(null);
    btnMoneyView = null;
    btnMoneydetailView.setOnClickListener(null);
    btnMoneydetailView = null;
  }
}
