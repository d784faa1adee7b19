/*
 * Gives typed access to the views of the activity_jizhishufa_hand_mould layout: buttons, images, a
 * SeekBar, a ScrollView, several containers and an included title bar. Callers either inflate the
 * layout through one of the inflate overloads, which hand the new root to bind, or pass an already
 * inflated root straight to bind. bind looks up every required id in a fixed order and calls the
 * private constructor only after that. A returned binding therefore has all of its fields set. If
 * any id is absent, bind fails with an exception that names the first one missed.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class ActivityJizhishufaHandMouldBinding implements ViewBinding {
  /**
   * Root of the layout as handed to bind. It is private and exposed only through getRoot, while
   * the child views below are public final fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView blockimage;

  @NonNull
  public final Button btnMoresetting;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSaveiamge;

  @NonNull
  public final Button btnShareiamge;

  @NonNull
  public final Button btnUsescore;

  @NonNull
  public final Button btnVip;

  @NonNull
  public final TextView failtip;

  @NonNull
  public final LinearLayout layoutimage;

  @NonNull
  public final LinearLayout layoutimagebackground;

  @NonNull
  public final LinearLayout layoutimagebackgroundframe;

  @NonNull
  public final RelativeLayout layoutresultimage;

  @NonNull
  public final ImageView layoutscaleLarge;

  @NonNull
  public final ImageView layoutscaleLess;

  @NonNull
  public final SeekBar percnet;

  @NonNull
  public final LinearLayout scoreView;

  @NonNull
  public final TextView scoreshowall;

  @NonNull
  public final ScrollView shafaresultscrollView;

  @NonNull
  public final LinearLayout shafashowallbuttom;

  @NonNull
  public final LinearLayout shafashowalltop;

  /**
   * Holds the binding built from the included title_view rather than the raw view, so that
   * include's own children are reached through this object.
   */
  @NonNull
  public final TitleViewHandEditBinding titleView;

  @NonNull
  public final LinearLayout viewLayoutscale;

  @NonNull
  public final FrameLayout viewLayoutscalePlaceholder;

  /**
   * Private, so instances come only from bind. The arguments are stored as given, without checks,
   * because bind has already rejected any null lookup.
   */
  private ActivityJizhishufaHandMouldBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView blockimage, @NonNull Button btnMoresetting, @NonNull Button btnReset,
      @NonNull Button btnSaveiamge, @NonNull Button btnShareiamge, @NonNull Button btnUsescore,
      @NonNull Button btnVip, @NonNull TextView failtip, @NonNull LinearLayout layoutimage,
      @NonNull LinearLayout layoutimagebackground,
      @NonNull LinearLayout layoutimagebackgroundframe,
      @NonNull RelativeLayout layoutresultimage, @NonNull ImageView layoutscaleLarge,
      @NonNull ImageView layoutscaleLess, @NonNull SeekBar percnet,
      @NonNull LinearLayout scoreView, @NonNull TextView scoreshowall,
      @NonNull ScrollView shafaresultscrollView, @NonNull LinearLayout shafashowallbuttom,
      @NonNull LinearLayout shafashowalltop, @NonNull TitleViewHandEditBinding titleView,
      @NonNull LinearLayout viewLayoutscale, @NonNull FrameLayout viewLayoutscalePlaceholder) {
    this.rootView = rootView;
    this.blockimage = blockimage;
    this.btnMoresetting = btnMoresetting;
    this.btnReset = btnReset;
    this.btnSaveiamge = btnSaveiamge;
    this.btnShareiamge = btnShareiamge;
    this.btnUsescore = btnUsescore;
    this.btnVip = btnVip;
    this.failtip = failtip;
    this.layoutimage = layoutimage;
    this.layoutimagebackground = layoutimagebackground;
    this.layoutimagebackgroundframe = layoutimagebackgroundframe;
    this.layoutresultimage = layoutresultimage;
    this.layoutscaleLarge = layoutscaleLarge;
    this.layoutscaleLess = layoutscaleLess;
    this.percnet = percnet;
    this.scoreView = scoreView;
    this.scoreshowall = scoreshowall;
    this.shafaresultscrollView = shafaresultscrollView;
    this.shafashowallbuttom = shafashowallbuttom;
    this.shafashowalltop = shafashowalltop;
    this.titleView = titleView;
    this.viewLayoutscale = viewLayoutscale;
    this.viewLayoutscalePlaceholder = viewLayoutscalePlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJizhishufaHandMouldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJizhishufaHandMouldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // kept false here and done by hand below, so root stays the layout's own root rather than the
    // parent, and that root is what bind needs to search.
    View root = inflater.inflate(R.layout.activity_jizhishufa_hand_mould, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent at this point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJizhishufaHandMouldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming that view.
    // For example, if btn_reset is absent, blockimage and btn_moresetting are found and the third
    // lookup returns null. At the break id still holds R.id.btn_reset, so the message names
    // btn_reset even when later views are missing as well.
    missingId: {
      id = R.id.blockimage;
      // findChildViewById searches the views under rootView, and a null result means the id is not
      // in the inflated layout.
      ImageView blockimage = ViewBindings.findChildViewById(rootView, id);
      if (blockimage == null) {
        break missingId;
      }

      id = R.id.btn_moresetting;
      Button btnMoresetting = ViewBindings.findChildViewById(rootView, id);
      if (btnMoresetting == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_saveiamge;
      Button btnSaveiamge = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveiamge == null) {
        break missingId;
      }

      id = R.id.btn_shareiamge;
      Button btnShareiamge = ViewBindings.findChildViewById(rootView, id);
      if (btnShareiamge == null) {
        break missingId;
      }

      id = R.id.btn_usescore;
      Button btnUsescore = ViewBindings.findChildViewById(rootView, id);
      if (btnUsescore == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      Button btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.failtip;
      TextView failtip = ViewBindings.findChildViewById(rootView, id);
      if (failtip == null) {
        break missingId;
      }

      id = R.id.layoutimage;
      LinearLayout layoutimage = ViewBindings.findChildViewById(rootView, id);
      if (layoutimage == null) {
        break missingId;
      }

      id = R.id.layoutimagebackground;
      LinearLayout layoutimagebackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutimagebackground == null) {
        break missingId;
      }

      id = R.id.layoutimagebackgroundframe;
      LinearLayout layoutimagebackgroundframe = ViewBindings.findChildViewById(rootView, id);
      if (layoutimagebackgroundframe == null) {
        break missingId;
      }

      id = R.id.layoutresultimage;
      RelativeLayout layoutresultimage = ViewBindings.findChildViewById(rootView, id);
      if (layoutresultimage == null) {
        break missingId;
      }

      id = R.id.layoutscale_large;
      ImageView layoutscaleLarge = ViewBindings.findChildViewById(rootView, id);
      if (layoutscaleLarge == null) {
        break missingId;
      }

      id = R.id.layoutscale_less;
      ImageView layoutscaleLess = ViewBindings.findChildViewById(rootView, id);
      if (layoutscaleLess == null) {
        break missingId;
      }

      id = R.id.percnet;
      SeekBar percnet = ViewBindings.findChildViewById(rootView, id);
      if (percnet == null) {
        break missingId;
      }

      id = R.id.scoreView;
      LinearLayout scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.scoreshowall;
      TextView scoreshowall = ViewBindings.findChildViewById(rootView, id);
      if (scoreshowall == null) {
        break missingId;
      }

      id = R.id.shafaresultscrollView;
      ScrollView shafaresultscrollView = ViewBindings.findChildViewById(rootView, id);
      if (shafaresultscrollView == null) {
        break missingId;
      }

      id = R.id.shafashowallbuttom;
      LinearLayout shafashowallbuttom = ViewBindings.findChildViewById(rootView, id);
      if (shafashowallbuttom == null) {
        break missingId;
      }

      id = R.id.shafashowalltop;
      LinearLayout shafashowalltop = ViewBindings.findChildViewById(rootView, id);
      if (shafashowalltop == null) {
        break missingId;
      }

      id = R.id.title_view;
      // Looked up as a plain View because the next line wraps it in TitleViewHandEditBinding. That
      // nested bind runs before view_layoutscale and its placeholder are checked, so anything it
      // throws comes first.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      TitleViewHandEditBinding binding_titleView = TitleViewHandEditBinding.bind(titleView);

      id = R.id.view_layoutscale;
      LinearLayout viewLayoutscale = ViewBindings.findChildViewById(rootView, id);
      if (viewLayoutscale == null) {
        break missingId;
      }

      id = R.id.view_layoutscale_placeholder;
      // The placeholder is the last required view, and passing this check is the only path to the
      // constructor.
      FrameLayout viewLayoutscalePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewLayoutscalePlaceholder == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast requires the layout root to
      // be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityJizhishufaHandMouldBinding((LinearLayout) rootView, blockimage,
          btnMoresetting, btnReset, btnSaveiamge, btnShareiamge, btnUsescore, btnVip, failtip,
          layoutimage, layoutimagebackground, layoutimagebackgroundframe, layoutresultimage,
          layoutscaleLarge, layoutscaleLess, percnet, scoreView, scoreshowall,
          shafaresultscrollView, shafashowallbuttom, shafashowalltop, binding_titleView,
          viewLayoutscale, viewLayoutscalePlaceholder);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message shows which view is missing. bind reports this as an exception instead of
    // returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
