/*
 * Wraps the item_trace layout: a LinearLayout root with two RelativeLayouts, rlCenter and
 * rlTimeline, four TextViews, and tvDot, which is held only as a plain View. Both inflate
 * overloads finish in bind, which is also the entry point for a root inflated elsewhere. bind
 * looks up seven children one after another and constructs the object only when none is missing,
 * so each public field is non-null.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class ItemTraceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final RelativeLayout rlTimeline;

  @NonNull
  public final TextView tvAcceptStation;

  @NonNull
  public final TextView tvAcceptTime;

  /**
   * Typed as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tvDot;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvTopLine;

  private ItemTraceBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlCenter,
      @NonNull RelativeLayout rlTimeline, @NonNull TextView tvAcceptStation,
      @NonNull TextView tvAcceptTime, @NonNull View tvDot, @NonNull TextView tvNew,
      @NonNull TextView tvTopLine) {
    this.rootView = rootView;
    this.rlCenter = rlCenter;
    this.rlTimeline = rlTimeline;
    this.tvAcceptStation = tvAcceptStation;
    this.tvAcceptTime = tvAcceptTime;
    this.tvDot = tvDot;
    this.tvNew = tvNew;
    this.tvTopLine = tvTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTraceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the result is the item root, then attaches it if asked.
   * attachToParent true with a null parent throws on addView.
   */
  @NonNull
  public static ItemTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTraceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Order matters for diagnostics: with tvAcceptTime and tvTopLine both gone, the exception
    // names tvAcceptTime, the earlier lookup.
    missingId: {
      id = R.id.rlCenter;
      RelativeLayout rlCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.rlTimeline;
      RelativeLayout rlTimeline = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeline == null) {
        break missingId;
      }

      id = R.id.tvAcceptStation;
      TextView tvAcceptStation = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptStation == null) {
        break missingId;
      }

      id = R.id.tvAcceptTime;
      TextView tvAcceptTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptTime == null) {
        break missingId;
      }

      id = R.id.tvDot;
      View tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      // The resource id is tv_new, unlike the field name, so a missing view is reported as tv_new,
      // not tvNew.
      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tvTopLine;
      TextView tvTopLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLine == null) {
        break missingId;
      }

      // Reached only once all seven lookups succeed; the cast requires a LinearLayout root.
      return new ItemTraceBinding((LinearLayout) rootView, rlCenter, rlTimeline, tvAcceptStation,
          tvAcceptTime, tvDot, tvNew, tvTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
