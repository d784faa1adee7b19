/*
 * Attaches ShopOrderPayDetailActivity's order-page widgets, including the address block, item
 * list, totals, two pay check boxes and the enable-money and enable-score rows. Taps on five views
 * are sent to the activity's single onClick(View). The constructor assigns the typed fields in
 * order, while the clickable views are kept in this object so that unbind can later remove their
 * listeners. After unbind, all twenty-one activity fields are null, and a second unbind call
 * throws.
 */
package com.app.shop;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.R;

public class ShopOrderPayDetailActivity_ViewBinding implements Unbinder {
  private ShopOrderPayDetailActivity target;

  /**
   * The five views that get listeners are kept here, set once in the constructor and cleared in
   * unbind. layout_pay_weixin, layout_pay_alipay and back are held only here, not on the activity.
   */
  private View view2131230764;

  private View view2131230860;

  private View view2131230748;

  private View view2131230957;

  private View view2131230958;

  /**
   * Binds against the window's decor view, so the content view must already be set or the first
   * lookup throws.
   */
  public ShopOrderPayDetailActivity_ViewBinding(ShopOrderPayDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a wrong widget class throws, and any fields assigned
   * before the failure stay set.
   */
  public ShopOrderPayDetailActivity_ViewBinding(final ShopOrderPayDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // addressview is both a typed activity field and a click target, so one lookup feeds the cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.addressview, "field 'mAddressView' and method 'onClick'");
    target.mAddressView = Utils.castView(view, R.id.addressview, "field 'mAddressView'", LinearLayout.class);
    view2131230764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUserName'", TextView.class);
    target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.userphone, "field 'mUserPhone'", TextView.class);
    target.mUserAddress = Utils.findRequiredViewAsType(source, R.id.useraddress, "field 'mUserAddress'", TextView.class);
    target.mShopListLayout = Utils.findRequiredViewAsType(source, R.id.shoplistlayout, "field 'mShopListLayout'", LinearLayout.class);
    target.mDiscountView = Utils.findRequiredViewAsType(source, R.id.discountview, "field 'mDiscountView'", LinearLayout.class);
    target.mLayoutPayView = Utils.findRequiredViewAsType(source, R.id.layout_payview, "field 'mLayoutPayView'", LinearLayout.class);
    target.mLayoutPayTypeView = Utils.findRequiredViewAsType(source, R.id.layout_paytype, "field 'mLayoutPayTypeView'", LinearLayout.class);
    // The two pay check boxes get fields but no listener from this binding. Taps reach the
    // activity through the layout_pay_weixin and layout_pay_alipay rows bound below.
    target.mWeiXinCheckBx = Utils.findRequiredViewAsType(source, R.id.cb_pay_wx, "field 'mWeiXinCheckBx'", CheckBox.class);
    target.mAlipayCheckBx = Utils.findRequiredViewAsType(source, R.id.cb_pay_alipay, "field 'mAlipayCheckBx'", CheckBox.class);
    // The submit button's listener, like all the others, calls the shared onClick, which must
    // branch on btn_submit_order's id.
    view = Utils.findRequiredView(source, R.id.btn_submit_order, "field 'mPayBtn' and method 'onClick'");
    target.mPayBtn = Utils.castView(view, R.id.btn_submit_order, "field 'mPayBtn'", Button.class);
    view2131230860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTotalMoneyView = Utils.findRequiredViewAsType(source, R.id.totalmoeny, "field 'mTotalMoneyView'", TextView.class);
    target.mTotalCountView = Utils.findRequiredViewAsType(source, R.id.totalcount, "field 'mTotalCountView'", TextView.class);
    target.mUsableTitle = Utils.findRequiredViewAsType(source, R.id.usabletitle, "field 'mUsableTitle'", TextView.class);
    target.mUsableCount = Utils.findRequiredViewAsType(source, R.id.usablecount, "field 'mUsableCount'", TextView.class);
    target.mEnableMoneyLayout = Utils.findRequiredViewAsType(source, R.id.layout_enablemoney, "field 'mEnableMoneyLayout'", LinearLayout.class);
    target.mEnableScoreLayout = Utils.findRequiredViewAsType(source, R.id.layout_enablescore, "field 'mEnableScoreLayout'", LinearLayout.class);
    target.mEnableMoneyText = Utils.findRequiredViewAsType(source, R.id.title_enablemoney, "field 'mEnableMoneyText'", TextView.class);
    target.mEnableScoreText = Utils.findRequiredViewAsType(source, R.id.title_enablescore, "field 'mEnableScoreText'", TextView.class);
    // These two check boxes also receive no listener from this binding; only their references are
    // handed to the activity.
    target.mCheckEnableSelfMoney = Utils.findRequiredViewAsType(source, R.id.check_enableselfmoney, "field 'mCheckEnableSelfMoney'", CheckBox.class);
    target.mCheckEnableScore = Utils.findRequiredViewAsType(source, R.id.check_enablescore, "field 'mCheckEnableScore'", CheckBox.class);
    // back and both pay rows are bound for clicks only. The activity gets no field for them, so
    // the kept views here are their only references.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131230748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // DebouncingOnClickListener drops a quick repeat tap. Its captured target keeps the activity
    // reachable until unbind removes the listener.
    view = Utils.findRequiredView(source, R.id.layout_pay_weixin, "method 'onClick'");
    view2131230957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_pay_alipay, "method 'onClick'");
    view2131230958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopOrderPayDetailActivity target = this.target;
    // A null target means unbind already ran; calling it again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tou = null;
    target.mTitle = null;
    target.mAddressView = null;
    target.mUserName = null;
    target.mUserPhone = null;
    target.mUserAddress = null;
    target.mShopListLayout = null;
    target.mDiscountView = null;
    target.mLayoutPayView = null;
    target.mLayoutPayTypeView = null;
    target.mWeiXinCheckBx = null;
    target.mAlipayCheckBx = null;
    target.mPayBtn = null;
    target.mTotalMoneyView = null;
    target.mTotalCountView = null;
    target.mUsableTitle = null;
    target.mUsableCount = null;
    target.mEnableMoneyLayout = null;
    target.mEnableScoreLayout = null;
    target.mEnableMoneyText = null;
    target.mEnableScoreText = null;
    target.mCheckEnableSelfMoney = null;
    target.mCheckEnableScore = null;

    // Each listener is removed before the kept view is dropped, so no view keeps a path back to
    // the activity through its anonymous listener.
    view2131230764.setOnClickListener(null);
    view2131230764 = null;
    view2131230860.setOnClickListener(null);
    view2131230860 = null;
    view2131230748.setOnClickListener(null);
    view2131230748 = null;
    view2131230957.setOnClickListener(null);
    view2131230957 = null;
    view2131230958.setOnClickListener(null);
    view2131230958 = null;
  }
}
