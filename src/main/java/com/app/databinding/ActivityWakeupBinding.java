/*
 * Gives typed access to the two views of the activity_wakeup layout, an ImageView and a Toolbar,
 * under a LinearLayout root. inflate creates the root and hands it to bind. bind looks up
 * iv_expain and then toolBar, and either builds the binding or throws a NullPointerException
 * naming the first missing id.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/**
 * 唤起方式
 */

public final class ActivityWakeupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpain;

  @NonNull
  public final Toolbar toolBar;

  private ActivityWakeupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExpain,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.ivExpain = ivExpain;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWakeupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWakeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the root, not the parent.
    View root = inflater.inflate(R.layout.activity_wakeup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWakeupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If both views are missing, only iv_expain is reported, since its check comes first.
    missingId: {
      id = R.id.iv_expain;
      ImageView ivExpain = ViewBindings.findChildViewById(rootView, id);
      if (ivExpain == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityWakeupBinding((LinearLayout) rootView, ivExpain, toolBar);
    }
    // The block's only exit besides the return is a break, so id here holds the failed lookup's
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
