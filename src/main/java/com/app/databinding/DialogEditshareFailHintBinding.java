/*
 * Binds the dialog_editshare_fail_hint layout to a holder with a RelativeLayout root, four
 * TextViews and a nested RelativeLayout named btnClose. inflate produces the view tree and passes
 * its root to bind. bind checks the five ids in turn and constructs the holder only when all are
 * present; otherwise it throws with the name of the first missing id.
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

public final class DialogEditshareFailHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSize;

  private DialogEditshareFailHintBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull RelativeLayout btnClose, @NonNull TextView btnOk,
      @NonNull TextView tvMsg, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.tvMsg = tvMsg;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditshareFailHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditshareFailHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachment off keeps the parent's LayoutParams while still
    // returning this layout's own root for bind.
    View root = inflater.inflate(R.layout.dialog_editshare_fail_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditshareFailHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // btnClose is taken as a RelativeLayout, not a TextView. The generic lookup result is cast
      // on assignment, so if btn_close is declared with any other view type in the layout, binding
      // fails with a ClassCastException.
      id = R.id.btn_close;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      return new DialogEditshareFailHintBinding((RelativeLayout) rootView, btnCancel, btnClose,
          btnOk, tvMsg, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
