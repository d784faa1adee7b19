/*
 * Exposes one product's views inside an order under a LinearLayout root: an ImageView, a shopinfo
 * container and four text views. inflate inflates and calls bind. bind finds the six views in
 * field order and throws with the first missing id's name, so an instance always has every field
 * set.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/**
 * Binds R.layout.item_orderstateshop, one product inside an order.
 */
public final class ItemOrderstateshopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView selectproperty;

  @NonNull
  public final LinearLayout shopinfo;

  @NonNull
  public final TextView shopname;

  @NonNull
  public final TextView shopprice;

  /**
   * This is the product's own count view; ItemOrderstateBinding has a field with the same name for
   * the order row, and each binding holds its own reference.
   */
  @NonNull
  public final TextView totalcount;

  private ItemOrderstateshopBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView selectproperty, @NonNull LinearLayout shopinfo, @NonNull TextView shopname,
      @NonNull TextView shopprice, @NonNull TextView totalcount) {
    this.rootView = rootView;
    this.image = image;
    this.selectproperty = selectproperty;
    this.shopinfo = shopinfo;
    this.shopname = shopname;
    this.shopprice = shopprice;
    this.totalcount = totalcount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderstateshopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built from a parent and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderstateshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attachToRoot false lets parent supply LayoutParams; addView attaches only when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_orderstateshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderstateshopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is image, selectproperty, shopinfo, shopname, shopprice, totalcount. A missing
    // shopinfo, for example, stops the search there, and the error names shopinfo.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.selectproperty;
      TextView selectproperty = ViewBindings.findChildViewById(rootView, id);
      if (selectproperty == null) {
        break missingId;
      }

      id = R.id.shopinfo;
      LinearLayout shopinfo = ViewBindings.findChildViewById(rootView, id);
      if (shopinfo == null) {
        break missingId;
      }

      id = R.id.shopname;
      TextView shopname = ViewBindings.findChildViewById(rootView, id);
      if (shopname == null) {
        break missingId;
      }

      id = R.id.shopprice;
      TextView shopprice = ViewBindings.findChildViewById(rootView, id);
      if (shopprice == null) {
        break missingId;
      }

      id = R.id.totalcount;
      TextView totalcount = ViewBindings.findChildViewById(rootView, id);
      if (totalcount == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; all six child arguments are non-null at this point.
      return new ItemOrderstateshopBinding((LinearLayout) rootView, image, selectproperty,
          shopinfo, shopname, shopprice, totalcount);
    }
    // Resolving the id to its resource name makes the thrown message name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
