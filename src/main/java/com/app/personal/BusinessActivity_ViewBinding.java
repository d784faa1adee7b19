/*
 * Binds a business contact screen. The header image, title, phone and email text views are stored
 * in BusinessActivity's fields, and the back view forwards clicks to target.onViewClicked. unbind
 * undoes everything the constructor set up and can run only once.
 */
package com.app.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.R;

public class BusinessActivity_ViewBinding implements Unbinder {
  private BusinessActivity target;

  private View view7f080062;

  public BusinessActivity_ViewBinding(BusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessActivity_ViewBinding(final BusinessActivity target, View source) {
    this.target = target;

    target.mTou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'mTou'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // Phone and email are looked up as TextView, so if the layout changes either one to another
    // widget type, binding throws.
    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhoneView'", TextView.class);
    target.mEmailView = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmailView'", TextView.class);
    View view;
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
    BusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTou = null;
    target.mTitle = null;
    target.mPhoneView = null;
    target.mEmailView = null;

    // Only the back view was given a listener, so it is the only view detached here.
    view7f080062.setOnClickListener(null);
    view7f080062 = null;
  }
}
