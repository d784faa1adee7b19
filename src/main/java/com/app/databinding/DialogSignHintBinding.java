/*
 * Binds a layout with a RelativeLayout root that holds a RelativeLayout close control, a Button
 * and a title TextView. inflate creates the views and delegates to bind. bind checks the three ids
 * in order and returns a binding only when all are found; otherwise it throws a
 * NullPointerException with the first missing name. The private constructor makes bind the only
 * way in.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/**
 * Binds R.layout.dialog_sign_hint: the points line, the sign-in button and the close area.
 */
public final class DialogSignHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final TextView title;

  private DialogSignHintBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btnClose,
      @NonNull Button btnSign, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSign = btnSign;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignHintBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; attaching, if asked,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_sign_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first. For example, with btn_close found and btn_sign missing, the
    // break leaves id as R.id.btn_sign and the title lookup is skipped.
    missingId: {
      id = R.id.btn_close;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_sign;
      Button btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a RelativeLayout.
      return new DialogSignHintBinding((RelativeLayout) rootView, btnClose, btnSign, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
