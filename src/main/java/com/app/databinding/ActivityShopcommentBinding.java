/*
 * Holds typed references to the activity_shopcomment layout under a LinearLayout root: a Button, a
 * SmartRefreshLayout, a ViewPager, and the included title layout wrapped in a
 * TitleViewNoneBinding. Both inflate overloads delegate to bind, which looks the views up in a
 * fixed order and throws at the first one missing. Each returned instance therefore has all four
 * fields set.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** View Binding class for layout activity_shopcomment.xml. */
public final class ActivityShopcommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final SmartRefreshLayout smartrefreshLayout;

  /**
   * A nested binding for the included title layout, not a raw view.
   */
  @NonNull
  public final TitleViewNoneBinding titleView;

  @NonNull
  public final ViewPager vpHomeViewpager;

  private ActivityShopcommentBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull SmartRefreshLayout smartrefreshLayout, @NonNull TitleViewNoneBinding titleView,
      @NonNull ViewPager vpHomeViewpager) {
    this.rootView = rootView;
    this.btnPay = btnPay;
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
  public static ActivityShopcommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent only shapes the root's layout parameters. If
    // attachToParent is true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_shopcomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopcommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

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
      // The nested bind runs before vp_home_viewpager is checked, so an exception from it
      // propagates before a missing pager could be reported.
      TitleViewNoneBinding binding_titleView = TitleViewNoneBinding.bind(titleView);

      id = R.id.vp_home_viewpager;
      ViewPager vpHomeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpHomeViewpager == null) {
        break missingId;
      }

      return new ActivityShopcommentBinding((LinearLayout) rootView, btnPay, smartrefreshLayout,
          binding_titleView, vpHomeViewpager);
    }
    // Reached only through a break, with id holding the absent view. For example, if btn_pay and
    // vp_home_viewpager are both missing, btn_pay is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
