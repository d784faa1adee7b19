/*
 * Binds the settings screen. Five display views go straight into SettingActivity's fields, and
 * three market layouts are both stored in fields and made clickable. Seven more views (back,
 * logout, app_version, adoutas, useragreement, privacypolicy and deleteaccount) are clickable
 * only. All ten listeners forward to the one target.onClicked, which receives the tapped view.
 * Each clickable view is also kept in a private field so that unbind can remove its listener,
 * after which unbind clears the eight activity fields; a second call throws.
 */
package com.app.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view7f0801d4;

  private View view7f0801d2;

  private View view7f0801d6;

  private View view7f080062;

  private View view7f0801c8;

  private View view7f080059;

  private View view7f080051;

  private View view7f080341;

  private View view7f080242;

  private View view7f0800f3;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mCurrentAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_current_version, "field 'mCurrentAppVersion'", TextView.class);
    target.mServerAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_server_version, "field 'mServerAppVersion'", TextView.class);
    // The push message switch is only stored in a field; this class attaches no listener to it.
    target.mPushMessageSwitch = Utils.findRequiredViewAsType(source, R.id.switch_push_message, "field 'mPushMessageSwitch'", Switch.class);
    View view;
    // A view that is both a field and a click target is found once with findRequiredView. castView
    // then checks that it is a LinearLayout, so a missing id and a wrong type each fail with their
    // own message.
    view = Utils.findRequiredView(source, R.id.market_channel_layout, "field 'mMarketChannelLayout' and method 'onClicked'");
    target.mMarketChannelLayout = Utils.castView(view, R.id.market_channel_layout, "field 'mMarketChannelLayout'", LinearLayout.class);
    view7f0801d4 = view;
    // The three market layouts share onClicked with the seven other views. The order in which
    // listeners are set makes no difference, because each listener goes on a different view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.market_auto_layout, "field 'mMarketAutoLayout' and method 'onClicked'");
    target.mMarketAutoLayout = Utils.castView(view, R.id.market_auto_layout, "field 'mMarketAutoLayout'", LinearLayout.class);
    view7f0801d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.market_list_layout, "field 'mMarketListLayout' and method 'onClicked'");
    target.mMarketListLayout = Utils.castView(view, R.id.market_list_layout, "field 'mMarketListLayout'", LinearLayout.class);
    view7f0801d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    // From here on the views are click targets only. The activity gets no field for them, so it
    // reaches them only through the view passed to onClicked.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClicked'");
    view7f080062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "method 'onClicked'");
    view7f0801c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_version, "method 'onClicked'");
    view7f080059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.adoutas, "method 'onClicked'");
    view7f080051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.useragreement, "method 'onClicked'");
    view7f080341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacypolicy, "method 'onClicked'");
    view7f080242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    // The deleteaccount view is wired like the rest: one debounced tap calls onClicked directly,
    // and this class adds no confirmation step.
    view = Utils.findRequiredView(source, R.id.deleteaccount, "method 'onClicked'");
    view7f0800f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tou = null;
    target.mTitle = null;
    target.mCurrentAppVersion = null;
    target.mServerAppVersion = null;
    target.mPushMessageSwitch = null;
    // The market layouts are nulled here as activity fields. Their listeners are removed below
    // through view7f0801d4, view7f0801d2 and view7f0801d6, which hold the same view objects.
    target.mMarketChannelLayout = null;
    target.mMarketAutoLayout = null;
    target.mMarketListLayout = null;

    // The constructor assigned all ten listener fields, and the guard above stops a second pass.
    // So none of them is null when these calls run.
    view7f0801d4.setOnClickListener(null);
    view7f0801d4 = null;
    view7f0801d2.setOnClickListener(null);
    view7f0801d2 = null;
    view7f0801d6.setOnClickListener(null);
    view7f0801d6 = null;
    view7f080062.setOnClickListener(null);
    view7f080062 = null;
    view7f0801c8.setOnClickListener(null);
    view7f0801c8 = null;
    view7f080059.setOnClickListener(null);
    view7f080059 = null;
    view7f080051.setOnClickListener(null);
    view7f080051 = null;
    view7f080341.setOnClickListener(null);
    view7f080341 = null;
    view7f080242.setOnClickListener(null);
    view7f080242 = null;
    view7f0800f3.setOnClickListener(null);
    view7f0800f3 = null;
  }
}
