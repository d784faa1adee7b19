/*
 * Binds a JiZhiShuFaFragment to its layout. Thirty-six views go into fields on the fragment, and
 * nine more get debounced listeners that all call onViewClicked. The nine clickable views are held
 * by the binding rather than the fragment, so unbind can null the fragment's fields and then
 * detach each listener. Construction performs every lookup in order and throws at the first ID
 * missing from the source tree. A second unbind throws.
 */
package com.app.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class JiZhiShuFaFragment_ViewBinding implements Unbinder {
  private JiZhiShuFaFragment target;

  /**
   * Each of these nine fields holds a view found only so it can receive a click listener. They are
   * non-null from construction until unbind, which reads them without a null check.
   */
  private View btnQueryView;
  private View shareView;
  private View searchView;
  private View editBodyHistoryView;
  private View editInscriberHistoryView;
  private View editSpringHistoryView;
  private View editSpringBannerHistoryView;
  private View editSpringNoteHistoryView;
  private View queryHistoryResultView;

  /**
   * source is the root that every ID is searched under. target is final so the anonymous listeners
   * below can capture it.
   */
  public JiZhiShuFaFragment_ViewBinding(final JiZhiShuFaFragment target, View source) {
    this.target = target;

    View view;
    // HomeFragment's binding uses the same face and name IDs. Lookups are scoped to this binding's
    // source, so which view is found depends on the root passed in here.
    target.mFace = Utils.findRequiredViewAsType(source, R.id.face, "field 'mFace'", RoundedImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mUserName'", TextView.class);
    // The clear buttons are bound as plain ImageViews, and this binding attaches no listener to
    // them.
    target.mEditBodyClearBtn = Utils.findRequiredViewAsType(source, R.id.edit_body_clear, "field 'mEditBodyClearBtn'", ImageView.class);
    target.mEditInscriberClearBtn = Utils.findRequiredViewAsType(source, R.id.edit_inscriber_clear, "field 'mEditInscriberClearBtn'", ImageView.class);
    target.mEditBody = Utils.findRequiredViewAsType(source, R.id.edit_body, "field 'mEditBody'", EditText.class);
    target.mEditInscriber = Utils.findRequiredViewAsType(source, R.id.edit_inscriber, "field 'mEditInscriber'", EditText.class);
    target.mAuthorListView1 = Utils.findRequiredViewAsType(source, R.id.authorlist1, "field 'mAuthorListView1'", TextView.class);
    target.mAuthorListView2 = Utils.findRequiredViewAsType(source, R.id.authorlist2, "field 'mAuthorListView2'", TextView.class);
    // Both font lists must be RadioGroups (or subclasses) in the layout. Any other class at these
    // IDs fails the cast and stops construction.
    target.mFontList1 = Utils.findRequiredViewAsType(source, R.id.fontlist1, "field 'mFontList1'", RadioGroup.class);
    target.mFontList2 = Utils.findRequiredViewAsType(source, R.id.fontlist2, "field 'mFontList2'", RadioGroup.class);
    // These are five separate CheckBoxes rather than a group, so each can be checked independently
    // of the others.
    target.mCheckBoxfengefu = Utils.findRequiredViewAsType(source, R.id.char_fengefu, "field 'mCheckBoxfengefu'", CheckBox.class);
    target.mCheckBoxDouHao = Utils.findRequiredViewAsType(source, R.id.char_douhao, "field 'mCheckBoxDouHao'", CheckBox.class);
    target.mCheckBoxJuHao = Utils.findRequiredViewAsType(source, R.id.char_juhao, "field 'mCheckBoxJuHao'", CheckBox.class);
    target.mCheckBoxEnter = Utils.findRequiredViewAsType(source, R.id.char_enter, "field 'mCheckBoxEnter'", CheckBox.class);
    target.mCheckBoxKongGe = Utils.findRequiredViewAsType(source, R.id.char_kongge, "field 'mCheckBoxKongGe'", CheckBox.class);
    target.mQueryLeftTime = Utils.findRequiredViewAsType(source, R.id.querylefttime, "field 'mQueryLeftTime'", TextView.class);
    target.mQueryTotalTime = Utils.findRequiredViewAsType(source, R.id.querytotalttime, "field 'mQueryTotalTime'", TextView.class);
    target.mSelectColor = Utils.findRequiredViewAsType(source, R.id.select_color, "field 'mSelectColor'", ImageView.class);
    // Right, left, banner and note each pair a clear ImageView here with an EditText bound a few
    // lines below.
    target.mEditRightSpringClearBtn = Utils.findRequiredViewAsType(source, R.id.edit_right_spring_clear, "field 'mEditRightSpringClearBtn'", ImageView.class);
    target.mEditLeftSpringClearBtn = Utils.findRequiredViewAsType(source, R.id.edit_left_spring_clear, "field 'mEditLeftSpringClearBtn'", ImageView.class);
    target.mEditBannerSpringClearBtn = Utils.findRequiredViewAsType(source, R.id.edit_banner_spring_clear, "field 'mEditBannerSpringClearBtn'", ImageView.class);
    target.mEditNoteSpringClearBtn = Utils.findRequiredViewAsType(source, R.id.edit_note_spring_clear, "field 'mEditNoteSpringClearBtn'", ImageView.class);
    target.mEditRightSpring = Utils.findRequiredViewAsType(source, R.id.edit_right_spring, "field 'mEditRightSpring'", EditText.class);
    target.mEditLeftSpring = Utils.findRequiredViewAsType(source, R.id.edit_left_spring, "field 'mEditLeftSpring'", EditText.class);
    target.mEditBannerSpring = Utils.findRequiredViewAsType(source, R.id.edit_banner_spring, "field 'mEditBannerSpring'", EditText.class);
    target.mEditNoteSpring = Utils.findRequiredViewAsType(source, R.id.edit_note_spring, "field 'mEditNoteSpring'", EditText.class);
    target.mEditBodyColumn = Utils.findRequiredViewAsType(source, R.id.edit_body_column, "field 'mEditBodyColumn'", EditText.class);
    target.mEditInscriberColumn = Utils.findRequiredViewAsType(source, R.id.edit_inscriber_column, "field 'mEditInscriberColumn'", EditText.class);
    target.mModeRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_shufa, "field 'mModeRadioGroup'", RadioGroup.class);
    target.mPlaceRadioGroup = Utils.findRequiredViewAsType(source, R.id.radiogroup_place, "field 'mPlaceRadioGroup'", RadioGroup.class);
    // These containers are bound as LinearLayout. The layout must use that class or a subclass at
    // each ID, since castView rejects anything else.
    target.mViewFormatColumn = Utils.findRequiredViewAsType(source, R.id.format_column_view, "field 'mViewFormatColumn'", LinearLayout.class);
    target.mViewFormatCharacter = Utils.findRequiredViewAsType(source, R.id.format_character_view, "field 'mViewFormatCharacter'", LinearLayout.class);
    target.mModeCommonView = Utils.findRequiredViewAsType(source, R.id.view_shufa_common, "field 'mModeCommonView'", LinearLayout.class);
    target.mShuFaFormatGroupView = Utils.findRequiredViewAsType(source, R.id.fomat_shufa_group, "field 'mShuFaFormatGroupView'", LinearLayout.class);
    target.mShuFaFormatView = Utils.findRequiredViewAsType(source, R.id.fomat_shufa, "field 'mShuFaFormatView'", LinearLayout.class);
    target.mModeSpringView = Utils.findRequiredViewAsType(source, R.id.view_shufa_spring, "field 'mModeSpringView'", LinearLayout.class);
    // From here on, each view is found only for its listener. The description string names the
    // method because no field receives the view, and the local view is reused for all nine
    // lookups.
    view = Utils.findRequiredView(source, R.id.btn_query, "method 'onViewClicked'");
    btnQueryView = view;
    // All nine listeners call the same onViewClicked, so the fragment must branch on the view it
    // receives. ButterKnife's shared debouncing drops further clicks on any of them until the main
    // thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The search ID is also bound in HomeFragment. Here it is wired to onViewClicked rather than
    // onClicked.
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Five history views follow. Each is stored in its own field so that unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.edit_body_history, "method 'onViewClicked'");
    editBodyHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_inscriber_history, "method 'onViewClicked'");
    editInscriberHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_spring_history, "method 'onViewClicked'");
    editSpringHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_springbanner_history, "method 'onViewClicked'");
    editSpringBannerHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_springnote_history, "method 'onViewClicked'");
    editSpringNoteHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last lookup. If query_historyresult is missing, construction throws after all
    // the earlier listeners have already been attached.
    view = Utils.findRequiredView(source, R.id.query_historyresult, "method 'onViewClicked'");
    queryHistoryResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field. The fragment can still be cleared below,
    // while any later unbind sees null and throws.
    JiZhiShuFaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor needs a matching line here, or the fragment keeps a
    // reference to its old view after unbind.
    target.mFace = null;
    target.mUserName = null;
    target.mEditBodyClearBtn = null;
    target.mEditInscriberClearBtn = null;
    target.mEditBody = null;
    target.mEditInscriber = null;
    target.mAuthorListView1 = null;
    target.mAuthorListView2 = null;
    target.mFontList1 = null;
    target.mFontList2 = null;
    target.mCheckBoxfengefu = null;
    target.mCheckBoxDouHao = null;
    target.mCheckBoxJuHao = null;
    target.mCheckBoxEnter = null;
    target.mCheckBoxKongGe = null;
    target.mQueryLeftTime = null;
    target.mQueryTotalTime = null;
    target.mSelectColor = null;
    target.mEditRightSpringClearBtn = null;
    target.mEditLeftSpringClearBtn = null;
    target.mEditBannerSpringClearBtn = null;
    target.mEditNoteSpringClearBtn = null;
    target.mEditRightSpring = null;
    target.mEditLeftSpring = null;
    target.mEditBannerSpring = null;
    target.mEditNoteSpring = null;
    target.mEditBodyColumn = null;
    target.mEditInscriberColumn = null;
    target.mModeRadioGroup = null;
    target.mPlaceRadioGroup = null;
    target.mViewFormatColumn = null;
    target.mViewFormatCharacter = null;
    target.mModeCommonView = null;
    target.mShuFaFormatGroupView = null;
    target.mShuFaFormatView = null;
    target.mModeSpringView = null;

    // Listeners are removed after the fields are cleared. Each listener holds the fragment, so
    // setting it to null stops these views from keeping the fragment reachable.
    btnQueryView.setOnClickListener(null);
    btnQueryView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    editBodyHistoryView.setOnClickListener(null);
    editBodyHistoryView = null;
    editInscriberHistoryView.setOnClickListener(null);
    editInscriberHistoryView = null;
    editSpringHistoryView.setOnClickListener(null);
    editSpringHistoryView = null;
    editSpringBannerHistoryView.setOnClickListener(null);
    editSpringBannerHistoryView = null;
    editSpringNoteHistoryView.setOnClickListener(null);
    editSpringNoteHistoryView = null;
    // Once queryHistoryResultView is cleared, the binding holds no views at all. It cannot be
    // bound again; a new binding instance is needed.
    queryHistoryResultView.setOnClickListener(null);
    queryHistoryResultView = null;
  }
}
