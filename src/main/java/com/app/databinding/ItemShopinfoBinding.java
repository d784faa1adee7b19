/*
 * Inflates or wraps a product cell layout and exposes the views named image, money, name, pay and
 * shopcell as fields. Each inflate path ends in bind, which checks the children one by one and
 * throws on the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/**
 * Binds R.layout.item_shopinfo, one product cell of the shop lists and grids.
 */
public final class ItemShopinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button pay;

  /**
   * A LinearLayout inside the root, looked up by its own id; it is a different view from rootView.
   */
  @NonNull
  public final LinearLayout shopcell;

  private ItemShopinfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView money, @NonNull TextView name, @NonNull Button pay,
      @NonNull LinearLayout shopcell) {
    this.rootView = rootView;
    this.image = image;
    this.money = money;
    this.name = name;
    this.pay = pay;
    this.shopcell = shopcell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false sizes the root with parent's layout params yet
    // returns the cell itself; attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shopinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, id is the first id in the order image, money, name, pay, shopcell that has no
    // matching view, and the message reports it.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pay;
      Button pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.shopcell;
      LinearLayout shopcell = ViewBindings.findChildViewById(rootView, id);
      if (shopcell == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException even when all
      // children were found.
      return new ItemShopinfoBinding((LinearLayout) rootView, image, money, name, pay, shopcell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
