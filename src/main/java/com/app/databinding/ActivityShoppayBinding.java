/*
 * Gives typed, ready-made references to every view in the activity_shoppay layout, so callers need
 * no findViewById calls or casts. The views include an address area, a list container, two
 * pay-option checkboxes with their rows, the enablescore and enableselfmoney checkboxes, total and
 * usable text fields, user contact text and a submit button. An instance comes from inflate, which
 * builds the view tree and passes it to bind, or from calling bind directly on a tree that is
 * already inflated. bind looks up each required view in a fixed order and either hands all of them
 * to the private constructor or throws on the first one it cannot find. Every field is final, so a
 * binding stays tied to the one view tree it was built from.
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

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * class; the public fields are the only other way in, and bind has checked each of them for null.
 */
public final class ActivityShoppayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressview;

  @NonNull
  public final Button btnSubmitOrder;

  @NonNull
  public final CheckBox cbPayAlipay;

  @NonNull
  public final CheckBox cbPayWx;

  @NonNull
  public final CheckBox checkEnablescore;

  @NonNull
  public final CheckBox checkEnableselfmoney;

  @NonNull
  public final LinearLayout discountview;

  @NonNull
  public final LinearLayout layoutEnablemoney;

  @NonNull
  public final LinearLayout layoutEnablescore;

  @NonNull
  public final LinearLayout layoutPayAlipay;

  @NonNull
  public final LinearLayout layoutPayWeixin;

  @NonNull
  public final LinearLayout layoutPaytype;

  @NonNull
  public final LinearLayout layoutPayview;

  @NonNull
  public final LinearLayout shoplistlayout;

  @NonNull
  public final TextView titleEnablemoney;

  @NonNull
  public final TextView titleEnablescore;

  /**
   * This is a nested binding rather than a view, because title_view is bound with its own binding
   * class; reach the title bar's children through this object.
   */
  @NonNull
  public final TitleViewNoneBinding titleView;

  @NonNull
  public final TextView totalcount;

  @NonNull
  public final TextView totalmoeny;

  @NonNull
  public final TextView usablecount;

  @NonNull
  public final TextView usabletitle;

  @NonNull
  public final TextView useraddress;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView userphone;

  /**
   * Private, so the only route to an instance is bind, which has already checked that every
   * argument is non-null before any field is stored.
   */
  private ActivityShoppayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressview, @NonNull Button btnSubmitOrder,
      @NonNull CheckBox cbPayAlipay, @NonNull CheckBox cbPayWx,
      @NonNull CheckBox checkEnablescore, @NonNull CheckBox checkEnableselfmoney,
      @NonNull LinearLayout discountview, @NonNull LinearLayout layoutEnablemoney,
      @NonNull LinearLayout layoutEnablescore, @NonNull LinearLayout layoutPayAlipay,
      @NonNull LinearLayout layoutPayWeixin, @NonNull LinearLayout layoutPaytype,
      @NonNull LinearLayout layoutPayview, @NonNull LinearLayout shoplistlayout,
      @NonNull TextView titleEnablemoney, @NonNull TextView titleEnablescore,
      @NonNull TitleViewNoneBinding titleView, @NonNull TextView totalcount,
      @NonNull TextView totalmoeny, @NonNull TextView usablecount, @NonNull TextView usabletitle,
      @NonNull TextView useraddress, @NonNull TextView username, @NonNull TextView userphone) {
    this.rootView = rootView;
    this.addressview = addressview;
    this.btnSubmitOrder = btnSubmitOrder;
    this.cbPayAlipay = cbPayAlipay;
    this.cbPayWx = cbPayWx;
    this.checkEnablescore = checkEnablescore;
    this.checkEnableselfmoney = checkEnableselfmoney;
    this.discountview = discountview;
    this.layoutEnablemoney = layoutEnablemoney;
    this.layoutEnablescore = layoutEnablescore;
    this.layoutPayAlipay = layoutPayAlipay;
    this.layoutPayWeixin = layoutPayWeixin;
    this.layoutPaytype = layoutPaytype;
    this.layoutPayview = layoutPayview;
    this.shoplistlayout = shoplistlayout;
    this.titleEnablemoney = titleEnablemoney;
    this.titleEnablescore = titleEnablescore;
    this.titleView = titleView;
    this.totalcount = totalcount;
    this.totalmoeny = totalmoeny;
    this.usablecount = usablecount;
    this.usabletitle = usabletitle;
    this.useraddress = useraddress;
    this.username = username;
    this.userphone = userphone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppayBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the no-container case: the returned root has no parent, and the caller must place
    // it, for example by passing getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout parameters that suit it, but
    // attachToRoot is always false here, so the tree is attached at most once, by the next step.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_shoppay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppayBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    // The labeled block works like a forward jump: each failed lookup breaks out early, and only
    // the path on which all 24 lookups succeed reaches the return at the end of the block.
    missingId: {
      id = R.id.addressview;
      // ViewBindings.findChildViewById returns null when nothing under rootView has this id. The
      // result is cast to the declared type on assignment, so a view with the right id but the
      // wrong class fails with ClassCastException rather than returning null.
      LinearLayout addressview = ViewBindings.findChildViewById(rootView, id);
      if (addressview == null) {
        break missingId;
      }

      // The order of these checks decides which id gets reported. If addressview is found but
      // btn_submit_order is not, the exception names btn_submit_order and none of the later views
      // are looked up.
      id = R.id.btn_submit_order;
      Button btnSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitOrder == null) {
        break missingId;
      }

      id = R.id.cb_pay_alipay;
      CheckBox cbPayAlipay = ViewBindings.findChildViewById(rootView, id);
      if (cbPayAlipay == null) {
        break missingId;
      }

      id = R.id.cb_pay_wx;
      CheckBox cbPayWx = ViewBindings.findChildViewById(rootView, id);
      if (cbPayWx == null) {
        break missingId;
      }

      id = R.id.check_enablescore;
      CheckBox checkEnablescore = ViewBindings.findChildViewById(rootView, id);
      if (checkEnablescore == null) {
        break missingId;
      }

      id = R.id.check_enableselfmoney;
      CheckBox checkEnableselfmoney = ViewBindings.findChildViewById(rootView, id);
      if (checkEnableselfmoney == null) {
        break missingId;
      }

      id = R.id.discountview;
      LinearLayout discountview = ViewBindings.findChildViewById(rootView, id);
      if (discountview == null) {
        break missingId;
      }

      id = R.id.layout_enablemoney;
      LinearLayout layoutEnablemoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnablemoney == null) {
        break missingId;
      }

      id = R.id.layout_enablescore;
      LinearLayout layoutEnablescore = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnablescore == null) {
        break missingId;
      }

      id = R.id.layout_pay_alipay;
      LinearLayout layoutPayAlipay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayAlipay == null) {
        break missingId;
      }

      id = R.id.layout_pay_weixin;
      LinearLayout layoutPayWeixin = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayWeixin == null) {
        break missingId;
      }

      id = R.id.layout_paytype;
      LinearLayout layoutPaytype = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaytype == null) {
        break missingId;
      }

      id = R.id.layout_payview;
      LinearLayout layoutPayview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayview == null) {
        break missingId;
      }

      id = R.id.shoplistlayout;
      LinearLayout shoplistlayout = ViewBindings.findChildViewById(rootView, id);
      if (shoplistlayout == null) {
        break missingId;
      }

      id = R.id.title_enablemoney;
      TextView titleEnablemoney = ViewBindings.findChildViewById(rootView, id);
      if (titleEnablemoney == null) {
        break missingId;
      }

      id = R.id.title_enablescore;
      TextView titleEnablescore = ViewBindings.findChildViewById(rootView, id);
      if (titleEnablescore == null) {
        break missingId;
      }

      id = R.id.title_view;
      // Found as a plain View because the included layout gets its own binding. The null check
      // must come before TitleViewNoneBinding.bind, so that a missing include is reported under
      // title_view.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      TitleViewNoneBinding binding_titleView = TitleViewNoneBinding.bind(titleView);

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

      id = R.id.usablecount;
      TextView usablecount = ViewBindings.findChildViewById(rootView, id);
      if (usablecount == null) {
        break missingId;
      }

      id = R.id.usabletitle;
      TextView usabletitle = ViewBindings.findChildViewById(rootView, id);
      if (usabletitle == null) {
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

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // ClassCastException, after all lookups have passed.
      return new ActivityShoppayBinding((LinearLayout) rootView, addressview, btnSubmitOrder,
          cbPayAlipay, cbPayWx, checkEnablescore, checkEnableselfmoney, discountview,
          layoutEnablemoney, layoutEnablescore, layoutPayAlipay, layoutPayWeixin, layoutPaytype,
          layoutPayview, shoplistlayout, titleEnablemoney, titleEnablescore, binding_titleView,
          totalcount, totalmoeny, usablecount, usabletitle, useraddress, username, userphone);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // "package:type/entry" name, so if userphone were the first absent view, the message would end
    // in ":id/userphone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
