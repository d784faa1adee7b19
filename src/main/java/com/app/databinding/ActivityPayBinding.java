/*
 * Gives typed access to the views of R.layout.activity_pay: check boxes and the rows that hold
 * them, text views, the pay button and a nested title binding. inflate builds the tree and passes
 * its root to bind. bind looks up thirteen ids in order and throws a NullPointerException naming
 * the first one that is absent. Otherwise it constructs the binding with the root cast to
 * LinearLayout. The fields are plain references, and nothing here links one check box to another.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class ActivityPayBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final CheckBox cbPayAlipay;

  @NonNull
  public final CheckBox cbPaySelfmoney;

  @NonNull
  public final CheckBox cbPayWx;

  @NonNull
  public final LinearLayout layoutPayAlipay;

  @NonNull
  public final LinearLayout layoutPaySelfmoney;

  @NonNull
  public final LinearLayout layoutPayWeixin;

  @NonNull
  public final TextView membershipagreement;

  @NonNull
  public final CheckBox membershipagreementState;

  @NonNull
  public final LinearLayout membershipagreementView;

  @NonNull
  public final TextView shopname;

  @NonNull
  public final TextView shopprice;

  /**
   * Holds the object TitleViewNoneBinding.bind returns for the title_view child, not the child
   * View.
   */
  @NonNull
  public final TitleViewNoneBinding titleView;

  /**
   * Private, reached only from bind. The three payment CheckBoxes and the three row LinearLayouts
   * sit next to each other, so swapping two of them would compile and bind the wrong view.
   */
  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull CheckBox cbPayAlipay, @NonNull CheckBox cbPaySelfmoney, @NonNull CheckBox cbPayWx,
      @NonNull LinearLayout layoutPayAlipay, @NonNull LinearLayout layoutPaySelfmoney,
      @NonNull LinearLayout layoutPayWeixin, @NonNull TextView membershipagreement,
      @NonNull CheckBox membershipagreementState,
      @NonNull LinearLayout membershipagreementView, @NonNull TextView shopname,
      @NonNull TextView shopprice, @NonNull TitleViewNoneBinding titleView) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cbPayAlipay = cbPayAlipay;
    this.cbPaySelfmoney = cbPaySelfmoney;
    this.cbPayWx = cbPayWx;
    this.layoutPayAlipay = layoutPayAlipay;
    this.layoutPaySelfmoney = layoutPaySelfmoney;
    this.layoutPayWeixin = layoutPayWeixin;
    this.membershipagreement = membershipagreement;
    this.membershipagreementState = membershipagreementState;
    this.membershipagreementView = membershipagreementView;
    this.shopname = shopname;
    this.shopprice = shopprice;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout params from the XML are ignored until the root is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the returned and bound view is the inflated root.
    // A non-null parent only supplies its layout params.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each break leaves id on the failed lookup. For example, if cb_pay_wx is absent, btn_pay and
    // the two check boxes before it are found, and the error names R.id.cb_pay_wx.
    missingId: {
      id = R.id.btn_pay;
      // A view of another class under this id fails the cast on assignment with ClassCastException
      // rather than giving null.
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cb_pay_alipay;
      CheckBox cbPayAlipay = ViewBindings.findChildViewById(rootView, id);
      if (cbPayAlipay == null) {
        break missingId;
      }

      id = R.id.cb_pay_selfmoney;
      CheckBox cbPaySelfmoney = ViewBindings.findChildViewById(rootView, id);
      if (cbPaySelfmoney == null) {
        break missingId;
      }

      id = R.id.cb_pay_wx;
      CheckBox cbPayWx = ViewBindings.findChildViewById(rootView, id);
      if (cbPayWx == null) {
        break missingId;
      }

      id = R.id.layout_pay_alipay;
      LinearLayout layoutPayAlipay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayAlipay == null) {
        break missingId;
      }

      id = R.id.layout_pay_selfmoney;
      LinearLayout layoutPaySelfmoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaySelfmoney == null) {
        break missingId;
      }

      id = R.id.layout_pay_weixin;
      LinearLayout layoutPayWeixin = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayWeixin == null) {
        break missingId;
      }

      id = R.id.membershipagreement;
      TextView membershipagreement = ViewBindings.findChildViewById(rootView, id);
      if (membershipagreement == null) {
        break missingId;
      }

      id = R.id.membershipagreement_state;
      CheckBox membershipagreementState = ViewBindings.findChildViewById(rootView, id);
      if (membershipagreementState == null) {
        break missingId;
      }

      id = R.id.membershipagreement_view;
      LinearLayout membershipagreementView = ViewBindings.findChildViewById(rootView, id);
      if (membershipagreementView == null) {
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

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // This is the last lookup, so anything thrown inside the nested bind is the only failure
      // left that can stop construction.
      TitleViewNoneBinding binding_titleView = TitleViewNoneBinding.bind(titleView);

      // The cast needs the layout's root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityPayBinding((LinearLayout) rootView, btnPay, cbPayAlipay, cbPaySelfmoney,
          cbPayWx, layoutPayAlipay, layoutPaySelfmoney, layoutPayWeixin, membershipagreement,
          membershipagreementState, membershipagreementView, shopname, shopprice, binding_titleView);
    }
    // Turns the failing id into its package:type/entry resource name for the message, for example
    // one ending in id/cb_pay_wx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
