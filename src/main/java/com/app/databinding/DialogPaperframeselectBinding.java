/*
 * Exposes five views of a layout with a LinearLayout root as typed fields, among them a
 * HorizontalRefreshLayout and a RecyclerView. inflate builds the views and passes the root to
 * bind. bind finds every child by id, stops at the first one that is absent and throws a
 * NullPointerException naming it. Instances come only from bind, so a binding never holds a null
 * field.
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

/**
 * Binds R.layout.dialog_paperframeselect, the bottom sheet that lists paper frames in a
 * HorizontalRefreshLayout. btnVip is a LinearLayout, not a TextView like the other buttons.
 */
public final class DialogPaperframeselectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnPaperSelect;

  @NonNull
  public final LinearLayout btnVip;

  @NonNull
  public final HorizontalRefreshLayout refreshview;

  @NonNull
  public final RecyclerView rvDataList;

  private DialogPaperframeselectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnPaperSelect, @NonNull LinearLayout btnVip,
      @NonNull HorizontalRefreshLayout refreshview, @NonNull RecyclerView rvDataList) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPaperSelect = btnPaperSelect;
    this.btnVip = btnVip;
    this.refreshview = refreshview;
    this.rvDataList = rvDataList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so layout_ attributes on
   * the root are dropped and the view is returned unattached.
   */
  @NonNull
  public static DialogPaperframeselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaperframeselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_paperframeselect, parent, false);
    // Passing true for attachToParent with a null parent makes this line throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaperframeselectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // just searched for, so the remaining lookups and the return are skipped.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_paper_select;
      TextView btnPaperSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnPaperSelect == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      LinearLayout btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.refreshview;
      // findChildViewById is generic, so a view of a different class under this id fails here with
      // a ClassCastException instead of yielding null.
      HorizontalRefreshLayout refreshview = ViewBindings.findChildViewById(rootView, id);
      if (refreshview == null) {
        break missingId;
      }

      id = R.id.rv_dataList;
      RecyclerView rvDataList = ViewBindings.findChildViewById(rootView, id);
      if (rvDataList == null) {
        break missingId;
      }

      // Casting rootView throws a ClassCastException when the view passed to bind is not a
      // LinearLayout.
      return new DialogPaperframeselectBinding((LinearLayout) rootView, btnCancel, btnPaperSelect,
          btnVip, refreshview, rvDataList);
    }
    // getResourceName returns the full package:type/name form, so a missing RecyclerView gives a
    // message ending in id/rv_dataList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
