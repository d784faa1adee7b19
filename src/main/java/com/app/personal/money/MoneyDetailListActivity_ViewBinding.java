/*
 * Binds a MoneyDetailListActivity's title-bar views, a SmartRefreshLayout and a ViewPager into its
 * fields, and routes back-button clicks through a debounced listener to onClicked. unbind clears
 * the four fields, removes the listener from the stored back view and nulls both references, so
 * the activity no longer holds views from this binding. Calling unbind twice throws
 * IllegalStateException.
 */
package com.app.personal.money;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoneyDetailListActivity_ViewBinding implements Unbinder {
  private MoneyDetailListActivity target;

  private View backView;

  @UiThread
  public MoneyDetailListActivity_ViewBinding(MoneyDetailListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyDetailListActivity_ViewBinding(final MoneyDetailListActivity target, View source) {
    this.target = target;

    View view;
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mSmartrefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshLayout, "field 'mSmartrefreshLayout'", SmartRefreshLayout.class);
    target.mVpViewPager = Utils.findRequiredViewAsType(source, R.id.vp_home_viewpager, "field 'mVpViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before clearing the field lets the method null the activity's
    // fields while making any later unbind fail at the null check.
    MoneyDetailListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tou = null;
    target.mTitle = null;
    target.mSmartrefreshLayout = null;
    target.mVpViewPager = null;

    // Removing the listener breaks the link from the button back to the activity, because the
    // anonymous listener captures target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
