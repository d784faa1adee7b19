/*
 * Collects a text query from the user and opens JiZhiShuFaActivity with the server's JSON result.
 * The query is either a body plus an inscriber, or in mode 4 right, left, banner and note lines,
 * and it carries a font, two authors, a color, column counts and separator keys. onCreateView
 * restores the last saved QueryShuFaInfo and checks radio buttons, whose listeners then set
 * mFontName, mFontID, mQueryShuFaMode and mQueryShuFaPlaceFormat. queryImage copies the form into
 * the mQuery* fields and mLastQueryShuFaInfo, reuses a matching stored result from
 * ShuFaRecordSQLiteOpenHelper when one exists, and otherwise posts to
 * HttpConstant.API_SHUFA_QUERY. mQuerying blocks a second request while one is pending, and
 * pickers and history screens report back through onActivityResult keyed by the ACTION_* request
 * codes.
 */
package com.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.R;
import com.app.activity.BaseFragment;
import com.app.activity.BaseFragmentActivity;
import com.app.activity.IDispatchTouchEvent;
import com.app.databinding.FragmentJizhishufaBinding;
import com.app.search.SearchListActivity;
import com.app.shufa.HistoryActivity;
import com.app.shufa.HistoryResultActivity;
import com.app.shufa.JiZhiShuFaActivity;
import com.app.shufa.QueryShuFaFailDialog;
import com.app.shufa.author.AuthorListActivity;
import com.app.view.ShareDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.data.DataUtils;
import com.data.bean.FontInfoBean;
import com.data.bean.HandWritingBean;
import com.data.bean.QueryResultInfo;
import com.data.bean.QueryShuFaConfigInfo;
import com.data.bean.QueryShuFaInfo;
import com.data.bean.UserInfoBean;
import com.data.constant.HttpConstant;
import com.data.db.ShuFaRecordSQLiteOpenHelper;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpCom;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.http.HttpResultBaseCode;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.SerializableUtils;
import com.lib.utils.ViewUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xutils.x;

import top.defaults.colorpicker.ColorPickerPopup;

/**
 * Registers itself with the host BaseFragmentActivity as an IDispatchTouchEvent so that taps
 * outside the text fields can drop focus and hide the keyboard. It is its own click listener for
 * the buttons that route through onViewClicked.
 */
public class JiZhiShuFaFragment extends BaseFragment implements IDispatchTouchEvent, View.OnClickListener {

    /**
     * Request codes for startActivityForResult; each value must stay unique because
     * onActivityResult switches on them to decide which field receives the returned text.
     */
    public final static int ACTION_SELECT_AUTHOR11 = 1;
    public final static int ACTION_SELECT_AUTHOR12 = 2;
    public final static int ACTION_SEARCH = 3;
    public final static int ACTION_LOG_BODY = 4;
    public final static int ACTION_LOG_INSCRIBER = 5;
    public final static int ACTION_LOG_SPRING = 6;
    public final static int ACTION_LOG_SPRING_NOTE = 7;
    public final static int ACTION_LOG_SPRING_BANNER = 8;
    public final static int ACTION_LOG_RESULT = 9;

    private FragmentJizhishufaBinding mBinding;

    /**
     * mFontName is the label text of the checked font radio button and mFontID its view id, both
     * set by OnFontListStateTwoCheckedChangeListener; mAuthorList is loaded by updateAuthorView
     * from a raw resource and handed to AuthorListActivity.
     */
    String mFontName;
    ArrayList<String> mAuthorList;
    int mFontID;

    /**
     * 3 selects the common layout (body and inscriber), 4 the spring layout (right, left, banner
     * and note fields); the mode listener and setBodyContent are what change it.
     */
    int mQueryShuFaMode = 3;
    /**
     * 0 shows the column format panel and 1 the character format panel, as set by
     * OnModePlaceTwoCheckedChangeListener.
     */
    int mQueryShuFaPlaceFormat = 0;

    /**
     * Refreshed from the two column fields on each query and clamped to at least 1 before use.
     */
    int mPlaceBodyColumn = 1;
    int mPlaceInscriberColumn = 1;

    /**
     * Copies of the form taken when a query starts; the HTTP callbacks and saveQueryConfig read
     * these, so edits made while the request runs do not change the body, inscriber, font or
     * authors passed on.
     */
    String mQueryBody;
    String mQueryInscriber;
    String mQueryFontName;
    private String mQueryAuthor1;
    private String mQueryAuthor2;
    private String mQueryAuthor3;

    /**
     * Font id that belongs to mLastQueryShuFaInfo; updateAuthorView shows the saved authors only
     * while mFontID equals this, and -1 means no font has been restored or queried yet.
     */
    private int mLastFontID = -1;
    private QueryShuFaInfo mLastQueryShuFaInfo;

    /**
     * Default ARGB value, replaced by a restored snapshot or by the color picker, and sent to the
     * result screen.
     */
    private int mQueryColor = 0xFFFF6C00;
    private ColorPickerPopup mColorPickerPopup;

    /**
     * Set once a query passes validation and cleared by every HTTP callback, by onResume and when
     * the fragment is shown again.
     */
    private boolean mQuerying = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mBinding stays null until this runs, which is how setBodyContent tells whether the views
        // exist yet.
        mBinding = FragmentJizhishufaBinding.inflate(inflater, container, false);
        View root = mBinding.getRoot();

        ((BaseFragmentActivity) getActivity()).registerDispatchTouchEvent(this);

        // Listeners go on before the check() calls below so that those calls fire them and fill
        // mFontName, mFontID, the author fields and the mode visibility.
        initListener();
        updateNoteInfo();

        // -1 means no button matched; when both stay -1 the kaishu button in the first group is
        // checked as a fallback.
        int fontbuttonid = -1;
        int fontbuttonid2 = -1;
        // Last snapshot written by saveQueryConfig, or null when nothing has been saved yet.
        QueryShuFaInfo info = (QueryShuFaInfo) SerializableUtils.readObject(QueryShuFaInfo.getFileName());
        if (info != null) {
            mQueryColor = info.color;
            // Text handed to setBodyContent has already set the mode, so the restored type is
            // applied only when no such text is pending.
            if (TextUtils.isEmpty(mBodyDefaultContent)) {
                mQueryShuFaMode = info.type;
            }
            mQueryShuFaPlaceFormat = info.placeformat;
            mBinding.editBodyColumn.setText(info.column1 + "");
            mBinding.editInscriberColumn.setText(info.column2 + "");

            // A restored spring body was built by queryImage as right + "\n" + left + "\n" +
            // banner, so splitting on whitespace recovers the parts: "AB\nCD\nEF" gives right
            // "AB", left "CD", banner "EF"; with only two parts the banner falls back to the
            // default text.
            if (mQueryShuFaMode == 4) {
                String defaultBodySpring = TextUtils.isEmpty(mBodyDefaultContent) ? info.body : mBodyDefaultContent;
                String[] body = defaultBodySpring.split("\\s+");
                if (body.length > 0) {
                    mBinding.editRightSpring.setText(body[0]);
                }
                if (body.length > 1) {
                    mBinding.editLeftSpring.setText(body[1]);
                }
                if (body.length > 2 && body[2].length() > 0) {
                    mBinding.editBannerSpring.setText(body[2]);
                } else {
                    mBinding.editBannerSpring.setText("集大家书法");
                }

                // The separator options are hidden in mode 4, the same as the mode listener does
                // when spring mode is picked.
                mBinding.fomatShufaGroup.setVisibility(View.GONE);
            } else {
                if (TextUtils.isEmpty(mBodyDefaultContent)) {
                    mBinding.editBody.setText(info.body);
                } else {
                    mBinding.editBody.setText(mBodyDefaultContent);
                }
                mBinding.editInscriber.setText(info.inscriber);
            }
            // Cleared after use so a later view recreation shows the restored snapshot and not the
            // same pending text again.
            mBodyDefaultContent = null;
            // fonts in the first radio group go to fontbuttonid, the second group to fontbuttonid2
            if (info.font1.equals("草书")) {
                fontbuttonid = R.id.caoshu;
            } else if (info.font1.equals("行书")) {
                fontbuttonid = R.id.xingshu;
            } else if (info.font1.equals("楷书")) {
                fontbuttonid = R.id.kaishu;
            } else if (info.font1.equals("隶书")) {
                fontbuttonid2 = R.id.lvshu;
            } else if (info.font1.equals("魏碑")) {
                fontbuttonid2 = R.id.weishu;
            } else if (info.font1.equals("篆书")) {
                fontbuttonid2 = R.id.zhuanshu;
            }

            // The keys hold every checked separator together, as getSpaceKey and getNewLineKey
            // build them (" \t", "|，,。\n").
            if (info.spaceformat.contains(" ")) {
                mBinding.charKongge.setChecked(true);
            }

            if (info.lineformat.contains("\n")) {
                mBinding.charEnter.setChecked(true);
            }
            if (info.lineformat.contains("|")) {
                mBinding.charFengefu.setChecked(true);
            }
            if (info.lineformat.contains(",")) {
                mBinding.charDouhao.setChecked(true);
            }
            if (info.lineformat.contains("。")) {
                mBinding.charJuhao.setChecked(true);
            }
            // With this set, the font check below makes updateAuthorView show the saved authors
            // for the restored font.
            mLastQueryShuFaInfo = info;
        } else {
            // No snapshot: only pending text from setBodyContent is applied, using the same
            // whitespace split in mode 4.
            if (mBodyDefaultContent != null) {
                if (mQueryShuFaMode == 4) {
                    String[] body = mBodyDefaultContent.split("\\s+");
                    if (body.length > 0) {
                        mBinding.editRightSpring.setText(body[0]);
                    }
                    if (body.length > 1) {
                        mBinding.editLeftSpring.setText(body[1]);
                    }
                    if (body.length > 2 && body[2].length() > 0) {
                        mBinding.editBannerSpring.setText(body[2]);
                    } else {
                        mBinding.editBannerSpring.setText("集大家书法");
                    }

                    mBinding.fomatShufaGroup.setVisibility(View.GONE);
                } else {
                    mBinding.editBody.setText(mBodyDefaultContent);
                }
                mBodyDefaultContent = null;
            }
        }
        // mLastFontID is set before check() so that when the listener sets mFontID to the same id,
        // updateAuthorView takes the saved authors. With no restored font, mLastFontID stays -1
        // and the kaishu default gets authors from the database or the hard-coded pair.
        if (fontbuttonid != -1) {
            mLastFontID = fontbuttonid;
            mBinding.fontlist1.check(fontbuttonid);
        } else {
            if (fontbuttonid2 != -1) {
                mLastFontID = fontbuttonid2;
                mBinding.fontlist2.check(fontbuttonid2);
            } else {
                mBinding.fontlist1.check(R.id.kaishu);
            }
        }
        // Checking a mode button lets the mode listener switch the visible layout to match
        // mQueryShuFaMode.
        int modebutton = R.id.mode_common;
        if (mQueryShuFaMode == 4) {
            modebutton = R.id.mode_spring;
        }
        mBinding.radioShufa.check(modebutton);

        // Likewise the place listener shows the matching format panel and moves the underline
        // drawable.
        int placebutton = R.id.radio_column;
        if (mQueryShuFaPlaceFormat == 1) {
            placebutton = R.id.radio_sign;
        }
        mBinding.radiogroupPlace.check(placebutton);

        mBinding.selectColor.setBackgroundColor(mQueryColor);

        // Nickname and head icon come from the persistent user info; skipMemoryCache makes Glide
        // bypass its memory cache for this load while still using the disk cache.
        mBinding.name.setText(DataUtils.getPersistentUserInfo().nickname);
        Glide.with(getActivity()).load(DataUtils.getPersistentUserInfo().headicon).placeholder(R.drawable.default_headicon).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(mBinding.face);
        return root;
    }

    /**
     * Wires every control once per view creation and must run before onCreateView checks any radio
     * button, because the checks depend on the listeners to update state.
     */
    void initListener() {
        mBinding.fontlist1.setOnCheckedChangeListener(new OnFontListStateTwoCheckedChangeListener());
        mBinding.fontlist2.setOnCheckedChangeListener(new OnFontListStateTwoCheckedChangeListener());
        mBinding.radioShufa.setOnCheckedChangeListener(new OnModeStateTwoCheckedChangeListener());
        mBinding.radiogroupPlace.setOnCheckedChangeListener(new OnModePlaceTwoCheckedChangeListener());

        // Both author pickers receive the current font name and author list; the different request
        // codes decide whether the chosen author goes into the first or the second author field.
        mBinding.authorlist1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent selectauthor = new Intent(getContext(), AuthorListActivity.class);
                selectauthor.putExtra("fontname", mFontName);
                selectauthor.putStringArrayListExtra("authorlist", mAuthorList);
                startActivityForResult(selectauthor, ACTION_SELECT_AUTHOR11);
            }
        });
        mBinding.authorlist2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent selectauthor = new Intent(getContext(), AuthorListActivity.class);
                selectauthor.putExtra("fontname", mFontName);
                selectauthor.putStringArrayListExtra("authorlist", mAuthorList);
                startActivityForResult(selectauthor, ACTION_SELECT_AUTHOR12);
            }
        });
        // Each clear button empties its field; the field's MyTextWatcher then hides the button
        // again.
        mBinding.editBodyClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.editBody.setText("");
            }
        });
        mBinding.editInscriberClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.editInscriber.setText("");
            }
        });
        mBinding.editRightSpringClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.editRightSpring.setText("");
            }
        });
        mBinding.editLeftSpringClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.editLeftSpring.setText("");
            }
        });
        mBinding.editBannerSpringClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.editBannerSpring.setText("");
            }
        });
        mBinding.editNoteSpringClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.editNoteSpring.setText("");
            }
        });
        // Tapping the avatar sends the local broadcast action "com.bottom.index" with tab
        // "personal" to whichever receiver is registered for it in the app process.
        mBinding.face.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent("com.bottom.index");
                intent.putExtra("tab", "personal");
                LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
            }
        });

        // Each watcher ties one text field to its clear button so the button shows only while the
        // field has text.
        mBinding.editBody.addTextChangedListener(new MyTextWatcher(mBinding.editBody, mBinding.editBodyClear));
        mBinding.editInscriber.addTextChangedListener(new MyTextWatcher(mBinding.editInscriber, mBinding.editInscriberClear));
        mBinding.editRightSpring.addTextChangedListener(new MyTextWatcher(mBinding.editRightSpring, mBinding.editRightSpringClear));
        mBinding.editLeftSpring.addTextChangedListener(new MyTextWatcher(mBinding.editLeftSpring, mBinding.editLeftSpringClear));
        mBinding.editBannerSpring.addTextChangedListener(new MyTextWatcher(mBinding.editBannerSpring, mBinding.editBannerSpringClear));
        mBinding.editNoteSpring.addTextChangedListener(new MyTextWatcher(mBinding.editNoteSpring, mBinding.editNoteSpringClear));

        mBinding.selectColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at the current color with alpha enabled, so a picked value may
                // be translucent; the observer repaints the swatch and stores the value in
                // mQueryColor for the next query.
                new ColorPickerPopup.Builder(getActivity()).initialColor(mQueryColor).enableAlpha(true).okTitle("确定").cancelTitle("取消").showIndicator(true).showValue(true).build().show(v, new ColorPickerPopup.ColorPickerObserver() {
                    @Override
                    public void onColorPicked(int color) {
                        v.setBackgroundColor(color);
                        mQueryColor = color;
                    }
                });
            }
        });

        // All of these route through onClick to onViewClicked, which switches on the view id.
        mBinding.btnQuery.setOnClickListener(this);
        mBinding.share.setOnClickListener(this);
        mBinding.search.setOnClickListener(this);
        mBinding.editBodyHistory.setOnClickListener(this);
        mBinding.editInscriberHistory.setOnClickListener(this);
        mBinding.editSpringHistory.setOnClickListener(this);
        mBinding.editSpringbannerHistory.setOnClickListener(this);
        mBinding.editSpringnoteHistory.setOnClickListener(this);
        mBinding.queryHistoryresult.setOnClickListener(this);
    }


    /**
     * Text passed to setBodyContent before the views exist, or while the needed fields are
     * missing; onCreateView applies it and resets it to null.
     */
    String mBodyDefaultContent;

    /**
     * Sets the mode at once. Before the views exist the text is only stored; onCreateView
     * consumes it. Otherwise it is written into the views. In mode 4 the text is split on
     * whitespace into right and left lines. Any third part is ignored here, and the banner gets
     * the default only when empty.
     */
    public void setBodyContent(int mode, String bodycontent) {
        mQueryShuFaMode = mode;
        if (mBinding == null) {
            mBodyDefaultContent = bodycontent;
            return;
        }
        if (mode == 4) {
            if (mBinding.editRightSpring == null || mBinding.editLeftSpring == null) {
                mBodyDefaultContent = bodycontent;
                return;
            }
            String[] body = bodycontent.split("\\s+");
            if (body.length > 0) {
                mBinding.editRightSpring.setText(body[0]);
            }
            if (body.length > 1) {
                mBinding.editLeftSpring.setText(body[1]);
            }
            if (TextUtils.isEmpty(mBinding.editBannerSpring.getText().toString())) {
                mBinding.editBannerSpring.setText("集大家书法");
            }
            // Checking the spring button fires the mode listener, which shows the spring layout
            // and fills an empty banner; mQueryShuFaMode was already set above.
            mBinding.radioShufa.check(R.id.mode_spring);
        } else {
            if (mBinding.editBody == null) {
                mBodyDefaultContent = bodycontent;
            } else {
                mBinding.editBody.setText(bodycontent);
                // Checking the common button fires the mode listener to show the common layout and
                // the format options.
                mBinding.radioShufa.check(R.id.mode_common);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting here allows a new query after returning from the result screen; the nickname
        // is re-read in case it changed elsewhere.
        mQuerying = false;
        if (mBinding.name != null) {
            mBinding.name.setText(DataUtils.getPersistentUserInfo().nickname);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Unregisters from the host so touch events stop reaching this fragment after it is
        // destroyed; getActivity can already be null here, hence the check.
        BaseFragmentActivity fragmentActivity = (BaseFragmentActivity) getActivity();
        if (fragmentActivity != null) {
            fragmentActivity.unRegisterDispatchTouchEvent(this);
        }
        super.onDestroy();
    }

    /**
     * Each of the six font buttons maps to a raw author list, a hard-coded author pair and a
     * database font index from 0 to 5. The author fields show, in order of priority, the last
     * query's authors when the font equals mLastFontID, then the database pair, then the
     * hard-coded pair. Example: restored snapshot for xingshu, then the user picks kaishu, so the
     * database pair for index 4 is shown, or the fixed pair if the database returns null.
     */
    private void updateAuthorView(int checkedId) {
        InputStream authorinput = null;
        // Fallback pair, used only when a branch below matched and the database returned no font
        // info.
        String author1 = "王羲之";
        String author2 = "孙过庭";
        FontInfoBean fontinfo = null;

        if (checkedId == R.id.caoshu) {
            authorinput = getResources().openRawResource(R.raw.authorlist_caoshu);
            author1 = "王羲之";
            author2 = "孙过庭";
            fontinfo = ShuFaRecordSQLiteOpenHelper.getInstance().getFontIno(0);
        } else if (checkedId == R.id.xingshu) {
            authorinput = getResources().openRawResource(R.raw.authorlist_xingshu);
            author1 = "王羲之";
            author2 = "赵孟頫";
            fontinfo = ShuFaRecordSQLiteOpenHelper.getInstance().getFontIno(1);
        } else if (checkedId == R.id.weishu) {
            authorinput = getResources().openRawResource(R.raw.authorlist_weishu);
            author1 = "元桢墓志";
            author2 = "张玄墓志";
            fontinfo = ShuFaRecordSQLiteOpenHelper.getInstance().getFontIno(2);
        } else if (checkedId == R.id.lvshu) {
            authorinput = getResources().openRawResource(R.raw.authorlist_lvshu);
            author1 = "邓石如";
            author2 = "何绍基";
            fontinfo = ShuFaRecordSQLiteOpenHelper.getInstance().getFontIno(3);
        } else if (checkedId == R.id.kaishu) {
            authorinput = getResources().openRawResource(R.raw.authorlist_kaishu);
            author1 = "颜真卿";
            author2 = "柳公权";
            fontinfo = ShuFaRecordSQLiteOpenHelper.getInstance().getFontIno(4);
        } else if (checkedId == R.id.zhuanshu) {
            authorinput = getResources().openRawResource(R.raw.authorlist_zhuanshu);
            author1 = "吴大澄";
            author2 = "邓石如";
            fontinfo = ShuFaRecordSQLiteOpenHelper.getInstance().getFontIno(5);
        }
        // An id that matches no branch leaves authorinput null, so the author list and both fields
        // keep their current values.
        if (authorinput != null) {
            mAuthorList = readAuthorList(authorinput);

            if (mLastQueryShuFaInfo != null && mFontID == mLastFontID) {
                mBinding.authorlist1.setText(mLastQueryShuFaInfo.author11);
                mBinding.authorlist2.setText(mLastQueryShuFaInfo.author12);
            } else {
                if (fontinfo != null) {
                    mBinding.authorlist1.setText(fontinfo.getAuthor1());
                    mBinding.authorlist2.setText(fontinfo.getAuthor2());
                } else {
                    mBinding.authorlist1.setText(author1);
                    mBinding.authorlist2.setText(author2);
                }
            }
        }
    }

    /**
     * Returns one list entry per line of the stream, using the platform default charset; if an
     * IOException is thrown, the lines read up to that point are returned.
     */
    private ArrayList<String> readAuthorList(InputStream inputStream) {
        ArrayList<String> result = new ArrayList<>();
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader reader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = reader.readLine()) != null) {
                result.add(line);
            }

            inputStream.close();
        } catch (IOException e) {
        }
        return result;
    }

    /**
     * Only users whose vipkind is 1 see the two counters; any other value hides both. Example:
     * querytimes 2 with maxquerytimes 5 shows the used count only, while at 5 of 5 it also shows
     * getQueryscore() as the points charged per further query.
     */
    private void updateNoteInfo() {
        UserInfoBean userinfo = DataUtils.getUserInfo();

        if (userinfo.getVipkind() != 1) {
            mBinding.querylefttime.setVisibility(View.GONE);
        } else {
            if (userinfo.getQuerytimes() < userinfo.getMaxquerytimes()) {
                mBinding.querylefttime.setText("今天已查询" + userinfo.getQuerytimes() + "次");
                mBinding.querylefttime.setVisibility(View.VISIBLE);
            } else {
                mBinding.querylefttime.setText(String.format("今天已使用%d次。继续查询%d积分/次", userinfo.getQuerytimes(), userinfo.getQueryscore()));
                mBinding.querylefttime.setVisibility(View.VISIBLE);
            }
        }
        if (userinfo.getVipkind() != 1) {
            mBinding.querytotalttime.setVisibility(View.GONE);
        } else {
            mBinding.querytotalttime.setText(String.format("普通用户免费查询%d次/天，%d字/次。开通会员无限查询", userinfo.getMaxquerytimes(), userinfo.getMaxquerycounts()));
            mBinding.querytotalttime.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The history screen gets a type of 0 for body, 1 for inscriber, 2 for spring lines, 3 for
     * spring note and 4 for spring banner, and each one uses its own request code so the result
     * lands in the right field. The result-history screen also gets the current mode.
     */
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_query) {
            queryImage();
        } else if (viewId == R.id.share) {
            // Opens the share dialog with null as its second argument.
            ShareDialog shareDialog = new ShareDialog(getActivity(), null);
            shareDialog.show();
        } else if (viewId == R.id.search) {
            Intent intent = new Intent(getActivity(), SearchListActivity.class);
            startActivityForResult(intent, ACTION_SEARCH);
        } else if (viewId == R.id.edit_body_history) {
            Intent intent = new Intent(getActivity(), HistoryActivity.class);
            intent.putExtra("type", 0);
            startActivityForResult(intent, ACTION_LOG_BODY);
        } else if (viewId == R.id.edit_inscriber_history) {
            Intent intent = new Intent(getActivity(), HistoryActivity.class);
            intent.putExtra("type", 1);
            startActivityForResult(intent, ACTION_LOG_INSCRIBER);
        } else if (viewId == R.id.edit_spring_history) {
            Intent intent = new Intent(getActivity(), HistoryActivity.class);
            intent.putExtra("type", 2);
            startActivityForResult(intent, ACTION_LOG_SPRING);
        } else if (viewId == R.id.edit_springnote_history) {
            Intent intent = new Intent(getActivity(), HistoryActivity.class);
            intent.putExtra("type", 3);
            startActivityForResult(intent, ACTION_LOG_SPRING_NOTE);
        } else if (viewId == R.id.edit_springbanner_history) {
            Intent intent = new Intent(getActivity(), HistoryActivity.class);
            intent.putExtra("type", 4);
            startActivityForResult(intent, ACTION_LOG_SPRING_BANNER);
        } else if (viewId == R.id.query_historyresult) {
            Intent intent = new Intent(getActivity(), HistoryResultActivity.class);
            intent.putExtra("mode", mQueryShuFaMode);
            startActivityForResult(intent, ACTION_LOG_RESULT);
        }
    }

    @Override
    public void onClick(View v) {
        onViewClicked(v);
    }

    /**
     * Validates the form, copies it into the mQuery* fields and mLastQueryShuFaInfo, and either
     * replays a matching stored result or sends the request. Every early return before mQuerying
     * is set leaves that flag untouched, so a failed validation never blocks the next tap.
     */
    private void queryImage() {
        String bodycontent;
        String inscribercontent;
        // In spring mode both lines are required. Each line and a non-empty banner are reduced to
        // CJK ideographs and joined with "\n". Example: right "春 风!" and left "明月" with banner
        // "新春" give "春风\n明月\n新春"; a banner of only non-CJK characters becomes an empty third part,
        // and an empty one becomes the default text.
        if (mQueryShuFaMode == 4) {
            if (TextUtils.isEmpty(mBinding.editRightSpring.getText())) {
                ViewUtils.showToast("请输入上联");
                return;
            }
            if (TextUtils.isEmpty(mBinding.editLeftSpring.getText())) {
                ViewUtils.showToast("请输入下联");
                return;
            }
            bodycontent = mBinding.editRightSpring.getText().toString().replaceAll("(?i)[^\\u4E00-\\u9FA5\\u3400-\\u4DBF]", "");
            bodycontent += "\n";
            bodycontent += mBinding.editLeftSpring.getText().toString().replaceAll("(?i)[^\\u4E00-\\u9FA5\\u3400-\\u4DBF]", "");
            bodycontent += "\n";
            String banner = mBinding.editBannerSpring.getText().toString();
            banner = TextUtils.isEmpty(banner) ? "集大家书法" : banner.replaceAll("(?i)[^\\u4E00-\\u9FA5\\u3400-\\u4DBF]", "");
            bodycontent += banner;

            // The spring note is used unfiltered as the inscriber text.
            inscribercontent = mBinding.editNoteSpring.getText().toString();
        } else {
            bodycontent = mBinding.editBody.getText().toString();
            inscribercontent = mBinding.editInscriber.getText().toString();
        }

        String bodycontent2 = bodycontent;

        // The first check is on the raw text and the second on the filtered text, so input such as
        // "abc 123" passes here but is rejected below.
        if (TextUtils.isEmpty(bodycontent) && TextUtils.isEmpty(inscribercontent)) {
            ViewUtils.showToast("请输入需要查询的文字");
            return;
        }
        // only CJK ideographs count as queryable text
        bodycontent2 = bodycontent2.replaceAll("(?i)[^\\u4E00-\\u9FA5\\u3400-\\u4DBF]", "");
        String inscribercontent2 = inscribercontent.replaceAll("(?i)[^\\u4E00-\\u9FA5\\u3400-\\u4DBF]", "");
        if (TextUtils.isEmpty(bodycontent2) && TextUtils.isEmpty(inscribercontent2)) {
            ViewUtils.showToast("请输入需要查询的文字");
            return;
        }

        // A second tap while a request is pending returns silently.
        if (mQuerying) {
            return;
        }
        mQuerying = true;

        // parseColumn gives 1 for empty or non-numeric text, and max raises 0 or negative values
        // to 1: "0" becomes 1, "-3" becomes 1, "4" stays 4.
        mPlaceBodyColumn = parseColumn(mBinding.editBodyColumn);
        mPlaceInscriberColumn = parseColumn(mBinding.editInscriberColumn);

        mPlaceBodyColumn = Math.max(mPlaceBodyColumn, 1);
        mPlaceInscriberColumn = Math.max(mPlaceInscriberColumn, 1);

        mQueryFontName = mFontName;
        mQueryBody = bodycontent;
        mQueryInscriber = inscribercontent;
        mQueryAuthor1 = mBinding.authorlist1.getText().toString();
        mQueryAuthor2 = mBinding.authorlist2.getText().toString();

        // The snapshot is built before the request but written to disk only by saveQueryConfig
        // after a response with data. mLastFontID is updated right away, so the author fields
        // follow this snapshot even if the request fails.
        mLastQueryShuFaInfo = new QueryShuFaInfo();
        mLastQueryShuFaInfo.body = bodycontent;
        mLastQueryShuFaInfo.font1 = mFontName;
        mLastQueryShuFaInfo.author11 = mQueryAuthor1;
        mLastQueryShuFaInfo.author12 = mQueryAuthor2;
        mLastQueryShuFaInfo.author13 = "";
        mLastQueryShuFaInfo.column1 = mPlaceBodyColumn;
        mLastQueryShuFaInfo.inscriber = inscribercontent;
        mLastQueryShuFaInfo.font2 = mFontName;
        mLastQueryShuFaInfo.author21 = mQueryAuthor1;
        mLastQueryShuFaInfo.author22 = mQueryAuthor2;
        mLastQueryShuFaInfo.author23 = "";
        mLastQueryShuFaInfo.column2 = mPlaceInscriberColumn;
        mLastQueryShuFaInfo.type = mQueryShuFaMode;
        mLastQueryShuFaInfo.color = mQueryColor;
        mLastQueryShuFaInfo.placeformat = mQueryShuFaPlaceFormat;
        mLastQueryShuFaInfo.spaceformat = getSpaceKey();
        mLastQueryShuFaInfo.lineformat = getNewLineKey();

        mLastFontID = mFontID;

        // These two configs only feed getKeyword for the cache lookup; color and column are left
        // unset here, and saveQueryConfig builds fuller copies for storage.
        QueryShuFaConfigInfo body = new QueryShuFaConfigInfo();
        body.text = bodycontent;
        body.font = mFontName;
        body.author1 = mQueryAuthor1;
        body.author2 = mQueryAuthor2;
        body.author3 = "";

        QueryShuFaConfigInfo inscriber = new QueryShuFaConfigInfo();
        inscriber.text = mQueryInscriber;
        inscriber.font = mFontName;
        inscriber.author1 = mQueryAuthor1;
        inscriber.author2 = mQueryAuthor2;
        inscriber.author3 = "";

        // A stored result is reused only if type, place format, color, both column counts and the
        // exact line and space keys also match. Example: same text, font and authors but a
        // different picked color skips the cache and sends a new request.
        String querykeyword = ShuFaRecordSQLiteOpenHelper.getInstance().getKeyword(mQueryShuFaMode, body, inscriber);
        QueryResultInfo queryResultInfo = ShuFaRecordSQLiteOpenHelper.getInstance().getQueryResultByKeyword(querykeyword);
        if (queryResultInfo != null && queryResultInfo.type == mQueryShuFaMode &&
                queryResultInfo.placeformat == mQueryShuFaPlaceFormat && queryResultInfo.body.color == mQueryColor
                && queryResultInfo.body.line == mPlaceBodyColumn && queryResultInfo.inscriber.line == mPlaceInscriberColumn &&
                queryResultInfo.lineformat.equals(getNewLineKey()) && queryResultInfo.spaceformat.equals(getSpaceKey())) {
            showHistoreLog(queryResultInfo);
            return;
        }

        // Shown only on the network path; the stored-result path above starts the result screen
        // directly.
        showLoadDialog();

        // Body and inscriber are sent with the same font and author pair, and the third author is
        // always empty. Color, columns and separator keys are not sent; they reach
        // JiZhiShuFaActivity only as Intent extras.
        final Map<String, String> mapParam = new HashMap<>();
        mapParam.put("body", mQueryBody);
        mapParam.put("font1", mFontName);
        mapParam.put("author11", mQueryAuthor1);
        mapParam.put("author12", mQueryAuthor2);
        mapParam.put("author13", "");

        mapParam.put("inscriber", mQueryInscriber);
        mapParam.put("font2", mFontName);
        mapParam.put("author21", mQueryAuthor1);
        mapParam.put("author22", mQueryAuthor2);
        mapParam.put("author23", "");

        // The anonymous TypeToken subclass captures the generic type HttpResult<HandWritingBean>
        // for Gson parsing.
        Type httpResultType = new TypeToken<HttpResult<HandWritingBean>>() {
        }.getType();
        new MCHttp<HandWritingBean>(httpResultType, HttpConstant.API_SHUFA_QUERY, mapParam, "查询书法内容", true) {

            @Override
            protected void _onSuccess(HandWritingBean data, String msg, String json) {
                // The flag and loading dialog are cleared first on every callback path so the form
                // is usable again whatever happens next.
                mQuerying = false;
                dismissLoadDialog();
                // Local counters are adjusted from the response: the score drops by the charged
                // amount, and querytimes rises by exactly 1 whenever usetimes is positive,
                // whatever its value. updateNoteInfo then redraws the counters.
                if (data.getScore() > 0) {
                    DataUtils.getUserInfo().setScore(DataUtils.getUserInfo().getScore() - data.getScore());
                }
                if (data.getUsetimes() > 0) {
                    DataUtils.getUserInfo().setQuerytimes(DataUtils.getUserInfo().getQuerytimes() + 1);
                }
                updateNoteInfo();

                // Saving comes before building the Intent because the keyword returned by
                // insertLog is passed to the result screen.
                String keyword = saveQueryConfig(json);
                Intent intent = new Intent(getContext(), JiZhiShuFaActivity.class);
                intent.putExtra("data", json);

                intent.putExtra("font", mQueryFontName);
                intent.putExtra("body", mQueryBody);
                intent.putExtra("inscriber", mQueryInscriber);

                // The separator keys are re-read from the checkboxes at callback time, not from
                // the snapshot.
                intent.putExtra("newline", getNewLineKey());
                intent.putExtra("space", getSpaceKey());

                intent.putExtra("color", mQueryColor);
                intent.putExtra("mode", mQueryShuFaMode);
                intent.putExtra("place", mQueryShuFaPlaceFormat);
                intent.putExtra("column1", mPlaceBodyColumn);
                intent.putExtra("column2", mPlaceInscriberColumn);
                intent.putExtra("keyword", keyword);

                // OK marks a successful response for the result screen; the error path passes the
                // real code instead.
                intent.putExtra("code", HttpResultBaseCode.OK);
                startActivity(intent);
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                mQuerying = false;
                dismissLoadDialog();
                // Code 50101 shows a non-cancelable failure dialog with the server message and
                // does not parse the body.
                if (code == 50101) {
                    QueryShuFaFailDialog queryShuFaFailDialog = new QueryShuFaFailDialog(getActivity(), R.style.MillionDialogStyle, msg);
                    queryShuFaFailDialog.setOwnerActivity(getActivity());
                    queryShuFaFailDialog.setCancelable(false);
                    queryShuFaFailDialog.show();
                } else {
                    Type httpResultType = new TypeToken<HttpResult<HandWritingBean>>() {
                    }.getType();
                    // For other codes the error body is parsed as a normal result. If it parses
                    // with data, it is logged and shown like a success but carries the error code
                    // and message. Otherwise only a toast is shown.
                    HttpResult<HandWritingBean> handWritingBeanHttpResult = HttpCom.getData(json, httpResultType, "");

                    if (handWritingBeanHttpResult != null && handWritingBeanHttpResult.getData() != null) {
                        HandWritingBean data = handWritingBeanHttpResult.getData();
                        if (data.getScore() > 0) {
                            DataUtils.getUserInfo().setScore(DataUtils.getUserInfo().getScore() - data.getScore());
                        }
                        if (data.getUsetimes() > 0) {
                            DataUtils.getUserInfo().setQuerytimes(DataUtils.getUserInfo().getQuerytimes() + 1);
                        }
                        updateNoteInfo();

                        // As on success, the snapshot and JSON are stored and the keyword goes to
                        // the result screen, which here also receives the error code and message.
                        String keyword = saveQueryConfig(json);
                        Intent intent = new Intent(getContext(), JiZhiShuFaActivity.class);
                        intent.putExtra("data", json);

                        intent.putExtra("font", mQueryFontName);
                        intent.putExtra("body", mQueryBody);
                        intent.putExtra("inscriber", mQueryInscriber);

                        intent.putExtra("newline", getNewLineKey());
                        intent.putExtra("space", getSpaceKey());

                        intent.putExtra("color", mQueryColor);
                        intent.putExtra("mode", mQueryShuFaMode);
                        intent.putExtra("place", mQueryShuFaPlaceFormat);
                        intent.putExtra("column1", mPlaceBodyColumn);
                        intent.putExtra("column2", mPlaceInscriberColumn);
                        intent.putExtra("keyword", keyword);
                        intent.putExtra("code", code);
                        intent.putExtra("msg", msg);
                        startActivity(intent);
                    } else {
                        MessageTipUtils.toast(msg);
                    }
                }
            }

            @Override
            protected void _onError() {
                mQuerying = false;
                dismissLoadDialog();
            }
        };
    }

    /**
     * Writes mLastQueryShuFaInfo to the file that onCreateView restores from, then stores the full
     * query with color and columns plus the raw response through insertLog and returns its
     * keyword. It must run only after queryImage has filled the mQuery* fields.
     */
    private String saveQueryConfig(String result) {
        SerializableUtils.writeObject(mLastQueryShuFaInfo, QueryShuFaInfo.getFileName());

        QueryShuFaConfigInfo body = new QueryShuFaConfigInfo();
        body.text = mQueryBody;
        body.font = mQueryFontName;
        body.author1 = mQueryAuthor1;
        body.author2 = mQueryAuthor2;
        body.author3 = "";
        body.color = mQueryColor;
        body.line = mPlaceBodyColumn;

        QueryShuFaConfigInfo inscriber = new QueryShuFaConfigInfo();
        inscriber.text = mQueryInscriber;
        inscriber.font = mQueryFontName;
        inscriber.author1 = mQueryAuthor1;
        inscriber.author2 = mQueryAuthor2;
        inscriber.author3 = "";
        inscriber.color = mQueryColor;
        inscriber.line = mPlaceInscriberColumn;

        return ShuFaRecordSQLiteOpenHelper.getInstance().insertLog(mQueryShuFaMode, body, inscriber,
                mQueryShuFaPlaceFormat, getNewLineKey(), getSpaceKey(), 100, 0, result);
    }

    /**
     * Concatenates the checked separators in a fixed order: "|", then "，" and ",", then "。", then
     * "\n". Example: all checked gives "|，,。\n". The cache check in queryImage compares with
     * equals, so the key must always be built in this same order to match stored logs.
     */
    private String getNewLineKey() {

        String lineformat = new String();
        if (mBinding.charFengefu.isChecked()) {
            lineformat = lineformat.concat("|");
        }
        if (mBinding.charDouhao.isChecked()) {
            lineformat = lineformat.concat("，");
            lineformat = lineformat.concat(",");
        }
        if (mBinding.charJuhao.isChecked()) {
            lineformat = lineformat.concat("。");
        }
        if (mBinding.charEnter.isChecked()) {
            lineformat = lineformat.concat("\n");
        }
        return lineformat;
    }

    /**
     * Gives " \t" when the space checkbox is checked and "" otherwise.
     */
    private String getSpaceKey() {
        String lineformat = new String();
        if (mBinding.charKongge.isChecked()) {
            lineformat = lineformat.concat(" ");
            lineformat = lineformat.concat("\t");
        }
        return lineformat;
    }

    /**
     * Integer.valueOf throws NumberFormatException for non-digits or values beyond int range, such
     * as "99999999999", and both cases give 1; negative numbers pass through for the caller to
     * clamp.
     */
    private int parseColumn(EditText edit) {
        try {
            return TextUtils.isEmpty(edit.getText()) ? 1 : Integer.valueOf(edit.getText().toString());
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /**
     * Only a null Intent is ignored; resultCode is not checked, so any returned Intent is applied.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ACTION_SELECT_AUTHOR11:
                if (data != null) {
                    String author = data.getStringExtra("author");
                    mBinding.authorlist1.setText(author);
                }
                break;
            case ACTION_SELECT_AUTHOR12:
                if (data != null) {
                    String author = data.getStringExtra("author");
                    mBinding.authorlist2.setText(author);
                }
                break;
            // A search result always fills the common body field, so spring mode is switched back
            // to common to make it visible.
            case ACTION_SEARCH:
                if (data != null) {
                    String searchbody = data.getStringExtra("searchresult");
                    mBinding.editBody.setText(searchbody);
                    if (mBinding.radioShufa.getCheckedRadioButtonId() == R.id.mode_spring) {
                        mBinding.radioShufa.check(R.id.mode_common);
                    }
                }
                break;
            case ACTION_LOG_BODY:
                if (data != null) {
                    String searchbody = data.getStringExtra("data");
                    mBinding.editBody.setText(searchbody);
                }
                break;
            case ACTION_LOG_INSCRIBER:
                if (data != null) {
                    String searchbody = data.getStringExtra("data");
                    mBinding.editInscriber.setText(searchbody);
                }
                break;
            // Spring history is split the same way as a restored spring body: first part right,
            // second left, third banner, or the default banner when there is no third part.
            case ACTION_LOG_SPRING:
                if (data != null) {
                    String searchbody = data.getStringExtra("data");
                    String[] body = searchbody.split("\\s+");
                    if (body.length > 0) {
                        mBinding.editRightSpring.setText(body[0]);
                    }
                    if (body.length > 1) {
                        mBinding.editLeftSpring.setText(body[1]);
                    }
                    if (body.length > 2 && body[2].length() > 0) {
                        mBinding.editBannerSpring.setText(body[2]);
                    } else {
                        mBinding.editBannerSpring.setText("集大家书法");
                    }
                }
                break;
            case ACTION_LOG_SPRING_NOTE:
                if (data != null) {
                    String searchbody = data.getStringExtra("data");
                    mBinding.editNoteSpring.setText(searchbody);
                }
                break;
            case ACTION_LOG_SPRING_BANNER:
                if (data != null) {
                    String searchbody = data.getStringExtra("data");
                    mBinding.editBannerSpring.setText(searchbody);
                }
                break;
            // An id of 0 means no entry was chosen; otherwise the stored result is replayed
            // without a network request.
            case ACTION_LOG_RESULT:
                if (data != null) {
                    int id = data.getIntExtra("id", 0);
                    if (id != 0) {
                        QueryResultInfo queryResult = ShuFaRecordSQLiteOpenHelper.getInstance().getQueryResult(id);
                        showHistoreLog(queryResult);
                    }
                }
                break;
        }
    }

    /**
     * Reopens the result screen from a stored log using the saved settings rather than the current
     * form. The stored JSON is parsed only to pass its code and message; a null log does nothing.
     */
    private void showHistoreLog(QueryResultInfo log) {
        if (log != null) {
            Type httpResultType = new TypeToken<HttpResult<HandWritingBean>>() {
            }.getType();
            HttpResult<HandWritingBean> data = HttpCom.getData(log.result, httpResultType, "");

            Intent intent = new Intent(getContext(), JiZhiShuFaActivity.class);
            intent.putExtra("data", log.result);

            intent.putExtra("font", log.body.font);
            intent.putExtra("body", log.body.text);
            intent.putExtra("inscriber", log.inscriber.text);

            intent.putExtra("newline", log.lineformat);
            intent.putExtra("space", log.spaceformat);

            intent.putExtra("color", log.body.color);
            intent.putExtra("mode", log.type);
            intent.putExtra("place", log.placeformat);
            intent.putExtra("column1", log.body.line);
            intent.putExtra("column2", log.inscriber.line);
            intent.putExtra("keyword", log.keyword);
            intent.putExtra("code", data.getCode());
            intent.putExtra("msg", data.getMsg());
            startActivity(intent);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mQuerying = false;
            if (mBinding.name != null) {
                mBinding.name.setText(DataUtils.getPersistentUserInfo().nickname);
            }
        }
    }

    /**
     * Makes the two font groups act as one: a check in one clears the other. That clearCheck fires
     * this listener on the other group with checkedId -1, which matches no branch and skips
     * updateAuthorView, so only the real selection reloads the author list.
     */
    private class OnFontListStateTwoCheckedChangeListener implements
            RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.caoshu || checkedId == R.id.xingshu || checkedId == R.id.kaishu) {
                RadioButton rb = (RadioButton) mBinding.fontlist1
                        .findViewById(checkedId);
                // The isChecked test makes sure only a button that is now checked updates the
                // font.
                if (rb.isChecked()) {
                    mBinding.fontlist2.clearCheck();
                    mFontName = rb.getText().toString();
                    mFontID = checkedId;
                }
            } else if (checkedId == R.id.lvshu || checkedId == R.id.weishu || checkedId == R.id.zhuanshu) {
                RadioButton rb = (RadioButton) mBinding.fontlist2
                        .findViewById(checkedId);
                if (rb.isChecked()) {
                    mBinding.fontlist1.clearCheck();
                    mFontName = rb.getText().toString();
                    mFontID = checkedId;
                }
            }
            if (checkedId != -1) {
                updateAuthorView(checkedId);
            }
        }
    }

    /**
     * Switches mQueryShuFaMode between 3 and 4 and swaps the visible layouts; the format group is
     * hidden in mode 4 because the spring layout uses no separator options.
     */
    private class OnModeStateTwoCheckedChangeListener implements
            RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.mode_common) {
                mQueryShuFaMode = 3;
                mBinding.viewShufaCommon.setVisibility(View.VISIBLE);
                mBinding.viewShufaSpring.setVisibility(View.GONE);
                mBinding.fomatShufaGroup.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.mode_spring) {
                mQueryShuFaMode = 4;
                mBinding.viewShufaCommon.setVisibility(View.GONE);
                mBinding.viewShufaSpring.setVisibility(View.VISIBLE);
                mBinding.fomatShufaGroup.setVisibility(View.GONE);
                // An empty banner gets the default text whenever spring mode is entered.
                if (TextUtils.isEmpty(mBinding.editBannerSpring.getText().toString())) {
                    mBinding.editBannerSpring.setText("集大家书法");
                }
            }
        }
    }

    /**
     * Sets mQueryShuFaPlaceFormat to 0 or 1, shows the matching format panel and draws the
     * underline drawable under the selected button only.
     */
    private class OnModePlaceTwoCheckedChangeListener implements
            RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            RadioButton radiocolumn = group.findViewById(R.id.radio_column);
            RadioButton radiosign = group.findViewById(R.id.radio_sign);

            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.radio_bottom);
            // setCompoundDrawables uses the drawable's own bounds, so they are set here to its
            // minimum size or the drawable would not be drawn at a visible size.
            drawable.setBounds(new Rect(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()));

            if (checkedId == R.id.radio_column) {
                mBinding.formatCharacterView.setVisibility(View.GONE);
                mBinding.formatColumnView.setVisibility(View.VISIBLE);
                mQueryShuFaPlaceFormat = 0;
                radiocolumn.setCompoundDrawables(null, null, null, drawable);
                radiosign.setCompoundDrawables(null, null, null, null);
            } else if (checkedId == R.id.radio_sign) {
                mBinding.formatCharacterView.setVisibility(View.VISIBLE);
                mBinding.formatColumnView.setVisibility(View.GONE);
                mQueryShuFaPlaceFormat = 1;
                radiocolumn.setCompoundDrawables(null, null, null, null);
                radiosign.setCompoundDrawables(null, null, null, drawable);
            }
        }
    }

    /**
     * On ACTION_DOWN outside all eight text fields, focus is cleared from each of them and the
     * soft keyboard is hidden, and the method returns true. Any other action, a touch inside a
     * field or a missing field returns false.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (mBinding.editBody != null && mBinding.editInscriber != null &&
                    mBinding.editRightSpring != null && mBinding.editLeftSpring != null && mBinding.editBannerSpring != null &&
                    mBinding.editNoteSpring != null && mBinding.editBodyColumn != null && mBinding.editInscriberColumn != null) {

                if (!ViewUtils.isEditTextArea(ev, mBinding.editBody) &&
                        !ViewUtils.isEditTextArea(ev, mBinding.editInscriber) &&
                        !ViewUtils.isEditTextArea(ev, mBinding.editRightSpring) &&
                        !ViewUtils.isEditTextArea(ev, mBinding.editLeftSpring) &&
                        !ViewUtils.isEditTextArea(ev, mBinding.editBannerSpring) &&
                        !ViewUtils.isEditTextArea(ev, mBinding.editNoteSpring) &&
                        !ViewUtils.isEditTextArea(ev, mBinding.editBodyColumn) &&
                        !ViewUtils.isEditTextArea(ev, mBinding.editInscriberColumn)) {

                    mBinding.editBody.clearFocus();
                    mBinding.editInscriber.clearFocus();
                    mBinding.editRightSpring.clearFocus();
                    mBinding.editLeftSpring.clearFocus();
                    mBinding.editBannerSpring.clearFocus();
                    mBinding.editNoteSpring.clearFocus();
                    mBinding.editBodyColumn.clearFocus();
                    mBinding.editInscriberColumn.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Shows the clear button while its field holds text and hides it otherwise; INVISIBLE rather
     * than GONE keeps the row layout from shifting.
     */
    public class MyTextWatcher implements TextWatcher {

        EditText edit;
        ImageView clearbtn;

        public MyTextWatcher(EditText edit, ImageView clearbtn) {
            this.edit = edit;
            this.clearbtn = clearbtn;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (edit.getText().toString() != null && !edit.getText().toString().equals("")) {
                clearbtn.setVisibility(View.VISIBLE);
            } else {
                clearbtn.setVisibility(View.INVISIBLE);
            }
        }
    }
}
