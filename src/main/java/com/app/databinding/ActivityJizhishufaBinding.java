/*
 * Holds typed references to the views of the activity_jizhishufa layout, so callers reach them as
 * fields instead of repeated id lookups. Both inflate overloads end in bind. bind looks up each
 * required child id in a fixed order, wraps the title_view child in its own TitleViewEditBinding,
 * and only then calls the private constructor. A binding object exists only when every listed view
 * was found; the first absent one stops bind with a NullPointerException naming its resource. All
 * fields are final and set once, so an instance does not change after bind returns.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityJizhishufaBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it is given to LinearLayout, so the layout's
   * outermost element must be one, or bind fails with a ClassCastException after all lookups have
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMoresetting;

  @NonNull
  public final Button btnSaveiamge;

  @NonNull
  public final Button btnShareiamge;

  @NonNull
  public final Button btnShowauthor;

  @NonNull
  public final Button btnUsescore;

  @NonNull
  public final Button btnVip;

  @NonNull
  public final TextView failtip;

  @NonNull
  public final SeekBar inscriberscale;

  @NonNull
  public final ImageView inscriberscaleLarge;

  @NonNull
  public final ImageView inscriberscaleLess;

  @NonNull
  public final LinearLayout inscriberscaleview;

  @NonNull
  public final SeekBar inscribertopmargins;

  @NonNull
  public final ImageView inscribertopmarginsLarge;

  @NonNull
  public final ImageView inscribertopmarginsLess;

  @NonNull
  public final LinearLayout inscribertopmarginsview;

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
   * This is a nested binding over the title_view child rather than the bare View, so that
   * section's children are reached through this field. It is built by TitleViewEditBinding.bind
   * inside this class's bind.
   */
  @NonNull
  public final TitleViewEditBinding titleView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private ActivityJizhishufaBinding(@NonNull LinearLayout rootView, @NonNull Button btnMoresetting,
      @NonNull Button btnSaveiamge, @NonNull Button btnShareiamge, @NonNull Button btnShowauthor,
      @NonNull Button btnUsescore, @NonNull Button btnVip, @NonNull TextView failtip,
      @NonNull SeekBar inscriberscale, @NonNull ImageView inscriberscaleLarge,
      @NonNull ImageView inscriberscaleLess, @NonNull LinearLayout inscriberscaleview,
      @NonNull SeekBar inscribertopmargins, @NonNull ImageView inscribertopmarginsLarge,
      @NonNull ImageView inscribertopmarginsLess, @NonNull LinearLayout inscribertopmarginsview,
      @NonNull LinearLayout layoutimage, @NonNull LinearLayout layoutimagebackground,
      @NonNull LinearLayout layoutimagebackgroundframe, @NonNull RelativeLayout layoutresultimage,
      @NonNull ImageView layoutscaleLarge, @NonNull ImageView layoutscaleLess,
      @NonNull SeekBar percnet, @NonNull LinearLayout scoreView, @NonNull TextView scoreshowall,
      @NonNull ScrollView shafaresultscrollView, @NonNull LinearLayout shafashowallbuttom,
      @NonNull LinearLayout shafashowalltop, @NonNull TitleViewEditBinding titleView) {
    this.rootView = rootView;
    this.btnMoresetting = btnMoresetting;
    this.btnSaveiamge = btnSaveiamge;
    this.btnShareiamge = btnShareiamge;
    this.btnShowauthor = btnShowauthor;
    this.btnUsescore = btnUsescore;
    this.btnVip = btnVip;
    this.failtip = failtip;
    this.inscriberscale = inscriberscale;
    this.inscriberscaleLarge = inscriberscaleLarge;
    this.inscriberscaleLess = inscriberscaleLess;
    this.inscriberscaleview = inscriberscaleview;
    this.inscribertopmargins = inscribertopmargins;
    this.inscribertopmarginsLarge = inscribertopmarginsLarge;
    this.inscribertopmarginsLess = inscribertopmarginsLess;
    this.inscribertopmarginsview = inscribertopmarginsview;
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
  }

  /**
   * Returns the same root object on every call, typed as LinearLayout instead of View so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must place it.
   */
  @NonNull
  public static ActivityJizhishufaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityJizhishufaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. LayoutInflater then uses parent only
    // to build the root's layout params and returns the inflated root itself, which bind needs.
    // With true it would return parent instead.
    View root = inflater.inflate(R.layout.activity_jizhishufa, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a required view is missing, the root is already
      // inside parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere from the same layout. Lookups run in field order, from
   * btn_moresetting to title_view, and the id variable is set before each one so a break leaves
   * the failing id in it. Example: if btn_moresetting is found but btn_saveiamge is not, id holds
   * R.id.btn_saveiamge at the break, and the error names that resource.
   */
  @NonNull
  public static ActivityJizhishufaBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.btn_moresetting;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view
      // carries the id, which is what each check tests.
      Button btnMoresetting = ViewBindings.findChildViewById(rootView, id);
      if (btnMoresetting == null) {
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

      id = R.id.btn_showauthor;
      Button btnShowauthor = ViewBindings.findChildViewById(rootView, id);
      if (btnShowauthor == null) {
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

      id = R.id.inscriberscale;
      SeekBar inscriberscale = ViewBindings.findChildViewById(rootView, id);
      if (inscriberscale == null) {
        break missingId;
      }

      id = R.id.inscriberscale_large;
      ImageView inscriberscaleLarge = ViewBindings.findChildViewById(rootView, id);
      if (inscriberscaleLarge == null) {
        break missingId;
      }

      id = R.id.inscriberscale_less;
      ImageView inscriberscaleLess = ViewBindings.findChildViewById(rootView, id);
      if (inscriberscaleLess == null) {
        break missingId;
      }

      id = R.id.inscriberscaleview;
      LinearLayout inscriberscaleview = ViewBindings.findChildViewById(rootView, id);
      if (inscriberscaleview == null) {
        break missingId;
      }

      id = R.id.inscribertopmargins;
      SeekBar inscribertopmargins = ViewBindings.findChildViewById(rootView, id);
      if (inscribertopmargins == null) {
        break missingId;
      }

      id = R.id.inscribertopmargins_large;
      ImageView inscribertopmarginsLarge = ViewBindings.findChildViewById(rootView, id);
      if (inscribertopmarginsLarge == null) {
        break missingId;
      }

      id = R.id.inscribertopmargins_less;
      ImageView inscribertopmarginsLess = ViewBindings.findChildViewById(rootView, id);
      if (inscribertopmarginsLess == null) {
        break missingId;
      }

      id = R.id.inscribertopmarginsview;
      LinearLayout inscribertopmarginsview = ViewBindings.findChildViewById(rootView, id);
      if (inscribertopmarginsview == null) {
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
      // Fetched as a plain View because the nested binding takes the view and resolves its own
      // children. The null check still runs here, so this class reports title_view itself when it
      // is absent.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Reached only after every other lookup in the block succeeded, so nothing checked here can
      // fail after the nested binding has been built.
      TitleViewEditBinding binding_titleView = TitleViewEditBinding.bind(titleView);

      // Reached only when every lookup succeeded. The cast of rootView is the last step that can
      // fail.
      return new ActivityJizhishufaBinding((LinearLayout) rootView, btnMoresetting, btnSaveiamge,
          btnShareiamge, btnShowauthor, btnUsescore, btnVip, failtip, inscriberscale,
          inscriberscaleLarge, inscriberscaleLess, inscriberscaleview, inscribertopmargins,
          inscribertopmarginsLarge, inscribertopmarginsLess, inscribertopmarginsview, layoutimage,
          layoutimagebackground, layoutimagebackgroundframe, layoutresultimage, layoutscaleLarge,
          layoutscaleLess, percnet, scoreView, scoreshowall, shafaresultscrollView,
          shafashowallbuttom, shafashowalltop, binding_titleView);
    }
    // Reached only through a break. getResourceName turns the int id into a readable
    // package:type/entry name, and throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view yields no partial binding: the caller gets this exception
    // instead of an object with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
