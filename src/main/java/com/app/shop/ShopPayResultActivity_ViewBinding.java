/*
 * Binds ShopPayResultActivity's two header views and wires the back view plus copy_url1, copy_url2
 * and copy_password1 to the activity's onClick(View). Only tou and mTitle become activity fields.
 * The four clickable views are held solely by this object, so that unbind can detach their
 * listeners and then drop them.
 */
package com.app.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.R;

public class ShopPayResultActivity_ViewBinding implements Unbinder {
  private ShopPayResultActivity target;

  private View view2131230748;

  private View view2131230779;

  private View view2131230780;

  private View view2131230783;

  /**
   * Uses the window's decor view as the root, so the content view must be set before binding or
   * the lookups throw.
   */
  public ShopPayResultActivity_ViewBinding(ShopPayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopPayResultActivity_ViewBinding(final ShopPayResultActivity target, View source) {
    this.target = target;

    View view;
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131230748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three copy views are click-only, and onClick must tell them apart from each other and
    // from back by view id.
    view = Utils.findRequiredView(source, R.id.copy_url1, "method 'onClick'");
    view2131230779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_url2, "method 'onClick'");
    view2131230780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_password1, "method 'onClick'");
    view2131230783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopPayResultActivity target = this.target;
    // Throws on a second call; the first call clears the target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tou = null;
    target.mTitle = null;

    // Removing the listeners releases the activity reference that each one captured.
    view2131230748.setOnClickListener(null);
    view2131230748 = null;
    view2131230779.setOnClickListener(null);
    view2131230779 = null;
    view2131230780.setOnClickListener(null);
    view2131230780 = null;
    view2131230783.setOnClickListener(null);
    view2131230783 = null;
  }
}
