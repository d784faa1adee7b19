/*
 * Wraps the item_sign_0 layout: a RelativeLayout root holding two TextViews, day and score. Both
 * inflate overloads end in bind, which can also take an already inflated root. bind finds each
 * child before the private constructor runs, so the fields are set once and are never null.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class ItemSign0Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView score;

  private ItemSign0Binding(@NonNull RelativeLayout rootView, @NonNull TextView day,
      @NonNull TextView score) {
    this.rootView = rootView;
    this.day = day;
    this.score = score;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ItemSign0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the result is the layout root itself, then adds it by hand.
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemSign0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sign_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSign0Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      return new ItemSign0Binding((RelativeLayout) rootView, day, score);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
