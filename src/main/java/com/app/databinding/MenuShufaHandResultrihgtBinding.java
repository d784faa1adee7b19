/*
 * Wraps the menu_shufa_hand_resultrihgt layout, a LinearLayout root with three Buttons:
 * btnPopPaper, btnPopPaperframe and btnPopShowall. The inflate overloads pass the new tree to
 * bind, which may also bind an existing root. bind confirms each button is present before
 * constructing, so the public fields are non-null.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class MenuShufaHandResultrihgtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPopPaper;

  @NonNull
  public final Button btnPopPaperframe;

  @NonNull
  public final Button btnPopShowall;

  private MenuShufaHandResultrihgtBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPopPaper, @NonNull Button btnPopPaperframe,
      @NonNull Button btnPopShowall) {
    this.rootView = rootView;
    this.btnPopPaper = btnPopPaper;
    this.btnPopPaperframe = btnPopPaperframe;
    this.btnPopShowall = btnPopShowall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static MenuShufaHandResultrihgtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is not passed to the inflater, so the return value is the layout root. The
   * manual addView then attaches it when requested.
   */
  @NonNull
  public static MenuShufaHandResultrihgtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_shufa_hand_resultrihgt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuShufaHandResultrihgtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first absent button ends the lookups and is the one named, such as btn_pop_paperframe
    // when it and btn_pop_showall are both missing.
    missingId: {
      id = R.id.btn_pop_paper;
      Button btnPopPaper = ViewBindings.findChildViewById(rootView, id);
      if (btnPopPaper == null) {
        break missingId;
      }

      id = R.id.btn_pop_paperframe;
      Button btnPopPaperframe = ViewBindings.findChildViewById(rootView, id);
      if (btnPopPaperframe == null) {
        break missingId;
      }

      id = R.id.btn_pop_showall;
      Button btnPopShowall = ViewBindings.findChildViewById(rootView, id);
      if (btnPopShowall == null) {
        break missingId;
      }

      return new MenuShufaHandResultrihgtBinding((LinearLayout) rootView, btnPopPaper,
          btnPopPaperframe, btnPopShowall);
    }
    // getResourceName gives the full name, package:id/entry, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
