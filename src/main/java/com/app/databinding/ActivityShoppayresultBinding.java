/*
 * Gives typed references to the views of the activity_shoppayresult layout: image, shop name and
 * url views numbered 1 and 2, a password text, a webname1 label, three copy buttons, two resource
 * layouts and the shared title bar. inflate builds the tree and hands it to bind. bind checks 14
 * required ids in a fixed order and either constructs the binding or throws, naming the first id
 * that is absent.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/**
 * The public final fields are set once by the constructor, from views that bind has already found
 * to be non-null.
 */
public final class ActivityShoppayresultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button copyPassword1;

  @NonNull
  public final Button copyUrl1;

  @NonNull
  public final Button copyUrl2;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final LinearLayout layoutResource1;

  @NonNull
  public final LinearLayout layoutResource2;

  @NonNull
  public final TextView password1;

  @NonNull
  public final TextView shopname1;

  @NonNull
  public final TextView shopname2;

  /**
   * This is a nested binding for the included title_view, not a plain view; its own children are
   * reached through it.
   */
  @NonNull
  public final TitleViewNoneBinding titleView;

  @NonNull
  public final TextView url1;

  @NonNull
  public final TextView url2;

  @NonNull
  public final TextView webname1;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is present.
   */
  private ActivityShoppayresultBinding(@NonNull LinearLayout rootView,
      @NonNull Button copyPassword1, @NonNull Button copyUrl1, @NonNull Button copyUrl2,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull LinearLayout layoutResource1,
      @NonNull LinearLayout layoutResource2, @NonNull TextView password1,
      @NonNull TextView shopname1, @NonNull TextView shopname2,
      @NonNull TitleViewNoneBinding titleView, @NonNull TextView url1, @NonNull TextView url2,
      @NonNull TextView webname1) {
    this.rootView = rootView;
    this.copyPassword1 = copyPassword1;
    this.copyUrl1 = copyUrl1;
    this.copyUrl2 = copyUrl2;
    this.image1 = image1;
    this.image2 = image2;
    this.layoutResource1 = layoutResource1;
    this.layoutResource2 = layoutResource2;
    this.password1 = password1;
    this.shopname1 = shopname1;
    this.shopname2 = shopname2;
    this.titleView = titleView;
    this.url1 = url1;
    this.url2 = url2;
    this.webname1 = webname1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppayresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppayresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps the inflater produce suitable layout parameters, but attaching is left to
    // the explicit addView below, so the root is added at most once. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_shoppayresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppayresultBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    // Each lookup that fails breaks out of this block with id still naming the view it wanted.
    // Only the path on which all 14 lookups succeed returns from inside the block.
    missingId: {
      id = R.id.copy_password1;
      // findChildViewById returns null when no view under rootView has this id. A match of a
      // different class fails with ClassCastException at this assignment instead.
      Button copyPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (copyPassword1 == null) {
        break missingId;
      }

      id = R.id.copy_url1;
      Button copyUrl1 = ViewBindings.findChildViewById(rootView, id);
      if (copyUrl1 == null) {
        break missingId;
      }

      id = R.id.copy_url2;
      Button copyUrl2 = ViewBindings.findChildViewById(rootView, id);
      if (copyUrl2 == null) {
        break missingId;
      }

      // Lookups run in this fixed order. If copy_url2 is present but image1 is missing, the error
      // names image1 and the remaining ids are never checked.
      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.layout_resource1;
      LinearLayout layoutResource1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutResource1 == null) {
        break missingId;
      }

      id = R.id.layout_resource2;
      LinearLayout layoutResource2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutResource2 == null) {
        break missingId;
      }

      id = R.id.password1;
      TextView password1 = ViewBindings.findChildViewById(rootView, id);
      if (password1 == null) {
        break missingId;
      }

      id = R.id.shopname1;
      TextView shopname1 = ViewBindings.findChildViewById(rootView, id);
      if (shopname1 == null) {
        break missingId;
      }

      id = R.id.shopname2;
      TextView shopname2 = ViewBindings.findChildViewById(rootView, id);
      if (shopname2 == null) {
        break missingId;
      }

      id = R.id.title_view;
      // Kept as a plain View, then wrapped by TitleViewNoneBinding.bind, but only after the null
      // check, so that an absent include is reported under title_view.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      TitleViewNoneBinding binding_titleView = TitleViewNoneBinding.bind(titleView);

      id = R.id.url1;
      TextView url1 = ViewBindings.findChildViewById(rootView, id);
      if (url1 == null) {
        break missingId;
      }

      id = R.id.url2;
      TextView url2 = ViewBindings.findChildViewById(rootView, id);
      if (url2 == null) {
        break missingId;
      }

      id = R.id.webname1;
      TextView webname1 = ViewBindings.findChildViewById(rootView, id);
      if (webname1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException at this point.
      return new ActivityShoppayresultBinding((LinearLayout) rootView, copyPassword1, copyUrl1,
          copyUrl2, image1, image2, layoutResource1, layoutResource2, password1, shopname1,
          shopname2, binding_titleView, url1, url2, webname1);
    }
    // getResourceName gives the full "package:type/entry" form of the failed id, for example a
    // name ending in ":id/webname1" if that view were the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
