/*
 * Binds one checkout product row under a LinearLayout root: a NumberPickerView in its buycountview
 * container, an ImageView and four text views. inflate inflates the layout and passes the root to
 * bind. bind resolves all seven views in field order and throws with the first missing id's name.
 * No counts or prices are kept here; the binding only exposes view references.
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

import cn.com.cesgroup.numpickerview.NumberPickerView;

/**
 * Binds R.layout.item_shop_pay_goods, one product of the checkout page with its count picker.
 */
public final class ItemShopPayGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only checks that this NumberPickerView exists; reading or limiting the chosen count is
   * left to callers.
   */
  @NonNull
  public final NumberPickerView buycount;

  /**
   * The container around buycount; it is required in the layout even if callers hide it.
   */
  @NonNull
  public final LinearLayout buycountview;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView selectproperty;

  @NonNull
  public final TextView shopname;

  @NonNull
  public final TextView shopprice;

  @NonNull
  public final TextView totalcount;

  private ItemShopPayGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPickerView buycount, @NonNull LinearLayout buycountview,
      @NonNull ImageView image, @NonNull TextView selectproperty, @NonNull TextView shopname,
      @NonNull TextView shopprice, @NonNull TextView totalcount) {
    this.rootView = rootView;
    this.buycount = buycount;
    this.buycountview = buycountview;
    this.image = image;
    this.selectproperty = selectproperty;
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
  public static ItemShopPayGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent LayoutParams and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopPayGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent affects only LayoutParams; the explicit addView attaches,
    // and with attachToParent true it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_pay_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopPayGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are seven lookups, starting with buycount. If image is missing, buycount and
    // buycountview were already found but are dropped, and the error names image; selectproperty
    // through totalcount are skipped.
    missingId: {
      id = R.id.buycount;
      NumberPickerView buycount = ViewBindings.findChildViewById(rootView, id);
      if (buycount == null) {
        break missingId;
      }

      id = R.id.buycountview;
      LinearLayout buycountview = ViewBindings.findChildViewById(rootView, id);
      if (buycountview == null) {
        break missingId;
      }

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

      // Every local is non-null here; the cast requires the layout root to be a LinearLayout.
      return new ItemShopPayGoodsBinding((LinearLayout) rootView, buycount, buycountview, image,
          selectproperty, shopname, shopprice, totalcount);
    }
    // Converting the id to its resource name gives the exception a readable view name instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
