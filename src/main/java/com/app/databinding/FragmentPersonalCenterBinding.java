/*
 * Maps the views of R.layout.fragment_personal_center onto thirty-one public final fields, with a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind looks up each child
 * by id in a fixed order and stops at the first one it cannot find. When every lookup succeeds, it
 * passes all of them to the private constructor. Callers then read the fields directly, and
 * getRoot gives the tree they belong to. The field types mirror the view classes in the layout, so
 * a change to the layout must be matched here, in the constructor and in bind.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentPersonalCenterBinding implements ViewBinding {
  /**
   * Returned by getRoot; every bound field is a descendant of this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuyvip;

  @NonNull
  public final Button btnGetmoeny;

  @NonNull
  public final LinearLayout btnMoney;

  @NonNull
  public final LinearLayout btnScore;

  /**
   * Declared as RoundedImageView, so the view under R.id.face must be of that class or a subclass.
   */
  @NonNull
  public final RoundedImageView face;

  /**
   * Holds the TextView found under R.id.id. The local in bind is named id2 because bind already
   * declares an int local named id.
   */
  @NonNull
  public final TextView id_2;

  @NonNull
  public final ImageView imagePersonalOrder2;

  @NonNull
  public final ImageView imagePersonalOrder3;

  @NonNull
  public final ImageView imagePersonalOrder4;

  @NonNull
  public final LinearLayout layoutPersonalCenterAddress;

  @NonNull
  public final LinearLayout layoutPersonalCenterBusiness;

  @NonNull
  public final LinearLayout layoutPersonalCenterCustomer;

  @NonNull
  public final LinearLayout layoutPersonalCenterDevelopapp;

  @NonNull
  public final LinearLayout layoutPersonalCenterInvite;

  @NonNull
  public final LinearLayout layoutPersonalCenterInvitelist;

  @NonNull
  public final LinearLayout layoutPersonalCenterNotice;

  @NonNull
  public final LinearLayout layoutPersonalCenterScoreShop;

  /**
   * The only container here typed as RelativeLayout. Changing its class in the layout means
   * changing this type, the constructor parameter and the local in bind.
   */
  @NonNull
  public final RelativeLayout layoutPersonalCenterSetting;

  @NonNull
  public final LinearLayout layoutPersonalCenterShop;

  @NonNull
  public final LinearLayout layoutPersonalCenterSign;

  @NonNull
  public final LinearLayout layoutPersonalOrder2;

  @NonNull
  public final LinearLayout layoutPersonalOrder3;

  @NonNull
  public final LinearLayout layoutPersonalOrder4;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView reddotNotice;

  @NonNull
  public final ImageView reddotSign;

  @NonNull
  public final TextView score;

  @NonNull
  public final ImageView tou;

  @NonNull
  public final TextView vipdesc;

  /**
   * Private: within the class only bind calls it, and it calls it after every lookup has returned
   * non-null, so no field is ever null.
   */
  private FragmentPersonalCenterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBuyvip, @NonNull Button btnGetmoeny, @NonNull LinearLayout btnMoney,
      @NonNull LinearLayout btnScore, @NonNull RoundedImageView face, @NonNull TextView id2,
      @NonNull ImageView imagePersonalOrder2, @NonNull ImageView imagePersonalOrder3,
      @NonNull ImageView imagePersonalOrder4, @NonNull LinearLayout layoutPersonalCenterAddress,
      @NonNull LinearLayout layoutPersonalCenterBusiness,
      @NonNull LinearLayout layoutPersonalCenterCustomer,
      @NonNull LinearLayout layoutPersonalCenterDevelopapp,
      @NonNull LinearLayout layoutPersonalCenterInvite,
      @NonNull LinearLayout layoutPersonalCenterInvitelist,
      @NonNull LinearLayout layoutPersonalCenterNotice,
      @NonNull LinearLayout layoutPersonalCenterScoreShop,
      @NonNull RelativeLayout layoutPersonalCenterSetting,
      @NonNull LinearLayout layoutPersonalCenterShop, @NonNull LinearLayout layoutPersonalCenterSign,
      @NonNull LinearLayout layoutPersonalOrder2, @NonNull LinearLayout layoutPersonalOrder3,
      @NonNull LinearLayout layoutPersonalOrder4, @NonNull TextView money, @NonNull TextView name,
      @NonNull ImageView reddotNotice, @NonNull ImageView reddotSign, @NonNull TextView score,
      @NonNull ImageView tou, @NonNull TextView vipdesc) {
    this.rootView = rootView;
    this.btnBuyvip = btnBuyvip;
    this.btnGetmoeny = btnGetmoeny;
    this.btnMoney = btnMoney;
    this.btnScore = btnScore;
    this.face = face;
    // The parameter id2 is stored in a field spelled id_2. Rename both together so they stay
    // paired.
    this.id_2 = id2;
    this.imagePersonalOrder2 = imagePersonalOrder2;
    this.imagePersonalOrder3 = imagePersonalOrder3;
    this.imagePersonalOrder4 = imagePersonalOrder4;
    this.layoutPersonalCenterAddress = layoutPersonalCenterAddress;
    this.layoutPersonalCenterBusiness = layoutPersonalCenterBusiness;
    this.layoutPersonalCenterCustomer = layoutPersonalCenterCustomer;
    this.layoutPersonalCenterDevelopapp = layoutPersonalCenterDevelopapp;
    this.layoutPersonalCenterInvite = layoutPersonalCenterInvite;
    this.layoutPersonalCenterInvitelist = layoutPersonalCenterInvitelist;
    this.layoutPersonalCenterNotice = layoutPersonalCenterNotice;
    this.layoutPersonalCenterScoreShop = layoutPersonalCenterScoreShop;
    this.layoutPersonalCenterSetting = layoutPersonalCenterSetting;
    this.layoutPersonalCenterShop = layoutPersonalCenterShop;
    this.layoutPersonalCenterSign = layoutPersonalCenterSign;
    this.layoutPersonalOrder2 = layoutPersonalOrder2;
    this.layoutPersonalOrder3 = layoutPersonalOrder3;
    this.layoutPersonalOrder4 = layoutPersonalOrder4;
    this.money = money;
    this.name = name;
    this.reddotNotice = reddotNotice;
    this.reddotSign = reddotSign;
    this.score = score;
    this.tou = tou;
    this.vipdesc = vipdesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent; parent
    // only provides layout parameters. The manual addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_personal_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalCenterBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource id for the error message.
    int id;
    // Each lookup sets id first, so that when a break leaves this block, id names the view that
    // was missing. The checks run from btn_buyvip to vipdesc, and lookups after the first failure
    // are skipped.
    missingId: {
      id = R.id.btn_buyvip;
      // findChildViewById is generic, and its return type is taken from the local it is assigned
      // to. If the view under this id is not a Button, the result is a ClassCastException here,
      // not a null and not the missing-view message.
      Button btnBuyvip = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyvip == null) {
        break missingId;
      }

      id = R.id.btn_getmoeny;
      Button btnGetmoeny = ViewBindings.findChildViewById(rootView, id);
      if (btnGetmoeny == null) {
        break missingId;
      }

      id = R.id.btn_money;
      LinearLayout btnMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnMoney == null) {
        break missingId;
      }

      id = R.id.btn_score;
      LinearLayout btnScore = ViewBindings.findChildViewById(rootView, id);
      if (btnScore == null) {
        break missingId;
      }

      id = R.id.face;
      RoundedImageView face = ViewBindings.findChildViewById(rootView, id);
      if (face == null) {
        break missingId;
      }

      // This assignment replaces the previous id with R.id.id, so if the TextView is missing the
      // message names the entry id.
      id = R.id.id;
      TextView id2 = ViewBindings.findChildViewById(rootView, id);
      if (id2 == null) {
        break missingId;
      }

      id = R.id.image_personal_order2;
      ImageView imagePersonalOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (imagePersonalOrder2 == null) {
        break missingId;
      }

      id = R.id.image_personal_order3;
      ImageView imagePersonalOrder3 = ViewBindings.findChildViewById(rootView, id);
      if (imagePersonalOrder3 == null) {
        break missingId;
      }

      id = R.id.image_personal_order4;
      ImageView imagePersonalOrder4 = ViewBindings.findChildViewById(rootView, id);
      if (imagePersonalOrder4 == null) {
        break missingId;
      }

      // The nine layout_personal_center_* lookups and the three layout_personal_order* lookups
      // that follow all expect a LinearLayout, except layout_personal_center_setting, which
      // expects a RelativeLayout.
      id = R.id.layout_personal_center_address;
      LinearLayout layoutPersonalCenterAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalCenterAddress == null) {
        break missingId;
      }

      id = R.id.layout_personal_center_business;
      LinearLayout layoutPersonalCenterBusiness = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalCenterBusiness == null) {
        break missingId;
      }

      id = R.id.layout_personal_center_customer;
      LinearLayout layoutPersonalCenterCustomer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalCenterCustomer == null) {
        break missingId;
      }

      id = R.id.layout_personal_center_developapp;
      LinearLayout layoutPersonalCenterDevelopapp = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalCenterDevelopapp == null) {
        break missingId;
      }

      id = R.id.layout_personal_center_invite;
      LinearLayout layoutPersonalCenterInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalCenterInvite == null) {
        break missingId;
      }

      id = R.id.layout_personal_center_invitelist;
      LinearLayout layoutPersonalCenterInvitelist = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalCenterInvitelist == null) {
        break missingId;
      }

      id = R.id.layout_personal_center_notice;
      LinearLayout layoutPersonalCenterNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalCenterNotice == null) {
        break missingId;
      }

      id = R.id.layout_personal_center_score_shop;
      LinearLayout layoutPersonalCenterScoreShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalCenterScoreShop == null) {
        break missingId;
      }

      id = R.id.layout_personal_center_setting;
      // Assigned to a RelativeLayout local, so a LinearLayout under this id would fail with a
      // ClassCastException rather than be reported as missing.
      RelativeLayout layoutPersonalCenterSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalCenterSetting == null) {
        break missingId;
      }

      id = R.id.layout_personal_center_shop;
      LinearLayout layoutPersonalCenterShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalCenterShop == null) {
        break missingId;
      }

      id = R.id.layout_personal_center_sign;
      LinearLayout layoutPersonalCenterSign = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalCenterSign == null) {
        break missingId;
      }

      // The order lookups pair with image_personal_order2 to image_personal_order4 above. Both
      // sets are required, so removing one container from the layout makes bind throw.
      id = R.id.layout_personal_order2;
      LinearLayout layoutPersonalOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalOrder2 == null) {
        break missingId;
      }

      id = R.id.layout_personal_order3;
      LinearLayout layoutPersonalOrder3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalOrder3 == null) {
        break missingId;
      }

      id = R.id.layout_personal_order4;
      LinearLayout layoutPersonalOrder4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalOrder4 == null) {
        break missingId;
      }

      // The money, name, score and vipdesc lookups expect TextView, and reddot_notice, reddot_sign
      // and tou expect ImageView.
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

      id = R.id.reddot_notice;
      ImageView reddotNotice = ViewBindings.findChildViewById(rootView, id);
      if (reddotNotice == null) {
        break missingId;
      }

      id = R.id.reddot_sign;
      ImageView reddotSign = ViewBindings.findChildViewById(rootView, id);
      if (reddotSign == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.tou;
      ImageView tou = ViewBindings.findChildViewById(rootView, id);
      if (tou == null) {
        break missingId;
      }

      // The last lookup. Once vipdesc is found, nothing else can fail except the root cast in the
      // return.
      id = R.id.vipdesc;
      TextView vipdesc = ViewBindings.findChildViewById(rootView, id);
      if (vipdesc == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several neighbours share a
      // type, so swapping two of them still compiles but binds the wrong views. The cast throws if
      // the root is not a LinearLayout.
      return new FragmentPersonalCenterBinding((LinearLayout) rootView, btnBuyvip, btnGetmoeny,
          btnMoney, btnScore, face, id2, imagePersonalOrder2, imagePersonalOrder3,
          imagePersonalOrder4, layoutPersonalCenterAddress, layoutPersonalCenterBusiness,
          layoutPersonalCenterCustomer, layoutPersonalCenterDevelopapp,
          layoutPersonalCenterInvite, layoutPersonalCenterInvitelist, layoutPersonalCenterNotice,
          layoutPersonalCenterScoreShop, layoutPersonalCenterSetting, layoutPersonalCenterShop,
          layoutPersonalCenterSign, layoutPersonalOrder2, layoutPersonalOrder3,
          layoutPersonalOrder4, money, name, reddotNotice, reddotSign, score, tou, vipdesc);
    }
    // Reached only through a break. getResourceName gives a name in the form package:type/entry,
    // so a missing tou view yields a message ending in id/tou.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
