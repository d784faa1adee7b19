/*
 * Connects a MarketListActivity to its layout. The constructor looks up four views by id, stores
 * them in the activity's fields, and wires the back button so that a click reaches the activity's
 * onViewClicked. unbind reverses all of this: it nulls the activity fields, detaches the listener
 * and drops both references, so the binding keeps nothing alive. The constructor must run after
 * the activity's content view is set, and unbind may be called only once.
 */
package com.app.personal.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.R;
import com.liaoinstan.springview.widget.SpringView;
import com.lib.view.SlideRecyclerView;

public class MarketListActivity_ViewBinding implements Unbinder {
  private MarketListActivity target;

  private View backView;

  @UiThread
  public MarketListActivity_ViewBinding(MarketListActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // content the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketListActivity_ViewBinding(final MarketListActivity target, View source) {
    this.target = target;

    View view;
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mDataListView = Utils.findRequiredViewAsType(source, R.id.market_list, "field 'mDataListView'", SlideRecyclerView.class);
    target.mSpringview = Utils.findRequiredViewAsType(source, R.id.springView, "field 'mSpringview'", SpringView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    MarketListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tou = null;
    target.mTitle = null;
    target.mDataListView = null;
    target.mSpringview = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
