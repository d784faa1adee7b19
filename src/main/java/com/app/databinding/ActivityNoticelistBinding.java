/*
 * Binds activity_noticelist: a SmartRefreshLayout, a TabLayout, a ViewPager and an included header
 * bound as TitleViewNoneBinding, the same header type ActivityNoticeBinding uses. Either inflate
 * method funnels into bind, which looks up the four children in a fixed order. bind stops at the
 * first absent child and reports its resource name in a NullPointerException. Only a complete set
 * reaches the private constructor.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityNoticelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartrefreshLayout;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TitleViewNoneBinding titleView;

  @NonNull
  public final ViewPager vpHomeViewpager;

  /**
   * Private, so every instance has passed all four checks in bind.
   */
  private ActivityNoticelistBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout smartrefreshLayout, @NonNull TabLayout tablayout,
      @NonNull TitleViewNoneBinding titleView, @NonNull ViewPager vpHomeViewpager) {
    this.rootView = rootView;
    this.smartrefreshLayout = smartrefreshLayout;
    this.tablayout = tablayout;
    this.titleView = titleView;
    this.vpHomeViewpager = vpHomeViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is this layout's top view. With attachToParent
    // true, root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_noticelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticelistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.smartrefreshLayout;
      SmartRefreshLayout smartrefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshLayout == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Runs before vp_home_viewpager is looked up, so the header binding is built even when the
      // pager later turns out to be missing.
      TitleViewNoneBinding binding_titleView = TitleViewNoneBinding.bind(titleView);

      id = R.id.vp_home_viewpager;
      ViewPager vpHomeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpHomeViewpager == null) {
        break missingId;
      }

      return new ActivityNoticelistBinding((LinearLayout) rootView, smartrefreshLayout, tablayout,
          binding_titleView, vpHomeViewpager);
    }
    // getResourceName converts the numeric ID into a package:id/entry name. For example, a missing
    // tablayout yields a message ending in id/tablayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
