/*
 * Connects the views of an inflated layout to a PersonalCenterFragment and later disconnects them.
 * The constructor looks up each view by resource id under the given root and stores twelve typed
 * references in the target's fields. It also attaches a debouncing click listener to nineteen
 * views, and every one of them calls the target's single onClicked(View), so that method must tell
 * the views apart by the view it receives. Each clicked view is also kept in a private field of
 * this object. unbind nulls the target fields, detaches those nineteen listeners and must be
 * called at most once per instance.
 */
package com.app.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class PersonalCenterFragment_ViewBinding implements Unbinder {
  /**
   * The object whose fields are filled and whose onClicked receives clicks; it is non-null from
   * construction until unbind, and unbind uses null here to detect a repeated call.
   */
  private PersonalCenterFragment target;

  /**
   * Each of the nineteen view fields holds one clicked view only so unbind can later clear its
   * listener; they are not exposed to the target.
   */
  private View view2131230745;

  private View view2131231070;

  private View view2131231063;

  private View view2131231062;

  private View view2131231064;

  private View view2131231054;

  private View view2131231048;

  private View view2131231059;

  private View view2131230757;

  private View view2131230752;

  private View view2131230766;

  private View view2131231053;

  private View view2131231141;

  private View view2131231096;

  private View view2131231130;

  private View view2131231101;

  private View view2131231102;

  private View view2131231103;

  private View view2131231104;

  /**
   * The target is declared final because every anonymous listener below captures it, so each
   * listener keeps the target reachable for as long as it stays attached.
   */
  public PersonalCenterFragment_ViewBinding(final PersonalCenterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, if the id is
    // absent under source, so a layout missing any of these views fails here rather than later
    // with a null field.
    view = Utils.findRequiredView(source, R.id.face, "field 'mFace' and method 'onClicked'");
    // One lookup serves both the field and the listener; castView throws if the view is not a
    // RoundedImageView rather than leaving a wrongly typed field.
    target.mFace = Utils.castView(view, R.id.face, "field 'mFace'", RoundedImageView.class);
    view2131230745 = view;
    // Butterknife's DebouncingOnClickListener drops a click that arrives before an earlier
    // debounced click has been handled, which guards against a double tap opening the same action
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    // These views are only read or updated by the target and have no listener, so nothing is kept
    // here for them and unbind only nulls the target field.
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mUserName'", TextView.class);
    target.mUserID = Utils.findRequiredViewAsType(source, R.id.id, "field 'mUserID'", TextView.class);
    target.mScoreView = Utils.findRequiredViewAsType(source, R.id.score, "field 'mScoreView'", TextView.class);
    target.mMoneyView = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoneyView'", TextView.class);
    target.mVipdesc = Utils.findRequiredViewAsType(source, R.id.vipdesc, "field 'mVipdesc'", TextView.class);
    target.mRedDotNotice = Utils.findRequiredViewAsType(source, R.id.reddot_notice, "field 'mRedDotNotice'", ImageView.class);
    target.mRedDotSign = Utils.findRequiredViewAsType(source, R.id.reddot_sign, "field 'mRedDotSign'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_buyvip, "field 'mBtnBuyVip' and method 'onClicked'");
    target.mBtnBuyVip = Utils.castView(view, R.id.btn_buyvip, "field 'mBtnBuyVip'", Button.class);
    view2131231070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    // The three order images are bound as fields, while their enclosing layouts further down are
    // the views that receive the clicks.
    target.mIVWaitSeendGoods = Utils.findRequiredViewAsType(source, R.id.image_personal_order2, "field 'mIVWaitSeendGoods'", ImageView.class);
    target.mIVWaitRecvGoods = Utils.findRequiredViewAsType(source, R.id.image_personal_order3, "field 'mIVWaitRecvGoods'", ImageView.class);
    target.mIVWaitComment = Utils.findRequiredViewAsType(source, R.id.image_personal_order4, "field 'mIVWaitComment'", ImageView.class);
    // Views bound only for clicks have no target field, so the description mentions the method
    // alone and the view reference lives only in this object.
    view = Utils.findRequiredView(source, R.id.layout_personal_center_sign, "method 'onClicked'");
    view2131231063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_personal_center_setting, "method 'onClicked'");
    view2131231062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_personal_center_invite, "method 'onClicked'");
    view2131231064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_personal_center_notice, "method 'onClicked'");
    view2131231054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_personal_center_invitelist, "method 'onClicked'");
    view2131231048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_personal_center_customer, "method 'onClicked'");
    view2131231059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_personal_center_business, "method 'onClicked'");
    view2131230757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_personal_center_developapp, "method 'onClicked'");
    view2131230752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    // The money, withdraw and score buttons are wired the same way, so onClicked is also the one
    // place that separates these three actions by the view it receives.
    view = Utils.findRequiredView(source, R.id.btn_money, "method 'onClicked'");
    view2131230766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_getmoeny, "method 'onClicked'");
    view2131231053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_score, "method 'onClicked'");
    view2131231141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_personal_center_address, "method 'onClicked'");
    view2131231096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_personal_center_shop, "method 'onClicked'");
    view2131231130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_personal_center_score_shop, "method 'onClicked'");
    view2131231101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_personal_order2, "method 'onClicked'");
    view2131231102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_personal_order3, "method 'onClicked'");
    view2131231103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_personal_order4, "method 'onClicked'");
    view2131231104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  /**
   * Reverses the constructor; afterwards this instance cannot be reused, and a new binding is
   * needed if the views are set up again.
   */
  @Override
  public void unbind() {
    PersonalCenterFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the rest of the teardown means a call that re-enters or
    // repeats during the nulling below still fails the check above.
    this.target = null;

    // Nulling the target's fields stops the target from holding views of a layout that is being
    // discarded.
    target.mFace = null;
    target.mUserName = null;
    target.mUserID = null;
    target.mScoreView = null;
    target.mMoneyView = null;
    target.mVipdesc = null;
    target.mRedDotNotice = null;
    target.mRedDotSign = null;
    target.mBtnBuyVip = null;
    target.mIVWaitSeendGoods = null;
    target.mIVWaitRecvGoods = null;
    target.mIVWaitComment = null;

    // Removing each listener releases the captured target from views that may outlive it; the
    // stored view field is then nulled so this object keeps no view either.
    view2131230745.setOnClickListener(null);
    view2131230745 = null;
    view2131231070.setOnClickListener(null);
    view2131231070 = null;
    view2131231063.setOnClickListener(null);
    view2131231063 = null;
    view2131231062.setOnClickListener(null);
    view2131231062 = null;
    view2131231064.setOnClickListener(null);
    view2131231064 = null;
    view2131231054.setOnClickListener(null);
    view2131231054 = null;
    view2131231048.setOnClickListener(null);
    view2131231048 = null;
    view2131231059.setOnClickListener(null);
    view2131231059 = null;
    view2131230757.setOnClickListener(null);
    view2131230757 = null;
    view2131230752.setOnClickListener(null);
    view2131230752 = null;
    view2131230766.setOnClickListener(null);
    view2131230766 = null;
    view2131231053.setOnClickListener(null);
    view2131231053 = null;
    view2131231141.setOnClickListener(null);
    view2131231141 = null;
    view2131231096.setOnClickListener(null);
    view2131231096 = null;
    view2131231130.setOnClickListener(null);
    view2131231130 = null;
    view2131231101.setOnClickListener(null);
    view2131231101 = null;
    view2131231102.setOnClickListener(null);
    view2131231102 = null;
    view2131231103.setOnClickListener(null);
    view2131231103 = null;
    view2131231104.setOnClickListener(null);
    view2131231104 = null;
  }
}
