/*
 * Binds a ShopServiceDialog's name text and RecyclerView into its fields and forwards debounced
 * clicks on the close view to onViewClicked; unbind clears the fields and the listener and may run
 * only once.
 */
package com.app.shop.detail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.R;

public class ShopServiceDialog_ViewBinding implements Unbinder {
  private ShopServiceDialog target;

  private View view7f08006f;

  public ShopServiceDialog_ViewBinding(ShopServiceDialog target) {
    // Requires the dialog's content view to be set, since the lookups start from its window's
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShopServiceDialog_ViewBinding(final ShopServiceDialog target, View source) {
    this.target = target;

    View view;
    // A missing paramname or rv_param_list view, or one of another class, throws
    // IllegalStateException during construction.
    target.mParamName = Utils.findRequiredViewAsType(source, R.id.paramname, "field 'mParamName'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_param_list, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    view7f08006f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopServiceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParamName = null;
    target.mRecyclerView = null;

    view7f08006f.setOnClickListener(null);
    view7f08006f = null;
  }
}
