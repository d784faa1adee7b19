/*
 * Binds ShopTypeFragment's TabLayout and ViewPager from a supplied root view, with no click
 * handling. Each id must exist under source or binding throws, and unbind clears both fields and
 * may be called only once.
 */
package com.app.shop;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.R;
import com.google.android.material.tabs.TabLayout;

public class ShopTypeFragment_ViewBinding implements Unbinder {
  private ShopTypeFragment target;

  public ShopTypeFragment_ViewBinding(ShopTypeFragment target, View source) {
    this.target = target;

    target.mTypeTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTypeTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShopTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeTabLayout = null;
    target.mViewPager = null;
  }
}
