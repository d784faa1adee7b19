/*
 * Binds a HomeNewsFragment's no-data layout, SpringView and RecyclerView to its fields and clears
 * them on unbind. No click handlers are set, so unbind only has to null fields.
 */
package com.app.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class HomeNewsFragment_ViewBinding implements Unbinder {
  private HomeNewsFragment target;

  public HomeNewsFragment_ViewBinding(HomeNewsFragment target, View source) {
    this.target = target;

    // ll_no_data is bound as a LinearLayout. Any other view class at that ID makes construction
    // throw.
    target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mNoDataView'", LinearLayout.class);
    target.mSpringview = Utils.findRequiredViewAsType(source, R.id.springView, "field 'mSpringview'", SpringView.class);
    target.mHomeNewListView = Utils.findRequiredViewAsType(source, R.id.home_new_list, "field 'mHomeNewListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeNewsFragment target = this.target;
    // Guards against a second unbind, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoDataView = null;
    target.mSpringview = null;
    target.mHomeNewListView = null;
  }
}
