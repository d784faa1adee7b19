/*
 * Holds typed references to the views of the fragment_jizhishufa layout, whose root is a
 * LinearLayout, so callers can use them without their own id lookups. Instances come only from the
 * static methods. Both inflate overloads inflate the layout and hand its root to bind. bind looks
 * up each required child view by id in a fixed order and calls the private constructor once every
 * view is found. A layout that lacks any of these ids, or whose root is not a LinearLayout, makes
 * bind throw instead of returning a partly filled binding.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding so shared code can reach the root through getRoot without knowing the
 * layout. Every field is final and set once in the constructor, so a binding keeps pointing at the
 * same view tree for its whole life. A newly inflated tree needs a new binding from bind or
 * inflate.
 */
public final class FragmentJizhishufaBinding implements ViewBinding {
  /**
   * Kept private because callers reach the root through getRoot. Its declared type is
   * LinearLayout, matching the cast bind performs before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields below match, one for one, the ids bind looks up. Each is non-null once an
   * instance exists, since bind throws before construction if any lookup fails.
   */
  @NonNull
  public final TextView authorlist1;

  @NonNull
  public final TextView authorlist12;

  @NonNull
  public final TextView authorlist2;

  /**
   * Typed as Button, and bind assigns whatever view carries R.id.btn_query to that type. A layout
   * that gives this id to an unrelated widget class therefore fails at runtime with a
   * ClassCastException, not at compile time.
   */
  @NonNull
  public final Button btnQuery;

  /**
   * RadioButton fields such as this one are held apart from the RadioGroup fields. The binding
   * does not record which group a button sits in, so any grouping comes only from the layout.
   */
  @NonNull
  public final RadioButton caoshu;

  /**
   * The CheckBox fields are plain references: the binding neither reads nor sets any checked
   * state, leaving that to the code that uses it.
   */
  @NonNull
  public final CheckBox charDouhao;

  @NonNull
  public final CheckBox charEnter;

  @NonNull
  public final CheckBox charFengefu;

  @NonNull
  public final CheckBox charJuhao;

  @NonNull
  public final CheckBox charKongge;

  /**
   * The EditText fields give callers direct access to editable text views; the binding attaches no
   * listeners and reads no contents.
   */
  @NonNull
  public final EditText editBannerSpring;

  @NonNull
  public final ImageView editBannerSpringClear;

  @NonNull
  public final EditText editBody;

  @NonNull
  public final ImageView editBodyClear;

  @NonNull
  public final EditText editBodyColumn;

  @NonNull
  public final TextView editBodyHistory;

  @NonNull
  public final EditText editInscriber;

  @NonNull
  public final ImageView editInscriberClear;

  @NonNull
  public final EditText editInscriberColumn;

  @NonNull
  public final TextView editInscriberHistory;

  @NonNull
  public final EditText editLeftSpring;

  @NonNull
  public final ImageView editLeftSpringClear;

  @NonNull
  public final EditText editNoteSpring;

  @NonNull
  public final ImageView editNoteSpringClear;

  @NonNull
  public final EditText editRightSpring;

  @NonNull
  public final ImageView editRightSpringClear;

  @NonNull
  public final TextView editSpringHistory;

  @NonNull
  public final TextView editSpringbannerHistory;

  @NonNull
  public final TextView editSpringnoteHistory;

  @NonNull
  public final TextView edtSearchSearchText;

  /**
   * RoundedImageView comes from the roundedimageview library rather than the platform. The layout
   * must declare that class, or a subclass, for the id face, or bind's typed lookup fails.
   */
  @NonNull
  public final RoundedImageView face;

  @NonNull
  public final LinearLayout fomatShufa;

  @NonNull
  public final LinearLayout fomatShufaGroup;

  @NonNull
  public final RadioGroup fontlist1;

  @NonNull
  public final RadioGroup fontlist2;

  @NonNull
  public final LinearLayout formatCharacterView;

  @NonNull
  public final LinearLayout formatColumnView;

  @NonNull
  public final RadioButton kaishu;

  @NonNull
  public final RadioButton lvshu;

  @NonNull
  public final RadioButton modeCommon;

  @NonNull
  public final RadioButton modeSpring;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView queryHistoryresult;

  @NonNull
  public final TextView querylefttime;

  @NonNull
  public final TextView querytotalttime;

  @NonNull
  public final RadioButton radioColumn;

  @NonNull
  public final RadioGroup radioShufa;

  @NonNull
  public final RadioButton radioSign;

  @NonNull
  public final RadioGroup radiogroupPlace;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final ImageView selectColor;

  /**
   * Unlike the other container fields this one is typed as RelativeLayout, so the layout element
   * with id share must be that class or a subclass.
   */
  @NonNull
  public final RelativeLayout share;

  @NonNull
  public final LinearLayout viewShufaCommon;

  @NonNull
  public final LinearLayout viewShufaSpring;

  @NonNull
  public final RadioButton weishu;

  @NonNull
  public final RadioButton xingshu;

  @NonNull
  public final RadioButton zhuanshu;

  /**
   * Private so that only bind can build an instance, after every reference has passed its null
   * check. The argument order must match the call at the end of bind exactly, because many
   * arguments share a type and a swapped pair would still compile.
   */
  private FragmentJizhishufaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authorlist1, @NonNull TextView authorlist12, @NonNull TextView authorlist2,
      @NonNull Button btnQuery, @NonNull RadioButton caoshu, @NonNull CheckBox charDouhao,
      @NonNull CheckBox charEnter, @NonNull CheckBox charFengefu, @NonNull CheckBox charJuhao,
      @NonNull CheckBox charKongge, @NonNull EditText editBannerSpring,
      @NonNull ImageView editBannerSpringClear, @NonNull EditText editBody,
      @NonNull ImageView editBodyClear, @NonNull EditText editBodyColumn,
      @NonNull TextView editBodyHistory, @NonNull EditText editInscriber,
      @NonNull ImageView editInscriberClear, @NonNull EditText editInscriberColumn,
      @NonNull TextView editInscriberHistory, @NonNull EditText editLeftSpring,
      @NonNull ImageView editLeftSpringClear, @NonNull EditText editNoteSpring,
      @NonNull ImageView editNoteSpringClear, @NonNull EditText editRightSpring,
      @NonNull ImageView editRightSpringClear, @NonNull TextView editSpringHistory,
      @NonNull TextView editSpringbannerHistory, @NonNull TextView editSpringnoteHistory,
      @NonNull TextView edtSearchSearchText, @NonNull RoundedImageView face,
      @NonNull LinearLayout fomatShufa, @NonNull LinearLayout fomatShufaGroup,
      @NonNull RadioGroup fontlist1, @NonNull RadioGroup fontlist2,
      @NonNull LinearLayout formatCharacterView, @NonNull LinearLayout formatColumnView,
      @NonNull RadioButton kaishu, @NonNull RadioButton lvshu, @NonNull RadioButton modeCommon,
      @NonNull RadioButton modeSpring, @NonNull TextView name,
      @NonNull TextView queryHistoryresult, @NonNull TextView querylefttime,
      @NonNull TextView querytotalttime, @NonNull RadioButton radioColumn,
      @NonNull RadioGroup radioShufa, @NonNull RadioButton radioSign,
      @NonNull RadioGroup radiogroupPlace, @NonNull LinearLayout search,
      @NonNull ImageView selectColor, @NonNull RelativeLayout share,
      @NonNull LinearLayout viewShufaCommon, @NonNull LinearLayout viewShufaSpring,
      @NonNull RadioButton weishu, @NonNull RadioButton xingshu, @NonNull RadioButton zhuanshu) {
    // The assignments only copy references; no view is changed, measured or attached here.
    this.rootView = rootView;
    this.authorlist1 = authorlist1;
    this.authorlist12 = authorlist12;
    this.authorlist2 = authorlist2;
    this.btnQuery = btnQuery;
    this.caoshu = caoshu;
    this.charDouhao = charDouhao;
    this.charEnter = charEnter;
    this.charFengefu = charFengefu;
    this.charJuhao = charJuhao;
    this.charKongge = charKongge;
    this.editBannerSpring = editBannerSpring;
    this.editBannerSpringClear = editBannerSpringClear;
    this.editBody = editBody;
    this.editBodyClear = editBodyClear;
    this.editBodyColumn = editBodyColumn;
    this.editBodyHistory = editBodyHistory;
    this.editInscriber = editInscriber;
    this.editInscriberClear = editInscriberClear;
    this.editInscriberColumn = editInscriberColumn;
    this.editInscriberHistory = editInscriberHistory;
    this.editLeftSpring = editLeftSpring;
    this.editLeftSpringClear = editLeftSpringClear;
    this.editNoteSpring = editNoteSpring;
    this.editNoteSpringClear = editNoteSpringClear;
    this.editRightSpring = editRightSpring;
    this.editRightSpringClear = editRightSpringClear;
    this.editSpringHistory = editSpringHistory;
    this.editSpringbannerHistory = editSpringbannerHistory;
    this.editSpringnoteHistory = editSpringnoteHistory;
    this.edtSearchSearchText = edtSearchSearchText;
    this.face = face;
    this.fomatShufa = fomatShufa;
    this.fomatShufaGroup = fomatShufaGroup;
    this.fontlist1 = fontlist1;
    this.fontlist2 = fontlist2;
    this.formatCharacterView = formatCharacterView;
    this.formatColumnView = formatColumnView;
    this.kaishu = kaishu;
    this.lvshu = lvshu;
    this.modeCommon = modeCommon;
    this.modeSpring = modeSpring;
    this.name = name;
    this.queryHistoryresult = queryHistoryresult;
    this.querylefttime = querylefttime;
    this.querytotalttime = querytotalttime;
    this.radioColumn = radioColumn;
    this.radioShufa = radioShufa;
    this.radioSign = radioSign;
    this.radiogroupPlace = radiogroupPlace;
    this.search = search;
    this.selectColor = selectColor;
    this.share = share;
    this.viewShufaCommon = viewShufaCommon;
    this.viewShufaSpring = viewShufaSpring;
    this.weishu = weishu;
    this.xingshu = xingshu;
    this.zhuanshu = zhuanshu;
  }

  /**
   * Returns the same LinearLayout that was passed into bind, narrowing ViewBinding's View return
   * type so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the inflated root gets no layout params from a
   * container and stays detached. The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentJizhishufaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentJizhishufaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false as the attach flag even when the caller asks to attach, because LayoutInflater
    // returns the parent rather than the inflated view when it attaches, and bind needs the
    // layout's own root. Passing parent still lets the inflater build layout params suited to that
    // container.
    View root = inflater.inflate(R.layout.fragment_jizhishufa, parent, false);
    // Attaching here by hand gives the same end state as attaching in the inflater, while root
    // keeps pointing at the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id therefore surfaces as an exception from inflate itself, possibly after the view
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as it holds views with these ids.
   * rootView must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentJizhishufaBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block stands in for a chain of nested ifs. Each successful lookup falls through
    // to the next, and the only normal exit is the return at the end, so reaching the code after
    // the block means a lookup failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only one missing id is
      // reported even when several are absent.
      id = R.id.authorlist1;
      // findChildViewById looks for the id among the views beneath rootView and returns null when
      // none has it. The result is cast to the local's type at this assignment, so a view of
      // another class throws ClassCastException here instead of breaking out.
      TextView authorlist1 = ViewBindings.findChildViewById(rootView, id);
      if (authorlist1 == null) {
        break missingId;
      }

      id = R.id.authorlist12;
      TextView authorlist12 = ViewBindings.findChildViewById(rootView, id);
      if (authorlist12 == null) {
        break missingId;
      }

      id = R.id.authorlist2;
      TextView authorlist2 = ViewBindings.findChildViewById(rootView, id);
      if (authorlist2 == null) {
        break missingId;
      }

      // Example: if the layout lacks btn_query, the three earlier lookups succeed and id then
      // holds R.id.btn_query. This test breaks out, the exception names that entry, and none of
      // the later ids are checked.
      id = R.id.btn_query;
      Button btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.caoshu;
      RadioButton caoshu = ViewBindings.findChildViewById(rootView, id);
      if (caoshu == null) {
        break missingId;
      }

      id = R.id.char_douhao;
      CheckBox charDouhao = ViewBindings.findChildViewById(rootView, id);
      if (charDouhao == null) {
        break missingId;
      }

      id = R.id.char_enter;
      CheckBox charEnter = ViewBindings.findChildViewById(rootView, id);
      if (charEnter == null) {
        break missingId;
      }

      id = R.id.char_fengefu;
      CheckBox charFengefu = ViewBindings.findChildViewById(rootView, id);
      if (charFengefu == null) {
        break missingId;
      }

      id = R.id.char_juhao;
      CheckBox charJuhao = ViewBindings.findChildViewById(rootView, id);
      if (charJuhao == null) {
        break missingId;
      }

      id = R.id.char_kongge;
      CheckBox charKongge = ViewBindings.findChildViewById(rootView, id);
      if (charKongge == null) {
        break missingId;
      }

      id = R.id.edit_banner_spring;
      EditText editBannerSpring = ViewBindings.findChildViewById(rootView, id);
      if (editBannerSpring == null) {
        break missingId;
      }

      id = R.id.edit_banner_spring_clear;
      ImageView editBannerSpringClear = ViewBindings.findChildViewById(rootView, id);
      if (editBannerSpringClear == null) {
        break missingId;
      }

      id = R.id.edit_body;
      EditText editBody = ViewBindings.findChildViewById(rootView, id);
      if (editBody == null) {
        break missingId;
      }

      id = R.id.edit_body_clear;
      ImageView editBodyClear = ViewBindings.findChildViewById(rootView, id);
      if (editBodyClear == null) {
        break missingId;
      }

      id = R.id.edit_body_column;
      EditText editBodyColumn = ViewBindings.findChildViewById(rootView, id);
      if (editBodyColumn == null) {
        break missingId;
      }

      id = R.id.edit_body_history;
      TextView editBodyHistory = ViewBindings.findChildViewById(rootView, id);
      if (editBodyHistory == null) {
        break missingId;
      }

      id = R.id.edit_inscriber;
      EditText editInscriber = ViewBindings.findChildViewById(rootView, id);
      if (editInscriber == null) {
        break missingId;
      }

      id = R.id.edit_inscriber_clear;
      ImageView editInscriberClear = ViewBindings.findChildViewById(rootView, id);
      if (editInscriberClear == null) {
        break missingId;
      }

      id = R.id.edit_inscriber_column;
      EditText editInscriberColumn = ViewBindings.findChildViewById(rootView, id);
      if (editInscriberColumn == null) {
        break missingId;
      }

      id = R.id.edit_inscriber_history;
      TextView editInscriberHistory = ViewBindings.findChildViewById(rootView, id);
      if (editInscriberHistory == null) {
        break missingId;
      }

      id = R.id.edit_left_spring;
      EditText editLeftSpring = ViewBindings.findChildViewById(rootView, id);
      if (editLeftSpring == null) {
        break missingId;
      }

      id = R.id.edit_left_spring_clear;
      ImageView editLeftSpringClear = ViewBindings.findChildViewById(rootView, id);
      if (editLeftSpringClear == null) {
        break missingId;
      }

      id = R.id.edit_note_spring;
      EditText editNoteSpring = ViewBindings.findChildViewById(rootView, id);
      if (editNoteSpring == null) {
        break missingId;
      }

      id = R.id.edit_note_spring_clear;
      ImageView editNoteSpringClear = ViewBindings.findChildViewById(rootView, id);
      if (editNoteSpringClear == null) {
        break missingId;
      }

      id = R.id.edit_right_spring;
      EditText editRightSpring = ViewBindings.findChildViewById(rootView, id);
      if (editRightSpring == null) {
        break missingId;
      }

      id = R.id.edit_right_spring_clear;
      ImageView editRightSpringClear = ViewBindings.findChildViewById(rootView, id);
      if (editRightSpringClear == null) {
        break missingId;
      }

      id = R.id.edit_spring_history;
      TextView editSpringHistory = ViewBindings.findChildViewById(rootView, id);
      if (editSpringHistory == null) {
        break missingId;
      }

      id = R.id.edit_springbanner_history;
      TextView editSpringbannerHistory = ViewBindings.findChildViewById(rootView, id);
      if (editSpringbannerHistory == null) {
        break missingId;
      }

      id = R.id.edit_springnote_history;
      TextView editSpringnoteHistory = ViewBindings.findChildViewById(rootView, id);
      if (editSpringnoteHistory == null) {
        break missingId;
      }

      id = R.id.edt_search_search_text;
      TextView edtSearchSearchText = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchSearchText == null) {
        break missingId;
      }

      id = R.id.face;
      RoundedImageView face = ViewBindings.findChildViewById(rootView, id);
      if (face == null) {
        break missingId;
      }

      id = R.id.fomat_shufa;
      LinearLayout fomatShufa = ViewBindings.findChildViewById(rootView, id);
      if (fomatShufa == null) {
        break missingId;
      }

      id = R.id.fomat_shufa_group;
      LinearLayout fomatShufaGroup = ViewBindings.findChildViewById(rootView, id);
      if (fomatShufaGroup == null) {
        break missingId;
      }

      id = R.id.fontlist1;
      RadioGroup fontlist1 = ViewBindings.findChildViewById(rootView, id);
      if (fontlist1 == null) {
        break missingId;
      }

      id = R.id.fontlist2;
      RadioGroup fontlist2 = ViewBindings.findChildViewById(rootView, id);
      if (fontlist2 == null) {
        break missingId;
      }

      id = R.id.format_character_view;
      LinearLayout formatCharacterView = ViewBindings.findChildViewById(rootView, id);
      if (formatCharacterView == null) {
        break missingId;
      }

      id = R.id.format_column_view;
      LinearLayout formatColumnView = ViewBindings.findChildViewById(rootView, id);
      if (formatColumnView == null) {
        break missingId;
      }

      id = R.id.kaishu;
      RadioButton kaishu = ViewBindings.findChildViewById(rootView, id);
      if (kaishu == null) {
        break missingId;
      }

      id = R.id.lvshu;
      RadioButton lvshu = ViewBindings.findChildViewById(rootView, id);
      if (lvshu == null) {
        break missingId;
      }

      id = R.id.mode_common;
      RadioButton modeCommon = ViewBindings.findChildViewById(rootView, id);
      if (modeCommon == null) {
        break missingId;
      }

      id = R.id.mode_spring;
      RadioButton modeSpring = ViewBindings.findChildViewById(rootView, id);
      if (modeSpring == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.query_historyresult;
      TextView queryHistoryresult = ViewBindings.findChildViewById(rootView, id);
      if (queryHistoryresult == null) {
        break missingId;
      }

      id = R.id.querylefttime;
      TextView querylefttime = ViewBindings.findChildViewById(rootView, id);
      if (querylefttime == null) {
        break missingId;
      }

      id = R.id.querytotalttime;
      TextView querytotalttime = ViewBindings.findChildViewById(rootView, id);
      if (querytotalttime == null) {
        break missingId;
      }

      id = R.id.radio_column;
      RadioButton radioColumn = ViewBindings.findChildViewById(rootView, id);
      if (radioColumn == null) {
        break missingId;
      }

      // radio_shufa is looked up as a RadioGroup, while radio_column and radio_sign are looked up
      // as RadioButtons. Each id must carry its own declared type in the layout.
      id = R.id.radio_shufa;
      RadioGroup radioShufa = ViewBindings.findChildViewById(rootView, id);
      if (radioShufa == null) {
        break missingId;
      }

      id = R.id.radio_sign;
      RadioButton radioSign = ViewBindings.findChildViewById(rootView, id);
      if (radioSign == null) {
        break missingId;
      }

      id = R.id.radiogroup_place;
      RadioGroup radiogroupPlace = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupPlace == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.select_color;
      ImageView selectColor = ViewBindings.findChildViewById(rootView, id);
      if (selectColor == null) {
        break missingId;
      }

      id = R.id.share;
      RelativeLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.view_shufa_common;
      LinearLayout viewShufaCommon = ViewBindings.findChildViewById(rootView, id);
      if (viewShufaCommon == null) {
        break missingId;
      }

      id = R.id.view_shufa_spring;
      LinearLayout viewShufaSpring = ViewBindings.findChildViewById(rootView, id);
      if (viewShufaSpring == null) {
        break missingId;
      }

      id = R.id.weishu;
      RadioButton weishu = ViewBindings.findChildViewById(rootView, id);
      if (weishu == null) {
        break missingId;
      }

      id = R.id.xingshu;
      RadioButton xingshu = ViewBindings.findChildViewById(rootView, id);
      if (xingshu == null) {
        break missingId;
      }

      // Last required view; once it is found, every local above is non-null and construction can
      // go ahead.
      id = R.id.zhuanshu;
      RadioButton zhuanshu = ViewBindings.findChildViewById(rootView, id);
      if (zhuanshu == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every child is found, so a root of another class
      // still costs the full set of lookups before failing with ClassCastException.
      return new FragmentJizhishufaBinding((LinearLayout) rootView, authorlist1, authorlist12,
          authorlist2, btnQuery, caoshu, charDouhao, charEnter, charFengefu, charJuhao, charKongge,
          editBannerSpring, editBannerSpringClear, editBody, editBodyClear, editBodyColumn,
          editBodyHistory, editInscriber, editInscriberClear, editInscriberColumn,
          editInscriberHistory, editLeftSpring, editLeftSpringClear, editNoteSpring,
          editNoteSpringClear, editRightSpring, editRightSpringClear, editSpringHistory,
          editSpringbannerHistory, editSpringnoteHistory, edtSearchSearchText, face, fomatShufa,
          fomatShufaGroup, fontlist1, fontlist2, formatCharacterView, formatColumnView, kaishu,
          lvshu, modeCommon, modeSpring, name, queryHistoryresult, querylefttime, querytotalttime,
          radioColumn, radioShufa, radioSign, radiogroupPlace, search, selectColor, share,
          viewShufaCommon, viewShufaSpring, weishu, xingshu, zhuanshu);
    }
    // Reached only through a break, so id holds the failing lookup's id. getResourceName turns it
    // into a name in package:type/entry form, which makes the message readable instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract of bind, both inflate
    // overloads and every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
