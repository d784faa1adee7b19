/*
 * Gives typed access to a dialog layout's message text and its three controls. inflate creates the
 * views and hands the root to bind, while bind alone wraps views that already exist. bind looks up
 * each child by id in a fixed order. It either returns a binding around the RelativeLayout root or
 * throws a NullPointerException that names the first id it could not find. The constructor is
 * private, so every instance passes through bind's checks.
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
 * Binds R.layout.dialog_paper_fail_hint: the VIP hint shown when a paper or frame cannot be
 * used. btnClose is a RelativeLayout; btnCancel and btnOk are TextViews.
 */
public final class DialogPaperFailHintBinding implements ViewBinding {
  /**
   * Reached only through getRoot(), which returns it already typed as RelativeLayout.
   */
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

  private DialogPaperFailHintBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull RelativeLayout btnClose, @NonNull TextView btnOk, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaperFailHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaperFailHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes inflate return the layout's own root instead of the
    // parent, while a non-null parent still supplies LayoutParams for it; the root is then added
    // to the parent by hand.
    View root = inflater.inflate(R.layout.dialog_paper_fail_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaperFailHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores id before it searches, so a break leaves id set to the first missing view.
    // For example, with btn_cancel present and btn_close absent, id is R.id.btn_close when control
    // reaches the throw below.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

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

      // The cast throws a ClassCastException if bind is given a view whose root is not a
      // RelativeLayout.
      return new DialogPaperFailHintBinding((RelativeLayout) rootView, btnCancel, btnClose, btnOk,
          tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
