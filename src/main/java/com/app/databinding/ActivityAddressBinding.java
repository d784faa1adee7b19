/*
 * Holds typed references to the seven child views of R.layout.activity_address, among them a
 * SlideRecyclerView and a SpringView, under a LinearLayout root. Views reach the holder one way:
 * inflate creates the tree and calls bind, or the caller calls bind on a tree it already has. bind
 * resolves each id in turn and only then calls the private constructor, so no instance it returns
 * carries a null field. getRoot returns the same LinearLayout that bind cast the root to.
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

import com.app.R;
import com.liaoinstan.springview.widget.SpringView;
import com.lib.view.SlideRecyclerView;

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button add;

  @NonNull
  public final SlideRecyclerView addressList;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView tou;

  private ActivityAddressBinding(@NonNull LinearLayout rootView, @NonNull Button add,
      @NonNull SlideRecyclerView addressList, @NonNull RelativeLayout back,
      @NonNull LinearLayout llNoData, @NonNull SpringView springView, @NonNull TextView title,
      @NonNull ImageView tou) {
    this.rootView = rootView;
    this.add = add;
    this.addressList = addressList;
    this.back = back;
    this.llNoData = llNoData;
    this.springView = springView;
    this.title = title;
    this.tou = tou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards limits parent's part in inflation to supplying
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in the order add, addressList, back, llNoData, springView, title, tou, and the
    // first null stops the search. For example, if only ll_no_data is absent, id still holds
    // R.id.ll_no_data at the break and the exception names that resource, while springView and the
    // later ids are never looked up.
    missingId: {
      id = R.id.add;
      Button add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.address_list;
      SlideRecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.back;
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      // The cast requires the layout root itself to be a LinearLayout; any other root type fails
      // here with ClassCastException rather than with the missing-view exception.
      return new ActivityAddressBinding((LinearLayout) rootView, add, addressList, back, llNoData,
          springView, title, tou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
