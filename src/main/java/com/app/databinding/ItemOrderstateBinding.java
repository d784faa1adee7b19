/*
 * Binds a single order row under a LinearLayout root. The row holds the order id and state texts,
 * a nested RecyclerView for its products, count and money totals, an orderinfo container and eight
 * action buttons. inflate passes the inflated root to bind, which resolves all fourteen views in
 * field order before constructing. If any one is missing, nothing is returned and the exception
 * names the first absent id. The class never touches visibility, so the layout must contain every
 * button, and any hiding of buttons is done by callers.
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
 * Binds R.layout.item_orderstate, one order of the order list with its products and the action
 * buttons for each state.
 */
public final class ItemOrderstateBinding implements ViewBinding {
  /**
   * getRoot returns this; the cast in bind requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eight button fields are all non-null after bind; which of them show for a given order is
   * decided outside this class.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnComment;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnLooklogistics;

  @NonNull
  public final Button btnLookresource;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnRefund;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final TextView orderid;

  @NonNull
  public final LinearLayout orderinfo;

  @NonNull
  public final TextView orderstate;

  /**
   * A RecyclerView nested inside this row; the caller must give it a LayoutManager and an adapter,
   * since a RecyclerView without a LayoutManager shows no items.
   */
  @NonNull
  public final RecyclerView shopList;

  @NonNull
  public final TextView totalcount;

  @NonNull
  public final TextView totalmoney;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemOrderstateBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnComment, @NonNull Button btnConfirm, @NonNull Button btnLooklogistics,
      @NonNull Button btnLookresource, @NonNull Button btnPay, @NonNull Button btnRefund,
      @NonNull Button btnRemove, @NonNull TextView orderid, @NonNull LinearLayout orderinfo,
      @NonNull TextView orderstate, @NonNull RecyclerView shopList, @NonNull TextView totalcount,
      @NonNull TextView totalmoney) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnComment = btnComment;
    this.btnConfirm = btnConfirm;
    this.btnLooklogistics = btnLooklogistics;
    this.btnLookresource = btnLookresource;
    this.btnPay = btnPay;
    this.btnRefund = btnRefund;
    this.btnRemove = btnRemove;
    this.orderid = orderid;
    this.orderinfo = orderinfo;
    this.orderstate = orderstate;
    this.shopList = shopList;
    this.totalcount = totalcount;
    this.totalmoney = totalmoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderstateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent LayoutParams and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent contributes LayoutParams only; the addView below
    // attaches, and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_orderstate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderstateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are fourteen lookups in field order. If btn_remove is missing, the seven buttons
    // before it are found, id is left at R.id.btn_remove, and the six lookups from orderid to
    // totalmoney are skipped.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_comment;
      Button btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_looklogistics;
      Button btnLooklogistics = ViewBindings.findChildViewById(rootView, id);
      if (btnLooklogistics == null) {
        break missingId;
      }

      id = R.id.btn_lookresource;
      Button btnLookresource = ViewBindings.findChildViewById(rootView, id);
      if (btnLookresource == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_refund;
      Button btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.orderid;
      TextView orderid = ViewBindings.findChildViewById(rootView, id);
      if (orderid == null) {
        break missingId;
      }

      id = R.id.orderinfo;
      LinearLayout orderinfo = ViewBindings.findChildViewById(rootView, id);
      if (orderinfo == null) {
        break missingId;
      }

      id = R.id.orderstate;
      TextView orderstate = ViewBindings.findChildViewById(rootView, id);
      if (orderstate == null) {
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

      id = R.id.totalmoney;
      TextView totalmoney = ViewBindings.findChildViewById(rootView, id);
      if (totalmoney == null) {
        break missingId;
      }

      // Every local here is non-null, since each lookup that failed would have broken out of the
      // block first.
      return new ItemOrderstateBinding((LinearLayout) rootView, btnCancel, btnComment, btnConfirm,
          btnLooklogistics, btnLookresource, btnPay, btnRefund, btnRemove, orderid, orderinfo,
          orderstate, shopList, totalcount, totalmoney);
    }
    // The failing id becomes its resource name, so the error identifies which of the fourteen
    // views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
