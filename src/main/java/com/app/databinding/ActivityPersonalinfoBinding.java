/*
 * Gives typed access to the views of R.layout.activity_personalinfo: an image, three
 * RelativeLayout rows, a text view and a nested title binding. inflate passes the inflated root to
 * bind. bind looks up six ids in order and throws a NullPointerException naming the first one that
 * is absent. Otherwise it builds the binding with the root cast to LinearLayout.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class ActivityPersonalinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appUserNickname;

  @NonNull
  public final RelativeLayout btnMoneydetail;

  @NonNull
  public final RelativeLayout btnNickname;

  @NonNull
  public final RelativeLayout btnScoredetail;

  /**
   * Holds the result of TitleViewNoneBinding.bind for the title_view child, not the View itself.
   */
  @NonNull
  public final TitleViewNoneBinding titleView;

  @NonNull
  public final TextView tvAppUserName;

  /**
   * Private, reached only from bind. The three RelativeLayout parameters are adjacent, so swapping
   * them would compile and silently mix up the rows.
   */
  private ActivityPersonalinfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appUserNickname, @NonNull RelativeLayout btnMoneydetail,
      @NonNull RelativeLayout btnNickname, @NonNull RelativeLayout btnScoredetail,
      @NonNull TitleViewNoneBinding titleView, @NonNull TextView tvAppUserName) {
    this.rootView = rootView;
    this.appUserNickname = appUserNickname;
    this.btnMoneydetail = btnMoneydetail;
    this.btnNickname = btnNickname;
    this.btnScoredetail = btnScoredetail;
    this.titleView = titleView;
    this.tvAppUserName = tvAppUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the bound view is the root and not the parent. The parent, when given,
    // only supplies layout params, and addView below needs it to be non-null.
    View root = inflater.inflate(R.layout.activity_personalinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The labeled block keeps id on the failed lookup. If btn_nickname is absent, the image and
    // btn_moneydetail are found and the error names R.id.btn_nickname.
    missingId: {
      id = R.id.app_user_nickname;
      ImageView appUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (appUserNickname == null) {
        break missingId;
      }

      id = R.id.btn_moneydetail;
      RelativeLayout btnMoneydetail = ViewBindings.findChildViewById(rootView, id);
      if (btnMoneydetail == null) {
        break missingId;
      }

      id = R.id.btn_nickname;
      RelativeLayout btnNickname = ViewBindings.findChildViewById(rootView, id);
      if (btnNickname == null) {
        break missingId;
      }

      id = R.id.btn_scoredetail;
      RelativeLayout btnScoredetail = ViewBindings.findChildViewById(rootView, id);
      if (btnScoredetail == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Runs before the tv_app_user_name lookup, so a nested binding can be built and then thrown
      // away if that last id is absent.
      TitleViewNoneBinding binding_titleView = TitleViewNoneBinding.bind(titleView);

      id = R.id.tv_app_user_name;
      TextView tvAppUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppUserName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityPersonalinfoBinding((LinearLayout) rootView, appUserNickname,
          btnMoneydetail, btnNickname, btnScoredetail, binding_titleView, tvAppUserName);
    }
    // Resolves the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
