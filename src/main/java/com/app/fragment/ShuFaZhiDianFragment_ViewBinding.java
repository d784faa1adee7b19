/*
 * Binds the WebView with id webview under the given root to the target's mWebview field, and
 * clears that field once in unbind; a second unbind throws.
 */
package com.app.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.R;

public class ShuFaZhiDianFragment_ViewBinding implements Unbinder {
  private ShuFaZhiDianFragment target;

  public ShuFaZhiDianFragment_ViewBinding(ShuFaZhiDianFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if the view is missing or is not a WebView.
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    ShuFaZhiDianFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
  }
}
