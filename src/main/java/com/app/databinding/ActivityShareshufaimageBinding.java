/*
 * Binds the activity_shareshufaimage layout's views to typed fields under a LinearLayout root,
 * among them a ScrollView, a RecyclerView, an EditText and three ImageViews. inflate builds the
 * tree and passes its root to bind, which resolves the ten child IDs in field order. bind
 * constructs the binding only when all ten are present. The first missing ID aborts binding with a
 * NullPointerException that names it, so no partly filled instance is returned.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class ActivityShareshufaimageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout back;

  public final ImageView image;

  public final LinearLayout layoutImage;

  public final RelativeLayout moreSetting;

  public final EditText note;

  public final ImageView qr;

  /**
   * Only the RecyclerView reference is held. This binding sets neither an adapter nor a layout
   * manager on it, so the caller must provide both before any items appear.
   */
  public final RecyclerView rvAppList;

  public final ScrollView scrollView;

  public final TextView title;

  public final ImageView tou;

  private ActivityShareshufaimageBinding(LinearLayout rootView, RelativeLayout back, ImageView image,
      LinearLayout layoutImage, RelativeLayout moreSetting, EditText note, ImageView qr,
      RecyclerView rvAppList, ScrollView scrollView, TextView title, ImageView tou) {
    this.rootView = rootView;
    this.back = back;
    this.image = image;
    this.layoutImage = layoutImage;
    this.moreSetting = moreSetting;
    this.note = note;
    this.qr = qr;
    this.rvAppList = rvAppList;
    this.scrollView = scrollView;
    this.title = title;
    this.tou = tou;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityShareshufaimageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Unlike inflate(inflater), this form can give the root parent-based layout params.
   * parent.addView is called only when attachToParent is true, so a null parent is acceptable only
   * when that flag is false.
   */
  public static ActivityShareshufaimageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shareshufaimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityShareshufaimageBinding bind(View rootView) {
    int id;
    // Worked case: if note is missing, id holds R.id.note after four successful lookups (back,
    // image, layout_image, more_setting). The break then skips qr through tou, and the thrown
    // message ends with the note entry's name.
    missingId: {
      id = R.id.back;
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_image;
      LinearLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.more_setting;
      RelativeLayout moreSetting = ViewBindings.findChildViewById(rootView, id);
      if (moreSetting == null) {
        break missingId;
      }

      id = R.id.note;
      EditText note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.qr;
      ImageView qr = ViewBindings.findChildViewById(rootView, id);
      if (qr == null) {
        break missingId;
      }

      id = R.id.rv_appList;
      RecyclerView rvAppList = ViewBindings.findChildViewById(rootView, id);
      if (rvAppList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tou;
      ImageView tou = ViewBindings.findChildViewById(rootView, id);
      if (tou == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout to match getRoot's return type. bind on a root of another
      // type throws a ClassCastException here, even after all ten lookups pass.
      return new ActivityShareshufaimageBinding((LinearLayout) rootView, back, image, layoutImage,
          moreSetting, note, qr, rvAppList, scrollView, title, tou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
