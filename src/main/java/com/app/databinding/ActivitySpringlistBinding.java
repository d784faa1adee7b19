/*
 * Gives typed access to the views of the activity_springlist layout: an AppBarLayout, a
 * SmartRefreshLayout, an ImageView, a ViewPager and an included title bound through
 * TitleViewNoneBinding. Both inflate overloads end in bind, which looks up the five children in
 * order. It calls the private constructor only if all five are present, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySpringlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SmartRefreshLayout smartrefreshLayout;

  @NonNull
  public final ImageView springBannerImg;

  /**
   * A child binding, not a View; it comes from TitleViewNoneBinding.bind applied to the view under
   * title_view.
   */
  @NonNull
  public final TitleViewNoneBinding titleView;

  @NonNull
  public final ViewPager vpHomeViewpager;

  private ActivitySpringlistBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull SmartRefreshLayout smartrefreshLayout,
      @NonNull ImageView springBannerImg, @NonNull TitleViewNoneBinding titleView,
      @NonNull ViewPager vpHomeViewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.smartrefreshLayout = smartrefreshLayout;
    this.springBannerImg = springBannerImg;
    this.titleView = titleView;
    this.vpHomeViewpager = vpHomeViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpringlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpringlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root and not the
    // parent. Attaching, if asked for, is done by the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_springlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpringlistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run top to bottom and stop at the first null. If the banner image and the view pager
    // were both missing, only spring_banner_img would be reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.smartrefreshLayout;
      SmartRefreshLayout smartrefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshLayout == null) {
        break missingId;
      }

      id = R.id.spring_banner_img;
      ImageView springBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (springBannerImg == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Runs only after the title view is found, so the nested bind never receives null.
      TitleViewNoneBinding binding_titleView = TitleViewNoneBinding.bind(titleView);

      id = R.id.vp_home_viewpager;
      ViewPager vpHomeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpHomeViewpager == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is given a root of
      // another type.
      return new ActivitySpringlistBinding((LinearLayout) rootView, appBarLayout,
          smartrefreshLayout, springBannerImg, binding_titleView, vpHomeViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
