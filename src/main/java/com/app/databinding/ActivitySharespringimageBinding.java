/*
 * Holds typed references to the views of the activity_sharespringimage layout so callers need no
 * id lookups of their own. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds fourteen required descendants by id, wraps the included title view in a
 * TitleViewNoneBinding and passes all of them to the private constructor. Because bind throws at
 * the first absent view, every instance it returns has every field set.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

/** View Binding class for layout activity_sharespringimage.xml. */
public final class ActivitySharespringimageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the very view that bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bannerspring;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RoundedImageView face;

  @NonNull
  public final ImageView ivSpringBg;

  @NonNull
  public final FrameLayout layoutImage;

  @NonNull
  public final LinearLayout layoutSpringBanner1;

  @NonNull
  public final LinearLayout layoutSpringLeft;

  @NonNull
  public final LinearLayout layoutSpringRight;

  @NonNull
  public final TextView leftspring;

  @NonNull
  public final ImageView qr;

  @NonNull
  public final TextView rightspring;

  @NonNull
  public final RecyclerView rvAppList;

  @NonNull
  public final TitleViewNoneBinding titleView;

  @NonNull
  public final TextView username;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view.
   */
  private ActivitySharespringimageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bannerspring, @NonNull TextView desc, @NonNull RoundedImageView face,
      @NonNull ImageView ivSpringBg, @NonNull FrameLayout layoutImage,
      @NonNull LinearLayout layoutSpringBanner1, @NonNull LinearLayout layoutSpringLeft,
      @NonNull LinearLayout layoutSpringRight, @NonNull TextView leftspring,
      @NonNull ImageView qr, @NonNull TextView rightspring, @NonNull RecyclerView rvAppList,
      @NonNull TitleViewNoneBinding titleView, @NonNull TextView username) {
    this.rootView = rootView;
    this.bannerspring = bannerspring;
    this.desc = desc;
    this.face = face;
    this.ivSpringBg = ivSpringBg;
    this.layoutImage = layoutImage;
    this.layoutSpringBanner1 = layoutSpringBanner1;
    this.layoutSpringLeft = layoutSpringLeft;
    this.layoutSpringRight = layoutSpringRight;
    this.leftspring = leftspring;
    this.qr = qr;
    this.rightspring = rightspring;
    this.rvAppList = rvAppList;
    this.titleView = titleView;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place getRoot into a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivitySharespringimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharespringimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent is passed only so the root gets layout
    // parameters suited to that container. Attaching is done by hand below, so attachToParent true
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_sharespringimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharespringimageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, then breaks out of this labeled block if the view is
    // absent, so after the block id names the missing view. Lookups run in alphabetical order of
    // id name, so when several views are absent, the first of them in that order is the one
    // reported.
    missingId: {
      id = R.id.bannerspring;
      TextView bannerspring = ViewBindings.findChildViewById(rootView, id);
      if (bannerspring == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.face;
      RoundedImageView face = ViewBindings.findChildViewById(rootView, id);
      if (face == null) {
        break missingId;
      }

      id = R.id.iv_spring_bg;
      ImageView ivSpringBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSpringBg == null) {
        break missingId;
      }

      id = R.id.layout_image;
      FrameLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layout_spring_banner1;
      LinearLayout layoutSpringBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpringBanner1 == null) {
        break missingId;
      }

      id = R.id.layout_spring_left;
      LinearLayout layoutSpringLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpringLeft == null) {
        break missingId;
      }

      id = R.id.layout_spring_right;
      LinearLayout layoutSpringRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpringRight == null) {
        break missingId;
      }

      id = R.id.leftspring;
      TextView leftspring = ViewBindings.findChildViewById(rootView, id);
      if (leftspring == null) {
        break missingId;
      }

      id = R.id.qr;
      ImageView qr = ViewBindings.findChildViewById(rootView, id);
      if (qr == null) {
        break missingId;
      }

      id = R.id.rightspring;
      TextView rightspring = ViewBindings.findChildViewById(rootView, id);
      if (rightspring == null) {
        break missingId;
      }

      id = R.id.rv_appList;
      RecyclerView rvAppList = ViewBindings.findChildViewById(rootView, id);
      if (rvAppList == null) {
        break missingId;
      }

      id = R.id.title_view;
      // The included title layout is found as a plain View and then handed to
      // TitleViewNoneBinding.bind. That nested bind runs before username is checked, so any
      // exception it throws surfaces first.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      TitleViewNoneBinding binding_titleView = TitleViewNoneBinding.bind(titleView);

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type fails here
      // with ClassCastException, even after every lookup has succeeded.
      return new ActivitySharespringimageBinding((LinearLayout) rootView, bannerspring, desc, face,
          ivSpringBg, layoutImage, layoutSpringBanner1, layoutSpringLeft, layoutSpringRight,
          leftspring, qr, rightspring, rvAppList, binding_titleView, username);
    }
    // Reached only through a break. For example, if desc is absent, id still holds R.id.desc, and
    // getResourceName turns it into a package-qualified name ending in id/desc. The message then
    // reads Missing required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
