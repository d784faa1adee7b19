/*
 * Binds R.layout.activity_authorlist, exposing a StickyListHeadersListView, a TextView, a
 * ClearEditText, a SideBar and the included title layout wrapped as a TitleViewNoneBinding.
 * inflate builds the tree and forwards it to bind. bind resolves the children one by one, wraps
 * the include last, then hands everything to the private constructor, so all fields are set and
 * non-null once an instance exists.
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
import com.app.shufa.author.ClearEditText;
import com.app.shufa.author.SideBar;
import com.app.shufa.author.stickylistheaders.StickyListHeadersListView;

public final class ActivityAuthorlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StickyListHeadersListView countryLvcountry;

  @NonNull
  public final TextView dialog;

  @NonNull
  public final ClearEditText filterEdit;

  @NonNull
  public final SideBar sidrbar;

  @NonNull
  public final TitleViewNoneBinding titleView;

  private ActivityAuthorlistBinding(@NonNull LinearLayout rootView,
      @NonNull StickyListHeadersListView countryLvcountry, @NonNull TextView dialog,
      @NonNull ClearEditText filterEdit, @NonNull SideBar sidrbar,
      @NonNull TitleViewNoneBinding titleView) {
    this.rootView = rootView;
    this.countryLvcountry = countryLvcountry;
    this.dialog = dialog;
    this.filterEdit = filterEdit;
    this.sidrbar = sidrbar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the inflated root's layout parameters; attachToParent
    // decides just after whether the root is added to it.
    View root = inflater.inflate(R.layout.activity_authorlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorlistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run from country_lvcountry to title_view. If sidrbar is missing while the first
    // three exist, the break leaves id at R.id.sidrbar, the message carries that resource name,
    // and title_view is never searched.
    missingId: {
      id = R.id.country_lvcountry;
      StickyListHeadersListView countryLvcountry = ViewBindings.findChildViewById(rootView, id);
      if (countryLvcountry == null) {
        break missingId;
      }

      id = R.id.dialog;
      TextView dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.filter_edit;
      ClearEditText filterEdit = ViewBindings.findChildViewById(rootView, id);
      if (filterEdit == null) {
        break missingId;
      }

      id = R.id.sidrbar;
      SideBar sidrbar = ViewBindings.findChildViewById(rootView, id);
      if (sidrbar == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Only an include that was found is passed to TitleViewNoneBinding.bind, so this method
      // never hands it null.
      TitleViewNoneBinding binding_titleView = TitleViewNoneBinding.bind(titleView);

      // rootView must be a LinearLayout for this cast to succeed.
      return new ActivityAuthorlistBinding((LinearLayout) rootView, countryLvcountry, dialog,
          filterEdit, sidrbar, binding_titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
