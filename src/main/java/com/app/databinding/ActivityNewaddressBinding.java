/*
 * Binds the activity_newaddress layout: three EditText inputs, a TextView, a Switch and an
 * included header wrapped in TitleViewSaveBinding. Callers obtain an instance from inflate or bind
 * and then use the public fields directly. bind checks the six required children in declaration
 * order and constructs the object only when none is missing. The first absent ID ends binding with
 * a NullPointerException that carries its resource name.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class ActivityNewaddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editArea;

  @NonNull
  public final EditText editDetail;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editUsername;

  @NonNull
  public final TitleViewSaveBinding titleView;

  @NonNull
  public final Switch userdefault;

  /**
   * Private: its only caller is bind, after every lookup has returned a view.
   */
  private ActivityNewaddressBinding(@NonNull LinearLayout rootView, @NonNull TextView editArea,
      @NonNull EditText editDetail, @NonNull EditText editPhone, @NonNull EditText editUsername,
      @NonNull TitleViewSaveBinding titleView, @NonNull Switch userdefault) {
    this.rootView = rootView;
    this.editArea = editArea;
    this.editDetail = editDetail;
    this.editPhone = editPhone;
    this.editUsername = editUsername;
    this.titleView = titleView;
    this.userdefault = userdefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_newaddress, parent, false);
    // Reached only when attachToParent is true, which therefore requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewaddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.edit_area;
      TextView editArea = ViewBindings.findChildViewById(rootView, id);
      if (editArea == null) {
        break missingId;
      }

      // The order of these lookups fixes which missing view is reported when several are absent.
      id = R.id.edit_detail;
      EditText editDetail = ViewBindings.findChildViewById(rootView, id);
      if (editDetail == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_username;
      EditText editUsername = ViewBindings.findChildViewById(rootView, id);
      if (editUsername == null) {
        break missingId;
      }

      // Looked up as a plain View, then bound as a nested TitleViewSaveBinding so the header keeps
      // its own typed fields.
      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      TitleViewSaveBinding binding_titleView = TitleViewSaveBinding.bind(titleView);

      // Checked last, so if both title_view and userdefault are absent, the error names
      // title_view.
      id = R.id.userdefault;
      Switch userdefault = ViewBindings.findChildViewById(rootView, id);
      if (userdefault == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityNewaddressBinding((LinearLayout) rootView, editArea, editDetail,
          editPhone, editUsername, binding_titleView, userdefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
