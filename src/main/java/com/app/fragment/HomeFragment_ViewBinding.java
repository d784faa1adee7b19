/*
 * Binds a HomeFragment's header, refresh layout, banner, pager, flipper and tab containers to its
 * fields, and attaches debounced click handlers to the menu and search views. Those two views have
 * no field on the fragment. The binding keeps them itself in menuView and searchView so unbind can
 * remove their listeners. The constructor does all lookups and listener setup in one pass, and
 * unbind undoes both, once.
 */
package com.app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View menuView;
  private View searchView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup below is required. A missing ID, or a view of another class, makes the
    // constructor throw at that line, before any later field is set.
    target.mFace = Utils.findRequiredViewAsType(source, R.id.face, "field 'mFace'", RoundedImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mUserName'", TextView.class);
    target.mSmartrefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshLayout, "field 'mSmartrefreshLayout'", SmartRefreshLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", XBanner.class);
    target.mBannerImage = Utils.findRequiredViewAsType(source, R.id.bannerimage, "field 'mBannerImage'", ImageView.class);
    target.mVpHomeViewPager = Utils.findRequiredViewAsType(source, R.id.vp_home_viewpager, "field 'mVpHomeViewPager'", ViewPager.class);
    target.mBuggleFilpper = Utils.findRequiredViewAsType(source, R.id.filpper, "field 'mBuggleFilpper'", ViewFlipper.class);
    target.mHomeTabView = Utils.findRequiredViewAsType(source, R.id.hometabview, "field 'mHomeTabView'", LinearLayout.class);
    target.mHomeTabLayout = Utils.findRequiredViewAsType(source, R.id.hometabimagelayout, "field 'mHomeTabLayout'", LinearLayout.class);
    // This view is found only for its click handler, so the description used in error messages
    // names the method rather than a field.
    view = Utils.findRequiredView(source, R.id.menu, "method 'onClicked'");
    menuView = view;
    // ButterKnife's debouncing listener drops further clicks, on this or any other debounced view,
    // until a task posted to the main thread re-enables them. A fast double tap therefore reaches
    // onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local and nulls it first, so a second call hits the check below and
    // throws instead of touching views again.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFace = null;
    target.mUserName = null;
    target.mSmartrefreshLayout = null;
    target.mAppBarLayout = null;
    target.mBanner = null;
    target.mBannerImage = null;
    target.mVpHomeViewPager = null;
    target.mBuggleFilpper = null;
    target.mHomeTabView = null;
    target.mHomeTabLayout = null;

    // Listeners are detached only after the fragment's fields are cleared. Each anonymous listener
    // captures the fragment, so setting them to null stops these views from keeping it reachable.
    menuView.setOnClickListener(null);
    menuView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
