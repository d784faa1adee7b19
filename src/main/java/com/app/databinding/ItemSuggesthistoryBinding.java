/*
 * Wraps the item_suggesthistory layout, a LinearLayout root containing the LinearLayout cell and
 * two TextViews, replycontent and suggestcontent. inflate creates the view tree and hands it to
 * bind, which can also take a root inflated elsewhere. The object is built only after all three
 * children are found.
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

public final class ItemSuggesthistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cell;

  @NonNull
  public final TextView replycontent;

  @NonNull
  public final TextView suggestcontent;

  private ItemSuggesthistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cell,
      @NonNull TextView replycontent, @NonNull TextView suggestcontent) {
    this.rootView = rootView;
    this.cell = cell;
    this.replycontent = replycontent;
    this.suggestcontent = suggestcontent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root comes back standalone.
   */
  @NonNull
  public static ItemSuggesthistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is not passed to the inflater, which keeps the returned view equal to the
   * layout root. The manual addView then attaches it.
   */
  @NonNull
  public static ItemSuggesthistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_suggesthistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the views below rootView. A missing one stops the sequence and jumps past
   * the constructor to the exception.
   */
  @NonNull
  public static ItemSuggesthistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cell;
      LinearLayout cell = ViewBindings.findChildViewById(rootView, id);
      if (cell == null) {
        break missingId;
      }

      id = R.id.replycontent;
      TextView replycontent = ViewBindings.findChildViewById(rootView, id);
      if (replycontent == null) {
        break missingId;
      }

      id = R.id.suggestcontent;
      TextView suggestcontent = ViewBindings.findChildViewById(rootView, id);
      if (suggestcontent == null) {
        break missingId;
      }

      return new ItemSuggesthistoryBinding((LinearLayout) rootView, cell, replycontent,
          suggestcontent);
    }
    // Resolves the recorded id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
