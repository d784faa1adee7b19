/*
 * Gives typed access to the views of the activity_jizhishufa_hand layout, using the same flow as
 * ActivityJizhishufaBinding. Each inflate overload inflates the layout and hands the root to bind.
 * bind resolves every required child id in order, wraps title_view in a TitleViewHandEditBinding,
 * checks two more views, and constructs the object only if nothing was missing. Compared with the
 * other binding, it holds a reset button and the view_layoutscale pair, and has no author button
 * or inscriber seek bars.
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

public final class ActivityJizhishufaHandBinding implements ViewBinding {
  /**
   * Top view of the layout. bind's cast requires it to be a LinearLayout, otherwise a
   * ClassCastException follows the successful lookups.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Uses TitleViewHandEditBinding, a different class from the one in ActivityJizhishufaBinding, so
   * the two layouts' title sections are bound separately.
   */
  @NonNull
  public final TitleViewHandEditBinding titleView;

  @NonNull
  public final LinearLayout viewLayoutscale;

  /**
   * Typed as FrameLayout. findChildViewById returns whatever type the receiving variable declares,
   * so changing this view's type in the layout means changing it here too, or bind fails on the
   * cast.
   */
  @NonNull
  public final FrameLayout viewLayoutscalePlaceholder;

  /**
   * Callable only from bind, after each argument has passed its null check.
   */
  private ActivityJizhishufaHandBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMoresetting, @NonNull Button btnReset, @NonNull Button btnSaveiamge,
      @NonNull Button btnShareiamge, @NonNull Button btnUsescore, @NonNull Button btnVip,
      @NonNull TextView failtip, @NonNull LinearLayout layoutimage,
      @NonNull LinearLayout layoutimagebackground, @NonNull LinearLayout layoutimagebackgroundframe,
      @NonNull RelativeLayout layoutresultimage, @NonNull ImageView layoutscaleLarge,
      @NonNull ImageView layoutscaleLess, @NonNull SeekBar percnet,
      @NonNull LinearLayout scoreView, @NonNull TextView scoreshowall,
      @NonNull ScrollView shafaresultscrollView, @NonNull LinearLayout shafashowallbuttom,
      @NonNull LinearLayout shafashowalltop, @NonNull TitleViewHandEditBinding titleView,
      @NonNull LinearLayout viewLayoutscale, @NonNull FrameLayout viewLayoutscalePlaceholder) {
    this.rootView = rootView;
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

  /**
   * Returns the same root object on every call, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJizhishufaHandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityJizhishufaHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, comes back for bind; parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_jizhishufa_hand, parent, false);
    if (attachToParent) {
      // Added before bind runs, so a missing view throws with the root already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, except that view_layoutscale and its placeholder are checked after
   * the title binding is built. The id variable is assigned before each lookup. Example: if every
   * button is found but failtip is absent, the break leaves R.id.failtip in id, and the thrown
   * message names that resource.
   */
  @NonNull
  public static ActivityJizhishufaHandBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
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
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // If this nested bind throws, view_layoutscale and its placeholder are never checked, so
      // their absence would go unreported in that run.
      TitleViewHandEditBinding binding_titleView = TitleViewHandEditBinding.bind(titleView);

      // Checked after title_view, so when both title_view and view_layoutscale are absent, the
      // error names title_view.
      id = R.id.view_layoutscale;
      LinearLayout viewLayoutscale = ViewBindings.findChildViewById(rootView, id);
      if (viewLayoutscale == null) {
        break missingId;
      }

      id = R.id.view_layoutscale_placeholder;
      FrameLayout viewLayoutscalePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewLayoutscalePlaceholder == null) {
        break missingId;
      }

      // Reached only when all lookups, including the two after the title binding, succeeded.
      return new ActivityJizhishufaHandBinding((LinearLayout) rootView, btnMoresetting, btnReset,
          btnSaveiamge, btnShareiamge, btnUsescore, btnVip, failtip, layoutimage,
          layoutimagebackground, layoutimagebackgroundframe, layoutresultimage, layoutscaleLarge,
          layoutscaleLess, percnet, scoreView, scoreshowall, shafaresultscrollView,
          shafashowallbuttom, shafashowalltop, binding_titleView, viewLayoutscale,
          viewLayoutscalePlaceholder);
    }
    // getResourceName turns the failing int id into a package:type/entry name; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a missing required view always ends bind with this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
