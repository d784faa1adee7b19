/*
 * Binds a RecyclerView, the SpringView around it and a LinearLayout with id ll_no_data, all under
 * a RelativeLayout root. inflate builds the tree, and bind looks each view up by id, throwing with
 * the missing id's name instead of leaving a field null. The binding changes no visibility itself;
 * any switching between the list and ll_no_data happens in calling code.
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

/**
 * Binds R.layout.fragment_shopinfo: a SpringView around the product list, and the empty view.
 */
public final class FragmentShopinfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Required like the other fields: bind fails if the layout lacks ll_no_data, even when the view
   * would stay hidden.
   */
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final RecyclerView storeRecyclerview;

  private FragmentShopinfoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llNoData,
      @NonNull SpringView springView, @NonNull RecyclerView storeRecyclerview) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.springView = springView;
    this.storeRecyclerview = storeRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides LayoutParams; with attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_shopinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run ll_no_data, springView, store_recyclerview; id keeps the value of the failing
    // lookup, so the first missing view is the one reported and later ones are skipped.
    missingId: {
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

      id = R.id.store_recyclerview;
      RecyclerView storeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (storeRecyclerview == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a different root type in the layout throws
      // ClassCastException.
      return new FragmentShopinfoBinding((RelativeLayout) rootView, llNoData, springView,
          storeRecyclerview);
    }
    // Resolving the id to its resource name makes the error name the view instead of an opaque
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
