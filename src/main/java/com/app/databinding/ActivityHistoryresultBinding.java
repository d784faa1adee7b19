/*
 * Binds the activity_historyresult layout to typed fields. It uses the same view types and ids as
 * the history binding, but inflates a different layout resource. inflate inflates the layout and
 * delegates to bind, which checks every required child and then calls the private constructor. The
 * fields are final and are set once. Each field is non-null after construction, because bind
 * refuses to build the holder while any view is missing.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityHistoryresultBinding implements ViewBinding {
  /**
   * bind fills this field with the very view it was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final RelativeLayout clearall;

  @NonNull
  public final SlideRecyclerView historyList;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView tou;

  private ActivityHistoryresultBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout back, @NonNull RelativeLayout clearall,
      @NonNull SlideRecyclerView historyList, @NonNull LinearLayout llNoData,
      @NonNull SpringView springView, @NonNull TextView title, @NonNull ImageView tou) {
    this.rootView = rootView;
    this.back = back;
    this.clearall = clearall;
    this.historyList = historyList;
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
  public static ActivityHistoryresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false during inflation so that the returned view is the layout root and
    // not the parent. The optional addView afterwards then attaches that same root. Calling with
    // attachToParent true and a null parent is not allowed.
    View root = inflater.inflate(R.layout.activity_historyresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryresultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block is left early by the first null lookup, which skips construction. Views
    // after a missing one are never looked up, so only one missing id is ever reported per call.
    missingId: {
      id = R.id.back;
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clearall;
      RelativeLayout clearall = ViewBindings.findChildViewById(rootView, id);
      if (clearall == null) {
        break missingId;
      }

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

      // All seven views were found at this point. The constructor only stores the references and
      // does no further checks.
      return new ActivityHistoryresultBinding((LinearLayout) rootView, back, clearall, historyList,
          llNoData, springView, title, tou);
    }
    // The message joins the fixed prefix with the resource name of the failing id, for example
    // package:id/history_list when that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
