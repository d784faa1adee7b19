/*
 * Wires SearchListActivity to its layout. Four views are looked up and stored in the activity's
 * fields, and the cancel button and the clear icon both send clicks to the activity's single
 * onClicked method. The two clickable views are kept in this object so that unbind can remove
 * their listeners and then clear every stored reference. unbind works only once per binding.
 */
package com.app.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchListActivity_ViewBinding implements Unbinder {
  private SearchListActivity target;

  private View viewSearchCancel;

  private View viewEditClear;

  public SearchListActivity_ViewBinding(SearchListActivity target) {
    // Binding an activity searches its window's decor view, so setContentView must already have
    // run or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SearchListActivity_ViewBinding(final SearchListActivity target, View source) {
    this.target = target;

    View view;
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.mEditSearchText = Utils.findRequiredViewAsType(source,
        R.id.edt_search_search_text, "field 'mEditSearchText'", EditText.class);
    target.mSmartrefreshLayout = Utils.findRequiredViewAsType(source,
        R.id.smartrefreshLayout, "field 'mSmartrefreshLayout'", SmartRefreshLayout.class);
    target.mVpViewPager = Utils.findRequiredViewAsType(source,
        R.id.vp_home_viewpager, "field 'mVpViewPager'", ViewPager.class);
    // The description string is used only in the error message thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "method 'onClicked'");
    viewSearchCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_clear, "method 'onClicked'");
    viewEditClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  @Override public void unbind() {
    SearchListActivity target = this.target;
    // Nulling target before the clears makes a second unbind fail fast instead of touching fields
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tou = null;
    target.mEditSearchText = null;
    target.mSmartrefreshLayout = null;
    target.mVpViewPager = null;

    viewSearchCancel.setOnClickListener(null);
    viewSearchCancel = null;
    viewEditClear.setOnClickListener(null);
    viewEditClear = null;
  }
}
