/*
 * Turns R.layout.fragment_orderstate into an object with one typed field per required child view.
 * inflate builds the view tree and hands its root to bind, and callers that already hold an
 * inflated root call bind directly. bind looks up three children by id and builds an instance only
 * when all three are found, so every field is set and non-null. getRoot returns the RelativeLayout
 * those children were found under.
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

public final class FragmentOrderstateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final SpringView springView;

  private FragmentOrderstateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView orderList,
      @NonNull SpringView springView) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.orderList = orderList;
    this.springView = springView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderstateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters and the returned view is
    // the layout's own root, which bind needs. Attaching is done below instead. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_orderstate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderstateBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource id for the error message.
    int id;
    // A failed lookup breaks out of this block to the throw below, so only the first missing id in
    // lookup order is reported. For example, if ll_no_data exists but order_list does not, the
    // message names order_list and springView is never searched.
    missingId: {
      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.order_list;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.springView;
      SpringView springView = ViewBindings.findChildViewById(rootView, id);
      if (springView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root handed to bind is not a RelativeLayout.
      return new FragmentOrderstateBinding((RelativeLayout) rootView, llNoData, orderList,
          springView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
