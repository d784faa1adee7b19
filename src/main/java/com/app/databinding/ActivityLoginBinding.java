/*
 * Binds the activity_login layout's views to public final fields under a LinearLayout root: text
 * views, a button, image views, image buttons and a CheckBox. inflate builds the view tree and
 * passes its root to bind. bind checks the nine required ids in order and constructs the binding
 * only if all are present; otherwise it throws, naming the first missing id.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final Button guest;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView policy;

  @NonNull
  public final ImageButton qq;

  @NonNull
  public final ImageView tou;

  /**
   * Typed as CheckBox, so the view found at useragementstate must be a CheckBox, or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final CheckBox useragementstate;

  @NonNull
  public final ImageButton weixin;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView agreement,
      @NonNull Button guest, @NonNull LinearLayout linearLayout, @NonNull ImageView logo,
      @NonNull TextView policy, @NonNull ImageButton qq, @NonNull ImageView tou,
      @NonNull CheckBox useragementstate, @NonNull ImageButton weixin) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.guest = guest;
    this.linearLayout = linearLayout;
    this.logo = logo;
    this.policy = policy;
    this.qq = qq;
    this.tou = tou;
    this.useragementstate = useragementstate;
    this.weixin = weixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the layout root itself. Attachment to parent,
    // when asked for, happens on the next lines, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always names the view being looked up, so a break leaves it pointing at the first missing
    // one. With agreement and guest present but linearLayout absent, id is R.id.linearLayout when
    // the block exits.
    missingId: {
      id = R.id.agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.guest;
      Button guest = ViewBindings.findChildViewById(rootView, id);
      if (guest == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.policy;
      TextView policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.qq;
      ImageButton qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.tou;
      ImageView tou = ViewBindings.findChildViewById(rootView, id);
      if (tou == null) {
        break missingId;
      }

      id = R.id.useragementstate;
      CheckBox useragementstate = ViewBindings.findChildViewById(rootView, id);
      if (useragementstate == null) {
        break missingId;
      }

      id = R.id.weixin;
      ImageButton weixin = ViewBindings.findChildViewById(rootView, id);
      if (weixin == null) {
        break missingId;
      }

      // All nine lookups succeeded here. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, agreement, guest, linearLayout, logo,
          policy, qq, tou, useragementstate, weixin);
    }
    // Only reached through a break, so id holds the failed lookup. It is converted to its resource
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
