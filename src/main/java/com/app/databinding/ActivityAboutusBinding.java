/*
 * Binds the view tree of R.layout.activity_aboutus, whose root must be a LinearLayout, to a holder
 * that exposes its one included title layout as a TitleViewNoneBinding. The inflate methods build
 * the tree and pass it to bind, or a caller hands an existing tree straight to bind. bind finds
 * the child before the private constructor runs, so every instance it returns holds non-null
 * views.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class ActivityAboutusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleViewNoneBinding titleView;

  private ActivityAboutusBinding(@NonNull LinearLayout rootView,
      @NonNull TitleViewNoneBinding titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout parameters without adding the view;
    // attachment is then done by hand below, so a parent can shape the root without holding it.
    View root = inflater.inflate(R.layout.activity_aboutus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The included layout gets its own binding, so callers reach its children through titleView
      // rather than through a plain View.
      TitleViewNoneBinding binding_titleView = TitleViewNoneBinding.bind(titleView);

      // If the layout's root element is not a LinearLayout, this cast throws ClassCastException
      // even though the child was found.
      return new ActivityAboutusBinding((LinearLayout) rootView, binding_titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
