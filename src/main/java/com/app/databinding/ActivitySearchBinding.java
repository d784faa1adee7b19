/*
 * Binds the activity_search layout's views to typed fields: an EditText, two ImageViews, a
 * TextView, a LinearLayout, a SmartRefreshLayout and a ViewPager. inflate turns the layout into a
 * view tree without attaching it and passes the root to bind. bind checks seven IDs in a fixed
 * order and either returns an instance with all of them set or throws. Callers may also hand bind
 * an already inflated root, as long as its outermost view is a LinearLayout.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySearchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView editClear;

  public final EditText edtSearchSearchText;

  public final LinearLayout llSearchInput;

  public final SmartRefreshLayout smartrefreshLayout;

  public final ImageView tou;

  public final TextView tvSearchCancel;

  public final ViewPager vpHomeViewpager;

  private ActivitySearchBinding(LinearLayout rootView, ImageView editClear,
      EditText edtSearchSearchText, LinearLayout llSearchInput, SmartRefreshLayout smartrefreshLayout,
      ImageView tou, TextView tvSearchCancel, ViewPager vpHomeViewpager) {
    this.rootView = rootView;
    this.editClear = editClear;
    this.edtSearchSearchText = edtSearchSearchText;
    this.llSearchInput = llSearchInput;
    this.smartrefreshLayout = smartrefreshLayout;
    this.tou = tou;
    this.tvSearchCancel = tvSearchCancel;
    this.vpHomeViewpager = vpHomeViewpager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySearchBinding inflate(LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent-derived layout
    // params and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySearchBinding bind(View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For example, if
    // edt_search_search_text is missing, id still holds R.id.edt_search_search_text, the remaining
    // five lookups are skipped, and the exception message ends with that ID's resource name.
    missingId: {
      id = R.id.edit_clear;
      ImageView editClear = ViewBindings.findChildViewById(rootView, id);
      if (editClear == null) {
        break missingId;
      }

      id = R.id.edt_search_search_text;
      EditText edtSearchSearchText = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchSearchText == null) {
        break missingId;
      }

      id = R.id.ll_search_input;
      LinearLayout llSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (llSearchInput == null) {
        break missingId;
      }

      id = R.id.smartrefreshLayout;
      SmartRefreshLayout smartrefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshLayout == null) {
        break missingId;
      }

      id = R.id.tou;
      ImageView tou = ViewBindings.findChildViewById(rootView, id);
      if (tou == null) {
        break missingId;
      }

      id = R.id.tv_search_cancel;
      TextView tvSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      id = R.id.vp_home_viewpager;
      ViewPager vpHomeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpHomeViewpager == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost view is a LinearLayout. A different root type
      // fails here with a ClassCastException rather than at a lookup.
      return new ActivitySearchBinding((LinearLayout) rootView, editClear, edtSearchSearchText,
          llSearchInput, smartrefreshLayout, tou, tvSearchCancel, vpHomeViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
