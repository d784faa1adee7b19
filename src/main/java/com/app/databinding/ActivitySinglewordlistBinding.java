/*
 * Gives typed access to the views of the activity_singlewordlist layout. Callers either inflate
 * the layout through an inflate overload or pass an already inflated root to bind. Both paths end
 * in bind, which looks up the eighteen child ids in a fixed order and passes them to the private
 * constructor only if all of them exist. The first id that is not found stops the lookups and is
 * named in a NullPointerException.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/**
 * 单字列表
 */

public final class ActivitySinglewordlistBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is typed LinearLayout because bind casts the root to
   * it, so a root of another type throws ClassCastException at that cast, after every child lookup
   * has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton caoshu;

  @NonNull
  public final RadioGroup fontGroup;

  @NonNull
  public final LinearLayout fontLayout;

  @NonNull
  public final RadioButton fontsize1;

  @NonNull
  public final RadioButton fontsize2;

  @NonNull
  public final RadioButton fontsize3;

  @NonNull
  public final RadioButton fontsize4;

  @NonNull
  public final RadioGroup fontsizeGroup;

  @NonNull
  public final LinearLayout fontsizeLayout;

  @NonNull
  public final RadioButton kaishu;

  @NonNull
  public final LinearLayout layoutimage;

  @NonNull
  public final LinearLayout layoutimagedest;

  @NonNull
  public final RadioButton lvshu;

  @NonNull
  public final LinearLayout scrollviewcontain;

  /**
   * A binding for the included title layout, not the included View itself; bind builds it with
   * TitleViewSaveBinding.bind from the view found under title_view.
   */
  @NonNull
  public final TitleViewSaveBinding titleView;

  @NonNull
  public final RadioButton weishu;

  @NonNull
  public final RadioButton xingshu;

  @NonNull
  public final RadioButton zhuanshu;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySinglewordlistBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton caoshu, @NonNull RadioGroup fontGroup,
      @NonNull LinearLayout fontLayout, @NonNull RadioButton fontsize1,
      @NonNull RadioButton fontsize2, @NonNull RadioButton fontsize3,
      @NonNull RadioButton fontsize4, @NonNull RadioGroup fontsizeGroup,
      @NonNull LinearLayout fontsizeLayout, @NonNull RadioButton kaishu,
      @NonNull LinearLayout layoutimage, @NonNull LinearLayout layoutimagedest,
      @NonNull RadioButton lvshu, @NonNull LinearLayout scrollviewcontain,
      @NonNull TitleViewSaveBinding titleView, @NonNull RadioButton weishu,
      @NonNull RadioButton xingshu, @NonNull RadioButton zhuanshu) {
    this.rootView = rootView;
    this.caoshu = caoshu;
    this.fontGroup = fontGroup;
    this.fontLayout = fontLayout;
    this.fontsize1 = fontsize1;
    this.fontsize2 = fontsize2;
    this.fontsize3 = fontsize3;
    this.fontsize4 = fontsize4;
    this.fontsizeGroup = fontsizeGroup;
    this.fontsizeLayout = fontsizeLayout;
    this.kaishu = kaishu;
    this.layoutimage = layoutimage;
    this.layoutimagedest = layoutimagedest;
    this.lvshu = lvshu;
    this.scrollviewcontain = scrollviewcontain;
    this.titleView = titleView;
    this.weishu = weishu;
    this.xingshu = xingshu;
    this.zhuanshu = zhuanshu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySinglewordlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySinglewordlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater returns the parent instead of
    // the new root when told to attach, and bind would then search and cast the wrong view. The
    // parent is still passed so that it shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_singlewordlist, parent, false);
    // Attaching is done by hand here, so attachToParent true needs a non-null parent, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child of rootView in the order below. If both kaishu and weishu were
   * absent, kaishu is checked first, so the exception names kaishu and weishu is never looked up.
   */
  @NonNull
  public static ActivitySinglewordlistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The block ends in a return, so the code after it runs only through a break from a failed
    // lookup, with id still holding that lookup's id.
    missingId: {
      id = R.id.caoshu;
      RadioButton caoshu = ViewBindings.findChildViewById(rootView, id);
      if (caoshu == null) {
        break missingId;
      }

      id = R.id.font_group;
      RadioGroup fontGroup = ViewBindings.findChildViewById(rootView, id);
      if (fontGroup == null) {
        break missingId;
      }

      id = R.id.font_layout;
      LinearLayout fontLayout = ViewBindings.findChildViewById(rootView, id);
      if (fontLayout == null) {
        break missingId;
      }

      id = R.id.fontsize1;
      RadioButton fontsize1 = ViewBindings.findChildViewById(rootView, id);
      if (fontsize1 == null) {
        break missingId;
      }

      id = R.id.fontsize2;
      RadioButton fontsize2 = ViewBindings.findChildViewById(rootView, id);
      if (fontsize2 == null) {
        break missingId;
      }

      id = R.id.fontsize3;
      RadioButton fontsize3 = ViewBindings.findChildViewById(rootView, id);
      if (fontsize3 == null) {
        break missingId;
      }

      id = R.id.fontsize4;
      RadioButton fontsize4 = ViewBindings.findChildViewById(rootView, id);
      if (fontsize4 == null) {
        break missingId;
      }

      id = R.id.fontsize_group;
      RadioGroup fontsizeGroup = ViewBindings.findChildViewById(rootView, id);
      if (fontsizeGroup == null) {
        break missingId;
      }

      id = R.id.fontsize_layout;
      LinearLayout fontsizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fontsizeLayout == null) {
        break missingId;
      }

      id = R.id.kaishu;
      RadioButton kaishu = ViewBindings.findChildViewById(rootView, id);
      if (kaishu == null) {
        break missingId;
      }

      id = R.id.layoutimage;
      LinearLayout layoutimage = ViewBindings.findChildViewById(rootView, id);
      if (layoutimage == null) {
        break missingId;
      }

      id = R.id.layoutimagedest;
      LinearLayout layoutimagedest = ViewBindings.findChildViewById(rootView, id);
      if (layoutimagedest == null) {
        break missingId;
      }

      id = R.id.lvshu;
      RadioButton lvshu = ViewBindings.findChildViewById(rootView, id);
      if (lvshu == null) {
        break missingId;
      }

      id = R.id.scrollviewcontain;
      LinearLayout scrollviewcontain = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewcontain == null) {
        break missingId;
      }

      id = R.id.title_view;
      // Found as a plain View because it is an included layout; TitleViewSaveBinding.bind then
      // runs only once the view is known to exist.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      TitleViewSaveBinding binding_titleView = TitleViewSaveBinding.bind(titleView);

      id = R.id.weishu;
      RadioButton weishu = ViewBindings.findChildViewById(rootView, id);
      if (weishu == null) {
        break missingId;
      }

      id = R.id.xingshu;
      RadioButton xingshu = ViewBindings.findChildViewById(rootView, id);
      if (xingshu == null) {
        break missingId;
      }

      id = R.id.zhuanshu;
      RadioButton zhuanshu = ViewBindings.findChildViewById(rootView, id);
      if (zhuanshu == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many of them share a type, so a
      // swap would still compile and bind the wrong view.
      return new ActivitySinglewordlistBinding((LinearLayout) rootView, caoshu, fontGroup,
          fontLayout, fontsize1, fontsize2, fontsize3, fontsize4, fontsizeGroup, fontsizeLayout,
          kaishu, layoutimage, layoutimagedest, lvshu, scrollviewcontain, binding_titleView, weishu,
          xingshu, zhuanshu);
    }
    // Turns the numeric id into its resource name, such as package:id/caoshu, so the message names
    // the layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
