/*
 * Binds a layout with a LinearLayout root that holds a Button and a RecyclerView. inflate creates
 * the views and delegates to bind. bind resolves both ids in order and throws a
 * NullPointerException naming the first one it cannot find. Because the constructor is private, a
 * binding exists only after both lookups have succeeded.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/**
 * Binds R.layout.dialog_paramlist: the product parameter list and its close button.
 */
public final class DialogParamlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final RecyclerView rvParamList;

  private DialogParamlistBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull RecyclerView rvParamList) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvParamList = rvParamList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParamlistBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no parent, so its layout_ attributes get no LayoutParams and it is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParamlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the layout's root; the view is attached by
    // hand below when asked.
    View root = inflater.inflate(R.layout.dialog_paramlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParamlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block carries the id that was just looked up; for example, a missing
    // rv_param_list leaves id set to R.id.rv_param_list and skips the return.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rv_param_list;
      RecyclerView rvParamList = ViewBindings.findChildViewById(rootView, id);
      if (rvParamList == null) {
        break missingId;
      }

      // Throws a ClassCastException if rootView is not a LinearLayout.
      return new DialogParamlistBinding((LinearLayout) rootView, btnClose, rvParamList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
