/*
 * Binds ShopInfoFragment's SpringView, empty-state LinearLayout and RecyclerView from a supplied
 * root view, with no click handling. unbind clears the three fields and throws if it is called a
 * second time.
 */
package com.app.shop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class ShopInfoFragment_ViewBinding implements Unbinder {
  private ShopInfoFragment target;

  public ShopInfoFragment_ViewBinding(ShopInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the declared
    // class.
    target.mSpringview = Utils.findRequiredViewAsType(source, R.id.springView, "field 'mSpringview'", SpringView.class);
    target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mNoDataView'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.store_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpringview = null;
    target.mNoDataView = null;
    target.mRecyclerView = null;
  }
}
