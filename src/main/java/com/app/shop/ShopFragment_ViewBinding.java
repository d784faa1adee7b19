/*
 * Binds ShopFragment's six view fields to widgets under a root view supplied by the caller. Taps
 * on the back area and the btn_change button are routed to the fragment's onClick(View). Only
 * those two clickable views are also kept here, so that unbind can detach their listeners. unbind
 * clears every bound field and throws if it is called again.
 */
package com.app.shop;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.R;
import com.google.android.material.tabs.TabLayout;

public class ShopFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind; a null value means the bindings were already cleared.
   */
  private ShopFragment target;

  private View view2131230748;

  private View view2131230857;

  /**
   * There is no decor-view constructor here, so the caller must pass the fragment's root. Each id
   * must exist beneath it, or the lookup throws IllegalStateException.
   */
  public ShopFragment_ViewBinding(final ShopFragment target, View source) {
    this.target = target;

    View view;
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mShopTypeTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_shoptype, "field 'mShopTypeTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    // mBack is bound as a RelativeLayout, not a button, and is both an activity-style field and a
    // click target.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", RelativeLayout.class);
    view2131230748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change, "field 'mRightBtn' and method 'onClick'");
    target.mRightBtn = Utils.castView(view, R.id.btn_change, "field 'mRightBtn'", Button.class);
    view2131230857 = view;
    // Both listeners call the same onClick, so the fragment distinguishes back from btn_change by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopFragment target = this.target;
    // A second unbind throws rather than silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tou = null;
    target.mTitle = null;
    target.mShopTypeTabLayout = null;
    target.mViewPager = null;
    target.mBack = null;
    target.mRightBtn = null;

    // The listeners are removed because each one holds the fragment through the captured target
    // parameter.
    view2131230748.setOnClickListener(null);
    view2131230748 = null;
    view2131230857.setOnClickListener(null);
    view2131230857 = null;
  }
}
