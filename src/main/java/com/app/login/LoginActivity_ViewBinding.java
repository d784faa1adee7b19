/*
 * Connects the login screen's views to LoginActivity. The constructor stores two views in the
 * activity's fields and wires five clickable views (guest, weixin, qq, agreement and policy) to
 * the one onViewClicked handler, which gets the tapped view and must tell them apart itself. Each
 * clickable view is also held in a private field so that unbind can later detach its listener.
 * Binding has to happen after the layout is in place, and unbind may run only once.
 */
package com.app.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f08014f;

  private View view7f080355;

  private View view7f08024a;

  private View view7f080052;

  private View view7f080240;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The search root is the window's decor view, so the content layout must already be set. If an
    // id is missing, findRequiredView throws an IllegalStateException that quotes the description
    // string.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.mUserAgementCheckBox = Utils.findRequiredViewAsType(source, R.id.useragementstate, "field 'mUserAgementCheckBox'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.guest, "method 'onViewClicked'");
    view7f08014f = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes the listener. The debouncing base class ignores a repeat click that arrives
    // before the main loop re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin, "method 'onViewClicked'");
    view7f080355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "method 'onViewClicked'");
    view7f08024a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement, "method 'onViewClicked'");
    view7f080052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.policy, "method 'onViewClicked'");
    view7f080240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared before anything else, so it doubles as the guard. Any later call finds
    // null here and throws instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tou = null;
    target.mUserAgementCheckBox = null;

    view7f08014f.setOnClickListener(null);
    view7f08014f = null;
    view7f080355.setOnClickListener(null);
    view7f080355 = null;
    view7f08024a.setOnClickListener(null);
    view7f08024a = null;
    view7f080052.setOnClickListener(null);
    view7f080052 = null;
    view7f080240.setOnClickListener(null);
    view7f080240 = null;
  }
}
