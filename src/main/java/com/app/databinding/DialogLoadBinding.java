/*
 * Binds the dialog_load layout, whose RelativeLayout root must contain an ImageView with id
 * jiazai. inflate creates the tree, and bind checks for that single view before building the
 * holder.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class DialogLoadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView jiazai;

  private DialogLoadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView jiazai) {
    this.rootView = rootView;
    this.jiazai = jiazai;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation, so bind always gets the layout root and never the
    // parent.
    View root = inflater.inflate(R.layout.dialog_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block: one lookup and one null check decide
    // between returning the binding and throwing with the id's resource name.
    int id = R.id.jiazai;
    ImageView jiazai = ViewBindings.findChildViewById(rootView, id);
    if (jiazai == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogLoadBinding((RelativeLayout) rootView, jiazai);
  }
}
