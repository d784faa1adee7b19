/*
 * Binds the activity_market layout under a LinearLayout root: a SlideRecyclerView list, a
 * SpringView and an included title bar. bind resolves the three ids in order, wraps the include in
 * TitleViewNoneBinding, and only then builds the object. A missing id makes bind throw, naming
 * that id.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.liaoinstan.springview.widget.SpringView;
import com.lib.view.SlideRecyclerView;

public final class ActivityMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlideRecyclerView marketList;

  @NonNull
  public final SpringView springView;

  /**
   * Nested binding for the title_view include, built in bind from the raw view.
   */
  @NonNull
  public final TitleViewNoneBinding titleView;

  private ActivityMarketBinding(@NonNull LinearLayout rootView,
      @NonNull SlideRecyclerView marketList, @NonNull SpringView springView,
      @NonNull TitleViewNoneBinding titleView) {
    this.rootView = rootView;
    this.marketList = marketList;
    this.springView = springView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so a null result breaks out with id naming this view. If
      // market_list is missing, the message names market_list and springView is never looked up.
      id = R.id.market_list;
      SlideRecyclerView marketList = ViewBindings.findChildViewById(rootView, id);
      if (marketList == null) {
        break missingId;
      }

      id = R.id.springView;
      SpringView springView = ViewBindings.findChildViewById(rootView, id);
      if (springView == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      TitleViewNoneBinding binding_titleView = TitleViewNoneBinding.bind(titleView);

      // All three views were found. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ActivityMarketBinding((LinearLayout) rootView, marketList, springView,
          binding_titleView);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
