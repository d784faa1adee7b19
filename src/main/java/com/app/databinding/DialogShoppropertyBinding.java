/*
 * Gives typed access to five views of a layout with a LinearLayout root: an image, a name
 * TextView, a RecyclerView, a TextView close control and a Button. inflate produces the views and
 * calls bind. bind resolves the ids in field order, and the first absent one ends the search with
 * a NullPointerException naming it. Only bind calls the private constructor, so a binding is never
 * partly filled.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/**
 * Binds R.layout.dialog_shopproperty: the product image and name, the property list, and the
 * close and OK buttons.
 */
public final class DialogShoppropertyBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot(), typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView rvParamList;

  @NonNull
  public final TextView shopname;

  private DialogShoppropertyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose,
      @NonNull Button btnOk, @NonNull ImageView image, @NonNull RecyclerView rvParamList,
      @NonNull TextView shopname) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.image = image;
    this.rvParamList = rvParamList;
    this.shopname = shopname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoppropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container LayoutParams and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the inflated root, which bind
    // needs, instead of the parent.
    View root = inflater.inflate(R.layout.dialog_shopproperty, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppropertyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before it searches, so a break carries the failing id. For example, if
    // image is absent, btn_close and btn_ok have already passed and id ends as R.id.image.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      // The declared type decides the class expected under btn_ok; if the layout holds a plain
      // TextView there, this assignment throws a ClassCastException.
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rv_param_list;
      RecyclerView rvParamList = ViewBindings.findChildViewById(rootView, id);
      if (rvParamList == null) {
        break missingId;
      }

      id = R.id.shopname;
      TextView shopname = ViewBindings.findChildViewById(rootView, id);
      if (shopname == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException if it is not a LinearLayout.
      return new DialogShoppropertyBinding((LinearLayout) rootView, btnClose, btnOk, image,
          rvParamList, shopname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
