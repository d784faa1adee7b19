/*
 * Binds a layout with a RelativeLayout root that contains four TextViews: two buttons, a title and
 * a body. inflate produces the views and calls bind. bind looks up the four ids in a fixed order
 * and returns a binding only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first absent id. The private constructor keeps every binding
 * complete.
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

/**
 * Binds R.layout.dialog_promptalert: a title, a message and two TextView buttons.
 */
public final class DialogPromptalertBinding implements ViewBinding {
  /**
   * Not public; getRoot() returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvPromptcontent;

  @NonNull
  public final TextView tvPrompttitle;

  private DialogPromptalertBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull TextView tvPromptcontent,
      @NonNull TextView tvPrompttitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvPromptcontent = tvPromptcontent;
    this.tvPrompttitle = tvPrompttitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptalertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without LayoutParams from a container and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptalertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to build the root's LayoutParams; with attachToRoot false, the
    // result is the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_promptalert, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptalertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves the failing id behind. For example, with
    // btn_cancel and btn_ok found but tv_promptcontent missing, the message names
    // tv_promptcontent.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_promptcontent;
      TextView tvPromptcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptcontent == null) {
        break missingId;
      }

      id = R.id.tv_prompttitle;
      TextView tvPrompttitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompttitle == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a RelativeLayout.
      return new DialogPromptalertBinding((RelativeLayout) rootView, btnCancel, btnOk,
          tvPromptcontent, tvPrompttitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
