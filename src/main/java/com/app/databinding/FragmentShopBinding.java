/*
 * Exposes six views under a LinearLayout root: a back container, a button, a TabLayout, a title
 * text, an ImageView and a ViewPager. Both inflate overloads funnel into bind. bind resolves the
 * views one by one in field order and throws NullPointerException naming the first id it cannot
 * find, so a constructed binding always has all six set. The class stores only these final
 * references and changes no view state itself.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds R.layout.fragment_shop: the title bar, the hidden shop/exchange tabs and the pager.
 */
public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a RelativeLayout, so this is a container rather than a single widget; click handling
   * set on it covers everything inside.
   */
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final TabLayout tabShoptype;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView tou;

  @NonNull
  public final ViewPager viewpager;

  private FragmentShopBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout back,
      @NonNull Button btnChange, @NonNull TabLayout tabShoptype, @NonNull TextView title,
      @NonNull ImageView tou, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.back = back;
    this.btnChange = btnChange;
    this.tabShoptype = tabShoptype;
    this.title = title;
    this.tou = tou;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams come from a parent and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply LayoutParams without attaching;
    // attaching is done by addView, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are six lookups in fixed order. If tab_shoptype is absent, for example, the block
    // exits with id equal to R.id.tab_shoptype, and title, tou and viewpager are never searched.
    missingId: {
      id = R.id.back;
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_change;
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.tab_shoptype;
      TabLayout tabShoptype = ViewBindings.findChildViewById(rootView, id);
      if (tabShoptype == null) {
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

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new FragmentShopBinding((LinearLayout) rootView, back, btnChange, tabShoptype, title,
          tou, viewpager);
    }
    // The int id is turned into its full resource name so the message points at the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
