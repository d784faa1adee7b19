/*
 * Connects an OrderDetailActivity to its layout. The constructor first copies twenty-four required
 * views into the activity's fields. It then binds eight buttons both as Button fields and as click
 * sources, and finally wires three more clickable views that have no field. All eleven clickable
 * views get debounced listeners that pass the tapped view to the activity's single onClick. Those
 * views are also kept in private fields so that unbind, which may run only once, can null all
 * thirty-two activity fields and then detach each listener.
 */
package com.app.shop.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * Each of these eleven fields holds one clickable view for the life of the binding; unbind uses
   * them to remove listeners and then nulls each one.
   */
  private View view7f08006d;

  private View view7f080071;

  private View view7f080070;

  private View view7f08007f;

  private View view7f080089;

  private View view7f080076;

  private View view7f080077;

  private View view7f08008a;

  private View view7f080062;

  private View view7f0800da;

  private View view7f0800d9;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Binds against the window's decor view, so the content view must be set first or the required
    // lookups below throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it and calls it on each click.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails fast with IllegalStateException naming the field when the id is missing
    // from the layout or the view is not of the given class, so a layout change that drops or
    // retypes a view breaks here rather than later.
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLayoutOrderDetail = Utils.findRequiredViewAsType(source, R.id.orderdetalview, "field 'mLayoutOrderDetail'", LinearLayout.class);
    target.mDataListView = Utils.findRequiredViewAsType(source, R.id.shop_list, "field 'mDataListView'", RecyclerView.class);
    target.mLogisticsid = Utils.findRequiredViewAsType(source, R.id.logisticsid, "field 'mLogisticsid'", TextView.class);
    target.mLayoutLogisticsView = Utils.findRequiredViewAsType(source, R.id.logisticsview, "field 'mLayoutLogisticsView'", LinearLayout.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUserName'", TextView.class);
    target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.userphone, "field 'mUserPhone'", TextView.class);
    target.mUserAddress = Utils.findRequiredViewAsType(source, R.id.useraddress, "field 'mUserAddress'", TextView.class);
    target.mAddressView = Utils.findRequiredViewAsType(source, R.id.addressview, "field 'mAddressView'", LinearLayout.class);
    target.mOrderID = Utils.findRequiredViewAsType(source, R.id.orderid, "field 'mOrderID'", TextView.class);
    target.mOrderState = Utils.findRequiredViewAsType(source, R.id.orderstate, "field 'mOrderState'", TextView.class);
    target.mTVOrderRemark = Utils.findRequiredViewAsType(source, R.id.orderremark, "field 'mTVOrderRemark'", TextView.class);
    target.mLayoutOrderRemark = Utils.findRequiredViewAsType(source, R.id.orderremarkview, "field 'mLayoutOrderRemark'", LinearLayout.class);
    target.mTVCreateTime = Utils.findRequiredViewAsType(source, R.id.createtime, "field 'mTVCreateTime'", TextView.class);
    target.mTVPayTime = Utils.findRequiredViewAsType(source, R.id.paytime, "field 'mTVPayTime'", TextView.class);
    target.mTVSendGoodsTime = Utils.findRequiredViewAsType(source, R.id.sendgoodstime, "field 'mTVSendGoodsTime'", TextView.class);
    target.mTVTransactionTime = Utils.findRequiredViewAsType(source, R.id.transactiontime, "field 'mTVTransactionTime'", TextView.class);
    target.mLayoutPayTime = Utils.findRequiredViewAsType(source, R.id.paytimeview, "field 'mLayoutPayTime'", LinearLayout.class);
    target.mLayoutCreateTime = Utils.findRequiredViewAsType(source, R.id.createtimeview, "field 'mLayoutCreateTime'", LinearLayout.class);
    target.mLayoutSendGoodsTime = Utils.findRequiredViewAsType(source, R.id.sendgoodstimeview, "field 'mLayoutSendGoodsTime'", LinearLayout.class);
    target.mLayoutTransactionTime = Utils.findRequiredViewAsType(source, R.id.transactiontimeview, "field 'mLayoutTransactionTime'", LinearLayout.class);
    target.mLayoutOrderidView = Utils.findRequiredViewAsType(source, R.id.orderidview, "field 'mLayoutOrderidView'", LinearLayout.class);
    target.mTotalMoney = Utils.findRequiredViewAsType(source, R.id.totalmoney, "field 'mTotalMoney'", TextView.class);
    // For each button the view is found once and used twice; the description names both the field
    // and the method so that a failure message covers either use.
    view = Utils.findRequiredView(source, R.id.btn_refund, "field 'mRefundBtn' and method 'onClick'");
    // castView checks that the view already found is a Button and throws IllegalStateException
    // with the field name if not; the untyped view is still what receives the listener.
    target.mRefundBtn = Utils.castView(view, R.id.btn_refund, "field 'mRefundBtn'", Button.class);
    view7f080089 = view;
    // The debounced listener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap on refund reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mConfirmBtn' and method 'onClick'");
    target.mConfirmBtn = Utils.castView(view, R.id.btn_confirm, "field 'mConfirmBtn'", Button.class);
    view7f080071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cancel listener forwards to the same onClick, which tells the buttons apart only by the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mCancelBtn' and method 'onClick'");
    target.mCancelBtn = Utils.castView(view, R.id.btn_cancel, "field 'mCancelBtn'", Button.class);
    view7f08006d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Pay is bound like the other buttons; a layout without btn_pay stops binding here and leaves
    // the later fields unset.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'mPayBtn' and method 'onClick'");
    target.mPayBtn = Utils.castView(view, R.id.btn_pay, "field 'mPayBtn'", Button.class);
    view7f08007f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comment, "field 'mCommentBtn' and method 'onClick'");
    target.mCommentBtn = Utils.castView(view, R.id.btn_comment, "field 'mCommentBtn'", Button.class);
    view7f080070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Remove, btn_looklogistics and btn_lookresource follow the same pattern, each adding a Button
    // field and a held view.
    view = Utils.findRequiredView(source, R.id.btn_remove, "field 'mRemoveBtn' and method 'onClick'");
    target.mRemoveBtn = Utils.castView(view, R.id.btn_remove, "field 'mRemoveBtn'", Button.class);
    view7f08008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_looklogistics, "field 'mLookLogisticsBtn' and method 'onClick'");
    target.mLookLogisticsBtn = Utils.castView(view, R.id.btn_looklogistics, "field 'mLookLogisticsBtn'", Button.class);
    view7f080076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lookresource, "field 'mLookResourceBtn' and method 'onClick'");
    target.mLookResourceBtn = Utils.castView(view, R.id.btn_lookresource, "field 'mLookResourceBtn'", Button.class);
    view7f080077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here the three clickable views have no field in the activity, so only the binding holds
    // them, and only for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f080062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copyorderid, "method 'onClick'");
    view7f0800da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // copylogisticsid is the last lookup; if it throws, every earlier field and listener is
    // already set but no binding object is returned, so unbind cannot be called to undo them.
    view = Utils.findRequiredView(source, R.id.copylogisticsid, "method 'onClick'");
    view7f0800d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Taking target into a local and nulling the field first means a second unbind throws here
    // instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirty-two fields set in the constructor are nulled, so the activity no longer reaches
    // its views after unbinding.
    target.tou = null;
    target.mTitle = null;
    target.mLayoutOrderDetail = null;
    target.mDataListView = null;
    target.mLogisticsid = null;
    target.mLayoutLogisticsView = null;
    target.mUserName = null;
    target.mUserPhone = null;
    target.mUserAddress = null;
    target.mAddressView = null;
    target.mOrderID = null;
    target.mOrderState = null;
    target.mTVOrderRemark = null;
    target.mLayoutOrderRemark = null;
    target.mTVCreateTime = null;
    target.mTVPayTime = null;
    target.mTVSendGoodsTime = null;
    target.mTVTransactionTime = null;
    target.mLayoutPayTime = null;
    target.mLayoutCreateTime = null;
    target.mLayoutSendGoodsTime = null;
    target.mLayoutTransactionTime = null;
    target.mLayoutOrderidView = null;
    target.mTotalMoney = null;
    // The eight button fields are cleared here too, even though their views are also held below
    // for listener removal.
    target.mRefundBtn = null;
    target.mConfirmBtn = null;
    target.mCancelBtn = null;
    target.mPayBtn = null;
    target.mCommentBtn = null;
    target.mRemoveBtn = null;
    target.mLookLogisticsBtn = null;
    target.mLookResourceBtn = null;

    // Each held view's listener is removed before the reference is dropped; without this the views
    // would keep anonymous listeners that capture the activity.
    view7f080089.setOnClickListener(null);
    view7f080089 = null;
    view7f080071.setOnClickListener(null);
    view7f080071 = null;
    view7f08006d.setOnClickListener(null);
    view7f08006d = null;
    view7f08007f.setOnClickListener(null);
    view7f08007f = null;
    view7f080070.setOnClickListener(null);
    view7f080070 = null;
    view7f08008a.setOnClickListener(null);
    view7f08008a = null;
    view7f080076.setOnClickListener(null);
    view7f080076 = null;
    view7f080077.setOnClickListener(null);
    view7f080077 = null;
    view7f080062.setOnClickListener(null);
    view7f080062 = null;
    view7f0800da.setOnClickListener(null);
    view7f0800da = null;
    view7f0800d9.setOnClickListener(null);
    view7f0800d9 = null;
  }
}
