/*
 * Binds the activity_setting layout's LinearLayout root and eighteen child references, including a
 * Button, a Switch, two TextViews and a nested TitleViewNoneBinding for title_view. inflate
 * produces the view tree, and bind looks each child up by ID in field order, building the binding
 * only when every lookup succeeds. The constructor is private, so inflate and bind are the only
 * ways to obtain an instance, and a returned one never holds a null view field. The first absent
 * ID stops the lookups and is reported in a NullPointerException.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class ActivitySettingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout adoutas;

  public final RelativeLayout appVersion;

  public final ImageView appVersionMore;

  public final RelativeLayout deleteaccount;

  public final Button logout;

  public final RelativeLayout marketAuto;

  public final LinearLayout marketAutoLayout;

  public final RelativeLayout marketChannel;

  public final LinearLayout marketChannelLayout;

  public final RelativeLayout marketList;

  public final LinearLayout marketListLayout;

  public final RelativeLayout privacypolicy;

  public final Switch switchPushMessage;

  /**
   * Exposes the title_view child through its own binding instead of as a plain View. The binding
   * is built inside this class's bind, so any exception from TitleViewNoneBinding.bind propagates
   * out of binding this screen.
   */
  public final TitleViewNoneBinding titleView;

  public final TextView tvAppCurrentVersion;

  public final TextView tvAppServerVersion;

  public final RelativeLayout user;

  public final RelativeLayout useragreement;

  /**
   * Only stores references. All the null checks happen in bind before this is called, so every
   * argument arrives non-null.
   */
  private ActivitySettingBinding(LinearLayout rootView, RelativeLayout adoutas,
      RelativeLayout appVersion, ImageView appVersionMore, RelativeLayout deleteaccount,
      Button logout, RelativeLayout marketAuto, LinearLayout marketAutoLayout,
      RelativeLayout marketChannel, LinearLayout marketChannelLayout, RelativeLayout marketList,
      LinearLayout marketListLayout, RelativeLayout privacypolicy, Switch switchPushMessage,
      TitleViewNoneBinding titleView, TextView tvAppCurrentVersion, TextView tvAppServerVersion,
      RelativeLayout user, RelativeLayout useragreement) {
    this.rootView = rootView;
    this.adoutas = adoutas;
    this.appVersion = appVersion;
    this.appVersionMore = appVersionMore;
    this.deleteaccount = deleteaccount;
    this.logout = logout;
    this.marketAuto = marketAuto;
    this.marketAutoLayout = marketAutoLayout;
    this.marketChannel = marketChannel;
    this.marketChannelLayout = marketChannelLayout;
    this.marketList = marketList;
    this.marketListLayout = marketListLayout;
    this.privacypolicy = privacypolicy;
    this.switchPushMessage = switchPushMessage;
    this.titleView = titleView;
    this.tvAppCurrentVersion = tvAppCurrentVersion;
    this.tvAppServerVersion = tvAppServerVersion;
    this.user = user;
    this.useragreement = useragreement;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always given false, and attachment is done manually afterwards. The returned
   * binding is therefore built from the same root whether or not it joined parent.
   */
  public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its ID into id first, then searches rootView's descendants. A null result
   * breaks out of the labelled block with id naming the view that was not found.
   */
  public static ActivitySettingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.adoutas;
      RelativeLayout adoutas = ViewBindings.findChildViewById(rootView, id);
      if (adoutas == null) {
        break missingId;
      }

      id = R.id.app_version;
      RelativeLayout appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.app_version_more;
      ImageView appVersionMore = ViewBindings.findChildViewById(rootView, id);
      if (appVersionMore == null) {
        break missingId;
      }

      id = R.id.deleteaccount;
      RelativeLayout deleteaccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteaccount == null) {
        break missingId;
      }

      id = R.id.logout;
      Button logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.market_auto;
      RelativeLayout marketAuto = ViewBindings.findChildViewById(rootView, id);
      if (marketAuto == null) {
        break missingId;
      }

      id = R.id.market_auto_layout;
      LinearLayout marketAutoLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketAutoLayout == null) {
        break missingId;
      }

      id = R.id.market_channel;
      RelativeLayout marketChannel = ViewBindings.findChildViewById(rootView, id);
      if (marketChannel == null) {
        break missingId;
      }

      id = R.id.market_channel_layout;
      LinearLayout marketChannelLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketChannelLayout == null) {
        break missingId;
      }

      id = R.id.market_list;
      RelativeLayout marketList = ViewBindings.findChildViewById(rootView, id);
      if (marketList == null) {
        break missingId;
      }

      id = R.id.market_list_layout;
      LinearLayout marketListLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketListLayout == null) {
        break missingId;
      }

      id = R.id.privacypolicy;
      RelativeLayout privacypolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacypolicy == null) {
        break missingId;
      }

      id = R.id.switch_push_message;
      Switch switchPushMessage = ViewBindings.findChildViewById(rootView, id);
      if (switchPushMessage == null) {
        break missingId;
      }

      id = R.id.title_view;
      // title_view is fetched as a plain View and null-checked before TitleViewNoneBinding.bind is
      // handed it. That way a missing include is reported by this method's own message.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Ordering matters for errors. If title_view exists but tv_app_server_version does not, this
      // nested binding is still built, then the later lookup fails and the exception names
      // tv_app_server_version.
      TitleViewNoneBinding binding_titleView = TitleViewNoneBinding.bind(titleView);

      id = R.id.tv_app_current_version;
      TextView tvAppCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tv_app_server_version;
      TextView tvAppServerVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppServerVersion == null) {
        break missingId;
      }

      id = R.id.user;
      RelativeLayout user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      id = R.id.useragreement;
      RelativeLayout useragreement = ViewBindings.findChildViewById(rootView, id);
      if (useragreement == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters exactly. Nine of them are
      // RelativeLayouts and three are LinearLayouts, so swapping two same-typed neighbours would
      // still compile but bind the wrong views.
      return new ActivitySettingBinding((LinearLayout) rootView, adoutas, appVersion, appVersionMore,
          deleteaccount, logout, marketAuto, marketAutoLayout, marketChannel, marketChannelLayout,
          marketList, marketListLayout, privacypolicy, switchPushMessage, binding_titleView,
          tvAppCurrentVersion, tvAppServerVersion, user, useragreement);
    }
    // Reached only through a break. The package:type/entry resource name in the message points at
    // the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
