/*
 * Gives typed access to a RecyclerView and the SpringView around it, under a RelativeLayout root.
 * inflate creates the view tree and delegates to bind. bind looks up both children by id and fails
 * fast with the name of the one it cannot find, so a returned binding never holds a null view.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.liaoinstan.springview.widget.SpringView;

/**
 * Binds R.layout.fragment_comment: a SpringView around the comment list.
 */
public final class FragmentCommentBinding implements ViewBinding {
  /**
   * The view a caller places in its own hierarchy; no other code here touches it after
   * construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final SpringView springView;

  private FragmentCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView commentList, @NonNull SpringView springView) {
    this.rootView = rootView;
    this.commentList = commentList;
    this.springView = springView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only sizes the root's LayoutParams. Attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, comment_list then springView. A break leaves id at the failing
    // lookup, so only the first missing view is reported.
    missingId: {
      id = R.id.comment_list;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.springView;
      SpringView springView = ViewBindings.findChildViewById(rootView, id);
      if (springView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCommentBinding((RelativeLayout) rootView, commentList, springView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
