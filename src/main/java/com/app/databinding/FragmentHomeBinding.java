/*
 * Holds typed references to the views of the fragment_home layout, so callers reach each child
 * without their own ID lookups. Either inflate overload inflates R.layout.fragment_home and passes
 * the root to bind, or a caller can call bind on a view it has already inflated. bind looks up all
 * thirteen child views by ID and builds the holder only after every lookup succeeds. A missing
 * view ends in an exception naming the first absent ID, so a returned binding has every field set.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

/**
 * Every public field is final and set once in the private constructor, so instances come only from
 * bind.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the layout's root LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final ImageView bannerimage;

  @NonNull
  public final TextView edtSearchSearchText;

  @NonNull
  public final RoundedImageView face;

  @NonNull
  public final ViewFlipper filpper;

  @NonNull
  public final LinearLayout hometabimagelayout;

  @NonNull
  public final LinearLayout hometabview;

  @NonNull
  public final RelativeLayout menu;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final SmartRefreshLayout smartrefreshLayout;

  @NonNull
  public final ViewPager vpHomeViewpager;

  /**
   * Stores references without checking them; bind has already verified that each one is non-null
   * before calling this.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull XBanner banner, @NonNull ImageView bannerimage,
      @NonNull TextView edtSearchSearchText, @NonNull RoundedImageView face,
      @NonNull ViewFlipper filpper, @NonNull LinearLayout hometabimagelayout,
      @NonNull LinearLayout hometabview, @NonNull RelativeLayout menu, @NonNull TextView name,
      @NonNull LinearLayout search, @NonNull SmartRefreshLayout smartrefreshLayout,
      @NonNull ViewPager vpHomeViewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.bannerimage = bannerimage;
    this.edtSearchSearchText = edtSearchSearchText;
    this.face = face;
    this.filpper = filpper;
    this.hometabimagelayout = hometabimagelayout;
    this.hometabview = hometabview;
    this.menu = menu;
    this.name = name;
    this.search = search;
    this.smartrefreshLayout = smartrefreshLayout;
    this.vpHomeViewpager = vpHomeViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets parent supply layout params, and it makes inflate return the
    // layout root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path
    // below.
    missingId: {
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null when
      // no view has the ID.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      XBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerimage;
      ImageView bannerimage = ViewBindings.findChildViewById(rootView, id);
      if (bannerimage == null) {
        break missingId;
      }

      id = R.id.edt_search_search_text;
      TextView edtSearchSearchText = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchSearchText == null) {
        break missingId;
      }

      id = R.id.face;
      RoundedImageView face = ViewBindings.findChildViewById(rootView, id);
      if (face == null) {
        break missingId;
      }

      id = R.id.filpper;
      ViewFlipper filpper = ViewBindings.findChildViewById(rootView, id);
      if (filpper == null) {
        break missingId;
      }

      id = R.id.hometabimagelayout;
      LinearLayout hometabimagelayout = ViewBindings.findChildViewById(rootView, id);
      if (hometabimagelayout == null) {
        break missingId;
      }

      id = R.id.hometabview;
      LinearLayout hometabview = ViewBindings.findChildViewById(rootView, id);
      if (hometabview == null) {
        break missingId;
      }

      id = R.id.menu;
      RelativeLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.smartrefreshLayout;
      SmartRefreshLayout smartrefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshLayout == null) {
        break missingId;
      }

      id = R.id.vp_home_viewpager;
      ViewPager vpHomeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpHomeViewpager == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other type throws
      // ClassCastException, but only after all thirteen lookups have passed.
      return new FragmentHomeBinding((LinearLayout) rootView, appBarLayout, banner, bannerimage,
          edtSearchSearchText, face, filpper, hometabimagelayout, hometabview, menu, name, search,
          smartrefreshLayout, vpHomeViewpager);
    }
    // For example, if the layout lacks the banner view, checking stops at the second lookup with
    // id set to R.id.banner, and getResourceName turns it into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
