/*
 * Gives typed references to the views of the activity_sign layout: the btnSign button, the
 * signnote text, a scroll view with its inner container, an image container and the shared title
 * bar. inflate builds the tree and passes it to bind. bind resolves six required ids in order and
 * throws, naming the first one it cannot find.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/**
 * The fields are final and are filled only by the private constructor with views that bind has
 * checked for null.
 */
public final class ActivitySignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final LinearLayout layoutimage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout scrollviewcontain;

  @NonNull
  public final TextView signnote;

  /**
   * This is a nested binding for the included title_view; the title bar's own views are reached
   * through it.
   */
  @NonNull
  public final TitleViewNoneBinding titleView;

  private ActivitySignBinding(@NonNull LinearLayout rootView, @NonNull Button btnSign,
      @NonNull LinearLayout layoutimage, @NonNull ScrollView scrollView,
      @NonNull LinearLayout scrollviewcontain, @NonNull TextView signnote,
      @NonNull TitleViewNoneBinding titleView) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.layoutimage = layoutimage;
    this.scrollView = scrollView;
    this.scrollviewcontain = scrollviewcontain;
    this.signnote = signnote;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that only the explicit addView below can attach the tree.
    // Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    // A failed lookup breaks out with id still set to the view that was missing. Only when all six
    // are found is the binding constructed.
    missingId: {
      id = R.id.btn_sign;
      Button btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.layoutimage;
      LinearLayout layoutimage = ViewBindings.findChildViewById(rootView, id);
      if (layoutimage == null) {
        break missingId;
      }

      // Checks stop at the first miss. If btn_sign and layoutimage are found but scrollView is
      // not, the error names scrollView, and scrollviewcontain, signnote and title_view are never
      // looked up.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollviewcontain;
      LinearLayout scrollviewcontain = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewcontain == null) {
        break missingId;
      }

      id = R.id.signnote;
      TextView signnote = ViewBindings.findChildViewById(rootView, id);
      if (signnote == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      TitleViewNoneBinding binding_titleView = TitleViewNoneBinding.bind(titleView);

      // The root must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // has succeeded.
      return new ActivitySignBinding((LinearLayout) rootView, btnSign, layoutimage, scrollView,
          scrollviewcontain, signnote, binding_titleView);
    }
    // getResourceName turns the failed id into its "package:type/entry" name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
