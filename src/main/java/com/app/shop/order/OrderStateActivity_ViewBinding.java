/*
 * Connects an OrderStateActivity to its layout. The constructor finds four views in the given root
 * and stores them directly in the activity's fields. It also sends clicks on the back view to the
 * activity's onClick. unbind undoes both and may run only once.
 */
package com.app.shop.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.R;
import com.google.android.material.tabs.TabLayout;

public class OrderStateActivity_ViewBinding implements Unbinder {
  private OrderStateActivity target;

  /**
   * Held only so unbind can detach the back view's listener, since the activity keeps no field for
   * that view.
   */
  private View view7f080062;

  @UiThread
  public OrderStateActivity_ViewBinding(OrderStateActivity target) {
    // Searches the whole window, so the layout must be set before this runs or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderStateActivity_ViewBinding(final OrderStateActivity target, View source) {
    this.target = target;

    View view;
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mOrderTypeTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_ordertype, "field 'mOrderTypeTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f080062 = view;
    // The listener captures target itself, which is why the parameter is final, so unbind must
    // remove the listener to release the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderStateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tou = null;
    target.mTitle = null;
    target.mOrderTypeTabLayout = null;
    target.mViewPager = null;

    view7f080062.setOnClickListener(null);
    view7f080062 = null;
  }
}
