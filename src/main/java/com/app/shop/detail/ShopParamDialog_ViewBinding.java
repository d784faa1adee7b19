/*
 * Binds a ShopParamDialog's list to its RecyclerView field and sends debounced clicks on the close
 * view to the dialog's onViewClicked; unbind undoes both and throws if it is called a second time.
 */
package com.app.shop.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.R;

public class ShopParamDialog_ViewBinding implements Unbinder {
  private ShopParamDialog target;

  private View view7f08006f;

  public ShopParamDialog_ViewBinding(ShopParamDialog target) {
    // The dialog's window decor view is the search root, so the dialog's content must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShopParamDialog_ViewBinding(final ShopParamDialog target, View source) {
    this.target = target;

    View view;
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
    ShopParamDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Detaching the listener here stops the close view from keeping the dialog reachable.
    view7f08006f.setOnClickListener(null);
    view7f08006f = null;
  }
}
