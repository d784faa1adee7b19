/*
 * Holds typed references to a message TextView, two TextView buttons and a RelativeLayout close
 * control of a layout with a RelativeLayout root. inflate builds the views and passes the root to
 * bind. bind checks btn_buyvip, btn_close, btn_exchange and tv_msg in that order, and throws a
 * NullPointerException naming the first one it cannot find. The private constructor keeps bind as
 * the only way to build an instance.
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
 * Binds R.layout.dialog_queryshufalack_hint. btnClose is a RelativeLayout; btnBuyvip and
 * btnExchange are TextViews.
 */
public final class DialogQueryshufalackHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBuyvip;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final TextView btnExchange;

  @NonNull
  public final TextView tvMsg;

  private DialogQueryshufalackHintBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnBuyvip, @NonNull RelativeLayout btnClose, @NonNull TextView btnExchange,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnBuyvip = btnBuyvip;
    this.btnClose = btnClose;
    this.btnExchange = btnExchange;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQueryshufalackHintBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQueryshufalackHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated root, not the parent, comes back;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_queryshufalack_hint, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise this throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQueryshufalackHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id holding the lookup that failed. For example, with btn_buyvip missing, the
    // very first check breaks out, so the message names btn_buyvip even if other views are missing
    // too.
    missingId: {
      id = R.id.btn_buyvip;
      TextView btnBuyvip = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyvip == null) {
        break missingId;
      }

      id = R.id.btn_close;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_exchange;
      TextView btnExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Throws a ClassCastException if rootView is not a RelativeLayout.
      return new DialogQueryshufalackHintBinding((RelativeLayout) rootView, btnBuyvip, btnClose,
          btnExchange, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
