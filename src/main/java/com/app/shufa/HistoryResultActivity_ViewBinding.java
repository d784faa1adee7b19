/*
 * Connects a HistoryResultActivity to its layout. Its title, image, clear-all view, empty-state
 * view, SpringView and SlideRecyclerView list are written into the activity's fields. The
 * clear-all and back views forward their clicks to onViewClicked. unbind releases all of this, and
 * only once.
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

public class HistoryResultActivity_ViewBinding implements Unbinder {
  private HistoryResultActivity target;

  private View view7f0800c4;

  private View view7f080062;

  @UiThread
  public HistoryResultActivity_ViewBinding(HistoryResultActivity target) {
    // Relies on getWindow().getDecorView(), so call it after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryResultActivity_ViewBinding(final HistoryResultActivity target, View source) {
    this.target = target;

    View view;
    target.mTou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'mTou'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clearall, "field 'mClearAllView' and method 'onViewClicked'");
    // Even though findRequiredView already found the view, the cast fails if the clear-all id
    // belongs to something other than a RelativeLayout.
    target.mClearAllView = Utils.castView(view, R.id.clearall, "field 'mClearAllView'", RelativeLayout.class);
    view7f0800c4 = view;
    // DebouncingOnClickListener may ignore a quick second tap before doClick runs, so
    // onViewClicked is not called once per raw touch.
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
    HistoryResultActivity target = this.target;
    // Taking target into a local and nulling the field first means any later unbind call throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTou = null;
    target.mTitle = null;
    target.mClearAllView = null;
    target.mNoDataView = null;
    target.mSpringview = null;
    target.mLogListView = null;

    // Listeners are removed after the fields are cleared; both must go, since each anonymous
    // listener still points at the activity.
    view7f0800c4.setOnClickListener(null);
    view7f0800c4 = null;
    view7f080062.setOnClickListener(null);
    view7f080062 = null;
  }
}
