/*
 * Binds the single tou image of a GuShiDaQuanActivity into its mTou field and clears it on unbind;
 * there are no click handlers.
 */
package com.app.shufa;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.R;

public class GuShiDaQuanActivity_ViewBinding implements Unbinder {
  private GuShiDaQuanActivity target;

  @UiThread
  public GuShiDaQuanActivity_ViewBinding(GuShiDaQuanActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuShiDaQuanActivity_ViewBinding(GuShiDaQuanActivity target, View source) {
    this.target = target;

    target.mTou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'mTou'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuShiDaQuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTou = null;
  }
}
