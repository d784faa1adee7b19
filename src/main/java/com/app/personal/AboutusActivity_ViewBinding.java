/*
 * Binds an about screen. The header image and title go into AboutusActivity's mTou and mTitle, and
 * the back view sends debounced clicks to target.onViewClicked. unbind clears those fields and the
 * listener, and throws if it is called twice.
 */
package com.app.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.R;

public class AboutusActivity_ViewBinding implements Unbinder {
  private AboutusActivity target;

  private View view7f080062;

  public AboutusActivity_ViewBinding(AboutusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutusActivity_ViewBinding(final AboutusActivity target, View source) {
    this.target = target;

    // This field is named mTou, while other screens store the same R.id.tou view in a field named
    // tou. The quoted string appears only in the error message when the lookup fails.
    target.mTou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'mTou'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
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
    AboutusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTou = null;
    target.mTitle = null;

    view7f080062.setOnClickListener(null);
    view7f080062 = null;
  }
}
