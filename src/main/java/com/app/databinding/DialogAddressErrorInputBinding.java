/*
 * Binds the dialog_address_error_input layout to typed fields: a RelativeLayout root holding one
 * LinearLayout and three TextViews. Callers either go through inflate, which builds the view tree
 * and then calls bind, or call bind directly on a tree inflated elsewhere. Both paths end in the
 * private constructor, so every field of a returned instance refers to a view found in that tree.
 * A layout missing any of the four ids makes bind throw instead of returning a partly filled
 * object.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class DialogAddressErrorInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cc;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogInformation;

  @NonNull
  public final TextView tvDialogPaySuccess;

  private DialogAddressErrorInputBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cc, @NonNull TextView tvDialogConfirm,
      @NonNull TextView tvDialogInformation, @NonNull TextView tvDialogPaySuccess) {
    this.rootView = rootView;
    this.cc = cc;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogInformation = tvDialogInformation;
    this.tvDialogPaySuccess = tvDialogPaySuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressErrorInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToParent false and, if asked, added by hand afterwards, so
   * bind always receives the layout's own root view. Inflating with true would return the parent
   * instead, and bind would then search the wrong tree for the ids.
   */
  @NonNull
  public static DialogAddressErrorInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_address_error_input, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressErrorInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cc;
      LinearLayout cc = ViewBindings.findChildViewById(rootView, id);
      if (cc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_confirm;
      TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_information;
      TextView tvDialogInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogInformation == null) {
        break missingId;
      }

      id = R.id.tv_dialog_pay_success;
      TextView tvDialogPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPaySuccess == null) {
        break missingId;
      }

      return new DialogAddressErrorInputBinding((RelativeLayout) rootView, cc, tvDialogConfirm,
          tvDialogInformation, tvDialogPaySuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
