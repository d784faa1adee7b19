/*
 * Binds a layout with a LinearLayout root that holds a cancel TextView and a RecyclerView. inflate
 * creates the views and delegates to bind. bind finds both ids in order and throws a
 * NullPointerException naming the first one that is absent. Instances come only from bind, so
 * neither field is null.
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

/**
 * Binds R.layout.dialog_share: the grid of share targets and the cancel button.
 */
public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RecyclerView rvAppList;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull RecyclerView rvAppList) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.rvAppList = rvAppList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, the root has no container LayoutParams and is not added to any
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attachToRoot is false; the parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    // A null parent with this flag set throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a missing rv_appList leaves id as R.id.rv_appList at the
    // break, and the throw reports that name.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rv_appList;
      RecyclerView rvAppList = ViewBindings.findChildViewById(rootView, id);
      if (rvAppList == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws a ClassCastException.
      return new DialogShareBinding((LinearLayout) rootView, btnCancel, rvAppList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
