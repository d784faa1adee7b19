/*
 * Wraps the menu_shufa_hand_mould_resultrihgt layout, a LinearLayout root holding four Buttons:
 * btnPopMould, btnPopPaper, btnPopPaperframe and btnPopShowall. Its buttons are those of
 * MenuShufaHandResultrihgtBinding plus btnPopMould. inflate creates the tree and hands it to bind,
 * which finds each button before the private constructor runs.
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

public final class MenuShufaHandMouldResultrihgtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camel-cased from ids such as btn_pop_mould, and the id form is the name used
   * in the missing-view message.
   */
  @NonNull
  public final Button btnPopMould;

  @NonNull
  public final Button btnPopPaper;

  @NonNull
  public final Button btnPopPaperframe;

  @NonNull
  public final Button btnPopShowall;

  private MenuShufaHandMouldResultrihgtBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPopMould, @NonNull Button btnPopPaper, @NonNull Button btnPopPaperframe,
      @NonNull Button btnPopShowall) {
    this.rootView = rootView;
    this.btnPopMould = btnPopMould;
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
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static MenuShufaHandMouldResultrihgtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root. attachToParent true
   * requires a non-null parent because addView is called on it.
   */
  @NonNull
  public static MenuShufaHandMouldResultrihgtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_shufa_hand_mould_resultrihgt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuShufaHandMouldResultrihgtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Buttons are looked up in declaration order, so with btn_pop_paper and btn_pop_showall both
    // missing, the message names btn_pop_paper.
    missingId: {
      id = R.id.btn_pop_mould;
      Button btnPopMould = ViewBindings.findChildViewById(rootView, id);
      if (btnPopMould == null) {
        break missingId;
      }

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

      // Reached only after all four buttons are found.
      return new MenuShufaHandMouldResultrihgtBinding((LinearLayout) rootView, btnPopMould,
          btnPopPaper, btnPopPaperframe, btnPopShowall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
