/*
 * Wires a GuShiDaQuanFragment to its layout. Two RelativeLayouts are stored in fields and both
 * send their clicks to the fragment's onClicked, and a WebView is stored as well. The two
 * clickable views are also kept in backView and createView. That lets unbind detach their
 * listeners after it has cleared the fragment's fields.
 */
package com.app.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.R;

public class GuShiDaQuanFragment_ViewBinding implements Unbinder {
  private GuShiDaQuanFragment target;

  private View backView;
  private View createView;

  /**
   * The caller supplies the root view to search. Each required lookup throws if its ID is absent
   * under that root, or if the view there is not the requested class.
   */
  public GuShiDaQuanFragment_ViewBinding(final GuShiDaQuanFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'mBackBtn' and method 'onClicked'");
    target.mBackBtn = Utils.castView(view, R.id.back, "field 'mBackBtn'", RelativeLayout.class);
    backView = view;
    // Both listeners call the same onClicked, so the fragment has to tell back and create apart by
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.create, "field 'mCreateButton' and method 'onClicked'");
    target.mCreateButton = Utils.castView(view, R.id.create, "field 'mCreateButton'", RelativeLayout.class);
    createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    GuShiDaQuanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the clean-up means any later unbind hits the check above and throws.
    // It never reaches the listener fields, which are already null by then.
    this.target = null;

    target.mBackBtn = null;
    target.mCreateButton = null;
    target.mWebview = null;

    backView.setOnClickListener(null);
    backView = null;
    createView.setOnClickListener(null);
    createView = null;
  }
}
