/*
 * Connects ShopDetailActivity's view fields to the widgets in its layout and sends taps on seven
 * widgets to the activity's single onClick(View) method. The constructor looks up each required id
 * under a root view, casts it to the declared widget type and assigns it to the activity. The
 * seven clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners later. unbind may run only once; afterwards the activity's bound fields and the kept
 * views are all null.
 */
package com.app.shop;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.R;
import com.stx.xhb.androidx.XBanner;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It stays set until unbind and is null afterwards, which is how a
   * second unbind call is detected.
   */
  private ShopDetailActivity target;

  /**
   * Each view that gets a click listener is kept in one of these fields, set once in the
   * constructor. This includes back and lookallcomment, which have no field on the activity, so
   * that unbind can remove every listener.
   */
  private View view2131230854;

  private View view2131230981;

  private View view2131230944;

  private View view2131230997;

  private View view2131231000;

  private View view2131230748;

  private View view2131230762;

  /**
   * Searches the whole window through its decor view, so the activity's content view must already
   * be set. If it is not, the first required lookup throws.
   */
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: an absent id throws IllegalStateException, with the quoted
   * description naming the field or method, and a view of another class fails in the cast.
   * Assignments happen in the order written, so a failure part-way leaves the earlier fields
   * already assigned.
   */
  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once untyped, cast for the activity field, kept
    // here and given a listener.
    View view;
    target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", XBanner.class);
    target.mShopNameView = Utils.findRequiredViewAsType(source, R.id.shopname, "field 'mShopNameView'", TextView.class);
    target.mShopPriceView = Utils.findRequiredViewAsType(source, R.id.shopprice, "field 'mShopPriceView'", TextView.class);
    // Clickable views use findRequiredView followed by castView, so a single lookup serves both
    // the typed field and the listener.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'mPayBtn' and method 'onClick'");
    target.mPayBtn = Utils.castView(view, R.id.btn_pay, "field 'mPayBtn'", Button.class);
    view2131230854 = view;
    // DebouncingOnClickListener drops a rapid repeat click. The listener captures the final target
    // parameter, not this.target, so it still reaches the activity after unbind until the listener
    // is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views call this same onClick, so the activity must tell them apart
        // by the passed view's id.
        target.onClick(p0);
      }
    });
    target.mDetailView = Utils.findRequiredViewAsType(source, R.id.shopdetailview, "field 'mDetailView'", LinearLayout.class);
    target.mLogisticsLayoutView = Utils.findRequiredViewAsType(source, R.id.logisticslayoutview, "field 'mLogisticsLayoutView'", LinearLayout.class);
    target.mSendAddressText = Utils.findRequiredViewAsType(source, R.id.sendAddress, "field 'mSendAddressText'", TextView.class);
    target.mLogisticCostText = Utils.findRequiredViewAsType(source, R.id.logisticCost, "field 'mLogisticCostText'", TextView.class);
    target.mShopOriginalPrice = Utils.findRequiredViewAsType(source, R.id.originalprice, "field 'mShopOriginalPrice'", TextView.class);
    target.mShopOriginalPriceView = Utils.findRequiredViewAsType(source, R.id.originalpriceview, "field 'mShopOriginalPriceView'", LinearLayout.class);
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.errorview, "field 'mErrorView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.reloaddata, "field 'mUpdateView' and method 'onClick'");
    target.mUpdateView = Utils.castView(view, R.id.reloaddata, "field 'mUpdateView'", TextView.class);
    view2131231000 = view;
    // The reload view follows the same pattern as the pay button: a typed field on the activity
    // plus a shared onClick listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mShopDesc = Utils.findRequiredViewAsType(source, R.id.shopdesc, "field 'mShopDesc'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
    target.mLookallCommentView = Utils.findRequiredViewAsType(source, R.id.lookallcommentview, "field 'mLookallCommentView'", LinearLayout.class);
    target.mCommenTtitleView = Utils.findRequiredViewAsType(source, R.id.shopcommenttitle, "field 'mCommenTtitleView'", TextView.class);
    target.mDataListView = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'mDataListView'", LinearLayout.class);
    target.mUsableTitle = Utils.findRequiredViewAsType(source, R.id.usabletitle, "field 'mUsableTitle'", TextView.class);
    target.mUsableCount = Utils.findRequiredViewAsType(source, R.id.usablecount, "field 'mUsableCount'", TextView.class);
    target.mProductLayoutView = Utils.findRequiredViewAsType(source, R.id.productlayoutview, "field 'mProductLayoutView'", LinearLayout.class);
    // The property and param rows are LinearLayouts, not buttons, yet they still receive click
    // listeners.
    view = Utils.findRequiredView(source, R.id.propertyview, "field 'mPropertyItemView' and method 'onClick'");
    target.mPropertyItemView = Utils.castView(view, R.id.propertyview, "field 'mPropertyItemView'", LinearLayout.class);
    view2131230997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSelectContentText = Utils.findRequiredViewAsType(source, R.id.selectcontent, "field 'mSelectContentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.paramview, "field 'mParamItemView' and method 'onClick'");
    target.mParamItemView = Utils.castView(view, R.id.paramview, "field 'mParamItemView'", LinearLayout.class);
    view2131230944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mParamContentText = Utils.findRequiredViewAsType(source, R.id.paramcontent, "field 'mParamContentText'", TextView.class);
    target.mServiceLayoutView = Utils.findRequiredViewAsType(source, R.id.servicelayoutview, "field 'mServiceLayoutView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.serviceitemview, "field 'mServiceItemView' and method 'onClick'");
    target.mServiceItemView = Utils.castView(view, R.id.serviceitemview, "field 'mServiceItemView'", LinearLayout.class);
    view2131230981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mServerviceItemContentText = Utils.findRequiredViewAsType(source, R.id.serviceitemcontent, "field 'mServerviceItemContentText'", TextView.class);
    // back and lookallcomment are bound only for clicks. The activity gets no field for them, so
    // the kept view here is their only reference in this class.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131230748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lookallcomment, "method 'onClick'");
    view2131230762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field. A second call finds null and throws
    // instead of repeating the clearing.
    ShopDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the activity's view fields are null, so any activity code that runs after
    // unbind must not dereference them.
    target.tou = null;
    target.mTitle = null;
    target.mBanner = null;
    target.mShopNameView = null;
    target.mShopPriceView = null;
    target.mPayBtn = null;
    target.mDetailView = null;
    target.mLogisticsLayoutView = null;
    target.mSendAddressText = null;
    target.mLogisticCostText = null;
    target.mShopOriginalPrice = null;
    target.mShopOriginalPriceView = null;
    target.mErrorView = null;
    target.mUpdateView = null;
    target.mShopDesc = null;
    target.mRatingBar = null;
    target.mLookallCommentView = null;
    target.mCommenTtitleView = null;
    target.mDataListView = null;
    target.mUsableTitle = null;
    target.mUsableCount = null;
    target.mProductLayoutView = null;
    target.mPropertyItemView = null;
    target.mSelectContentText = null;
    target.mParamItemView = null;
    target.mParamContentText = null;
    target.mServiceLayoutView = null;
    target.mServiceItemView = null;
    target.mServerviceItemContentText = null;

    // Removing each listener breaks the path from the view back to the activity that the anonymous
    // listener holds. Only then is the kept reference cleared.
    view2131230854.setOnClickListener(null);
    view2131230854 = null;
    view2131231000.setOnClickListener(null);
    view2131231000 = null;
    view2131230997.setOnClickListener(null);
    view2131230997 = null;
    view2131230944.setOnClickListener(null);
    view2131230944 = null;
    view2131230981.setOnClickListener(null);
    view2131230981 = null;
    view2131230748.setOnClickListener(null);
    view2131230748 = null;
    view2131230762.setOnClickListener(null);
    view2131230762 = null;
  }
}
