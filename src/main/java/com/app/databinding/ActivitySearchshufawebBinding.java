/*
 * Binds the views of the activity_searchshufaweb layout, whose root is a RelativeLayout, to five
 * typed fields, one of them a WebView. inflate creates the tree and delegates to bind, which
 * locates back, create, title, tou and webview by ID in that order. bind returns an instance only
 * when all five exist. A missing view ends the lookups early and surfaces as a
 * NullPointerException carrying that view's resource name.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class ActivitySearchshufawebBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout back;

  public final RelativeLayout create;

  public final TextView title;

  public final ImageView tou;

  public final WebView webview;

  private ActivitySearchshufawebBinding(RelativeLayout rootView, RelativeLayout back,
      RelativeLayout create, TextView title, ImageView tou, WebView webview) {
    this.rootView = rootView;
    this.back = back;
    this.create = create;
    this.title = title;
    this.tou = tou;
    this.webview = webview;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySearchshufawebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater give the root parent's layout params, while attaching is done
   * separately below. When attachToParent is true, parent must not be null.
   */
  public static ActivitySearchshufawebBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_searchshufaweb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind also accepts a root inflated elsewhere, but that root must be a RelativeLayout for the
   * final cast to succeed.
   */
  public static ActivitySearchshufawebBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.create;
      RelativeLayout create = ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tou;
      ImageView tou = ViewBindings.findChildViewById(rootView, id);
      if (tou == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivitySearchshufawebBinding((RelativeLayout) rootView, back, create, title, tou,
          webview);
    }
    // getResourceName turns the integer ID left in id into its package:type/entry name for the
    // message. This runs only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
