/*
 * Binds the activity_main layout under a RelativeLayout root: a fragment container, tab
 * RadioButtons, their RadioGroup and two image views. A caller either inflates through inflate,
 * which passes the root to bind, or calls bind on an existing root. bind looks up all ten ids in a
 * fixed order and builds the binding only when every one is found. A missing id makes bind throw a
 * NullPointerException naming the first one not found.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.lib.view.AppRadioButton;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RadioButton tabFirst;

  /**
   * Declared with the AppRadioButton type, unlike the other tabs. The view at tab_five must be
   * that class, or bind fails with ClassCastException when assigning the lookup.
   */
  @NonNull
  public final AppRadioButton tabFive;

  @NonNull
  public final RadioButton tabFour;

  @NonNull
  public final RadioButton tabFour2;

  @NonNull
  public final ImageView tabMiddle;

  @NonNull
  public final RadioButton tabSecond;

  @NonNull
  public final RadioButton tabThird;

  @NonNull
  public final RadioGroup tabsRg;

  @NonNull
  public final ImageView tou;

  /**
   * Private. bind is the only caller and passes views that have each been checked for null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull RadioButton tabFirst,
      @NonNull AppRadioButton tabFive, @NonNull RadioButton tabFour, @NonNull RadioButton tabFour2,
      @NonNull ImageView tabMiddle, @NonNull RadioButton tabSecond, @NonNull RadioButton tabThird,
      @NonNull RadioGroup tabsRg, @NonNull ImageView tou) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.tabFirst = tabFirst;
    this.tabFive = tabFive;
    this.tabFour = tabFour;
    this.tabFour2 = tabFour2;
    this.tabMiddle = tabMiddle;
    this.tabSecond = tabSecond;
    this.tabThird = tabThird;
    this.tabsRg = tabsRg;
    this.tou = tou;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the RelativeLayout root itself, which bind then
    // casts. Passing true here would return parent instead.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order below, and the first null breaks out with id still holding that
    // view's id. For example, if tab_four2 is absent, the message names tab_four2 even if
    // tab_middle is absent too.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tab_first;
      RadioButton tabFirst = ViewBindings.findChildViewById(rootView, id);
      if (tabFirst == null) {
        break missingId;
      }

      id = R.id.tab_five;
      AppRadioButton tabFive = ViewBindings.findChildViewById(rootView, id);
      if (tabFive == null) {
        break missingId;
      }

      id = R.id.tab_four;
      RadioButton tabFour = ViewBindings.findChildViewById(rootView, id);
      if (tabFour == null) {
        break missingId;
      }

      id = R.id.tab_four2;
      RadioButton tabFour2 = ViewBindings.findChildViewById(rootView, id);
      if (tabFour2 == null) {
        break missingId;
      }

      id = R.id.tab_middle;
      ImageView tabMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tabMiddle == null) {
        break missingId;
      }

      id = R.id.tab_second;
      RadioButton tabSecond = ViewBindings.findChildViewById(rootView, id);
      if (tabSecond == null) {
        break missingId;
      }

      id = R.id.tab_third;
      RadioButton tabThird = ViewBindings.findChildViewById(rootView, id);
      if (tabThird == null) {
        break missingId;
      }

      id = R.id.tabs_rg;
      RadioGroup tabsRg = ViewBindings.findChildViewById(rootView, id);
      if (tabsRg == null) {
        break missingId;
      }

      id = R.id.tou;
      ImageView tou = ViewBindings.findChildViewById(rootView, id);
      if (tou == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, fragmentContainer, tabFirst,
          tabFive, tabFour, tabFour2, tabMiddle, tabSecond, tabThird, tabsRg, tou);
    }
    // getResourceName gives the readable package:id/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
