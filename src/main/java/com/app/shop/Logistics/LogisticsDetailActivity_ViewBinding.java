/*
 * Wires a LogisticsDetailActivity to its layout: seven required views are looked up and stored in
 * its fields, and the back and copyorderid views get debounced listeners that forward to its
 * onClick. Both clicked views are kept so that unbind, which may run only once, can null the
 * fields and then detach both listeners.
 */
package com.app.shop.Logistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.R;

public class LogisticsDetailActivity_ViewBinding implements Unbinder {
  private LogisticsDetailActivity target;

  private View view7f080062;

  private View view7f0800da;

  public LogisticsDetailActivity_ViewBinding(LogisticsDetailActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsDetailActivity_ViewBinding(final LogisticsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field in its message, if the
    // id is absent or the view is not of the requested class.
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLogisticsName = Utils.findRequiredViewAsType(source, R.id.logisticsname, "field 'mLogisticsName'", TextView.class);
    target.mLogisticsNo = Utils.findRequiredViewAsType(source, R.id.logisticsno, "field 'mLogisticsNo'", TextView.class);
    target.mTraceErrorInfoView = Utils.findRequiredViewAsType(source, R.id.logisticserrorview, "field 'mTraceErrorInfoView'", LinearLayout.class);
    target.mTraceErrorInfo = Utils.findRequiredViewAsType(source, R.id.logisticserrorinfo, "field 'mTraceErrorInfo'", TextView.class);
    target.mTraceList = Utils.findRequiredViewAsType(source, R.id.tracelist, "field 'mTraceList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f080062 = view;
    // The debounced listener ignores repeat taps until the main thread re-enables it, so a double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copyorderid, "method 'onClick'");
    view7f0800da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogisticsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tou = null;
    target.mTitle = null;
    target.mLogisticsName = null;
    target.mLogisticsNo = null;
    target.mTraceErrorInfoView = null;
    target.mTraceErrorInfo = null;
    target.mTraceList = null;

    // Removing the listeners frees the anonymous objects that capture the activity.
    view7f080062.setOnClickListener(null);
    view7f080062 = null;
    view7f0800da.setOnClickListener(null);
    view7f0800da = null;
  }
}
