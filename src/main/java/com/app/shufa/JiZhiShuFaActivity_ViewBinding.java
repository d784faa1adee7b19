/*
 * Binds a JiZhiShuFaActivity to its result screen. The constructor first looks up twenty-three
 * plain views: the scroll view, image layouts, score and failure text, three SeekBars with paired
 * less and large image views, and their containing layouts. It then binds four Buttons that are
 * both stored and clickable, then six more views that are only clickable. All ten clickable views
 * forward to the single onViewClicked, which must tell them apart by the view passed in. unbind
 * clears the twenty-seven fields and all ten listeners, and may be called just once.
 */
package com.app.shufa;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.R;

public class JiZhiShuFaActivity_ViewBinding implements Unbinder {
  private JiZhiShuFaActivity target;

  /**
   * These ten View fields hold every view that received a listener; only unbind reads them, to
   * detach those listeners.
   */
  private View view7f08008c;

  private View view7f080090;

  private View view7f08007a;

  private View view7f080073;

  private View view7f080062;

  private View view7f080296;

  private View view7f080091;

  private View view7f080097;

  private View view7f080098;

  private View view7f0801f0;

  @UiThread
  public JiZhiShuFaActivity_ViewBinding(JiZhiShuFaActivity target) {
    // The decor view is searched, so every id below must exist in the window's layout at
    // construction time. A missing id throws part way, leaving only the earlier fields assigned.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiZhiShuFaActivity_ViewBinding(final JiZhiShuFaActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required: a missing id or a view of another type makes binding throw,
    // and the description string names the field in the error.
    target.mTou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'mTou'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.shafaresultscrollView, "field 'mScrollView'", ScrollView.class);
    target.mLayoutResultImage = Utils.findRequiredViewAsType(source, R.id.layoutresultimage, "field 'mLayoutResultImage'", RelativeLayout.class);
    target.mLayoutImage = Utils.findRequiredViewAsType(source, R.id.layoutimage, "field 'mLayoutImage'", LinearLayout.class);
    target.mShowAllTopLayout = Utils.findRequiredViewAsType(source, R.id.shafashowalltop, "field 'mShowAllTopLayout'", LinearLayout.class);
    target.mShowAllBottomLayout = Utils.findRequiredViewAsType(source, R.id.shafashowallbuttom, "field 'mShowAllBottomLayout'", LinearLayout.class);
    target.mLayoutImageBackgroundFrame = Utils.findRequiredViewAsType(source, R.id.layoutimagebackgroundframe, "field 'mLayoutImageBackgroundFrame'", LinearLayout.class);
    target.mLayoutImageBackground = Utils.findRequiredViewAsType(source, R.id.layoutimagebackground, "field 'mLayoutImageBackground'", LinearLayout.class);
    target.mScoreTipView = Utils.findRequiredViewAsType(source, R.id.scoreView, "field 'mScoreTipView'", LinearLayout.class);
    target.mFailTextView = Utils.findRequiredViewAsType(source, R.id.failtip, "field 'mFailTextView'", TextView.class);
    target.mShowAllScore = Utils.findRequiredViewAsType(source, R.id.scoreshowall, "field 'mShowAllScore'", TextView.class);
    // The less and large image pairs here sit alongside the three SeekBars bound next; this class
    // only looks them up and adds no listeners to them.
    target.mLayoutPercentLess = Utils.findRequiredViewAsType(source, R.id.layoutscale_less, "field 'mLayoutPercentLess'", ImageView.class);
    target.mLayoutPercentLarge = Utils.findRequiredViewAsType(source, R.id.layoutscale_large, "field 'mLayoutPercentLarge'", ImageView.class);
    target.mInscriberScaleLess = Utils.findRequiredViewAsType(source, R.id.inscriberscale_less, "field 'mInscriberScaleLess'", ImageView.class);
    target.mInscriberScaleLarge = Utils.findRequiredViewAsType(source, R.id.inscriberscale_large, "field 'mInscriberScaleLarge'", ImageView.class);
    target.mInscriberTopMarginsScaleLess = Utils.findRequiredViewAsType(source, R.id.inscribertopmargins_less, "field 'mInscriberTopMarginsScaleLess'", ImageView.class);
    target.mInscriberTopMarginsScaleLarge = Utils.findRequiredViewAsType(source, R.id.inscribertopmargins_large, "field 'mInscriberTopMarginsScaleLarge'", ImageView.class);
    target.mLayoutPercentSeekBar = Utils.findRequiredViewAsType(source, R.id.percnet, "field 'mLayoutPercentSeekBar'", SeekBar.class);
    target.mInscriberScaleSeekBar = Utils.findRequiredViewAsType(source, R.id.inscriberscale, "field 'mInscriberScaleSeekBar'", SeekBar.class);
    target.mInscriberTopMarginsSeekBar = Utils.findRequiredViewAsType(source, R.id.inscribertopmargins, "field 'mInscriberTopMarginsSeekBar'", SeekBar.class);
    target.mInscriberScaleLayout = Utils.findRequiredViewAsType(source, R.id.inscriberscaleview, "field 'mInscriberScaleLayout'", LinearLayout.class);
    target.mInscriberTopMarginsView = Utils.findRequiredViewAsType(source, R.id.inscribertopmarginsview, "field 'mInscriberTopMarginsView'", LinearLayout.class);
    // From here on, each button is found once, cast to Button for its field and given a listener;
    // the stored view and the field refer to the same object.
    view = Utils.findRequiredView(source, R.id.btn_saveiamge, "field 'mSaveImageBtn' and method 'onViewClicked'");
    target.mSaveImageBtn = Utils.castView(view, R.id.btn_saveiamge, "field 'mSaveImageBtn'", Button.class);
    view7f08008c = view;
    // Each listener captures the final target parameter, not this.target, so it keeps the activity
    // reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // mShareImageBtn follows the same find, cast and listen sequence; the cast fails if this id is
    // not a Button.
    view = Utils.findRequiredView(source, R.id.btn_shareiamge, "field 'mShareImageBtn' and method 'onViewClicked'");
    target.mShareImageBtn = Utils.castView(view, R.id.btn_shareiamge, "field 'mShareImageBtn'", Button.class);
    view7f080090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The field is named mShowPaperInfoBtn while the id is btn_moresetting; the description string
    // carries the field name, so errors name the field.
    view = Utils.findRequiredView(source, R.id.btn_moresetting, "field 'mShowPaperInfoBtn' and method 'onViewClicked'");
    target.mShowPaperInfoBtn = Utils.castView(view, R.id.btn_moresetting, "field 'mShowPaperInfoBtn'", Button.class);
    view7f08007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'mEditBtn' and method 'onViewClicked'");
    target.mEditBtn = Utils.castView(view, R.id.btn_edit, "field 'mEditBtn'", Button.class);
    view7f080073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining six views get listeners only; the activity keeps no field for them, so the
    // private View fields are the only handles to them here.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f080062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // A tap on share, btn_showauthor, btn_usescore, btn_vip or more_setting reaches the same
    // onViewClicked as the buttons above.
    view = Utils.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    view7f080296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_showauthor, "method 'onViewClicked'");
    view7f080091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_usescore, "method 'onViewClicked'");
    view7f080097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_vip, "method 'onViewClicked'");
    view7f080098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_setting, "method 'onViewClicked'");
    view7f0801f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Touches the views' listeners, so it belongs on the UI thread, like the constructor, and only
   * after construction has completed.
   */
  @Override
  @CallSuper
  public void unbind() {
    JiZhiShuFaActivity target = this.target;
    // For example, if unbind is called twice, the first call nulls target at the next step, so the
    // second stops here with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-seven view fields set in the constructor are cleared, so the activity must not
    // touch them after unbind.
    target.mTou = null;
    target.mTitle = null;
    target.mScrollView = null;
    target.mLayoutResultImage = null;
    target.mLayoutImage = null;
    target.mShowAllTopLayout = null;
    target.mShowAllBottomLayout = null;
    target.mLayoutImageBackgroundFrame = null;
    target.mLayoutImageBackground = null;
    target.mScoreTipView = null;
    target.mFailTextView = null;
    target.mShowAllScore = null;
    target.mLayoutPercentLess = null;
    target.mLayoutPercentLarge = null;
    target.mInscriberScaleLess = null;
    target.mInscriberScaleLarge = null;
    target.mInscriberTopMarginsScaleLess = null;
    target.mInscriberTopMarginsScaleLarge = null;
    target.mLayoutPercentSeekBar = null;
    target.mInscriberScaleSeekBar = null;
    target.mInscriberTopMarginsSeekBar = null;
    target.mInscriberScaleLayout = null;
    target.mInscriberTopMarginsView = null;
    target.mSaveImageBtn = null;
    target.mShareImageBtn = null;
    target.mShowPaperInfoBtn = null;
    target.mEditBtn = null;

    // Listeners go last; each of the ten is set to null before its handle is dropped, since
    // afterwards nothing here could reach that view.
    view7f08008c.setOnClickListener(null);
    view7f08008c = null;
    view7f080090.setOnClickListener(null);
    view7f080090 = null;
    view7f08007a.setOnClickListener(null);
    view7f08007a = null;
    view7f080073.setOnClickListener(null);
    view7f080073 = null;
    view7f080062.setOnClickListener(null);
    view7f080062 = null;
    view7f080296.setOnClickListener(null);
    view7f080296 = null;
    view7f080091.setOnClickListener(null);
    view7f080091 = null;
    view7f080097.setOnClickListener(null);
    view7f080097 = null;
    view7f080098.setOnClickListener(null);
    view7f080098 = null;
    view7f0801f0.setOnClickListener(null);
    view7f0801f0 = null;
  }
}
