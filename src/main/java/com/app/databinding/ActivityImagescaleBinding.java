/*
 * Binds the activity_imagescale layout, whose root is a LinearLayout, to a TextView and a
 * ViewPagerFixed. inflate inflates the layout and hands it to bind. bind looks up tv_num and then
 * viewpager, and throws if either is absent.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.app.view.image.ViewPagerFixed;

public final class ActivityImagescaleBinding implements ViewBinding {
  /**
   * This is returned by getRoot. It is the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ViewPagerFixed viewpager;

  private ActivityImagescaleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNum,
      @NonNull ViewPagerFixed viewpager) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagescaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagescaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false, so that bind receives the root itself.
    // addView then attaches it only when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_imagescale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagescaleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id always holds the most recent lookup. If tv_num is missing, the viewpager lookup never
    // runs and R.id.tv_num is reported.
    missingId: {
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPagerFixed viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityImagescaleBinding((LinearLayout) rootView, tvNum, viewpager);
    }
    // This is reached only by a break. It converts the numeric id to its resource name and throws,
    // so a partial holder is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
