/*
 * Wires a HistoryActivity to its layout. The constructor fills six view fields, including the
 * SlideRecyclerView list and the SpringView. It routes clicks on both the clear-all view and the
 * back view to one onViewClicked handler. unbind nulls those fields and detaches both listeners,
 * so the activity can no longer be reached through the views.
 */
package com.app.shufa;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.R;
import com.liaoinstan.springview.widget.SpringView;
import com.lib.view.SlideRecyclerView;

public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  /**
   * The two View fields exist only so unbind can remove the listeners it set.
   */
  private View view7f0800c4;

  private View view7f080062;

  @UiThread
  public HistoryActivity_ViewBinding(HistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
    this.target = target;

    View view;
    target.mTou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'mTou'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // This view is both stored in mClearAllView and made clickable, so one lookup serves both;
    // castView then requires it to be a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.clearall, "field 'mClearAllView' and method 'onViewClicked'");
    target.mClearAllView = Utils.castView(view, R.id.clearall, "field 'mClearAllView'", RelativeLayout.class);
    view7f0800c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mNoDataView'", LinearLayout.class);
    target.mSpringview = Utils.findRequiredViewAsType(source, R.id.springView, "field 'mSpringview'", SpringView.class);
    target.mLogListView = Utils.findRequiredViewAsType(source, R.id.history_list, "field 'mLogListView'", SlideRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f080062 = view;
    // Both listeners call the same method, so onViewClicked must tell the clear-all and back views
    // apart by the view it receives.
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
    HistoryActivity target = this.target;
    // Calling unbind a second time throws here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTou = null;
    target.mTitle = null;
    target.mClearAllView = null;
    target.mNoDataView = null;
    target.mSpringview = null;
    target.mLogListView = null;

    view7f0800c4.setOnClickListener(null);
    view7f0800c4 = null;
    view7f080062.setOnClickListener(null);
    view7f080062 = null;
  }
}
