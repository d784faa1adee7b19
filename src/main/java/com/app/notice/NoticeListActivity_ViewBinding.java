/*
 * Binds a notice list screen that holds a ViewPager inside a SmartRefreshLayout. Four views go
 * into NoticeListActivity's fields, and the back view forwards debounced clicks to target.onClick.
 * The back view is kept in a private field only so that unbind can detach its listener.
 */
package com.app.notice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoticeListActivity_ViewBinding implements Unbinder {
  private NoticeListActivity target;

  private View view7f080062;

  public NoticeListActivity_ViewBinding(NoticeListActivity target) {
    // The window's decor view is the search root, so the activity must have set its content view
    // before this runs. Otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public NoticeListActivity_ViewBinding(final NoticeListActivity target, View source) {
    this.target = target;

    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mSmartrefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshLayout, "field 'mSmartrefreshLayout'", SmartRefreshLayout.class);
    target.mVpViewPager = Utils.findRequiredViewAsType(source, R.id.vp_home_viewpager, "field 'mVpViewPager'", ViewPager.class);
    View view;
    // The handler here is onClick, not onViewClicked. Renaming it in the activity means changing
    // this call as well.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f080062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NoticeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind fails at the check
    // above rather than touching an activity that is already cleared.
    this.target = null;

    target.tou = null;
    target.mTitle = null;
    target.mSmartrefreshLayout = null;
    target.mVpViewPager = null;

    // This listener is the only one the constructor set, so it is the only one removed.
    view7f080062.setOnClickListener(null);
    view7f080062 = null;
  }
}
