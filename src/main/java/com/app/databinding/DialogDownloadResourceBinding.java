/*
 * Gives typed access to the dialog_download_resource layout: a RelativeLayout root with five
 * Buttons, two LinearLayouts and six TextViews. inflate creates the views and calls bind. bind
 * resolves all thirteen ids one after another and only then calls the private constructor, so each
 * public field is set once and is never null. Any id absent from the layout stops the whole
 * binding with an exception naming that id.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class DialogDownloadResourceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button close1;

  @NonNull
  public final Button close2;

  @NonNull
  public final Button copyPassword1;

  @NonNull
  public final Button copyUrl1;

  @NonNull
  public final Button copyUrl2;

  @NonNull
  public final LinearLayout layoutResource1;

  @NonNull
  public final LinearLayout layoutResource2;

  @NonNull
  public final TextView password1;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView url1;

  @NonNull
  public final TextView url2;

  @NonNull
  public final TextView webname1;

  /**
   * Fields are stored as given. The constructor is private, so the only way to get an instance is
   * through bind, which has already checked every argument.
   */
  private DialogDownloadResourceBinding(@NonNull RelativeLayout rootView, @NonNull Button close1,
      @NonNull Button close2, @NonNull Button copyPassword1, @NonNull Button copyUrl1,
      @NonNull Button copyUrl2, @NonNull LinearLayout layoutResource1,
      @NonNull LinearLayout layoutResource2, @NonNull TextView password1, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull TextView url1, @NonNull TextView url2,
      @NonNull TextView webname1) {
    this.rootView = rootView;
    this.close1 = close1;
    this.close2 = close2;
    this.copyPassword1 = copyPassword1;
    this.copyUrl1 = copyUrl1;
    this.copyUrl2 = copyUrl2;
    this.layoutResource1 = layoutResource1;
    this.layoutResource2 = layoutResource2;
    this.password1 = password1;
    this.title1 = title1;
    this.title2 = title2;
    this.url1 = url1;
    this.url2 = url2;
    this.webname1 = webname1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no parent to turn them into
    // LayoutParams, and whoever adds the view later decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that LayoutParams matching it are built from the layout's
    // attributes. Attachment happens separately below, so bind receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.dialog_download_resource, parent, false);
    // With attachToParent true, a null parent causes a NullPointerException at addView, so callers
    // passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of the field names, starting with close1. The order only
   * decides which id is reported when several are missing, because the first gap ends the block.
   */
  @NonNull
  public static DialogDownloadResourceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.close1;
      Button close1 = ViewBindings.findChildViewById(rootView, id);
      if (close1 == null) {
        break missingId;
      }

      id = R.id.close2;
      Button close2 = ViewBindings.findChildViewById(rootView, id);
      if (close2 == null) {
        break missingId;
      }

      id = R.id.copy_password1;
      Button copyPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (copyPassword1 == null) {
        break missingId;
      }

      id = R.id.copy_url1;
      Button copyUrl1 = ViewBindings.findChildViewById(rootView, id);
      if (copyUrl1 == null) {
        break missingId;
      }

      id = R.id.copy_url2;
      Button copyUrl2 = ViewBindings.findChildViewById(rootView, id);
      if (copyUrl2 == null) {
        break missingId;
      }

      id = R.id.layout_resource1;
      LinearLayout layoutResource1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutResource1 == null) {
        break missingId;
      }

      id = R.id.layout_resource2;
      LinearLayout layoutResource2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutResource2 == null) {
        break missingId;
      }

      id = R.id.password1;
      TextView password1 = ViewBindings.findChildViewById(rootView, id);
      if (password1 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.url1;
      TextView url1 = ViewBindings.findChildViewById(rootView, id);
      if (url1 == null) {
        break missingId;
      }

      id = R.id.url2;
      TextView url2 = ViewBindings.findChildViewById(rootView, id);
      if (url2 == null) {
        break missingId;
      }

      id = R.id.webname1;
      TextView webname1 = ViewBindings.findChildViewById(rootView, id);
      if (webname1 == null) {
        break missingId;
      }

      // All thirteen views have been found at this point, but the cast still requires the root
      // itself to be a RelativeLayout.
      return new DialogDownloadResourceBinding((RelativeLayout) rootView, close1, close2,
          copyPassword1, copyUrl1, copyUrl2, layoutResource1, layoutResource2, password1, title1,
          title2, url1, url2, webname1);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/name, so a
    // missing password1, for example, is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
