/*
 * Binds the activity_notice layout: three TextViews and an included header bound through
 * TitleViewNoneBinding. inflate builds the tree, detached unless attachToParent is set, and hands
 * the layout root to bind. bind fills all the final fields at once, or throws if a required ID is
 * absent.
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

public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final TextView noticeDate;

  @NonNull
  public final TextView noticeTitle;

  /**
   * Nested binding for the header; its views are reached through this object, not as fields of
   * this class.
   */
  @NonNull
  public final TitleViewNoneBinding titleView;

  private ActivityNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView noticeContent,
      @NonNull TextView noticeDate, @NonNull TextView noticeTitle,
      @NonNull TitleViewNoneBinding titleView) {
    this.rootView = rootView;
    this.noticeContent = noticeContent;
    this.noticeDate = noticeDate;
    this.noticeTitle = noticeTitle;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created detached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build layout params for it, while keeping
    // root as the layout's top view for bind.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If only notice_title is absent, the first two lookups succeed and id is set to
    // R.id.notice_title. The break then skips title_view, and the message names notice_title.
    missingId: {
      id = R.id.notice_content;
      TextView noticeContent = ViewBindings.findChildViewById(rootView, id);
      if (noticeContent == null) {
        break missingId;
      }

      id = R.id.notice_date;
      TextView noticeDate = ViewBindings.findChildViewById(rootView, id);
      if (noticeDate == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      TitleViewNoneBinding binding_titleView = TitleViewNoneBinding.bind(titleView);

      return new ActivityNoticeBinding((LinearLayout) rootView, noticeContent, noticeDate,
          noticeTitle, binding_titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
