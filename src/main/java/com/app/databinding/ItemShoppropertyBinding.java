/*
 * Wraps the property layout, holding its title text view and the flowlayout LinearLayout inside
 * it; both inflate overloads end in bind, which finds the two views and throws a
 * NullPointerException naming the first one absent.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/**
 * Binds R.layout.item_shopproperty: a property name and the row its options are added to.
 */
public final class ItemShoppropertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id under the root, so it is a separate LinearLayout from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout flowlayout;

  @NonNull
  public final TextView title;

  private ItemShoppropertyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flowlayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.flowlayout = flowlayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the row is added by hand when asked, so bind gets
    // the row, not parent, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shopproperty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppropertyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // flowlayout is looked up before title, and id keeps the last tried id for the error message
    // after a break.
    missingId: {
      id = R.id.flowlayout;
      LinearLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemShoppropertyBinding((LinearLayout) rootView, flowlayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
