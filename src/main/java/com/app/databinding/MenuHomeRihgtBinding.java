/*
 * Wraps the menu_home_rihgt layout: a LinearLayout root with five Buttons and the ImageView
 * popReddotMessage. The inflate overloads produce the view tree and pass it to bind, which callers
 * may also use directly on an existing root. bind finds the six children one by one and only then
 * calls the private constructor, so the public fields are non-null for the life of the binding.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class MenuHomeRihgtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button gushidaquan;

  @NonNull
  public final Button help;

  @NonNull
  public final Button invitefriend;

  @NonNull
  public final Button message;

  /**
   * The only child that is not a Button; its field name is the camel-cased form of the resource id
   * pop_reddot_message.
   */
  @NonNull
  public final ImageView popReddotMessage;

  @NonNull
  public final Button zitiyuantie;

  private MenuHomeRihgtBinding(@NonNull LinearLayout rootView, @NonNull Button gushidaquan,
      @NonNull Button help, @NonNull Button invitefriend, @NonNull Button message,
      @NonNull ImageView popReddotMessage, @NonNull Button zitiyuantie) {
    this.rootView = rootView;
    this.gushidaquan = gushidaquan;
    this.help = help;
    this.invitefriend = invitefriend;
    this.message = message;
    this.popReddotMessage = popReddotMessage;
    this.zitiyuantie = zitiyuantie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment.
   */
  @NonNull
  public static MenuHomeRihgtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so the result is its own root. addView then attaches it when
   * requested, which needs parent to be non-null.
   */
  @NonNull
  public static MenuHomeRihgtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_home_rihgt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuHomeRihgtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first missing id ends the search: if message and zitiyuantie were both absent, only
    // message would be named.
    missingId: {
      id = R.id.gushidaquan;
      Button gushidaquan = ViewBindings.findChildViewById(rootView, id);
      if (gushidaquan == null) {
        break missingId;
      }

      id = R.id.help;
      Button help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.invitefriend;
      Button invitefriend = ViewBindings.findChildViewById(rootView, id);
      if (invitefriend == null) {
        break missingId;
      }

      id = R.id.message;
      Button message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.pop_reddot_message;
      ImageView popReddotMessage = ViewBindings.findChildViewById(rootView, id);
      if (popReddotMessage == null) {
        break missingId;
      }

      id = R.id.zitiyuantie;
      Button zitiyuantie = ViewBindings.findChildViewById(rootView, id);
      if (zitiyuantie == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root of another type fails the LinearLayout
      // cast.
      return new MenuHomeRihgtBinding((LinearLayout) rootView, gushidaquan, help, invitefriend,
          message, popReddotMessage, zitiyuantie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
