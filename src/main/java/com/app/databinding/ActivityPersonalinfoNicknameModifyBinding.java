/*
 * Gives typed access to the views of R.layout.activity_personalinfo_nickname_modify: one EditText
 * and a nested TitleViewSaveBinding. inflate passes the inflated root to bind. bind makes two
 * lookups and throws a NullPointerException naming the first absent id. Otherwise it builds the
 * binding with the root cast to LinearLayout.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class ActivityPersonalinfoNicknameModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText name;

  /**
   * Typed as TitleViewSaveBinding, unlike the TitleViewNoneBinding title used by the other
   * screens, so its title children come from that class.
   */
  @NonNull
  public final TitleViewSaveBinding titleView;

  private ActivityPersonalinfoNicknameModifyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText name, @NonNull TitleViewSaveBinding titleView) {
    this.rootView = rootView;
    this.name = name;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalinfoNicknameModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalinfoNicknameModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the bound view is the root. Attaching with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.activity_personalinfo_nickname_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalinfoNicknameModifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // If name is absent, id is R.id.name at the break and title_view is never looked up.
    missingId: {
      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Anything thrown by this nested bind propagates out of this bind unchanged.
      TitleViewSaveBinding binding_titleView = TitleViewSaveBinding.bind(titleView);

      // The cast requires the layout's root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityPersonalinfoNicknameModifyBinding((LinearLayout) rootView, name,
          binding_titleView);
    }
    // Resolves the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
