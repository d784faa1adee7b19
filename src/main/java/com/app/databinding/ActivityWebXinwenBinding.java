/*
 * Gives typed access to the activity_web_xinwen layout: a WebView and an included title bound
 * through TitleViewShareBinding, under a RelativeLayout root. It matches ActivityWebBinding except
 * for the title binding type and the layout it inflates. bind finds title_view and then webview,
 * and throws a NullPointerException naming the first one missing.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/**
 * 新闻
 */

public final class ActivityWebXinwenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TitleViewShareBinding, so code written against the TitleViewNoneBinding field of
   * ActivityWebBinding does not carry over unchanged.
   */
  @NonNull
  public final TitleViewShareBinding titleView;

  @NonNull
  public final WebView webview;

  private ActivityWebXinwenBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleViewShareBinding titleView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebXinwenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebXinwenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; attaching happens afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_xinwen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebXinwenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      TitleViewShareBinding binding_titleView = TitleViewShareBinding.bind(titleView);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityWebXinwenBinding((RelativeLayout) rootView, binding_titleView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
