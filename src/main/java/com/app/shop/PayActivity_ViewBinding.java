/*
 * Binds PayActivity's payment screen. The header image, the title, the product name and price, the
 * WeChat, Alipay and self-money check boxes, and the membership-agreement layout and check box are
 * stored in the activity's fields. Six views get a debouncing listener: back, the pay button, the
 * three payment-method rows and the agreement link. Each listener calls the activity's single
 * onClick with the tapped view, which is how that method can tell the sources apart. unbind clears
 * all nine fields, detaches the six listeners and throws if it is called twice.
 */
package com.app.shop;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  private View viewBack;

  private View viewMembershipAgreement;

  private View viewPay;

  private View viewPayAlipay;

  private View viewPayWeixin;

  private View viewPaySelfMoney;

  public PayActivity_ViewBinding(PayActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mShopNameView = Utils.findRequiredViewAsType(source,
        R.id.shopname, "field 'mShopNameView'", TextView.class);
    target.mShopPriceView = Utils.findRequiredViewAsType(source,
        R.id.shopprice, "field 'mShopPriceView'", TextView.class);
    // The check boxes get no listener from this binding. Clicks reported to onClick come from the
    // separately identified payment rows bound below.
    target.mWeiXinCheckBx = Utils.findRequiredViewAsType(source,
        R.id.cb_pay_wx, "field 'mWeiXinCheckBx'", CheckBox.class);
    target.mAlipayCheckBx = Utils.findRequiredViewAsType(source,
        R.id.cb_pay_alipay, "field 'mAlipayCheckBx'", CheckBox.class);
    target.mSelfMoneyCheckBx = Utils.findRequiredViewAsType(source,
        R.id.cb_pay_selfmoney, "field 'mSelfMoneyCheckBx'", CheckBox.class);
    target.mMemberShipAgreementView = Utils.findRequiredViewAsType(source,
        R.id.membershipagreement_view, "field 'mMemberShipAgreementView'", LinearLayout.class);
    target.mMemberShipAgementCheckBox = Utils.findRequiredViewAsType(source,
        R.id.membershipagreement_state, "field 'mMemberShipAgementCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btn_pay is bound only for clicks and is not stored as a field. The activity therefore holds
    // no reference to it and sees it only as the view passed to onClick.
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_pay_weixin, "method 'onClick'");
    viewPayWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_pay_alipay, "method 'onClick'");
    viewPayAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_pay_selfmoney, "method 'onClick'");
    viewPaySelfMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.membershipagreement, "method 'onClick'");
    viewMembershipAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind() {
    PayActivity target = this.target;
    // The local copy keeps the activity reachable so its fields can be cleared after this.target
    // is nulled. Nulling first makes a repeated unbind throw rather than run again on cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tou = null;
    target.mTitle = null;
    target.mShopNameView = null;
    target.mShopPriceView = null;
    target.mWeiXinCheckBx = null;
    target.mAlipayCheckBx = null;
    target.mSelfMoneyCheckBx = null;
    target.mMemberShipAgreementView = null;
    target.mMemberShipAgementCheckBox = null;

    // Each clickable view is detached from its listener, which captured the activity, before the
    // reference held here is dropped.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewPayWeixin.setOnClickListener(null);
    viewPayWeixin = null;
    viewPayAlipay.setOnClickListener(null);
    viewPayAlipay = null;
    viewPaySelfMoney.setOnClickListener(null);
    viewPaySelfMoney = null;
    viewMembershipAgreement.setOnClickListener(null);
    viewMembershipAgreement = null;
  }
}
