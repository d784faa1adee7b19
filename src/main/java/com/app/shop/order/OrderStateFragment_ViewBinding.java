/*
 * Attaches an OrderStateFragment's empty-state view, SpringView and RecyclerView from a root view
 * the caller supplies, and clears them again in unbind.
 */
package com.app.shop.order;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class OrderStateFragment_ViewBinding implements Unbinder {
  private OrderStateFragment target;

  /**
   * There is no window-based constructor here, so the caller must pass the root view that holds
   * these ids.
   */
  @UiThread
  public OrderStateFragment_ViewBinding(OrderStateFragment target, View source) {
    this.target = target;

    target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mNoDataView'", LinearLayout.class);
    target.mSpringview = Utils.findRequiredViewAsType(source, R.id.springView, "field 'mSpringview'", SpringView.class);
    target.mDataListView = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'mDataListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderStateFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoDataView = null;
    target.mSpringview = null;
    target.mDataListView = null;
  }
}
