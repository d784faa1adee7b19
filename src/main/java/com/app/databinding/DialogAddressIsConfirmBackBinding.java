/*
 * Wraps the dialog_address_is_confirm_back layout in a holder whose fields point at its
 * RelativeLayout root, one LinearLayout and three TextViews. inflate builds the tree and hands it
 * to bind. bind looks up the four ids in a fixed order and either passes all of them to the
 * private constructor or throws, so no instance exists with a missing view.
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

public final class DialogAddressIsConfirmBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cc;

  @NonNull
  public final TextView tvDialogPaySuccess;

  @NonNull
  public final TextView tvUnbindPhoneCancel;

  @NonNull
  public final TextView tvUnbindPhoneConfirm;

  private DialogAddressIsConfirmBackBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cc, @NonNull TextView tvDialogPaySuccess,
      @NonNull TextView tvUnbindPhoneCancel, @NonNull TextView tvUnbindPhoneConfirm) {
    this.rootView = rootView;
    this.cc = cc;
    this.tvDialogPaySuccess = tvDialogPaySuccess;
    this.tvUnbindPhoneCancel = tvUnbindPhoneCancel;
    this.tvUnbindPhoneConfirm = tvUnbindPhoneConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressIsConfirmBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressIsConfirmBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_address_is_confirm_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressIsConfirmBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error code below, with
    // id still set to the id that failed.
    missingId: {
      id = R.id.cc;
      LinearLayout cc = ViewBindings.findChildViewById(rootView, id);
      if (cc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_pay_success;
      TextView tvDialogPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPaySuccess == null) {
        break missingId;
      }

      id = R.id.tv_unbind_phone_cancel;
      TextView tvUnbindPhoneCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindPhoneCancel == null) {
        break missingId;
      }

      id = R.id.tv_unbind_phone_confirm;
      TextView tvUnbindPhoneConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindPhoneConfirm == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view whose root is another type fails
      // with a ClassCastException even when all four children are present.
      return new DialogAddressIsConfirmBackBinding((RelativeLayout) rootView, cc, tvDialogPaySuccess,
          tvUnbindPhoneCancel, tvUnbindPhoneConfirm);
    }
    // Example: if cc and tv_dialog_pay_success are found but tv_unbind_phone_cancel is not, id
    // holds R.id.tv_unbind_phone_cancel here, and that id's full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
