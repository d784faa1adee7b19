/*
 * Binds the activity_logisticsdetail layout: text views, a LinearLayout container, a ListView and
 * an included title bar wrapped in its own TitleViewNoneBinding. The inflate overloads create the
 * tree and hand its root to bind. bind resolves each required id in order, binds the include, and
 * only then builds the object. A missing id aborts bind with an exception naming it.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class ActivityLogisticsdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyorderid;

  @NonNull
  public final TextView logisticserrorinfo;

  @NonNull
  public final LinearLayout logisticserrorview;

  @NonNull
  public final TextView logisticsname;

  @NonNull
  public final TextView logisticsno;

  /**
   * Nested binding for the included title view. It is created during bind, before tracelist is
   * looked up.
   */
  @NonNull
  public final TitleViewNoneBinding titleView;

  @NonNull
  public final ListView tracelist;

  private ActivityLogisticsdetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView copyorderid, @NonNull TextView logisticserrorinfo,
      @NonNull LinearLayout logisticserrorview, @NonNull TextView logisticsname,
      @NonNull TextView logisticsno, @NonNull TitleViewNoneBinding titleView,
      @NonNull ListView tracelist) {
    this.rootView = rootView;
    this.copyorderid = copyorderid;
    this.logisticserrorinfo = logisticserrorinfo;
    this.logisticserrorview = logisticserrorview;
    this.logisticsname = logisticsname;
    this.logisticsno = logisticsno;
    this.titleView = titleView;
    this.tracelist = tracelist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards if asked, so bind gets the layout
    // root. Passing attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_logisticsdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsdetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets a failed lookup jump straight to the error path with id still set to
    // that view. For example, a missing logisticsname leaves id equal to R.id.logisticsname and
    // skips the remaining lookups.
    missingId: {
      id = R.id.copyorderid;
      TextView copyorderid = ViewBindings.findChildViewById(rootView, id);
      if (copyorderid == null) {
        break missingId;
      }

      id = R.id.logisticserrorinfo;
      TextView logisticserrorinfo = ViewBindings.findChildViewById(rootView, id);
      if (logisticserrorinfo == null) {
        break missingId;
      }

      id = R.id.logisticserrorview;
      LinearLayout logisticserrorview = ViewBindings.findChildViewById(rootView, id);
      if (logisticserrorview == null) {
        break missingId;
      }

      id = R.id.logisticsname;
      TextView logisticsname = ViewBindings.findChildViewById(rootView, id);
      if (logisticsname == null) {
        break missingId;
      }

      id = R.id.logisticsno;
      TextView logisticsno = ViewBindings.findChildViewById(rootView, id);
      if (logisticsno == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The raw include view becomes its own binding here, so the titleView field holds a
      // TitleViewNoneBinding rather than a View.
      TitleViewNoneBinding binding_titleView = TitleViewNoneBinding.bind(titleView);

      id = R.id.tracelist;
      ListView tracelist = ViewBindings.findChildViewById(rootView, id);
      if (tracelist == null) {
        break missingId;
      }

      // Every required view was found. The cast expects a LinearLayout root.
      return new ActivityLogisticsdetailBinding((LinearLayout) rootView, copyorderid,
          logisticserrorinfo, logisticserrorview, logisticsname, logisticsno, binding_titleView,
          tracelist);
    }
    // Reports the first missing id by its resource name, as a NullPointerException, rather than
    // returning a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
