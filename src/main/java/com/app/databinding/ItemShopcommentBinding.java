/*
 * Inflates or wraps the comment row layout and holds its four child views, so callers reach them
 * as fields instead of finding them by id. Both inflate overloads end in bind, which looks up each
 * child in a fixed order and fails on the first one the layout lacks.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds R.layout.item_shopcomment, one product comment.
 */
public final class ItemShopcommentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RoundedImageView face;

  @NonNull
  public final TextView name;

  @NonNull
  public final RatingBar ratingBar;

  private ItemShopcommentBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull RoundedImageView face, @NonNull TextView name, @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.content = content;
    this.face = face;
    this.name = name;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopcommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the root take its layout params from parent
    // while still returning the row itself rather than parent; the add below attaches it when
    // asked, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shopcomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopcommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id looked up, so after a break it names the first missing view in
    // the order content, face, name, ratingBar.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.face;
      RoundedImageView face = ViewBindings.findChildViewById(rootView, id);
      if (face == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      return new ItemShopcommentBinding((LinearLayout) rootView, content, face, name, ratingBar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
