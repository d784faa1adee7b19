/*
 * Binds an invite list screen. Nine views, including a RoundedImageView avatar, a ScrollView and a
 * RecyclerView, are cast into InviteListActivity's fields. Two clickable views, back and
 * btn_getmoeny, both forward to target.onViewClicked, which tells them apart by the view it
 * receives. unbind clears the nine fields, detaches both listeners and throws on a second call.
 */
package com.app.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class InviteListActivity_ViewBinding implements Unbinder {
  private InviteListActivity target;

  private View view7f080062;

  private View view7f080075;

  public InviteListActivity_ViewBinding(InviteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteListActivity_ViewBinding(final InviteListActivity target, View source) {
    this.target = target;

    target.mTou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'mTou'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mInviteMoney = Utils.findRequiredViewAsType(source, R.id.invite_money, "field 'mInviteMoney'", TextView.class);
    // mFace is cast to RoundedImageView, so the face id must hold that widget and not a plain
    // ImageView. A plain ImageView makes binding throw.
    target.mFace = Utils.findRequiredViewAsType(source, R.id.face, "field 'mFace'", RoundedImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mUserName'", TextView.class);
    target.mVipdesc = Utils.findRequiredViewAsType(source, R.id.vipdesc, "field 'mVipdesc'", TextView.class);
    target.mInviteCount = Utils.findRequiredViewAsType(source, R.id.invite_count, "field 'mInviteCount'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ScrollView.class);
    target.mInviteListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mInviteListView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f080062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This view has the same handler as the back view, so onViewClicked must branch on the clicked
    // view to tell this button from back.
    view = Utils.findRequiredView(source, R.id.btn_getmoeny, "method 'onViewClicked'");
    view7f080075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied into a local before the field is cleared, so the lines below can still null
    // the activity's fields.
    InviteListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTou = null;
    target.mTitle = null;
    target.mInviteMoney = null;
    target.mFace = null;
    target.mUserName = null;
    target.mVipdesc = null;
    target.mInviteCount = null;
    target.mScrollView = null;
    target.mInviteListView = null;

    view7f080062.setOnClickListener(null);
    view7f080062 = null;
    // Both listener fields were set in the constructor. The check above ensures this code runs
    // only once per binding.
    view7f080075.setOnClickListener(null);
    view7f080075 = null;
  }
}
