/*
 * Gives typed access to every view of the order detail layout, so callers use fields instead of
 * repeated id lookups. Either inflate overload builds the tree from R.layout.activity_orderdetail
 * and hands its root to bind, which can also be called alone on a tree inflated elsewhere. bind
 * looks up thirty-four children by id in a fixed order and wraps the title_view child in its own
 * nested binding. It calls the private constructor only after every lookup has returned a view.
 * The first absent id stops the lookups and is reported as a NullPointerException naming that id.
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

public final class ActivityOrderdetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to LinearLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressview;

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
  public final TextView copylogisticsid;

  @NonNull
  public final TextView copyorderid;

  @NonNull
  public final TextView createtime;

  @NonNull
  public final LinearLayout createtimeview;

  @NonNull
  public final TextView logisticsid;

  @NonNull
  public final LinearLayout logisticsview;

  @NonNull
  public final LinearLayout orderdetalview;

  @NonNull
  public final TextView orderid;

  @NonNull
  public final LinearLayout orderidview;

  @NonNull
  public final TextView orderremark;

  @NonNull
  public final LinearLayout orderremarkview;

  @NonNull
  public final TextView orderstate;

  @NonNull
  public final LinearLayout orderstateview;

  @NonNull
  public final TextView paytime;

  @NonNull
  public final LinearLayout paytimeview;

  @NonNull
  public final TextView sendgoodstime;

  @NonNull
  public final LinearLayout sendgoodstimeview;

  @NonNull
  public final RecyclerView shopList;

  /**
   * Holds the object that TitleViewNoneBinding.bind returns for the title_view child, not the
   * child View itself.
   */
  @NonNull
  public final TitleViewNoneBinding titleView;

  @NonNull
  public final TextView totalmoney;

  @NonNull
  public final TextView transactiontime;

  @NonNull
  public final LinearLayout transactiontimeview;

  @NonNull
  public final TextView useraddress;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView userphone;

  /**
   * Private, so instances come only from bind, which passes each view after its lookup returned
   * non-null. Many neighbouring parameters share a type, such as the eight Buttons and the runs of
   * TextViews, so a swapped argument would still compile and silently point a field at the wrong
   * view.
   */
  private ActivityOrderdetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressview, @NonNull Button btnCancel, @NonNull Button btnComment,
      @NonNull Button btnConfirm, @NonNull Button btnLooklogistics, @NonNull Button btnLookresource,
      @NonNull Button btnPay, @NonNull Button btnRefund, @NonNull Button btnRemove,
      @NonNull TextView copylogisticsid, @NonNull TextView copyorderid,
      @NonNull TextView createtime, @NonNull LinearLayout createtimeview,
      @NonNull TextView logisticsid, @NonNull LinearLayout logisticsview,
      @NonNull LinearLayout orderdetalview, @NonNull TextView orderid,
      @NonNull LinearLayout orderidview, @NonNull TextView orderremark,
      @NonNull LinearLayout orderremarkview, @NonNull TextView orderstate,
      @NonNull LinearLayout orderstateview, @NonNull TextView paytime,
      @NonNull LinearLayout paytimeview, @NonNull TextView sendgoodstime,
      @NonNull LinearLayout sendgoodstimeview, @NonNull RecyclerView shopList,
      @NonNull TitleViewNoneBinding titleView, @NonNull TextView totalmoney,
      @NonNull TextView transactiontime, @NonNull LinearLayout transactiontimeview,
      @NonNull TextView useraddress, @NonNull TextView username, @NonNull TextView userphone) {
    this.rootView = rootView;
    this.addressview = addressview;
    this.btnCancel = btnCancel;
    this.btnComment = btnComment;
    this.btnConfirm = btnConfirm;
    this.btnLooklogistics = btnLooklogistics;
    this.btnLookresource = btnLookresource;
    this.btnPay = btnPay;
    this.btnRefund = btnRefund;
    this.btnRemove = btnRemove;
    this.copylogisticsid = copylogisticsid;
    this.copyorderid = copyorderid;
    this.createtime = createtime;
    this.createtimeview = createtimeview;
    this.logisticsid = logisticsid;
    this.logisticsview = logisticsview;
    this.orderdetalview = orderdetalview;
    this.orderid = orderid;
    this.orderidview = orderidview;
    this.orderremark = orderremark;
    this.orderremarkview = orderremarkview;
    this.orderstate = orderstate;
    this.orderstateview = orderstateview;
    this.paytime = paytime;
    this.paytimeview = paytimeview;
    this.sendgoodstime = sendgoodstime;
    this.sendgoodstimeview = sendgoodstimeview;
    this.shopList = shopList;
    this.titleView = titleView;
    this.totalmoney = totalmoney;
    this.transactiontime = transactiontime;
    this.transactiontimeview = transactiontimeview;
    this.useraddress = useraddress;
    this.username = username;
    this.userphone = userphone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view bind received; it is the root of the tree all the fields point into.
    return rootView;
  }

  @NonNull
  public static ActivityOrderdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater ignores the root's layout params from the XML until the
    // root is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies layout params for the
    // root. Attaching is done by addView below, so the view that is bound is the inflated root and
    // not the parent that LayoutInflater would return when attaching itself.
    View root = inflater.inflate(R.layout.activity_orderdetail, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException. The root is added before bind runs, so it stays attached even if bind
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderdetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The labeled block gives one exit for all failures. Each break skips the return and falls
    // through to the error path, and id still holds the lookup that failed. For example, if
    // btn_refund is absent, the seven lookups before it succeed and id is R.id.btn_refund at the
    // break.
    missingId: {
      // Lookups run in alphabetical order of id name. Only the first absent id is reported; ids
      // after it are never looked up.
      id = R.id.addressview;
      // findChildViewById searches below rootView. Its generic result is cast to the declared type
      // on assignment, so a view of another class under this id fails with ClassCastException
      // instead of reaching the null check.
      LinearLayout addressview = ViewBindings.findChildViewById(rootView, id);
      if (addressview == null) {
        break missingId;
      }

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

      id = R.id.copylogisticsid;
      TextView copylogisticsid = ViewBindings.findChildViewById(rootView, id);
      if (copylogisticsid == null) {
        break missingId;
      }

      id = R.id.copyorderid;
      TextView copyorderid = ViewBindings.findChildViewById(rootView, id);
      if (copyorderid == null) {
        break missingId;
      }

      id = R.id.createtime;
      TextView createtime = ViewBindings.findChildViewById(rootView, id);
      if (createtime == null) {
        break missingId;
      }

      id = R.id.createtimeview;
      LinearLayout createtimeview = ViewBindings.findChildViewById(rootView, id);
      if (createtimeview == null) {
        break missingId;
      }

      id = R.id.logisticsid;
      TextView logisticsid = ViewBindings.findChildViewById(rootView, id);
      if (logisticsid == null) {
        break missingId;
      }

      id = R.id.logisticsview;
      LinearLayout logisticsview = ViewBindings.findChildViewById(rootView, id);
      if (logisticsview == null) {
        break missingId;
      }

      id = R.id.orderdetalview;
      LinearLayout orderdetalview = ViewBindings.findChildViewById(rootView, id);
      if (orderdetalview == null) {
        break missingId;
      }

      id = R.id.orderid;
      TextView orderid = ViewBindings.findChildViewById(rootView, id);
      if (orderid == null) {
        break missingId;
      }

      id = R.id.orderidview;
      LinearLayout orderidview = ViewBindings.findChildViewById(rootView, id);
      if (orderidview == null) {
        break missingId;
      }

      id = R.id.orderremark;
      TextView orderremark = ViewBindings.findChildViewById(rootView, id);
      if (orderremark == null) {
        break missingId;
      }

      id = R.id.orderremarkview;
      LinearLayout orderremarkview = ViewBindings.findChildViewById(rootView, id);
      if (orderremarkview == null) {
        break missingId;
      }

      id = R.id.orderstate;
      TextView orderstate = ViewBindings.findChildViewById(rootView, id);
      if (orderstate == null) {
        break missingId;
      }

      id = R.id.orderstateview;
      LinearLayout orderstateview = ViewBindings.findChildViewById(rootView, id);
      if (orderstateview == null) {
        break missingId;
      }

      id = R.id.paytime;
      TextView paytime = ViewBindings.findChildViewById(rootView, id);
      if (paytime == null) {
        break missingId;
      }

      id = R.id.paytimeview;
      LinearLayout paytimeview = ViewBindings.findChildViewById(rootView, id);
      if (paytimeview == null) {
        break missingId;
      }

      id = R.id.sendgoodstime;
      TextView sendgoodstime = ViewBindings.findChildViewById(rootView, id);
      if (sendgoodstime == null) {
        break missingId;
      }

      id = R.id.sendgoodstimeview;
      LinearLayout sendgoodstimeview = ViewBindings.findChildViewById(rootView, id);
      if (sendgoodstimeview == null) {
        break missingId;
      }

      id = R.id.shop_list;
      // Only the reference is captured; nothing here sets up the list's adapter or layout manager.
      RecyclerView shopList = ViewBindings.findChildViewById(rootView, id);
      if (shopList == null) {
        break missingId;
      }

      id = R.id.title_view;
      // Fetched as a plain View because the title is wrapped by its own binding class on the next
      // step.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Runs before the totalmoney and later lookups, so anything this call throws ends bind
      // first, even if one of those later ids is also absent.
      TitleViewNoneBinding binding_titleView = TitleViewNoneBinding.bind(titleView);

      id = R.id.totalmoney;
      TextView totalmoney = ViewBindings.findChildViewById(rootView, id);
      if (totalmoney == null) {
        break missingId;
      }

      id = R.id.transactiontime;
      TextView transactiontime = ViewBindings.findChildViewById(rootView, id);
      if (transactiontime == null) {
        break missingId;
      }

      id = R.id.transactiontimeview;
      LinearLayout transactiontimeview = ViewBindings.findChildViewById(rootView, id);
      if (transactiontimeview == null) {
        break missingId;
      }

      id = R.id.useraddress;
      TextView useraddress = ViewBindings.findChildViewById(rootView, id);
      if (useraddress == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.userphone;
      TextView userphone = ViewBindings.findChildViewById(rootView, id);
      if (userphone == null) {
        break missingId;
      }

      // Reached only after all thirty-four lookups succeeded. The cast requires the layout's root
      // to be a LinearLayout, otherwise it throws ClassCastException.
      return new ActivityOrderdetailBinding((LinearLayout) rootView, addressview, btnCancel,
          btnComment, btnConfirm, btnLooklogistics, btnLookresource, btnPay, btnRefund, btnRemove,
          copylogisticsid, copyorderid, createtime, createtimeview, logisticsid, logisticsview,
          orderdetalview, orderid, orderidview, orderremark, orderremarkview, orderstate,
          orderstateview, paytime, paytimeview, sendgoodstime, sendgoodstimeview, shopList,
          binding_titleView, totalmoney, transactiontime, transactiontimeview, useraddress,
          username, userphone);
    }
    // Resolves the failing id to its full resource name in package:type/entry form, for example
    // one ending in id/btn_refund.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces when the binding is created, so no caller ever receives an instance
    // with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
