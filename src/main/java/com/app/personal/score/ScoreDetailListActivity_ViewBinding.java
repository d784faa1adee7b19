/*
 * Wires ScoreDetailListActivity to its layout. Two title-bar views, a SmartRefreshLayout and a
 * ViewPager are looked up by id into the activity's fields, and the back button's clicks go
 * through a debounced listener to onClicked. The back view is kept privately because unbind must
 * remove its listener and then null it, along with the four activity fields. A second unbind
 * throws.
 */
package com.app.personal.score;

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

public class ScoreDetailListActivity_ViewBinding implements Unbinder {
  private ScoreDetailListActivity target;

  private View backView;

  @UiThread
  public ScoreDetailListActivity_ViewBinding(ScoreDetailListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreDetailListActivity_ViewBinding(final ScoreDetailListActivity target, View source) {
    this.target = target;

    View view;
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mSmartrefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshLayout, "field 'mSmartrefreshLayout'", SmartRefreshLayout.class);
    target.mVpViewPager = Utils.findRequiredViewAsType(source, R.id.vp_home_viewpager, "field 'mVpViewPager'", ViewPager.class);
    // The quoted text is used only in the error raised if the back id is missing; the view itself
    // is not given to the activity.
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
    ScoreDetailListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tou = null;
    target.mTitle = null;
    target.mSmartrefreshLayout = null;
    target.mVpViewPager = null;

    // Clearing the listener releases the anonymous listener, which holds the final target captured
    // by the constructor.
    backView.setOnClickListener(null);
    backView = null;
  }
}
