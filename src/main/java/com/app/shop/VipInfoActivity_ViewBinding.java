/*
 * Binds a VipInfoActivity to its layout by copying six required views into its fields and routing
 * clicks on the back view to its onClick through a debounced listener. The back view is kept in a
 * field so that unbind can detach that listener after nulling the six fields.
 */
package com.app.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class VipInfoActivity_ViewBinding implements Unbinder {
  private VipInfoActivity target;

  private View view7f080062;

  public VipInfoActivity_ViewBinding(VipInfoActivity target) {
    // Uses the window's decor view as the search root, which requires the content view to have
    // been set already.
    this(target, target.getWindow().getDecorView());
  }

  public VipInfoActivity_ViewBinding(final VipInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mUserName'", TextView.class);
    target.mFace = Utils.findRequiredViewAsType(source, R.id.face, "field 'mFace'", RoundedImageView.class);
    target.mVipdesc = Utils.findRequiredViewAsType(source, R.id.vipdesc, "field 'mVipdesc'", TextView.class);
    // findRequiredViewAsType also checks the class, so the shop_list view must be a RecyclerView
    // or binding fails with IllegalStateException.
    target.mShopListView = Utils.findRequiredViewAsType(source, R.id.shop_list, "field 'mShopListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f080062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tou = null;
    target.mTitle = null;
    target.mUserName = null;
    target.mFace = null;
    target.mVipdesc = null;
    target.mShopListView = null;

    // Removing the listener releases the anonymous object that captures the activity.
    view7f080062.setOnClickListener(null);
    view7f080062 = null;
  }
}
