/*
 * Binds the dialog_mould_select layout, a LinearLayout root holding two TextViews, a nested
 * LinearLayout btnVip, a HorizontalRefreshLayout and a RecyclerView. inflate creates the views and
 * calls bind. bind resolves the five ids in turn and builds the holder only once all are present,
 * so the list and refresh container are always available to callers. The first missing id ends the
 * binding with an exception naming it.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;

public final class DialogMouldSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnMouldSelect;

  @NonNull
  public final LinearLayout btnVip;

  @NonNull
  public final HorizontalRefreshLayout refreshview;

  @NonNull
  public final RecyclerView rvDataList;

  private DialogMouldSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnMouldSelect, @NonNull LinearLayout btnVip,
      @NonNull HorizontalRefreshLayout refreshview, @NonNull RecyclerView rvDataList) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnMouldSelect = btnMouldSelect;
    this.btnVip = btnVip;
    this.refreshview = refreshview;
    this.rvDataList = rvDataList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMouldSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMouldSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mould_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMouldSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_mould_select;
      TextView btnMouldSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnMouldSelect == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      LinearLayout btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      // refreshview must be the HorizontalRefreshLayout type imported above or a subclass of it.
      // Any other view type under this id fails the assignment with a ClassCastException.
      id = R.id.refreshview;
      HorizontalRefreshLayout refreshview = ViewBindings.findChildViewById(rootView, id);
      if (refreshview == null) {
        break missingId;
      }

      // The id is rv_dataList with a capital L, and resource names are case-sensitive, so the
      // layout must use exactly this spelling.
      id = R.id.rv_dataList;
      RecyclerView rvDataList = ViewBindings.findChildViewById(rootView, id);
      if (rvDataList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot's return type. A layout with another
      // root type fails here after every child has been found.
      return new DialogMouldSelectBinding((LinearLayout) rootView, btnCancel, btnMouldSelect, btnVip,
          refreshview, rvDataList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
