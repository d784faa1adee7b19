/*
 * Binds SuggestHistoryActivity's title image and text, an empty-state layout, a SpringView and a
 * SlideRecyclerView into its fields, and forwards debounced clicks on the back button to
 * onViewClicked. unbind detaches that listener and nulls every field it set, after which the
 * binding cannot be reused.
 */
package com.app.personal.suggest;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.R;
import com.liaoinstan.springview.widget.SpringView;
import com.lib.view.SlideRecyclerView;

public class SuggestHistoryActivity_ViewBinding implements Unbinder {
  private SuggestHistoryActivity target;

  private View backView;

  @UiThread
  public SuggestHistoryActivity_ViewBinding(SuggestHistoryActivity target) {
    // Looks up from the window's decor view, so every id must exist in the content the activity
    // has set, or the first missing one throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestHistoryActivity_ViewBinding(final SuggestHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.mTou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'mTou'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mNoDataView'", LinearLayout.class);
    target.mSpringview = Utils.findRequiredViewAsType(source, R.id.springView, "field 'mSpringview'", SpringView.class);
    target.mLogListView = Utils.findRequiredViewAsType(source, R.id.history_list, "field 'mLogListView'", SlideRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread has run
    // again after the first, so a fast double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTou = null;
    target.mTitle = null;
    target.mNoDataView = null;
    target.mSpringview = null;
    target.mLogListView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
