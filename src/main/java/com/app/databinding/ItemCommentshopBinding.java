/*
 * Holds one row's views for a product review: an EditText, an ImageView, a RatingBar and a name
 * TextView, under a LinearLayout root. Rows come from inflate, optionally with a parent that
 * supplies LayoutParams. bind resolves the four views in field order and throws with the first
 * missing id's name. No entered text or rating is stored here.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/**
 * Binds R.layout.item_commentshop, one product row of the review form.
 */
public final class ItemCommentshopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding keeps only the reference; reading the typed comment and the rating from ratingBar
   * is done by callers.
   */
  @NonNull
  public final EditText editComment;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView shopname;

  private ItemCommentshopBinding(@NonNull LinearLayout rootView, @NonNull EditText editComment,
      @NonNull ImageView image, @NonNull RatingBar ratingBar, @NonNull TextView shopname) {
    this.rootView = rootView;
    this.editComment = editComment;
    this.image = image;
    this.ratingBar = ratingBar;
    this.shopname = shopname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent shapes the root's LayoutParams without attaching; addView
    // below attaches only when asked and needs parent non-null then.
    View root = inflater.inflate(R.layout.item_commentshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentshopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is edit_comment, image, ratingBar, shopname. If ratingBar is missing, for example, the
    // exception names ratingBar and shopname is never looked up.
    missingId: {
      id = R.id.edit_comment;
      EditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.shopname;
      TextView shopname = ViewBindings.findChildViewById(rootView, id);
      if (shopname == null) {
        break missingId;
      }

      // All four views were found, so the constructor receives only non-null arguments; the root
      // cast requires a LinearLayout.
      return new ItemCommentshopBinding((LinearLayout) rootView, editComment, image, ratingBar,
          shopname);
    }
    // The missing id is converted to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
