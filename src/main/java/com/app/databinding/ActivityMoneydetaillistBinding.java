/*
 * Binds the activity_moneydetaillist layout: a SmartRefreshLayout, a ViewPager and an included
 * header whose views are wrapped in a nested TitleViewNoneBinding. inflate creates the tree and
 * passes its root to bind. bind resolves the three children in order and builds the instance only
 * if all exist; otherwise it throws, naming the first missing ID.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMoneydetaillistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartrefreshLayout;

  /**
   * Exposes the header as its own binding rather than a plain View, so callers reach its widgets
   * through this object.
   */
  @NonNull
  public final TitleViewNoneBinding titleView;

  @NonNull
  public final ViewPager vpHomeViewpager;

  private ActivityMoneydetaillistBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout smartrefreshLayout, @NonNull TitleViewNoneBinding titleView,
      @NonNull ViewPager vpHomeViewpager) {
    this.rootView = rootView;
    this.smartrefreshLayout = smartrefreshLayout;
    this.titleView = titleView;
    this.vpHomeViewpager = vpHomeViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneydetaillistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneydetaillistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout's top view rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.activity_moneydetaillist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneydetaillistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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
      // The header is bound only after its root is found, so an absent title_view is reported here
      // by ID before TitleViewNoneBinding.bind is ever called.
      TitleViewNoneBinding binding_titleView = TitleViewNoneBinding.bind(titleView);

      id = R.id.vp_home_viewpager;
      ViewPager vpHomeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpHomeViewpager == null) {
        break missingId;
      }

      return new ActivityMoneydetaillistBinding((LinearLayout) rootView, smartrefreshLayout,
          binding_titleView, vpHomeViewpager);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
