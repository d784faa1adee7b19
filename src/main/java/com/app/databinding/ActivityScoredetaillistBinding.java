/*
 * Holds typed references to the views of the activity_scoredetaillist layout so callers can reach
 * them without repeated lookups. inflate builds the view tree from that layout and hands its root
 * to bind. bind finds each required child by ID, wraps the title_view child in a
 * TitleViewNoneBinding, and returns the filled object. bind fails fast with a NullPointerException
 * naming the first missing ID, so a returned instance always has every field set.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityScoredetaillistBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SmartRefreshLayout smartrefreshLayout;

  public final TitleViewNoneBinding titleView;

  public final ViewPager vpHomeViewpager;

  private ActivityScoredetaillistBinding(LinearLayout rootView,
      SmartRefreshLayout smartrefreshLayout, TitleViewNoneBinding titleView,
      ViewPager vpHomeViewpager) {
    this.rootView = rootView;
    this.smartrefreshLayout = smartrefreshLayout;
    this.titleView = titleView;
    this.vpHomeViewpager = vpHomeViewpager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityScoredetaillistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated unattached, with parent only supplying layout params, and is added
   * by hand afterwards. So parent must be non-null whenever attachToParent is true.
   */
  public static ActivityScoredetaillistBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scoredetaillist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityScoredetaillistBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this block therefore leaves
    // id holding the view that was absent, and the code after the block can name it.
    missingId: {
      id = R.id.smartrefreshLayout;
      SmartRefreshLayout smartrefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      TitleViewNoneBinding binding_titleView = TitleViewNoneBinding.bind(titleView);

      id = R.id.vp_home_viewpager;
      ViewPager vpHomeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpHomeViewpager == null) {
        break missingId;
      }

      return new ActivityScoredetaillistBinding((LinearLayout) rootView, smartrefreshLayout,
          binding_titleView, vpHomeViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
