/*
 * Exposes a Button, a name TextView and a RecyclerView from a layout with a LinearLayout root.
 * inflate builds the views and passes the root to bind. bind looks up btn_close, paramname and
 * rv_param_list in that order and throws a NullPointerException naming the first one it cannot
 * find. Because the constructor is private, every instance has all three views.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/**
 * Binds R.layout.dialog_shopservice: the service name, its description list and the close button.
 */
public final class DialogShopserviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView paramname;

  @NonNull
  public final RecyclerView rvParamList;

  private DialogShopserviceBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull TextView paramname, @NonNull RecyclerView rvParamList) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.paramname = paramname;
    this.rvParamList = rvParamList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopserviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no LayoutParams from a container and remains
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root; the parent, when present, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_shopservice, parent, false);
    // Needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopserviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the most recent lookup, so if paramname is missing the break leaves id as
    // R.id.paramname and rv_param_list is never checked.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.paramname;
      TextView paramname = ViewBindings.findChildViewById(rootView, id);
      if (paramname == null) {
        break missingId;
      }

      id = R.id.rv_param_list;
      RecyclerView rvParamList = ViewBindings.findChildViewById(rootView, id);
      if (rvParamList == null) {
        break missingId;
      }

      // Throws a ClassCastException when the root is not a LinearLayout.
      return new DialogShopserviceBinding((LinearLayout) rootView, btnClose, paramname,
          rvParamList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
