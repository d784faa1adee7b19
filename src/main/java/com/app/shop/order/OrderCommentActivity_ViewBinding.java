/*
 * Binds an OrderCommentActivity: three required views go into its fields, and the back and
 * btn_save views get debounced listeners that both call onClick with the tapped view. The two
 * clickable views are kept so that unbind can detach their listeners once it has nulled the
 * fields.
 */
package com.app.shop.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.R;

public class OrderCommentActivity_ViewBinding implements Unbinder {
  private OrderCommentActivity target;

  private View view7f080062;

  private View view7f08008b;

  public OrderCommentActivity_ViewBinding(OrderCommentActivity target) {
    // Searching the decor view means the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public OrderCommentActivity_ViewBinding(final OrderCommentActivity target, View source) {
    this.target = target;

    View view;
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mShopListView = Utils.findRequiredViewAsType(source, R.id.shop_list, "field 'mShopListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f080062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view7f08008b = view;
    // Debouncing drops repeat taps until the main thread re-enables clicks, so a fast double tap
    // on save calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderCommentActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tou = null;
    target.mTitle = null;
    target.mShopListView = null;

    view7f080062.setOnClickListener(null);
    view7f080062 = null;
    view7f08008b.setOnClickListener(null);
    view7f08008b = null;
  }
}
