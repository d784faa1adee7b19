/*
 * Binds a UserAgreement's message TextView and routes clicks on its close and OK buttons to
 * onViewClicked(View), which must tell the two buttons apart by the view it receives. unbind nulls
 * the field, detaches both listeners and may be called only once.
 */
package com.app.launch;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.R;

public class UserAgreement_ViewBinding implements Unbinder {
  private UserAgreement target;

  private View view2131230762;

  private View view2131230764;

  /**
   * Uses the target window's decor view as the root, so the content must already be set on that
   * window or the lookups below throw.
   */
  public UserAgreement_ViewBinding(UserAgreement target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserAgreement_ViewBinding(final UserAgreement target, View source) {
    this.target = target;

    View view;
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    // The close and OK buttons have no fields on the target; they are kept here only so unbind can
    // remove their debouncing listeners.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    view2131230762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    view2131230764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local lets the null check reject a repeated unbind before anything
    // else changes.
    UserAgreement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;

    // Clearing each listener drops the button's hold on the captured target.
    view2131230762.setOnClickListener(null);
    view2131230762 = null;
    view2131230764.setOnClickListener(null);
    view2131230764 = null;
  }
}
