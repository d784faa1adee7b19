/*
 * Binds the sign screen. Six views (header image, title, a ScrollView, two LinearLayouts and a
 * note TextView) go into SignActivity's fields. The btn_sign Button is stored in mBtnSign and also
 * made clickable, while the back view is clickable only, and both clicks reach
 * target.onViewClicked. unbind clears all seven fields and both listeners, and it refuses to run
 * twice.
 */
package com.app.personal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.R;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  private View view7f080092;

  private View view7f080062;

  public SignActivity_ViewBinding(SignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    target.mTou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'mTou'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mLayoutImage = Utils.findRequiredViewAsType(source, R.id.layoutimage, "field 'mLayoutImage'", LinearLayout.class);
    target.mScrollViewContainer = Utils.findRequiredViewAsType(source, R.id.scrollviewcontain, "field 'mScrollViewContainer'", LinearLayout.class);
    target.mSignNote = Utils.findRequiredViewAsType(source, R.id.signnote, "field 'mSignNote'", TextView.class);
    View view;
    // btn_sign is found once, and castView checks that it is a Button. The activity can then
    // change the button through mBtnSign while the same object fires onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_sign, "field 'mBtnSign' and method 'onViewClicked'");
    target.mBtnSign = Utils.castView(view, R.id.btn_sign, "field 'mBtnSign'", Button.class);
    view7f080092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back view needs no activity field; it is held in view7f080062 only so that unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f080062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTou = null;
    target.mTitle = null;
    target.mScrollView = null;
    target.mLayoutImage = null;
    target.mScrollViewContainer = null;
    target.mSignNote = null;
    // mBtnSign is cleared along with the plain fields. Its listener is removed below through
    // view7f080092, which references the same Button.
    target.mBtnSign = null;

    // Removing both listeners releases the views' references to the captured activity, so the
    // views stop holding it after unbind.
    view7f080092.setOnClickListener(null);
    view7f080092 = null;
    view7f080062.setOnClickListener(null);
    view7f080062 = null;
  }
}
