/*
 * Holds the views of one checkout order block under a LinearLayout root: a remark EditText and its
 * remarkview container, a RecyclerView of goods and two total text views. inflate inflates the
 * layout and delegates to bind. bind looks the five views up in field order and throws, naming the
 * first missing id, rather than returning a partly filled binding.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/**
 * Binds R.layout.item_shop_order, one order of the checkout page with its goods, remark and total.
 */
public final class ItemShopOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is kept; reading the entered remark is up to the caller.
   */
  @NonNull
  public final EditText remark;

  @NonNull
  public final LinearLayout remarkview;

  @NonNull
  public final RecyclerView shopList;

  @NonNull
  public final TextView totalcount;

  /**
   * bind looks this up as R.id.totalmoeny, so the field name follows the layout id; renaming the
   * id in the layout means changing that lookup too.
   */
  @NonNull
  public final TextView totalmoeny;

  private ItemShopOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText remark,
      @NonNull LinearLayout remarkview, @NonNull RecyclerView shopList,
      @NonNull TextView totalcount, @NonNull TextView totalmoeny) {
    this.rootView = rootView;
    this.remark = remark;
    this.remarkview = remarkview;
    this.shopList = shopList;
    this.totalcount = totalcount;
    this.totalmoeny = totalmoeny;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies LayoutParams; when attachToParent is true,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run remark, remarkview, shop_list, totalcount, totalmoeny. If shop_list is missing,
    // for example, the error names it and the two totals are not searched.
    missingId: {
      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remarkview;
      LinearLayout remarkview = ViewBindings.findChildViewById(rootView, id);
      if (remarkview == null) {
        break missingId;
      }

      id = R.id.shop_list;
      RecyclerView shopList = ViewBindings.findChildViewById(rootView, id);
      if (shopList == null) {
        break missingId;
      }

      id = R.id.totalcount;
      TextView totalcount = ViewBindings.findChildViewById(rootView, id);
      if (totalcount == null) {
        break missingId;
      }

      id = R.id.totalmoeny;
      TextView totalmoeny = ViewBindings.findChildViewById(rootView, id);
      if (totalmoeny == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout for the cast.
      return new ItemShopOrderBinding((LinearLayout) rootView, remark, remarkview, shopList,
          totalcount, totalmoeny);
    }
    // The int id is turned into a resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
