/*
 * Binds R.layout.activity_comment to a RecyclerView and an included title layout, the latter held
 * as a TitleViewSaveBinding rather than the TitleViewNoneBinding some other bindings here use.
 * inflate feeds its new tree to bind, which checks both children before the private constructor
 * runs, so an instance always has all three views in place.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView shopList;

  @NonNull
  public final TitleViewSaveBinding titleView;

  private ActivityCommentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView shopList,
      @NonNull TitleViewSaveBinding titleView) {
    this.rootView = rootView;
    this.shopList = shopList;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards lets parent provide layout parameters whether or
    // not it ends up holding the root.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // If shop_list is absent, the title_view lookup is skipped and the exception names shop_list.
    missingId: {
      id = R.id.shop_list;
      RecyclerView shopList = ViewBindings.findChildViewById(rootView, id);
      if (shopList == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The included view is turned into a TitleViewSaveBinding before the outer binding is
      // constructed.
      TitleViewSaveBinding binding_titleView = TitleViewSaveBinding.bind(titleView);

      return new ActivityCommentBinding((LinearLayout) rootView, shopList, binding_titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
