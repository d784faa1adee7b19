/*
 * Gives typed access to the views of the activity_suggesthistory layout: a SlideRecyclerView, a
 * LinearLayout named llNoData, a SpringView and an included title bound through
 * TitleViewNoneBinding. Inflation and binding follow one path. inflate creates the root, then bind
 * checks each of the four ids in order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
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

/**
 * 历史纪录
 */

public final class ActivitySuggesthistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlideRecyclerView historyList;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final SpringView springView;

  /**
   * Child binding created from the view under title_view; callers reach the title's views through
   * it.
   */
  @NonNull
  public final TitleViewNoneBinding titleView;

  private ActivitySuggesthistoryBinding(@NonNull LinearLayout rootView,
      @NonNull SlideRecyclerView historyList, @NonNull LinearLayout llNoData,
      @NonNull SpringView springView, @NonNull TitleViewNoneBinding titleView) {
    this.rootView = rootView;
    this.historyList = historyList;
    this.llNoData = llNoData;
    this.springView = springView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggesthistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggesthistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. It is not attached during inflation,
    // so the returned view is the layout root.
    View root = inflater.inflate(R.layout.activity_suggesthistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggesthistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Exits the block by break on the first failed lookup, leaving id set to that lookup's id for
    // the message below.
    missingId: {
      id = R.id.history_list;
      SlideRecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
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

      // Reached only when all four lookups have succeeded; the root itself must be a LinearLayout
      // or the cast throws ClassCastException.
      return new ActivitySuggesthistoryBinding((LinearLayout) rootView, historyList, llNoData,
          springView, binding_titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
