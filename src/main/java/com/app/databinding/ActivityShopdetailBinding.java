/*
 * Holds typed references to the views of the activity_shopdetail layout: twenty-eight views found
 * directly by id, plus two included layouts, load_error and title_view, each wrapped in its own
 * binding. Both inflate overloads build the tree and pass its root to bind. bind checks the ids
 * one by one in alphabetical order of id name, binds each included layout as soon as it is found,
 * and stops with a NullPointerException at the first absent view. Only a fully resolved lookup
 * reaches the private constructor, so any instance has all thirty public fields set, and getRoot
 * returns the LinearLayout that bind was given.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.stx.xhb.androidx.XBanner;

/** View Binding class for layout activity_shopdetail.xml. */
public final class ActivityShopdetailBinding implements ViewBinding {
  /**
   * Not looked up by id; it is the view passed to bind, cast to LinearLayout, and is reachable
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * An XBanner from an external library; bind requires it like any other view, with no fallback.
   */
  @NonNull
  public final XBanner banner;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final LinearLayout commentList;

  /**
   * A nested binding over the included load_error layout; its inner views are reached through that
   * binding's members, not through fields here.
   */
  @NonNull
  public final ViewLoadErrorBinding loadError;

  @NonNull
  public final TextView logisticCost;

  @NonNull
  public final LinearLayout logisticslayoutview;

  @NonNull
  public final TextView lookallcomment;

  @NonNull
  public final LinearLayout lookallcommentview;

  @NonNull
  public final TextView originalprice;

  @NonNull
  public final LinearLayout originalpriceview;

  @NonNull
  public final TextView paramcontent;

  @NonNull
  public final LinearLayout paramview;

  @NonNull
  public final LinearLayout productlayoutview;

  @NonNull
  public final LinearLayout propertyview;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView selectcontent;

  @NonNull
  public final TextView sendAddress;

  @NonNull
  public final TextView serviceitemcontent;

  @NonNull
  public final LinearLayout serviceitemview;

  @NonNull
  public final LinearLayout servicelayoutview;

  @NonNull
  public final TextView shopcommenttitle;

  @NonNull
  public final TextView shopdesc;

  @NonNull
  public final LinearLayout shopdescview;

  @NonNull
  public final LinearLayout shopdetailview;

  @NonNull
  public final TextView shopname;

  @NonNull
  public final TextView shopprice;

  /**
   * Same nested form as loadError, for the included title layout.
   */
  @NonNull
  public final TitleViewNoneBinding titleView;

  @NonNull
  public final TextView usablecount;

  @NonNull
  public final TextView usabletitle;

  /**
   * Private, so bind is the sole way to obtain an instance. It receives the nested bindings rather
   * than the raw included views and stores every argument as given.
   */
  private ActivityShopdetailBinding(@NonNull LinearLayout rootView, @NonNull XBanner banner,
      @NonNull Button btnPay, @NonNull LinearLayout commentList,
      @NonNull ViewLoadErrorBinding loadError, @NonNull TextView logisticCost,
      @NonNull LinearLayout logisticslayoutview, @NonNull TextView lookallcomment,
      @NonNull LinearLayout lookallcommentview, @NonNull TextView originalprice,
      @NonNull LinearLayout originalpriceview, @NonNull TextView paramcontent,
      @NonNull LinearLayout paramview, @NonNull LinearLayout productlayoutview,
      @NonNull LinearLayout propertyview, @NonNull RatingBar ratingBar,
      @NonNull ScrollView scrollView, @NonNull TextView selectcontent,
      @NonNull TextView sendAddress, @NonNull TextView serviceitemcontent,
      @NonNull LinearLayout serviceitemview, @NonNull LinearLayout servicelayoutview,
      @NonNull TextView shopcommenttitle, @NonNull TextView shopdesc,
      @NonNull LinearLayout shopdescview, @NonNull LinearLayout shopdetailview,
      @NonNull TextView shopname, @NonNull TextView shopprice,
      @NonNull TitleViewNoneBinding titleView, @NonNull TextView usablecount,
      @NonNull TextView usabletitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnPay = btnPay;
    this.commentList = commentList;
    this.loadError = loadError;
    this.logisticCost = logisticCost;
    this.logisticslayoutview = logisticslayoutview;
    this.lookallcomment = lookallcomment;
    this.lookallcommentview = lookallcommentview;
    this.originalprice = originalprice;
    this.originalpriceview = originalpriceview;
    this.paramcontent = paramcontent;
    this.paramview = paramview;
    this.productlayoutview = productlayoutview;
    this.propertyview = propertyview;
    this.ratingBar = ratingBar;
    this.scrollView = scrollView;
    this.selectcontent = selectcontent;
    this.sendAddress = sendAddress;
    this.serviceitemcontent = serviceitemcontent;
    this.serviceitemview = serviceitemview;
    this.servicelayoutview = servicelayoutview;
    this.shopcommenttitle = shopcommenttitle;
    this.shopdesc = shopdesc;
    this.shopdescview = shopdescview;
    this.shopdetailview = shopdetailview;
    this.shopname = shopname;
    this.shopprice = shopprice;
    this.titleView = titleView;
    this.usablecount = usablecount;
    this.usabletitle = usabletitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the root carries no container-derived layout parameters
   * and the caller must place it into a hierarchy.
   */
  @NonNull
  public static ActivityShopdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater: parent is passed only for layout parameters, and
    // addView is then called by hand. When attachToParent is true, parent must not be null, since
    // parent.addView would then throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_shopdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopdetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns its id to the shared variable before searching, and a null result
    // breaks out of this labeled block, leaving id on the absent view. The order is alphabetical
    // by id name. For example, if both comment_list and shopname are missing, comment_list is
    // reported, because it comes third and the scan never reaches shopname.
    missingId: {
      id = R.id.banner;
      XBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.comment_list;
      LinearLayout commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.load_error;
      // The include is located as a plain View and then handed to ViewLoadErrorBinding.bind. An
      // exception from that nested bind propagates at once, before logisticCost and the later ids
      // are checked.
      View loadError = ViewBindings.findChildViewById(rootView, id);
      if (loadError == null) {
        break missingId;
      }
      ViewLoadErrorBinding binding_loadError = ViewLoadErrorBinding.bind(loadError);

      id = R.id.logisticCost;
      TextView logisticCost = ViewBindings.findChildViewById(rootView, id);
      if (logisticCost == null) {
        break missingId;
      }

      id = R.id.logisticslayoutview;
      LinearLayout logisticslayoutview = ViewBindings.findChildViewById(rootView, id);
      if (logisticslayoutview == null) {
        break missingId;
      }

      id = R.id.lookallcomment;
      TextView lookallcomment = ViewBindings.findChildViewById(rootView, id);
      if (lookallcomment == null) {
        break missingId;
      }

      id = R.id.lookallcommentview;
      LinearLayout lookallcommentview = ViewBindings.findChildViewById(rootView, id);
      if (lookallcommentview == null) {
        break missingId;
      }

      id = R.id.originalprice;
      TextView originalprice = ViewBindings.findChildViewById(rootView, id);
      if (originalprice == null) {
        break missingId;
      }

      id = R.id.originalpriceview;
      LinearLayout originalpriceview = ViewBindings.findChildViewById(rootView, id);
      if (originalpriceview == null) {
        break missingId;
      }

      id = R.id.paramcontent;
      TextView paramcontent = ViewBindings.findChildViewById(rootView, id);
      if (paramcontent == null) {
        break missingId;
      }

      id = R.id.paramview;
      LinearLayout paramview = ViewBindings.findChildViewById(rootView, id);
      if (paramview == null) {
        break missingId;
      }

      id = R.id.productlayoutview;
      LinearLayout productlayoutview = ViewBindings.findChildViewById(rootView, id);
      if (productlayoutview == null) {
        break missingId;
      }

      id = R.id.propertyview;
      LinearLayout propertyview = ViewBindings.findChildViewById(rootView, id);
      if (propertyview == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectcontent;
      TextView selectcontent = ViewBindings.findChildViewById(rootView, id);
      if (selectcontent == null) {
        break missingId;
      }

      id = R.id.sendAddress;
      TextView sendAddress = ViewBindings.findChildViewById(rootView, id);
      if (sendAddress == null) {
        break missingId;
      }

      id = R.id.serviceitemcontent;
      TextView serviceitemcontent = ViewBindings.findChildViewById(rootView, id);
      if (serviceitemcontent == null) {
        break missingId;
      }

      id = R.id.serviceitemview;
      LinearLayout serviceitemview = ViewBindings.findChildViewById(rootView, id);
      if (serviceitemview == null) {
        break missingId;
      }

      id = R.id.servicelayoutview;
      LinearLayout servicelayoutview = ViewBindings.findChildViewById(rootView, id);
      if (servicelayoutview == null) {
        break missingId;
      }

      id = R.id.shopcommenttitle;
      TextView shopcommenttitle = ViewBindings.findChildViewById(rootView, id);
      if (shopcommenttitle == null) {
        break missingId;
      }

      id = R.id.shopdesc;
      TextView shopdesc = ViewBindings.findChildViewById(rootView, id);
      if (shopdesc == null) {
        break missingId;
      }

      id = R.id.shopdescview;
      LinearLayout shopdescview = ViewBindings.findChildViewById(rootView, id);
      if (shopdescview == null) {
        break missingId;
      }

      id = R.id.shopdetailview;
      LinearLayout shopdetailview = ViewBindings.findChildViewById(rootView, id);
      if (shopdetailview == null) {
        break missingId;
      }

      id = R.id.shopname;
      TextView shopname = ViewBindings.findChildViewById(rootView, id);
      if (shopname == null) {
        break missingId;
      }

      id = R.id.shopprice;
      TextView shopprice = ViewBindings.findChildViewById(rootView, id);
      if (shopprice == null) {
        break missingId;
      }

      // Handled like load_error: the view is found, then wrapped by TitleViewNoneBinding.bind
      // before usablecount and usabletitle are looked up.
      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      TitleViewNoneBinding binding_titleView = TitleViewNoneBinding.bind(titleView);

      id = R.id.usablecount;
      TextView usablecount = ViewBindings.findChildViewById(rootView, id);
      if (usablecount == null) {
        break missingId;
      }

      // usabletitle is the last id in the order, so passing this check means all twenty-eight
      // direct lookups returned views and both nested bindings were built.
      id = R.id.usabletitle;
      TextView usabletitle = ViewBindings.findChildViewById(rootView, id);
      if (usabletitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException, even though every child lookup succeeded.
      return new ActivityShopdetailBinding((LinearLayout) rootView, banner, btnPay, commentList,
          binding_loadError, logisticCost, logisticslayoutview, lookallcomment, lookallcommentview,
          originalprice, originalpriceview, paramcontent, paramview, productlayoutview,
          propertyview, ratingBar, scrollView, selectcontent, sendAddress, serviceitemcontent,
          serviceitemview, servicelayoutview, shopcommenttitle, shopdesc, shopdescview,
          shopdetailview, shopname, shopprice, binding_titleView, usablecount, usabletitle);
    }
    // Runs only after a break. For instance, if ratingBar is absent, id still holds
    // R.id.ratingBar, and getResourceName yields a package-qualified name ending in id/ratingBar.
    // The message becomes Missing required view with ID: followed by that name, and it is thrown
    // as a NullPointerException instead of a partial binding being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
