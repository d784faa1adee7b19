/*
 * Binds the three children of the fragment_home_newlist layout (a RecyclerView, a LinearLayout and
 * a SpringView) under a RelativeLayout root. The inflate overloads inflate the layout and hand its
 * root to bind. bind looks up each child in turn and builds the holder only when all three are
 * found; otherwise it throws with the name of the first missing ID.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.liaoinstan.springview.widget.SpringView;

public final class FragmentHomeNewlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView homeNewList;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final SpringView springView;

  private FragmentHomeNewlistBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView homeNewList, @NonNull LinearLayout llNoData,
      @NonNull SpringView springView) {
    this.rootView = rootView;
    this.homeNewList = homeNewList;
    this.llNoData = llNoData;
    this.springView = springView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attaching is done separately
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_newlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewlistBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so a break leaves id naming the view that was
    // missing.
    missingId: {
      id = R.id.home_new_list;
      RecyclerView homeNewList = ViewBindings.findChildViewById(rootView, id);
      if (homeNewList == null) {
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

      // rootView must be a RelativeLayout, otherwise this cast throws ClassCastException after the
      // lookups succeed.
      return new FragmentHomeNewlistBinding((RelativeLayout) rootView, homeNewList, llNoData,
          springView);
    }
    // If, say, only springView is absent, id is R.id.springView here and the message reports that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
