/*
 * Holds typed references to the two required views of the activity_shop layout, a FrameLayout with
 * id fragment_container and an ImageView with id tou, under a LinearLayout root. Both inflate
 * overloads build the tree and delegate to bind, which throws if either view is absent.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/** View Binding class for layout activity_shop.xml. */
public final class ActivityShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView tou;

  private ActivityShopBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView tou) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.tou = tou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters. If attachToParent is
    // true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view.
    // fragment_container is checked first, so if both views are missing, it is the one reported.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tou;
      ImageView tou = ViewBindings.findChildViewById(rootView, id);
      if (tou == null) {
        break missingId;
      }

      return new ActivityShopBinding((LinearLayout) rootView, fragmentContainer, tou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
