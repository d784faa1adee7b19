/*
 * Binds R.layout.activity_customer to fifteen child views: three RelativeLayouts, a Button, two
 * TextViews, two EditTexts, three ImageViews, a RadioGroup and three RadioButtons. inflate builds
 * the tree and hands it to bind. bind resolves each id in declaration order and stops at the first
 * one missing, and only a complete set reaches the private constructor. The RadioButtons are
 * exposed apart from suggestType, so callers can reach each button without searching the group.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/**
 * Each view field is final and set once by the constructor, so an instance never changes which
 * views it points to after bind returns.
 */
public final class ActivityCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final RelativeLayout btnSubmit2;

  @NonNull
  public final TextView btnSuggestlog;

  @NonNull
  public final RelativeLayout btnSuggestlog2;

  @NonNull
  public final EditText editContact;

  @NonNull
  public final ImageView editContactClear;

  @NonNull
  public final ImageView editContentClear;

  @NonNull
  public final EditText editSuggest;

  @NonNull
  public final RadioGroup suggestType;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView tou;

  @NonNull
  public final RadioButton type1;

  @NonNull
  public final RadioButton type2;

  @NonNull
  public final RadioButton type3;

  /**
   * Parameters are positional and several share a type, such as the three RelativeLayouts and the
   * three RadioButtons, so the argument order in bind's call must match this list exactly.
   */
  private ActivityCustomerBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout back,
      @NonNull Button btnSend, @NonNull RelativeLayout btnSubmit2, @NonNull TextView btnSuggestlog,
      @NonNull RelativeLayout btnSuggestlog2, @NonNull EditText editContact,
      @NonNull ImageView editContactClear, @NonNull ImageView editContentClear,
      @NonNull EditText editSuggest, @NonNull RadioGroup suggestType, @NonNull TextView title,
      @NonNull ImageView tou, @NonNull RadioButton type1, @NonNull RadioButton type2,
      @NonNull RadioButton type3) {
    this.rootView = rootView;
    this.back = back;
    this.btnSend = btnSend;
    this.btnSubmit2 = btnSubmit2;
    this.btnSuggestlog = btnSuggestlog;
    this.btnSuggestlog2 = btnSuggestlog2;
    this.editContact = editContact;
    this.editContactClear = editContactClear;
    this.editContentClear = editContentClear;
    this.editSuggest = editSuggest;
    this.suggestType = suggestType;
    this.title = title;
    this.tou = tou;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed to the inflater only supplies layout parameters, because attachment is
    // left to the addView call.
    View root = inflater.inflate(R.layout.activity_customer, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // With fifteen lookups, the reported id is the first absent one in the sequence from back to
    // type_3. A layout lacking type_2 and type_3 reports type_2, and if every view exists the
    // block returns before reaching the throw.
    missingId: {
      id = R.id.back;
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_submit2;
      RelativeLayout btnSubmit2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit2 == null) {
        break missingId;
      }

      id = R.id.btn_suggestlog;
      TextView btnSuggestlog = ViewBindings.findChildViewById(rootView, id);
      if (btnSuggestlog == null) {
        break missingId;
      }

      id = R.id.btn_suggestlog2;
      RelativeLayout btnSuggestlog2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSuggestlog2 == null) {
        break missingId;
      }

      id = R.id.edit_contact;
      EditText editContact = ViewBindings.findChildViewById(rootView, id);
      if (editContact == null) {
        break missingId;
      }

      id = R.id.edit_contact_clear;
      ImageView editContactClear = ViewBindings.findChildViewById(rootView, id);
      if (editContactClear == null) {
        break missingId;
      }

      id = R.id.edit_content_clear;
      ImageView editContentClear = ViewBindings.findChildViewById(rootView, id);
      if (editContentClear == null) {
        break missingId;
      }

      id = R.id.edit_suggest;
      EditText editSuggest = ViewBindings.findChildViewById(rootView, id);
      if (editSuggest == null) {
        break missingId;
      }

      id = R.id.suggest_type;
      RadioGroup suggestType = ViewBindings.findChildViewById(rootView, id);
      if (suggestType == null) {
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

      // The three buttons are looked up by their own ids under rootView, not through suggestType,
      // so finding them does not depend on the group.
      id = R.id.type_1;
      RadioButton type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type_2;
      RadioButton type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type_3;
      RadioButton type3 = ViewBindings.findChildViewById(rootView, id);
      if (type3 == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list; swapping two views of the
      // same type, such as type1 and type2, would compile but bind the wrong widgets.
      return new ActivityCustomerBinding((LinearLayout) rootView, back, btnSend, btnSubmit2,
          btnSuggestlog, btnSuggestlog2, editContact, editContactClear, editContentClear,
          editSuggest, suggestType, title, tou, type1, type2, type3);
    }
    // Reached only by a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
