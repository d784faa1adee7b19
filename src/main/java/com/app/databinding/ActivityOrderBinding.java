/*
 * Binds activity_order: a TabLayout, a ViewPager and an included header bound through
 * TitleViewNoneBinding. inflate produces the detached layout root, optionally adds it to parent,
 * and always binds that root rather than the parent. bind resolves tab_ordertype, title_view and
 * viewpager in that order and throws on the first that is absent.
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

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabOrdertype;

  @NonNull
  public final TitleViewNoneBinding titleView;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private: instances come only from bind once all three views are found.
   */
  private ActivityOrderBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabOrdertype,
      @NonNull TitleViewNoneBinding titleView, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tabOrdertype = tabOrdertype;
    this.titleView = titleView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the layout root, so bind can cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tab_ordertype;
      TabLayout tabOrdertype = ViewBindings.findChildViewById(rootView, id);
      if (tabOrdertype == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Replaces the header's plain View with its nested binding before the constructor call.
      TitleViewNoneBinding binding_titleView = TitleViewNoneBinding.bind(titleView);

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityOrderBinding((LinearLayout) rootView, tabOrdertype, binding_titleView,
          viewpager);
    }
    // id still holds the ID of the failed lookup. For example, if viewpager is missing, the
    // message names viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
