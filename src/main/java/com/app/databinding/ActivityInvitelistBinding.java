/*
 * Binds the activity_invitelist layout to typed fields. One of those fields is a nested
 * TitleViewNoneBinding for the included title_view rather than a plain view. inflate inflates the
 * layout and passes the root to bind. bind looks up ten children in order, wraps title_view with
 * that binding's own bind, and then builds the holder. After the first null lookup, the later
 * views are not checked, and the first missing id is reported.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityInvitelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetmoeny;

  @NonNull
  public final RoundedImageView face;

  @NonNull
  public final TextView inviteCount;

  @NonNull
  public final TextView inviteMoney;

  @NonNull
  public final LinearLayout layoutInviteMoney;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView name;

  @NonNull
  public final ScrollView scrollview;

  /**
   * This holds a binding object rather than a View. It is built from the view found under
   * R.id.title_view, so it gives access to that view's own children.
   */
  @NonNull
  public final TitleViewNoneBinding titleView;

  @NonNull
  public final TextView vipdesc;

  private ActivityInvitelistBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetmoeny,
      @NonNull RoundedImageView face, @NonNull TextView inviteCount, @NonNull TextView inviteMoney,
      @NonNull LinearLayout layoutInviteMoney, @NonNull RecyclerView list, @NonNull TextView name,
      @NonNull ScrollView scrollview, @NonNull TitleViewNoneBinding titleView,
      @NonNull TextView vipdesc) {
    this.rootView = rootView;
    this.btnGetmoeny = btnGetmoeny;
    this.face = face;
    this.inviteCount = inviteCount;
    this.inviteMoney = inviteMoney;
    this.layoutInviteMoney = layoutInviteMoney;
    this.list = list;
    this.name = name;
    this.scrollview = scrollview;
    this.titleView = titleView;
    this.vipdesc = vipdesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false so that the root, and not the parent, reaches
    // bind. It is attached afterwards only if attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_invitelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitelistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in the order written and each one records its id first. If face is missing, for
    // example, id is R.id.face at the break and the later views are never looked up.
    missingId: {
      id = R.id.btn_getmoeny;
      Button btnGetmoeny = ViewBindings.findChildViewById(rootView, id);
      if (btnGetmoeny == null) {
        break missingId;
      }

      id = R.id.face;
      RoundedImageView face = ViewBindings.findChildViewById(rootView, id);
      if (face == null) {
        break missingId;
      }

      id = R.id.invite_count;
      TextView inviteCount = ViewBindings.findChildViewById(rootView, id);
      if (inviteCount == null) {
        break missingId;
      }

      id = R.id.invite_money;
      TextView inviteMoney = ViewBindings.findChildViewById(rootView, id);
      if (inviteMoney == null) {
        break missingId;
      }

      id = R.id.layout_invite_money;
      LinearLayout layoutInviteMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutInviteMoney == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.title_view;
      // title_view is fetched as a plain View because only its presence is checked here. Its inner
      // views are resolved in the next step.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The nested bind runs before vipdesc is looked up. Any exception it raises leaves this
      // method unchanged, so a missing vipdesc is reported only when the title view binds
      // successfully.
      TitleViewNoneBinding binding_titleView = TitleViewNoneBinding.bind(titleView);

      id = R.id.vipdesc;
      TextView vipdesc = ViewBindings.findChildViewById(rootView, id);
      if (vipdesc == null) {
        break missingId;
      }

      // The nested binding is passed in place of the raw title view. The root is cast to
      // LinearLayout, so a different root type fails here.
      return new ActivityInvitelistBinding((LinearLayout) rootView, btnGetmoeny, face, inviteCount,
          inviteMoney, layoutInviteMoney, list, name, scrollview, binding_titleView, vipdesc);
    }
    // The failing id becomes a resource name such as package:id/vipdesc. The NullPointerException
    // then stops the binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
