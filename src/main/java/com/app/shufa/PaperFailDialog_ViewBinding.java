/*
 * Binds a PaperFailDialog's message TextView and routes its ok, close and cancel buttons to one
 * onViewClicked handler. unbind clears the text field and the three listeners, once only.
 */
package com.app.shufa;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.R;

public class PaperFailDialog_ViewBinding implements Unbinder {
  private PaperFailDialog target;

  /**
   * The three held views are the buttons; the dialog keeps no fields for them, so these are the
   * only references used to detach their listeners.
   */
  private View view7f08007c;

  private View view7f08006f;

  private View view7f08006d;

  @UiThread
  public PaperFailDialog_ViewBinding(PaperFailDialog target) {
    // The dialog's own window decor view is the search root, so its content must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaperFailDialog_ViewBinding(final PaperFailDialog target, View source) {
    this.target = target;

    View view;
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    // Ok, close and cancel all call the same method, so onViewClicked must branch on the clicked
    // view to tell them apart.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    view7f08007c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    view7f08006f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    view7f08006d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaperFailDialog target = this.target;
    // Nulling target before clearing means a repeated unbind throws rather than touching the
    // already released buttons.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;

    view7f08007c.setOnClickListener(null);
    view7f08007c = null;
    view7f08006f.setOnClickListener(null);
    view7f08006f = null;
    view7f08006d.setOnClickListener(null);
    view7f08006d = null;
  }
}
