/*
 * Binds the dialog_imagescale layout, a LinearLayout root holding an ImageView named close and a
 * PhotoView from the photoview library. inflate builds the tree and forwards its root to bind.
 * bind requires both children and then wraps them with the root in a new instance; if either is
 * absent, it throws with the missing id's name.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class DialogImagescaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final PhotoView photoView;

  private DialogImagescaleBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.close = close;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagescaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagescaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_imagescale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagescaleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // photo_view must inflate to a PhotoView or a subclass of it. A plain ImageView there would
      // fail the assignment with a ClassCastException.
      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The root must be a LinearLayout. A layout whose root has another type fails this cast even
      // after both children are found.
      return new DialogImagescaleBinding((LinearLayout) rootView, close, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
