/*
 * Wraps the item_vipinfo layout, a LinearLayout root holding the ImageView imageview and space,
 * which is held as a plain View. inflate builds the tree and passes it to bind, which checks both
 * children before the private constructor stores them.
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

import com.app.R;

public final class ItemVipinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageview;

  /**
   * Kept as View, so callers get only View methods on it without casting.
   */
  @NonNull
  public final View space;

  private ItemVipinfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageview,
      @NonNull View space) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.space = space;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: no parent supplies layout params.
   */
  @NonNull
  public static ItemVipinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vipinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If imageview is absent, the lookup for space never runs and the message names imageview.
   */
  @NonNull
  public static ItemVipinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new ItemVipinfoBinding((LinearLayout) rootView, imageview, space);
    }
    // Converts the last recorded id to a name of the form package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
