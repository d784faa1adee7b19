/*
 * Binds a ShopPropertyDialog: an image, a name text and a RecyclerView are looked up in the
 * dialog's window and stored in its fields. The btn_close and btn_ok views both get debounced
 * listeners that call the same onViewClicked. Both clickable views are held so that unbind can
 * detach them after nulling the three fields.
 */
package com.app.shop.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.R;

public class ShopPropertyDialog_ViewBinding implements Unbinder {
  private ShopPropertyDialog target;

  private View view7f08006f;

  private View view7f08007c;

  public ShopPropertyDialog_ViewBinding(ShopPropertyDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopPropertyDialog_ViewBinding(final ShopPropertyDialog target, View source) {
    this.target = target;

    View view;
    target.mShopImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mShopImage'", ImageView.class);
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shopname, "field 'mShopName'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_param_list, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    view7f08006f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Close and ok share one handler, which gets the clicked view as its only clue to which button
    // fired.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    view7f08007c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopPropertyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes any later unbind call throw above.
    this.target = null;

    target.mShopImage = null;
    target.mShopName = null;
    target.mRecyclerView = null;

    // Removing both listeners lets the views drop the anonymous objects that capture the dialog.
    view7f08006f.setOnClickListener(null);
    view7f08006f = null;
    view7f08007c.setOnClickListener(null);
    view7f08007c = null;
  }
}
