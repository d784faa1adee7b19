/*
 * Shows a calligraphy result assembled from single collected characters, and lets the user tune,
 * replace, save and share it. The launching Intent supplies the query text, the layout options and
 * a JSON query result. getLines splits the body and inscription text into columns of handwriting
 * entries. updateImageContent then rebuilds three view layers: characters in layoutimage, paper in
 * layoutimagebackground and frame in layoutimagebackgroundframe. Seek bars, popup toggles, the
 * paper and frame dialogs and the results of the word and hand editors each change mHttpResult's
 * HandWritingBean or a field, redraw, and usually call saveQueryResult, which writes mHttpResult
 * back under mQueryKeyword.
 */
package com.app.shufa;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivityJizhishufaBinding;
import com.app.shop.VipInfoActivity;
import com.app.view.ImageScaleDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.data.DataUtils;
import com.data.bean.HandWritingBean;
import com.data.bean.HandWritingInfoBean;
import com.data.bean.HandWritingLineSettingBean;
import com.data.bean.PaperFrameInfoBean;
import com.data.bean.PaperInfoBean;
import com.data.constant.HttpConstant;
import com.data.db.ShuFaRecordSQLiteOpenHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpCom;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.http.HttpResultBaseCode;
import com.lib.utils.BitmapHelper;
import com.lib.utils.ImageStoreage;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.Utils;
import com.lib.utils.ViewUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.xutils.x;

/**
 * Screen that owns the drawn result; every handler works on the shared fields below, so
 * mHttpResult and the column lists must be set, by the first global layout, before most buttons
 * can act.
 */
public class JiZhiShuFaActivity extends BaseFragmentActivity implements View.OnClickListener {
    private ActivityJizhishufaBinding mBinding;
    private PopupWindow mMoreSettingPopupMenu = null;
    /**
     * mNewLineKey and mSpaceKey are character sets: any character they contain counts as a column
     * break or a blank cell when the text is placed freely in getLines.
     */
    String mFontName, mNewLineKey, mSpaceKey;
    /**
     * Read each time a label is created, so labels built by a later redraw keep the current show
     * or hide state.
     */
    Boolean mAuthorVisible = false;
    /**
     * Filled by updateImageListContent and emptied by clearImageLayout, so its keys are the image
     * cells currently on screen; used by the author toggle, tap-to-replace and the pinch preview.
     */
    Map<ImageView, ImageViewInfo> mImageViewInfoMap = new HashMap<>();
    /**
     * Cell whose character is being replaced in SingleWordListActivity; set on tap, read when that
     * screen returns, and cleared by every redraw.
     */
    ImageView mSelectImageView;
    /**
     * Stays null until the first global layout parses the "data" extra; the handlers below read
     * its HandWritingBean directly.
     */
    HttpResult<HandWritingBean> mHttpResult = null;
    /**
     * The column lists last passed to updateImageContent: each inner list is one column from top
     * to bottom, and a null entry is a blank cell.
     */
    ArrayList<ArrayList<HandWritingInfoBean>> mInscriberDataList, mBodyDataList;
    /**
     * Inscription column containers in the order they were added; index i matches line setting i
     * and the realColumn values below the inscription count.
     */
    List<LinearLayout> mInscriberLineLayoutList = new ArrayList<>();

    /**
     * Opaque red ARGB default, replaced by the "color" extra; used as the tint of image cells and
     * the colour of text cells.
     */
    private int mQueryColor = 0xffff0000;

    /**
     * Request codes that onActivityResult tells apart: one for single-word replacement and one for
     * the hand editor.
     */
    public static final int ACTION_REPLACE_SINGLE_WORD = 1;
    public static final int ACTION_HAND_SHUFA = 2;
    private String mQueryBody;
    private String mQueryInscriber;
    /**
     * Defaults to 3 when the extra is absent; 4 switches the whole screen to the couplet flow.
     */
    private int mQueryShuFaMode;
    /**
     * Direction handed to fullScroll once the show-all layout pass finishes.
     */
    private int mLayoutViewScrollDirector;
    private String mQueryID;
    /**
     * 1 places characters freely by the newline and space sets; any other value uses a fixed
     * column count, and 0 also strips every non-ideograph from the text.
     */
    private int mQueryShuFaPlace = 0;
    /**
     * Number of columns the body (column1) and inscription (column2) text is split into when
     * placement is not free.
     */
    private int mPlaceBodyColumn = 1;
    private int mPlaceInscriberColumn = 1;
    private PaperInfoBean mPaperInfoBean = null;
    private PaperFrameInfoBean mPaperFrameInfoBean = null;
    /**
     * Holds the top and bottom frame heights from the last build; replaced by an empty Rect when
     * no frame is chosen.
     */
    private Rect mPaperFrameRect = new Rect();
    /**
     * Fraction of the scroll view width the picture uses, taken from the percnet bar as progress /
     * 100, so 80 gives 0.8.
     */
    private float mImageLayoutScale = 1;
    /**
     * Non-null while a pinch preview is showing, which stops dispatchTouchEvent from opening a
     * second one.
     */
    private ImageScaleDialog mImageScaleDialog = null;
    /**
     * Key of the stored record that saveQueryResult overwrites.
     */
    private String mQueryKeyword;
    boolean mShareing = false;
    /**
     * Inscription edit mode: taps select a column instead of replacing a character, and pinch
     * previews are off.
     */
    boolean mEnableEdit = false;
    /**
     * -1 means the top-margin bar applies to every inscription column; otherwise it is the index
     * of the one selected column.
     */
    int mEditColumn = -1;

    /**
     * One listener class serves three seek bars; the tag chosen at construction decides which
     * setting a progress change writes.
     */
    private class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
        public static final int SEEKBAR_LAYOUTSCALE = 1;
        public static final int SEEKBAR_INSCRIBER_SCALE = 2;
        public static final int SEEKBAR_INSCRIBER_TOPMARGINS = 3;
        private int tag;

        public SeekBarListener(int tag) {
            this.tag = tag;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (this.tag == SEEKBAR_LAYOUTSCALE) {
                // Progress 80 becomes a scale of 0.8 of the scroll view width for the next build.
                mImageLayoutScale = progress / 100f;
                // updateImageContent returns false before data exists or when both lists are
                // empty, so nothing is saved in those cases.
                if (updateImageContent(mBodyDataList, mInscriberDataList)) {
                    saveQueryResult();
                }
            } else if (this.tag == SEEKBAR_INSCRIBER_SCALE) {
                // The raw progress is stored in the bean; updateImageContent uses it both as a
                // column weight (3 × value) and as a width percentage.
                mHttpResult.getData().setInscriberscale(progress);
                if (updateImageContent(mBodyDataList, mInscriberDataList)) {
                    saveQueryResult();
                }
            } else if (this.tag == SEEKBAR_INSCRIBER_TOPMARGINS) {
                // Nothing to adjust until inscription columns have been drawn, which also keeps
                // this branch inert during the initial setProgress calls.
                if (!mInscriberLineLayoutList.isEmpty()) {
                    List<HandWritingLineSettingBean> handWritingLineSettingBeans = mHttpResult.getData().getInscriberLineSettingList();
                    // With no selected column every inscription line gets the same margin;
                    // otherwise only the selected one changes, and an index past the drawn columns
                    // is ignored.
                    if (mEditColumn == -1) {
                        for (int i = 0; i < mInscriberLineLayoutList.size(); ++i) {
                            handWritingLineSettingBeans.get(i).setTopMarginScale(mBinding.inscribertopmargins.getProgress());
                        }
                    } else if (mEditColumn < mInscriberLineLayoutList.size()) {
                        handWritingLineSettingBeans.get(mEditColumn).setTopMarginScale(mBinding.inscribertopmargins.getProgress());
                    }
                    if (updateImageContent(mBodyDataList, mInscriberDataList)) {
                        saveQueryResult();
                    }
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    /**
     * Step buttons beside a seek bar: each tap moves the bar by 10 within its limits, and
     * setProgress then drives the bar's own change listener.
     */
    private class ScaleSeekBarListener implements View.OnClickListener {
        private SeekBar bar;
        private boolean large;

        public ScaleSeekBarListener(SeekBar bar, boolean large) {
            this.bar = bar;
            this.large = large;
        }

        @Override
        public void onClick(View view) {
            int cur = bar.getProgress();
            if (large) {
                cur += 10;
            } else {
                cur -= 10;
            }
            // Clamps to the bar's range, e.g. progress 95 with max 100 plus 10 gives 105, clamped
            // to 100; getMin needs API 26, so older devices clamp at 0.
            int show = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                show = Math.max(bar.getMin(), Math.min(bar.getMax(), cur));
            } else {
                show = Math.max(0, Math.min(bar.getMax(), cur));
            }
            bar.setProgress(show);
        }
    }

    @Override
    public void initView() {
        mBinding = ActivityJizhishufaBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The title view is positioned for the status bar and the screen is kept on while the
        // result is shown.
        ViewUtils.initActionBarPosition(this, mBinding.titleView.tou);
        mBinding.titleView.title.setText("集字书法");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Intent intent = getIntent();
        // Every query option comes from the launching Intent, with defaults for the numeric ones;
        // showHandEdit forwards the same keys to the hand editor.
        mFontName = intent.getStringExtra("font");
        mNewLineKey = intent.getStringExtra("newline");
        mSpaceKey = intent.getStringExtra("space");
        mQueryColor = intent.getIntExtra("color", 0xffff0000);
        mQueryBody = intent.getStringExtra("body");
        mQueryInscriber = intent.getStringExtra("inscriber");
        mQueryShuFaMode = intent.getIntExtra("mode", 3);
        mQueryShuFaPlace = intent.getIntExtra("place", 0);
        mPlaceBodyColumn = intent.getIntExtra("column1", 1);
        mPlaceInscriberColumn = intent.getIntExtra("column2", 1);
        mQueryKeyword = intent.getStringExtra("keyword");
        // mode 4 is the spring couplet mode
        if (mQueryShuFaMode == 4) {
            // Couplets are placed freely with only the newline character as a column break, so
            // each newline-separated piece becomes its own column.
            mQueryShuFaPlace = 1;
            mNewLineKey = "\n";
        } else if (mQueryShuFaPlace == 0) {
            // Fixed placement keeps only CJK ideographs from the basic and Extension A blocks, so
            // each remaining character fills one cell; for example "春 风，" becomes "春风".
            mQueryBody = mQueryBody.replaceAll("(?i)[^\\u4E00-\\u9FA5\\u3400-\\u4DBF]", "");
            mQueryInscriber = mQueryInscriber.replaceAll("(?i)[^\\u4E00-\\u9FA5\\u3400-\\u4DBF]", "");
        }
        // A non-OK code means the result is partial, so the score panel is shown with the passed
        // message as a tip.
        int code = intent.getIntExtra("code", HttpResultBaseCode.OK);
        if (code != HttpResultBaseCode.OK) {
            String msg = intent.getStringExtra("msg");
            mBinding.scoreView.setVisibility(View.VISIBLE);
            mBinding.failtip.setText("温馨提示：" + msg);
        } else {
            mBinding.scoreView.setVisibility(View.GONE);
        }

        // Couplet mode relabels save and share, shows the share button and hides the hand-edit
        // entry.
        if (mQueryShuFaMode == 4) {
            mBinding.btnSaveiamge.setText("保存春联");
            mBinding.btnShareiamge.setText("分享春联");
            mBinding.btnShareiamge.setVisibility(View.VISIBLE);
            mBinding.btnMoresetting.setVisibility(View.GONE);
        }
        // Both branches hide the inscription bars; changeEditState shows them when edit mode is
        // entered, and couplet mode also hides the edit button itself.
        if (mQueryShuFaMode == 4) {
            mBinding.inscriberscaleview.setVisibility(View.GONE);
            mBinding.inscribertopmarginsview.setVisibility(View.GONE);
            mBinding.titleView.btnEdit.setVisibility(View.INVISIBLE);
        } else {
            mBinding.inscriberscaleview.setVisibility(View.GONE);
            mBinding.inscribertopmarginsview.setVisibility(View.GONE);
        }

        // Widths are derived from shafaresultscrollView.getWidth(), which is 0 before layout, so
        // the first build waits for the first global layout.
        mBinding.shafaresultscrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so the parse and initial build run a single time.
                mBinding.shafaresultscrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Type type = new TypeToken<HttpResult<HandWritingBean>>() {
                }.getType();
                // The "data" extra is JSON parsed with the full generic
                // HttpResult<HandWritingBean> type.
                HttpResult<HandWritingBean> res = HttpCom.getData(getIntent().getStringExtra("data"), type, "");

                mHttpResult = res;
                // If parsing yields null, nothing is drawn and mHttpResult stays null.
                if (null != mHttpResult) {
                    HandWritingBean data = mHttpResult.getData();
                    mQueryID = data.getId();
                    List<HandWritingLineSettingBean> handWritingLineSettingBeans = mHttpResult.getData().getInscriberLineSettingList();
                    int topMarginScale = 0;
                    // The bars are seeded from the first inscription line and the saved scale; the
                    // change listeners these calls fire do nothing yet because mBodyDataList is
                    // null and no inscription columns exist.
                    if (handWritingLineSettingBeans != null && handWritingLineSettingBeans.size() > 0) {
                        topMarginScale = handWritingLineSettingBeans.get(0).getTopMarginScale();
                    }
                    mBinding.inscribertopmargins.setProgress(topMarginScale);
                    mBinding.inscriberscale.setProgress(data.getInscriberscale());

                    String msg = getIntent().getStringExtra("msg");
                    // A positive show-all score plus a message means more characters can be
                    // unlocked; vipkind 1 users get a dialog asking first, other users are charged
                    // through useScoreChange straight away.
                    if (data.getShowAllScore() > 0 && !TextUtils.isEmpty(msg)) {
                        if (DataUtils.getUserInfo().getVipkind() == 1) {
                            String payMsg = "1.使用" + data.getShowAllScore() + "积分，显示全部内容。";
                            mBinding.scoreshowall.setText(payMsg);
                            msg += "\n" + payMsg;
                            msg += "\n2.开通集大家书法VIP会员，可无限查询。";

                            QueryShuFaLackDialog dlg = new QueryShuFaLackDialog(JiZhiShuFaActivity.this, R.style.MillionDialogStyle, msg);
                            dlg.setOwnerActivity(JiZhiShuFaActivity.this);
                            dlg.setListener(new QueryShuFaLackDialog.Listener() {
                                @Override
                                public void onRequestExhcangeScore() {
                                    useScoreChange();
                                }
                            });
                            dlg.show();
                        } else {
                            useScoreChange();
                        }
                    }
                    // The body and inscription texts are split into columns against the matching
                    // result lists, then the picture is built for the first time.
                    ArrayList<ArrayList<HandWritingInfoBean>> bodyDataList = getLines(mQueryBody, data.getBodylist(), true);
                    ArrayList<ArrayList<HandWritingInfoBean>> inscriberList = getLines(mQueryInscriber, data.getInscriberlist(), false);
                    updateImageContent(bodyDataList, inscriberList);
                }
            }
        });

        // The three seek bars share SeekBarListener, and each pair of step buttons drives one bar
        // through ScaleSeekBarListener.
        mBinding.percnet.setOnSeekBarChangeListener(new SeekBarListener(SeekBarListener.SEEKBAR_LAYOUTSCALE));
        mBinding.inscriberscale.setOnSeekBarChangeListener(new SeekBarListener(SeekBarListener.SEEKBAR_INSCRIBER_SCALE));
        mBinding.inscribertopmargins.setOnSeekBarChangeListener(new SeekBarListener(SeekBarListener.SEEKBAR_INSCRIBER_TOPMARGINS));
        mBinding.layoutscaleLess.setOnClickListener(new JiZhiShuFaActivity.ScaleSeekBarListener(mBinding.percnet, false));
        mBinding.layoutscaleLarge.setOnClickListener(new JiZhiShuFaActivity.ScaleSeekBarListener(mBinding.percnet, true));
        mBinding.inscriberscaleLess.setOnClickListener(new JiZhiShuFaActivity.ScaleSeekBarListener(mBinding.inscriberscale, false));
        mBinding.inscriberscaleLarge.setOnClickListener(new JiZhiShuFaActivity.ScaleSeekBarListener(mBinding.inscriberscale, true));
        mBinding.inscribertopmarginsLess.setOnClickListener(new JiZhiShuFaActivity.ScaleSeekBarListener(mBinding.inscribertopmargins, false));
        mBinding.inscribertopmarginsLarge.setOnClickListener(new JiZhiShuFaActivity.ScaleSeekBarListener(mBinding.inscribertopmargins, true));

        mBinding.titleView.back.setOnClickListener(this);
        mBinding.titleView.share.setOnClickListener(this);
        mBinding.btnShowauthor.setOnClickListener(this);
        mBinding.btnUsescore.setOnClickListener(this);
        mBinding.btnSaveiamge.setOnClickListener(this);
        mBinding.btnShareiamge.setOnClickListener(this);
        mBinding.btnVip.setOnClickListener(this);
        mBinding.titleView.btnEdit.setOnClickListener(this);
        mBinding.titleView.moreSetting.setOnClickListener(this);
        mBinding.btnMoresetting.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Share, share-image and save-image share one path: checks, then render and store, or the
        // couplet share screen in mode 4.
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.share || id == R.id.btn_shareiamge || id == R.id.btn_saveiamge) {
            // Blocks repeat taps until onResume resets the flag after the next screen or storage
            // flow returns, or a failed store resets it.
            if (mShareing) {
                return;
            }
            // With a paper or frame chosen, vipkind 1 users get PaperFailDialog and nothing is
            // saved; cancelling it drops both and redraws plain.
            if (mPaperFrameInfoBean != null || mPaperInfoBean != null) {
                if (DataUtils.getUserInfo().getVipkind() == 1) {
                    PaperFailDialog paperFailDialog = new PaperFailDialog(this);
                    paperFailDialog.setOwnerActivity(this);
                    paperFailDialog.setListener(new PaperFailDialog.Listener() {
                        @Override
                        public void onCancelPay() {
                            mPaperFrameInfoBean = null;
                            mPaperInfoBean = null;
                            updateImageContent(mBodyDataList, mInscriberDataList);
                        }
                    });
                    paperFailDialog.show();
                    return;
                }
            }
            // Leaving edit mode first clears the column highlight so it is not drawn into the
            // saved picture.
            if (mEnableEdit) {
                changeEditState();
            }
            if (mQueryShuFaMode == 4) {
                // A couplet needs three columns, upper, lower and horizontal, before it can be
                // shared.
                if (mBodyDataList == null || mBodyDataList.size() < 3) {
                    MessageTipUtils.toast("对联不完整");
                    return;
                }
                // The body text is split on whitespace into the three sentences, each stripped to
                // ideographs as in initView.
                String[] words = mQueryBody.split("\\s+");
                String sentenceUp = "";
                String sentenceDown = "";
                String sentenceCross = "";
                if (words.length > 0) {
                    sentenceUp = words[0].replaceAll("(?i)[^\\u4E00-\\u9FA5\\u3400-\\u4DBF]", "");
                }
                if (words.length > 1) {
                    sentenceDown = words[1].replaceAll("(?i)[^\\u4E00-\\u9FA5\\u3400-\\u4DBF]", "");
                }
                if (words.length > 2) {
                    sentenceCross = words[2].replaceAll("(?i)[^\\u4E00-\\u9FA5\\u3400-\\u4DBF]", "");
                }
                // The upper and lower lines must have the same length.
                if (sentenceDown.length() != sentenceUp.length()) {
                    MessageTipUtils.toast("对联不完整");
                    return;
                }
                // Each sentence needs one entry per character in its column, e.g. a 7-character
                // upper line needs 7 entries in column 0.
                if (!fullShuFa(sentenceUp, mBodyDataList.get(0)) || !fullShuFa(sentenceDown, mBodyDataList.get(1)) || !fullShuFa(sentenceCross, mBodyDataList.get(2))) {
                    MessageTipUtils.toast("对联不完整");
                    return;
                }
            }
            // The flag and loading dialog stay on until onResume after the next screen returns, or
            // until a store failure.
            mShareing = true;
            showLoadDialog();
            if (mQueryShuFaMode == 4) {
                // The couplet columns travel to ShareSpringActivity as an extra instead of being
                // rendered here.
                Intent intent = new Intent(x.app(), ShareSpringActivity.class);
                intent.putExtra("body", mQueryBody);
                intent.putExtra("inscriber", mQueryInscriber);
                intent.putExtra("username", DataUtils.getPersistentUserInfo().nickname);
                intent.putExtra("data", mBodyDataList);
                startActivity(intent);
            } else {
                // Renders layoutresultimage at its current size onto a white ARGB_8888 bitmap so
                // transparent areas come out white.
                Bitmap bitmap = Bitmap.createBitmap(
                        mBinding.layoutresultimage.getWidth(), mBinding.layoutresultimage.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(Color.WHITE);
                mBinding.layoutresultimage.draw(canvas);
                // Landscape cells are rotated 90 degrees on screen, so the whole bitmap is turned
                // back by -90 before storing.
                if (mHttpResult.getData().getLandscape()) {
                    bitmap = BitmapHelper.adjustBitmapRotation(bitmap, -90);
                }
                final Bitmap srcBitmap = bitmap;
                // Both success callbacks open ShareShuFaImageActivity, with a content Uri or a
                // file path depending on how the image was stored; only failure resets the flag
                // here.
                ImageStoreage imageStoreage = new ImageStoreage(this) {
                    @Override
                    protected void OnImageStoreToUriSuccess(Uri uri) {
                        ViewUtils.showToast("保存图像完成，请到相册查看");
                        Intent intent = new Intent(x.app(), ShareShuFaImageActivity.class);
                        intent.setData(uri);
                        startActivity(intent);
                    }

                    @Override
                    protected void OnImageStoreToFileSuccess(File file) {
                        ViewUtils.showToast("保存图像完成，请到相册查看");
                        Intent intent = new Intent(x.app(), ShareShuFaImageActivity.class);
                        intent.putExtra("image", file.getAbsolutePath());
                        startActivity(intent);
                    }

                    @Override
                    protected void OnImageStoreFail() {
                        ViewUtils.showToast("保存图像失败");
                        JiZhiShuFaActivity.this.dismissLoadDialog();
                        mShareing = false;
                    }
                };
                imageStoreage.requestStorage(srcBitmap, null);
            }
        } else if (id == R.id.btn_showauthor) {
            // Shows or hides every author label and hides the paper and frame layers while labels
            // show; a later redraw makes a chosen paper or frame visible again.
            mAuthorVisible = !mAuthorVisible;
            for (Map.Entry<ImageView, ImageViewInfo> entry : mImageViewInfoMap.entrySet()) {
                entry.getValue().textView.setVisibility(mAuthorVisible ? View.VISIBLE : View.GONE);
            }
            Button btn = findViewById(id);
            btn.setText(mAuthorVisible ? "隐藏作者" : "显示作者");
            mBinding.layoutimagebackgroundframe.setVisibility(mAuthorVisible ? View.GONE : View.VISIBLE);
            mBinding.layoutimagebackground.setVisibility(mAuthorVisible ? View.GONE : View.VISIBLE);
        } else if (id == R.id.btn_usescore) {
            useScoreChange();
        } else if (id == R.id.btn_vip) {
            Intent intent = new Intent(this, VipInfoActivity.class);
            startActivity(intent);
        } else if (id == R.id.btn_edit) {
            changeEditState();
        } else if (id == R.id.btn_moresetting) {
            showHandEdit();
        } else if (id == R.id.more_setting) {
            // The popup is rebuilt on each tap so the check icons reflect the bean's current
            // flags.
            mMoreSettingPopupMenu = null;
            View view1 = getLayoutInflater().inflate(R.layout.menu_shufaresult_rihgt, null, false);
            mMoreSettingPopupMenu = new PopupWindow(view1, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            HandWritingBean data = mHttpResult.getData();
            // Couplet mode hides every option except show-all.
            boolean share = mQueryShuFaMode == 4;

            Button btnAlign = view1.findViewById(R.id.btn_pop_aligncenter);
            btnAlign.setOnClickListener(mPopMoreSettingListener);
            updateMoreSettingBtnSelectState(btnAlign, data.getAlignCenter());
            btnAlign.setVisibility(share ? View.GONE : View.VISIBLE);

            Button btnInscriber = view1.findViewById(R.id.btn_pop_inscriberorder);
            btnInscriber.setOnClickListener(mPopMoreSettingListener);
            updateMoreSettingBtnSelectState(btnInscriber, data.getInscriberOrder());
            btnInscriber.setVisibility(share ? View.GONE : View.VISIBLE);

            Button btnLandScape = view1.findViewById(R.id.btn_pop_landscapelayout);
            btnLandScape.setOnClickListener(mPopMoreSettingListener);
            updateMoreSettingBtnSelectState(btnLandScape, data.getLandscape());
            btnLandScape.setVisibility(share ? View.GONE : View.VISIBLE);

            Button btnShowAll = view1.findViewById(R.id.btn_pop_showall);
            btnShowAll.setOnClickListener(mPopMoreSettingListener);

            Button btnPaper = view1.findViewById(R.id.btn_pop_paper);
            btnPaper.setOnClickListener(mPopMoreSettingListener);
            btnPaper.setVisibility(share ? View.GONE : View.VISIBLE);

            Button btnPaperFrame = view1.findViewById(R.id.btn_pop_paperframe);
            btnPaperFrame.setOnClickListener(mPopMoreSettingListener);
            btnPaperFrame.setVisibility(share ? View.GONE : View.VISIBLE);

            // Losing focus dismisses the popup so it does not linger over the picture.
            view1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (!hasFocus) {
                        mMoreSettingPopupMenu.dismiss();
                    }
                }
            });
            mMoreSettingPopupMenu.setFocusable(true);
            View commView = findViewById(R.id.more_setting);
            // Shown 5 dp below the more-setting button.
            mMoreSettingPopupMenu.showAsDropDown(commView, 0, Utils.dip2px(5));
            mMoreSettingPopupMenu.update();
        }
    }

    /**
     * Each toggle flips a flag in the bean, updates its check icon, redraws and saves; the flags
     * are also serialized by saveQueryResult, so they persist.
     */
    private View.OnClickListener mPopMoreSettingListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Button btn = (Button) view;
            HandWritingBean data = mHttpResult.getData();
            int id = view.getId();
            if (id == R.id.btn_pop_aligncenter) {
                data.setAlignCenter(!data.getAlignCenter());
                updateMoreSettingBtnSelectState(btn, data.getAlignCenter());
                if (updateImageContent(mBodyDataList, mInscriberDataList)) {
                    saveQueryResult();
                }
            } else if (id == R.id.btn_pop_inscriberorder) {
                data.setInscriberOrder(!data.getInscriberOrder());
                updateMoreSettingBtnSelectState(btn, data.getInscriberOrder());
                if (updateImageContent(mBodyDataList, mInscriberDataList)) {
                    saveQueryResult();
                }
            } else if (id == R.id.btn_pop_landscapelayout) {
                data.setLandscape(!data.getLandscape());
                updateMoreSettingBtnSelectState(btn, data.getLandscape());
                if (updateImageContent(mBodyDataList, mInscriberDataList)) {
                    saveQueryResult();
                }
            } else if (id == R.id.btn_pop_showall) {
                // Shrinks the layout scale so the picture fits between the top and bottom spacers;
                // e.g. room 1200 px for a 2000 px picture gives 0.6, so progress 100 becomes 60.
                int barrierHeight = mBinding.shafaresultscrollView.getHeight() - mBinding.shafashowalltop.getHeight() - mBinding.shafashowallbuttom.getHeight();
                double factory = 1;
                if (barrierHeight < mBinding.layoutresultimage.getHeight()) {
                    factory = barrierHeight * 1.0f / mBinding.layoutresultimage.getHeight();
                }
                mLayoutViewScrollDirector = View.FOCUS_DOWN;
                updateImageContent(mBodyDataList, mInscriberDataList);
                int current = mBinding.percnet.getProgress();
                // Compound assignment truncates the double product back to int, so 100 × 0.6 gives
                // 60 and 99 × 0.6 gives 59.
                current *= factory;
                // A changed value fires the layout-scale listener, which redraws and saves at the
                // new scale.
                mBinding.percnet.setProgress(current);
                // Scrolls to the bottom only after the next layout pass, when the new height is
                // known.
                mBinding.shafaresultscrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mBinding.shafaresultscrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        mBinding.shafaresultscrollView.fullScroll(mLayoutViewScrollDirector);
                    }
                });
            } else if (id == R.id.btn_pop_paper) {
                // The popup is closed before the paper or frame dialog opens over it.
                mMoreSettingPopupMenu.dismiss();
                showSelectPaperDlg();
            } else if (id == R.id.btn_pop_paperframe) {
                mMoreSettingPopupMenu.dismiss();
                showSelectPaperFrameDlg();
            }
        }
    };

    /**
     * Returning from the share, storage or VIP screen clears the loading dialog and lets the save
     * and share buttons work again.
     */
    @Override
    public void onResume() {
        super.onResume();
        dismissLoadDialog();
        mShareing = false;
    }

    /**
     * Asks the exchange API to unlock the full result for this query id with the user's points.
     */
    private void useScoreChange() {
        Map<String, String> params = new HashMap<>();
        params.put("id", mQueryID);
        Type type = new TypeToken<HttpResult<HandWritingBean>>() {
        }.getType();
        new MCHttp<HandWritingBean>(type, HttpConstant.API_SHUFA_EXCHANGE, params, "兑换查询", true) {
            @Override
            protected void _onSuccess(HandWritingBean handWritingBean, String msg, String json) {
                // A reply with both lists empty is taken as insufficient points, and the current
                // result is left untouched.
                if (handWritingBean.getBodylist().size() == 0 && handWritingBean.getInscriberlist().size() == 0) {
                    MessageTipUtils.info("积分不足");
                    return;
                }
                HandWritingBean data = mHttpResult.getData();
                // The new entries are copied into the existing bean lists, so columns are rebuilt
                // from them and the picture redrawn.
                updateHandWritingInfo(data.getBodylist(), handWritingBean.getBodylist());
                updateHandWritingInfo(data.getInscriberlist(), handWritingBean.getInscriberlist());
                data.setShowAllScore(handWritingBean.getShowAllScore());
                ArrayList<ArrayList<HandWritingInfoBean>> bodyDataList = getLines(mQueryBody, data.getBodylist(), true);
                ArrayList<ArrayList<HandWritingInfoBean>> inscriberList = getLines(mQueryInscriber, data.getInscriberlist(), false);
                updateImageContent(bodyDataList, inscriberList);

                // A remaining show-all score of 0 means everything is unlocked, so the score panel
                // is hidden.
                if (handWritingBean.getShowAllScore() == 0) {
                    mBinding.scoreView.setVisibility(View.GONE);
                }

                // The stored record is marked OK and saved so reopening it shows the unlocked
                // result.
                mHttpResult.setCode(HttpResultBaseCode.OK);
                mHttpResult.setMsg("success");
                saveQueryResult();
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                ViewUtils.showToast(msg);
            }

            @Override
            protected void _onError() {
            }
        };
    }

    /**
     * Replaces the contents in place, so every holder of dest sees the new entries; dest must be a
     * mutable list.
     */
    private void updateHandWritingInfo(List<HandWritingInfoBean> dest, List<HandWritingInfoBean> src) {
        dest.clear();
        dest.addAll(src);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any loading dialog is dismissed first, whichever screen returned.
        dismissLoadDialog();
        if (requestCode == ACTION_REPLACE_SINGLE_WORD) {
            if (null != data) {
                // The returned entry is copied into the bean the tapped cell holds as its tag,
                // which is the same object the column lists hold.
                HandWritingInfoBean handWritingInfoBean = (HandWritingInfoBean) data.getSerializableExtra("data");
                HandWritingInfoBean selectHandWritingInfoBean = (HandWritingInfoBean) mSelectImageView.getTag();

                // A changed scale needs a full relayout. Otherwise only the one view is resized: with
                // align on, a stored width of 200 at scale 80 gives 160; with align off the stored
                // width is already scaled.
                boolean update = handWritingInfoBean.getScale() != selectHandWritingInfoBean.getScale();
                // Updated before saving so the stored JSON carries the replacement.
                selectHandWritingInfoBean.update(handWritingInfoBean);
                saveQueryResult();
                if (update) {
                    updateImageContent(mBodyDataList, mInscriberDataList);
                } else {
                    int size = mHttpResult.getData().getAlignCenter() ? (int) (selectHandWritingInfoBean.getWidth() * selectHandWritingInfoBean.getScale() / 100.0f) : selectHandWritingInfoBean.getWidth();
                    ViewGroup.LayoutParams l = mSelectImageView.getLayoutParams();
                    l.height = size;
                    l.width = size;
                    mSelectImageView.setLayoutParams(l);
                    mSelectImageView.requestLayout();
                    // Only the tapped cell is reloaded; its image, size and author label change
                    // without a full redraw.
                    Glide.with(x.app()).load(selectHandWritingInfoBean.getImageurl()).error(R.drawable.default_shufa).into(mSelectImageView);
                    ImageViewInfo imageViewInfo = mImageViewInfoMap.get(mSelectImageView);
                    imageViewInfo.textView.setText(selectHandWritingInfoBean.getAuthor());
                }
            }
        } else if (requestCode == ACTION_HAND_SHUFA && data != null) {
            // data is null when the editor is left with the system back key, which keeps no edit.
            Type type = new TypeToken<HttpResult<HandWritingBean>>() {
            }.getType();
            // Returned entries are paired by index with ours, so each returned list needs at least
            // as many entries, in the same order.
            HttpResult<HandWritingBean> result = HttpCom.getData(data.getStringExtra("data"), type, "");
            List<HandWritingInfoBean> bodys = mHttpResult.getData().getBodylist();
            List<HandWritingInfoBean> newBodys = result.getData().getBodylist();
            if (bodys != null) {
                for (int i = 0; i < bodys.size(); ++i) {
                    HandWritingInfoBean handWritingInfoBean = bodys.get(i);
                    handWritingInfoBean.update(newBodys.get(i));
                }
            }

            // The inscription list gets the same index-wise copy as the body, then the whole
            // result is saved.
            List<HandWritingInfoBean> inscribers = mHttpResult.getData().getInscriberlist();
            List<HandWritingInfoBean> newInscribers = result.getData().getInscriberlist();
            if (inscribers != null) {
                for (int i = 0; i < inscribers.size(); ++i) {
                    HandWritingInfoBean handWritingInfoBean = inscribers.get(i);
                    handWritingInfoBean.update(newInscribers.get(i));
                }
            }
            saveQueryResult();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Serializes all of mHttpResult, entries, layout flags and line settings, with Gson and
     * overwrites the record stored under mQueryKeyword.
     */
    private void saveQueryResult() {
        Gson gson = new Gson();
        String json = gson.toJson(mHttpResult);
        ShuFaRecordSQLiteOpenHelper.getInstance().updateQueryResult(mQueryKeyword, json);
    }

    private void updateMoreSettingBtnSelectState(Button btn, boolean selected) {
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size before it is placed on the left.
        Drawable drawable = getResources().getDrawable(selected ? R.drawable.pop_shufaresult_select : R.drawable.pop_shufaresult_unselect, null);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        btn.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * True when c appears anywhere in mNewLineKey; in couplet mode only '\n' matches.
     */
    private boolean isNewLineFlag(char c) {
        for (int i = 0; i < mNewLineKey.length(); ++i) {
            if (c == mNewLineKey.charAt(i)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when c appears anywhere in mSpaceKey.
     */
    private boolean isSpaceFlag(char c) {
        for (int i = 0; i < mSpaceKey.length(); ++i) {
            if (c == mSpaceKey.charAt(i)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Splits content into columns of entries from list. Free placement breaks on newline
     * characters and turns space characters into null blank cells; otherwise columns hold
     * ceil(length / column count) characters each.
     */
    private ArrayList<ArrayList<HandWritingInfoBean>> getLines(String content, List<HandWritingInfoBean> list, Boolean body) {
        ArrayList<ArrayList<HandWritingInfoBean>> lines = new ArrayList<>();
        // A null list or empty content gives no columns.
        if (null == list || TextUtils.isEmpty(content)) {
            return lines;
        }
        // columnSize stays 1 when the column count is 0 or less, giving one character per column.
        Boolean free = mQueryShuFaPlace == 1;
        int bodyColumn = body ? mPlaceBodyColumn : mPlaceInscriberColumn;
        int columnSize = 1;
        if (bodyColumn > 0) {
            // 10 characters over 3 columns gives ceil(3.33) = 4, so columns of 4, 4 and 2.
            columnSize = (int) Math.ceil(content.length() * 1.0 / bodyColumn);
        }
        ArrayList<HandWritingInfoBean> line = new ArrayList<>();
        // addLine records whether the current column is already in lines; a column is added on its
        // first matched entry or blank cell.
        Boolean addLine = false;
        int startIndex = 0;
        for (int pos = 0; pos < content.length(); ++pos) {
            HandWritingInfoBean info = null;
            if (free) {
                if (isNewLineFlag(content.charAt(pos))) {
                    // A break only starts a new column when the current one has entries, so
                    // repeated newlines give no empty columns.
                    if (line.size() != 0) {
                        line = new ArrayList<>();
                        addLine = false;
                    }
                    continue;
                } else if (isSpaceFlag(content.charAt(pos))) {
                    if (!addLine) {
                        lines.add(line);
                        addLine = true;
                    }
                    // The blank is kept as a null entry, which updateImageListContent draws as an
                    // empty text cell.
                    line.add(null);
                    continue;
                }
            } else {
                // When the current column holds a multiple of columnSize entries, a fresh one is
                // started.
                if (columnSize > 0 && line.size() > 0 && line.size() % columnSize == 0) {
                    line = new ArrayList<>();
                    addLine = false;
                }
            }
            String sentence = "" + content.charAt(pos);
            // The search resumes after the last match, so each entry is used once and repeats take
            // successive entries: "AA" against [A1, B, A2] gives A1 then A2.
            for (int i = startIndex; i < list.size(); ++i) {
                HandWritingInfoBean handWritingInfoBean = list.get(i);
                if (handWritingInfoBean.getContent().equals(sentence)) {
                    info = handWritingInfoBean;
                    startIndex = i + 1;
                    break;
                }
            }
            if (info != null) {
                if (!addLine) {
                    lines.add(line);
                    addLine = true;
                }
                line.add(info);
            } else {
                // An unmatched character gets a bare entry with only its content, drawn later as
                // text; on its own it does not add its column to lines.
                info = new HandWritingInfoBean();
                info.setContent(sentence);
                line.add(info);
            }
        }
        return lines;
    }

    /**
     * Rebuilds the picture from the given columns and the current paper, frame and bean settings;
     * returns false with nothing changed when either list is null or both are empty, true after a
     * rebuild.
     */
    private boolean updateImageContent(ArrayList<ArrayList<HandWritingInfoBean>> body, ArrayList<ArrayList<HandWritingInfoBean>> inscriber) {
        if (null == body || null == inscriber) {
            return false;
        }

        if (body.isEmpty() && inscriber.isEmpty()) {
            return false;
        }

        // All three layers are emptied and the backgrounds hidden; those in use are made visible
        // again below.
        clearImageLayout();
        int paperKind = 0;
        if (mPaperInfoBean != null) {
            paperKind = mPaperInfoBean.getType();
            mBinding.layoutimagebackground.setVisibility(View.VISIBLE);
        }
        int paperFrameKind = 0;
        if (mPaperFrameInfoBean != null) {
            paperFrameKind = mPaperFrameInfoBean.getType();
            mBinding.layoutimagebackgroundframe.setVisibility(View.VISIBLE);
        }
        // e.g. a 1080 px scroll view at scale 0.8 gives 864 px for the picture, frame included.
        int scrollViewWidth = (int) (mBinding.shafaresultscrollView.getWidth() * mImageLayoutScale);

        LinearLayout.LayoutParams layoutParams;
        Rect frameMargin = new Rect();
        double paperFrameScale = 1;
        if (mPaperFrameInfoBean != null) {
            // Frame images are scaled so image 0 spans the picture width, e.g. 864 / 1728 = 0.5;
            // kind 2 takes side widths from images 2 and 3, at least 1 px, other kinds use
            // percentages of the width.
            paperFrameScale = scrollViewWidth * 1.0 / mPaperFrameInfoBean.getImagepixlist().get(0).getWidth();
            if (paperFrameKind == 2) {
                frameMargin.left = (int) Math.max(1, mPaperFrameInfoBean.getImagepixlist().get(2).getWidth() * paperFrameScale);
                frameMargin.right = (int) Math.max(1, mPaperFrameInfoBean.getImagepixlist().get(3).getWidth() * paperFrameScale);
            } else {
                frameMargin.left = (int) (mPaperFrameInfoBean.getLeft() * scrollViewWidth / 100f);
                frameMargin.right = (int) (mPaperFrameInfoBean.getRight() * scrollViewWidth / 100f);
            }
        }

        HandWritingBean data = mHttpResult.getData();
        // Columns share the width left inside the frame's left and right margins.
        int layoutViewWidth = scrollViewWidth - frameMargin.left - frameMargin.right;

        // Each body column weighs 400 and each inscription column 3 × inscriberscale, or 400 on
        // paper kind 2 so inscription columns fill whole grid squares.
        int inscriberScale = paperKind == 2 ? 400 : 3 * data.getInscriberscale();
        int sum = 400 * body.size() + inscriberScale * inscriber.size();
        int bodyWidth = 0;
        if (!body.isEmpty()) {
            // 3 body columns and 1 inscription column at scale 50 give sum 1350; over 864 px the
            // body width is 400 / 1350 × 864 = 256.
            bodyWidth = (int) (400 * body.size() * 1.0 / sum / body.size() * layoutViewWidth);
        }
        int inscriberWidth = 0;
        if (!inscriber.isEmpty()) {
            // In that example the inscription column gets 150 / 1350 × 864 = 96 px, and scaling by
            // 50 % leaves 48 px.
            inscriberWidth = (int) (inscriberScale * inscriber.size() * 1.0 / sum / inscriber.size() * layoutViewWidth);
            inscriberWidth = (int) (inscriberWidth * data.getInscriberscale() / 100.0f);
        }
        int maxBodySize = 0;
        for (ArrayList<HandWritingInfoBean> bodyList : body) {
            maxBodySize = Math.max(maxBodySize, bodyList.size());
        }
        // The tallest body column sets the content height, e.g. 5 cells × 256 px = 1280 px.
        int maxLayoutHeight = maxBodySize * bodyWidth;

        int maxInscriberSize = 0;
        for (ArrayList<HandWritingInfoBean> inscriberList : inscriber) {
            maxInscriberSize = Math.max(maxInscriberSize, inscriberList.size());
        }
        int maxColumnSize = body.size() + inscriber.size();
        // The lists are kept for later redraws, and the inscription container list is refilled by
        // updateImageListContent.
        mInscriberDataList = inscriber;
        mBodyDataList = body;
        mInscriberLineLayoutList.clear();
        // The picture is as tall as its tallest column, body or inscription.
        int layoutHeight = Math.max(maxInscriberSize * inscriberWidth, maxLayoutHeight);

        int paperLeft = 0;
        int paperRight = 0;
        int extent = 0;
        if (paperKind == 2) {
            // Paper kind 2 draws a grid of squares; lack is how much narrower each inscription
            // column is than a square. With 864 px, 3 body and 1 inscription column at scale 50,
            // the body width is 216 and the inscription width 108, so lack is 108.
            int lack = bodyWidth - inscriberWidth;
            int totalLack = lack * inscriber.size();
            // w1 is the number of grid columns the content spans, e.g. ceil((4 × 216 − 108) / 216)
            // = ceil(3.5) = 4.
            int w1 = (int) Math.ceil(1.0f * (maxColumnSize * bodyWidth - totalLack) / bodyWidth);
            int lines = (int) Math.ceil(1.0f * layoutHeight / bodyWidth);
            for (int i = 0; i < w1; ++i) {
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                LinearLayout uiLayoutBackground = new LinearLayout(this);
                uiLayoutBackground.setLayoutParams(layoutParams);
                uiLayoutBackground.setOrientation(LinearLayout.VERTICAL);
                uiLayoutBackground.setGravity(Gravity.CENTER_HORIZONTAL);
                mBinding.layoutimagebackground.addView(uiLayoutBackground);
                for (int j = 0; j < lines; ++j) {
                    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(bodyWidth, bodyWidth);
                    FrameLayout uiPaperItem = new FrameLayout(this);
                    uiPaperItem.setLayoutParams(linearLayoutParams);
                    uiLayoutBackground.addView(uiPaperItem);

                    // Each square draws paper image 0, then four edge strips from images 1 to 4
                    // scaled to the square, at least 2 px each.
                    double scale = bodyWidth * 1.0 / mPaperInfoBean.getImagepixlist().get(0).getWidth();
                    int paperLineLeft = (int) Math.max(2, mPaperInfoBean.getImagepixlist().get(1).getWidth() * scale);
                    int paperLineRight = (int) Math.max(2, mPaperInfoBean.getImagepixlist().get(2).getWidth() * scale);
                    int paperLineTop = (int) Math.max(2, mPaperInfoBean.getImagepixlist().get(3).getHeight() * scale);
                    int paperLineBottom = (int) Math.max(2, mPaperInfoBean.getImagepixlist().get(4).getHeight() * scale);
                    LinearLayout.LayoutParams imageCellItemLayoutParams = new LinearLayout.LayoutParams(bodyWidth, bodyWidth);
                    ImageView imageCellItemView = new ImageView(this);
                    imageCellItemView.setLayoutParams(imageCellItemLayoutParams);
                    imageCellItemView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    if (mPaperInfoBean.getResourceid() != 0) {
                        imageCellItemView.setBackgroundResource(mPaperInfoBean.getResourceList().get(0));
                    } else {
                        Glide.with(x.app()).load(mPaperInfoBean.getImagelist().get(0)).into(imageCellItemView);
                    }
                    uiPaperItem.addView(imageCellItemView);

                    // Outer edges of the grid get full strips and inner edges half strips, since
                    // each neighbouring square draws its own half.
                    FrameLayout.LayoutParams paperLineItemLayoutParams = new FrameLayout.LayoutParams(i == 0 ? paperLineLeft : paperLineLeft / 2, ViewGroup.LayoutParams.MATCH_PARENT);
                    paperLineItemLayoutParams.gravity = Gravity.LEFT;
                    ImageView paperLineItemViewLeft = new ImageView(this);
                    paperLineItemViewLeft.setLayoutParams(paperLineItemLayoutParams);
                    paperLineItemViewLeft.setScaleType(ImageView.ScaleType.FIT_XY);
                    if (mPaperInfoBean.getResourceid() != 0) {
                        paperLineItemViewLeft.setBackgroundResource(mPaperInfoBean.getResourceList().get(1));
                    } else {
                        Glide.with(x.app()).load(mPaperInfoBean.getImagelist().get(1)).into(paperLineItemViewLeft);
                    }
                    uiPaperItem.addView(paperLineItemViewLeft);

                    paperLineItemLayoutParams = new FrameLayout.LayoutParams(i == w1 - 1 ? paperLineRight : paperLineRight / 2, ViewGroup.LayoutParams.MATCH_PARENT);
                    paperLineItemLayoutParams.gravity = Gravity.RIGHT;
                    paperLineItemViewLeft = new ImageView(this);
                    paperLineItemViewLeft.setLayoutParams(paperLineItemLayoutParams);
                    paperLineItemViewLeft.setScaleType(ImageView.ScaleType.FIT_XY);
                    if (mPaperInfoBean.getResourceid() != 0) {
                        paperLineItemViewLeft.setBackgroundResource(mPaperInfoBean.getResourceList().get(2));
                    } else {
                        Glide.with(x.app()).load(mPaperInfoBean.getImagelist().get(2)).into(paperLineItemViewLeft);
                    }
                    uiPaperItem.addView(paperLineItemViewLeft);

                    paperLineItemLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, j == 0 ? paperLineTop : paperLineTop / 2);
                    paperLineItemLayoutParams.gravity = Gravity.TOP;
                    paperLineItemViewLeft = new ImageView(this);
                    paperLineItemViewLeft.setLayoutParams(paperLineItemLayoutParams);
                    paperLineItemViewLeft.setScaleType(ImageView.ScaleType.FIT_XY);
                    if (mPaperInfoBean.getResourceid() != 0) {
                        paperLineItemViewLeft.setBackgroundResource(mPaperInfoBean.getResourceList().get(3));
                    } else {
                        Glide.with(x.app()).load(mPaperInfoBean.getImagelist().get(3)).into(paperLineItemViewLeft);
                    }
                    uiPaperItem.addView(paperLineItemViewLeft);

                    paperLineItemLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, j == lines - 1 ? paperLineBottom : paperLineBottom / 2);
                    paperLineItemLayoutParams.gravity = Gravity.BOTTOM;
                    paperLineItemViewLeft = new ImageView(this);
                    paperLineItemViewLeft.setLayoutParams(paperLineItemLayoutParams);
                    paperLineItemViewLeft.setScaleType(ImageView.ScaleType.FIT_XY);
                    if (mPaperInfoBean.getResourceid() != 0) {
                        paperLineItemViewLeft.setBackgroundResource(mPaperInfoBean.getResourceList().get(4));
                    } else {
                        Glide.with(x.app()).load(mPaperInfoBean.getImagelist().get(4)).into(paperLineItemViewLeft);
                    }
                    uiPaperItem.addView(paperLineItemViewLeft);
                }
            }
            // With no spare grid columns the uncovered width is split 10 % before and 90 % after
            // the inscription, e.g. 108 gives 11 and 97 px.
            int lack2 = maxColumnSize - w1;
            if (lack2 > 0) {
                // With spare grid columns the leftover inside the last occupied squares is split
                // the same way after the spare ones are dropped.
                int bodyspace = (inscriber.size() - lack2) * bodyWidth;
                int space = bodyspace - inscriberWidth * inscriber.size();
                paperLeft = (int) (space * 0.1);
                paperRight = space - paperLeft;
            } else {
                paperRight = (int) (totalLack * 0.9);
                paperLeft = totalLack - paperRight;
            }
            // The before and after paddings trade places when the inscription is drawn before the
            // body.
            if (!data.getInscriberOrder()) {
                int move = paperLeft;
                paperLeft = paperRight;
                paperRight = move;
            }
            // Half the spare grid width goes in blank before the content here and in blank after
            // it at the end.
            extent = bodyWidth * lack2 / 2;
            if (extent > 0) {
                LinearLayout uiLayoutTailBlank = new LinearLayout(this);
                uiLayoutTailBlank.setLayoutParams(new LinearLayout.LayoutParams(extent, extent));
                uiLayoutTailBlank.setOrientation(LinearLayout.VERTICAL);
                uiLayoutTailBlank.setGravity(Gravity.CENTER_HORIZONTAL);
                mBinding.layoutimage.addView(uiLayoutTailBlank);
            }
        } else if (paperKind == 1) {
            // Paper kind 1 tiles square images of bodyWidth × percent, e.g. 216 × 0.5 = 108 px, in
            // vertical strips enough to cover every column and the full height.
            double paperCellPercent = mPaperInfoBean.getPercent() / 100.0;
            int paperCellWidth = (int) Math.ceil(bodyWidth * paperCellPercent);
            int paperCellRowCount = (int) Math.ceil(maxColumnSize / paperCellPercent);
            int paperCellColumnCount = (int) Math.ceil(layoutHeight * 1.0f / bodyWidth / paperCellPercent);
            for (int i = 0; i < paperCellRowCount; ++i) {
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                LinearLayout uiLayoutBackground = new LinearLayout(this);
                uiLayoutBackground.setLayoutParams(layoutParams);
                uiLayoutBackground.setOrientation(LinearLayout.VERTICAL);
                uiLayoutBackground.setGravity(Gravity.CENTER_HORIZONTAL);
                mBinding.layoutimagebackground.addView(uiLayoutBackground);

                for (int j = 0; j < paperCellColumnCount; ++j) {
                    LinearLayout.LayoutParams cellLayoutParams = new LinearLayout.LayoutParams(paperCellWidth, paperCellWidth);
                    ImageView paperCell = new ImageView(this);
                    paperCell.setLayoutParams(cellLayoutParams);
                    paperCell.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    if (mPaperInfoBean.getResourceid() != 0) {
                        paperCell.setBackgroundResource(mPaperInfoBean.getResourceList().get(0));
                    } else {
                        Glide.with(x.app()).load(mPaperInfoBean.getImagelist().get(0)).into(paperCell);
                    }
                    uiLayoutBackground.addView(paperCell);
                }
            }
        } else if (paperKind == 3) {
            // Paper kind 3 is one image stretched over the whole content area.
            LinearLayout.LayoutParams imageCellLayoutParams = new LinearLayout.LayoutParams(layoutViewWidth, layoutHeight);
            ImageView paperCell = new ImageView(this);
            paperCell.setLayoutParams(imageCellLayoutParams);
            paperCell.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            if (mPaperInfoBean.getResourceid() != 0) {
                paperCell.setBackgroundResource(mPaperInfoBean.getResourceList().get(0));
            } else {
                Glide.with(x.app()).load(mPaperInfoBean.getImagelist().get(0)).into(paperCell);
            }
            mBinding.layoutimagebackground.addView(paperCell);
        }

        if (mPaperFrameInfoBean != null) {

            int frameTop = 0;
            int frameBottom = 0;
            if (paperFrameKind != 0) {
                // Frame kinds other than 0 take top and bottom heights from images 0 and 1 scaled
                // like the sides; kind 0 uses percentages of the width.
                frameTop = (int) (mPaperFrameInfoBean.getImagepixlist().get(0).getHeight() * paperFrameScale);
                frameBottom = (int) (mPaperFrameInfoBean.getImagepixlist().get(1).getHeight() * paperFrameScale);
            } else {
                frameTop = (int) (mPaperFrameInfoBean.getTop() * scrollViewWidth / 100.0f);
                frameBottom = (int) (mPaperFrameInfoBean.getBottom() * scrollViewWidth / 100.0f);
            }
            int topBottomFrameLayoutHeight = layoutHeight;
            if (paperKind == 1) {
                // Tiled paper rounds the height up to whole cell rows, e.g. 1000 px with 216 px
                // cells becomes 5 × 216 = 1080 px.
                topBottomFrameLayoutHeight = (int) Math.ceil(layoutHeight * 1.0f / bodyWidth) * bodyWidth;
            }
            // The frame layer covers the full scaled width and the content height plus the top and
            // bottom frame heights.
            ViewGroup.LayoutParams viewGroupLayoutParams = mBinding.layoutimagebackgroundframe.getLayoutParams();
            viewGroupLayoutParams.width = scrollViewWidth;
            viewGroupLayoutParams.height = topBottomFrameLayoutHeight + frameTop + frameBottom;
            mBinding.layoutimagebackgroundframe.setLayoutParams(viewGroupLayoutParams);

            mPaperFrameRect.top = frameTop;
            mPaperFrameRect.bottom = frameBottom;

            // Kind 1 stacks a top strip, image 2 repeated down the middle and a bottom strip.
            if (paperFrameKind == 1) {
                LinearLayout.LayoutParams frameCellItemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                LinearLayout uiLayoutBackground = new LinearLayout(this);
                uiLayoutBackground.setLayoutParams(frameCellItemLayoutParams);
                uiLayoutBackground.setOrientation(LinearLayout.VERTICAL);
                uiLayoutBackground.setGravity(Gravity.CENTER_HORIZONTAL);
                mBinding.layoutimagebackgroundframe.addView(uiLayoutBackground);

                frameCellItemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, frameTop);
                ImageView frameCellItemView = new ImageView(this);
                frameCellItemView.setLayoutParams(frameCellItemLayoutParams);
                frameCellItemView.setScaleType(ImageView.ScaleType.FIT_XY);
                if (mPaperFrameInfoBean.getResourceid() != 0) {
                    frameCellItemView.setBackgroundResource(mPaperFrameInfoBean.getResourceList().get(0));
                } else {
                    Glide.with(x.app()).load(mPaperFrameInfoBean.getImagelist().get(0)).into(frameCellItemView);
                }
                uiLayoutBackground.addView(frameCellItemView);

                frameCellItemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, topBottomFrameLayoutHeight);
                LinearLayout frameCellContent = new LinearLayout(this);
                frameCellContent.setLayoutParams(frameCellItemLayoutParams);
                frameCellContent.setOrientation(LinearLayout.VERTICAL);
                uiLayoutBackground.addView(frameCellContent);

                int frameCellHeight = (int) Math.ceil(mPaperFrameInfoBean.getImagepixlist().get(2).getHeight() * paperFrameScale);
                // e.g. 1080 px with 200 px tiles needs ceil(5.4) = 6 tiles; the last reaches past
                // the middle area's fixed height, and at least one tile is drawn.
                int frameCellCount = (int) Math.max(1, Math.ceil(topBottomFrameLayoutHeight * 1.0 / frameCellHeight));
                for (int i = 0; i < frameCellCount; ++i) {
                    frameCellItemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, frameCellHeight);
                    frameCellItemView = new ImageView(this);
                    frameCellItemView.setLayoutParams(frameCellItemLayoutParams);
                    frameCellItemView.setScaleType(ImageView.ScaleType.FIT_XY);
                    if (mPaperFrameInfoBean.getResourceid() != 0) {
                        frameCellItemView.setBackgroundResource(mPaperFrameInfoBean.getResourceList().get(2));
                    } else {
                        Glide.with(x.app()).load(mPaperFrameInfoBean.getImagelist().get(2)).into(frameCellItemView);
                    }
                    frameCellContent.addView(frameCellItemView);
                }

                frameCellItemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, frameBottom);
                ImageView frameCellItemLeftView = new ImageView(this);
                frameCellItemLeftView.setLayoutParams(frameCellItemLayoutParams);
                frameCellItemLeftView.setScaleType(ImageView.ScaleType.FIT_XY);
                if (mPaperFrameInfoBean.getResourceid() != 0) {
                    frameCellItemLeftView.setBackgroundResource(mPaperFrameInfoBean.getResourceList().get(1));
                } else {
                    // The bottom strip is loaded without the disk cache.
                    Glide.with(x.app()).load(mPaperFrameInfoBean.getImagelist().get(1)).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE).into(frameCellItemLeftView);
                }
                uiLayoutBackground.addView(frameCellItemLeftView);
            } else {
                // Kind 2 adds a top strip, left and right borders of repeated images 2 and 3 sized
                // to the side margins, and a bottom strip.
                if (paperFrameKind == 2) {
                    LinearLayout.LayoutParams frameCellItemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    LinearLayout uiLayoutBackground = new LinearLayout(this);
                    uiLayoutBackground.setLayoutParams(frameCellItemLayoutParams);
                    uiLayoutBackground.setOrientation(LinearLayout.VERTICAL);
                    uiLayoutBackground.setGravity(Gravity.CENTER_HORIZONTAL);
                    mBinding.layoutimagebackgroundframe.addView(uiLayoutBackground);

                    frameCellItemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, frameTop);
                    ImageView frameCellItemView = new ImageView(this);
                    frameCellItemView.setLayoutParams(frameCellItemLayoutParams);
                    frameCellItemView.setScaleType(ImageView.ScaleType.FIT_XY);
                    if (mPaperFrameInfoBean.getResourceid() != 0) {
                        frameCellItemView.setBackgroundResource(mPaperFrameInfoBean.getResourceList().get(0));
                    } else {
                        Glide.with(x.app()).load(mPaperFrameInfoBean.getImagelist().get(0)).into(frameCellItemView);
                    }
                    uiLayoutBackground.addView(frameCellItemView);

                    frameCellItemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, topBottomFrameLayoutHeight);
                    RelativeLayout relativeLayout = new RelativeLayout(this);
                    relativeLayout.setLayoutParams(frameCellItemLayoutParams);
                    uiLayoutBackground.addView(relativeLayout);

                    RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(frameMargin.left, topBottomFrameLayoutHeight);
                    relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    LinearLayout leftlinear = new LinearLayout(this);
                    leftlinear.setLayoutParams(relativeLayoutParams);
                    leftlinear.setOrientation(LinearLayout.VERTICAL);
                    relativeLayout.addView(leftlinear);

                    int frameCellHeight = (int) Math.ceil(mPaperFrameInfoBean.getImagepixlist().get(2).getHeight() * paperFrameScale);
                    int frameCellCount = (int) Math.max(1, Math.ceil(topBottomFrameLayoutHeight * 1.0 / frameCellHeight));
                    for (int i = 0; i < frameCellCount; ++i) {
                        frameCellItemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, frameCellHeight);
                        frameCellItemView = new ImageView(this);
                        frameCellItemView.setLayoutParams(frameCellItemLayoutParams);
                        frameCellItemView.setScaleType(ImageView.ScaleType.FIT_START);
                        if (mPaperFrameInfoBean.getResourceid() != 0) {
                            frameCellItemView.setBackgroundResource(mPaperFrameInfoBean.getResourceList().get(2));
                        } else {
                            Glide.with(x.app()).load(mPaperFrameInfoBean.getImagelist().get(2)).into(frameCellItemView);
                        }
                        leftlinear.addView(frameCellItemView);
                    }

                    relativeLayoutParams = new RelativeLayout.LayoutParams(frameMargin.right, topBottomFrameLayoutHeight);
                    relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    leftlinear = new LinearLayout(this);
                    leftlinear.setLayoutParams(relativeLayoutParams);
                    leftlinear.setOrientation(LinearLayout.VERTICAL);
                    relativeLayout.addView(leftlinear);

                    frameCellHeight = (int) Math.ceil(mPaperFrameInfoBean.getImagepixlist().get(3).getHeight() * paperFrameScale);
                    frameCellCount = (int) Math.max(1, Math.ceil(topBottomFrameLayoutHeight * 1.0 / frameCellHeight));
                    for (int i = 0; i < frameCellCount; ++i) {
                        frameCellItemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, frameCellHeight);
                        frameCellItemView = new ImageView(this);
                        frameCellItemView.setLayoutParams(frameCellItemLayoutParams);
                        frameCellItemView.setScaleType(ImageView.ScaleType.FIT_XY);
                        if (mPaperFrameInfoBean.getResourceid() != 0) {
                            frameCellItemView.setBackgroundResource(mPaperFrameInfoBean.getResourceList().get(3));
                        } else {
                            Glide.with(x.app()).load(mPaperFrameInfoBean.getImagelist().get(3)).into(frameCellItemView);
                        }
                        leftlinear.addView(frameCellItemView);
                    }

                    frameCellItemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, frameBottom);
                    ImageView frameCellItemLeftView = new ImageView(this);
                    frameCellItemLeftView.setLayoutParams(frameCellItemLayoutParams);
                    frameCellItemLeftView.setScaleType(ImageView.ScaleType.FIT_XY);
                    if (mPaperFrameInfoBean.getResourceid() != 0) {
                        frameCellItemLeftView.setBackgroundResource(mPaperFrameInfoBean.getResourceList().get(1));
                    } else {
                        Glide.with(x.app()).load(mPaperFrameInfoBean.getImagelist().get(1)).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE).into(frameCellItemLeftView);
                    }
                    uiLayoutBackground.addView(frameCellItemLeftView);
                } else {
                    // Any other kind draws frame image 0 once, filling the frame layer.
                    ImageView frameCellItemView = new ImageView(this);
                    frameCellItemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    frameCellItemView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    if (mPaperFrameInfoBean.getResourceid() != 0) {
                        frameCellItemView.setBackgroundResource(mPaperFrameInfoBean.getResourceList().get(0));
                    } else {
                        Glide.with(x.app()).load(mPaperFrameInfoBean.getImagelist().get(0)).into(frameCellItemView);
                    }
                    mBinding.layoutimagebackgroundframe.addView(frameCellItemView);
                }
            }

            // Paper and characters are both inset by the frame margins so they sit inside the
            // frame.
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) mBinding.layoutimagebackground.getLayoutParams();
            layoutParams1.setMargins(frameMargin.left, frameTop, frameMargin.right, frameBottom);
            mBinding.layoutimagebackground.setLayoutParams(layoutParams1);

            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) mBinding.layoutimage.getLayoutParams();
            layoutParams2.setMargins(frameMargin.left, frameTop, frameMargin.right, frameBottom);
            mBinding.layoutimage.setLayoutParams(layoutParams2);
        } else {
            // Without a frame the character layer's margins are zeroed and the stored frame
            // heights cleared.
            mPaperFrameRect = new Rect();
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) mBinding.layoutimage.getLayoutParams();
            layoutParams1.setMargins(0, 0, 0, 0);
            mBinding.layoutimage.setLayoutParams(layoutParams1);
        }
        // The inscription order flag decides whether body or inscription columns are added first;
        // body columns start numbering after the inscription ones, so inscription columns keep
        // indices 0 to n−1.
        if (data.getInscriberOrder()) {
            updateImageListContent(body, bodyWidth, bodyWidth, false, maxLayoutHeight, inscriber.size(), data.getAlignCenter(), 0, 0);
            updateImageListContent(inscriber, bodyWidth, inscriberWidth, true, maxLayoutHeight, 0, data.getAlignCenter(), paperLeft, paperRight);
        } else {
            updateImageListContent(inscriber, bodyWidth, inscriberWidth, true, maxLayoutHeight, 0, data.getAlignCenter(), paperLeft, paperRight);
            updateImageListContent(body, bodyWidth, bodyWidth, false, maxLayoutHeight, inscriber.size(), data.getAlignCenter(), 0, 0);
        }
        // The matching trailing blank, so the content is centred in the grid.
        if (paperKind == 2 && extent > 0) {
            LinearLayout uiLayoutTailBlank = new LinearLayout(this);
            uiLayoutTailBlank.setLayoutParams(new LinearLayout.LayoutParams(extent, extent));
            uiLayoutTailBlank.setOrientation(LinearLayout.VERTICAL);
            uiLayoutTailBlank.setGravity(Gravity.CENTER_HORIZONTAL);
            mBinding.layoutimage.addView(uiLayoutTailBlank);
        }
        return true;
    }

    /**
     * Adds one vertical container per column to layoutimage, each holding image or text cells of
     * width inscriberWidth scaled by the entry's own scale; body callers pass bodyWidth as that
     * width.
     */
    private void updateImageListContent(ArrayList<ArrayList<HandWritingInfoBean>> listData, int bodyWidth, int inscriberWidth, boolean isInscriber, int maxLayoutHeight, int startColumn, boolean align, int space1, int space2) {
        HandWritingBean data = mHttpResult.getData();
        if (isInscriber) {
            // The bean is told the current column count before its inscription line settings are
            // read by index below.
            data.updateInscriberLineSetting(listData.size());
        } else {
            data.updateBodyLineSetting(listData.size());
        }
        // Optional blank before the columns, used by paper kind 2 to place the inscription on the
        // grid.
        if (space1 > 0) {
            LinearLayout uiLayoutHeadBlank = new LinearLayout(this);
            uiLayoutHeadBlank.setLayoutParams(new LinearLayout.LayoutParams(space1, space1));
            uiLayoutHeadBlank.setOrientation(LinearLayout.VERTICAL);
            uiLayoutHeadBlank.setGravity(Gravity.CENTER_HORIZONTAL);
            mBinding.layoutimage.addView(uiLayoutHeadBlank);
        }
        for (int column = 0; column < listData.size(); ++column) {
            // columns are laid out from right to left
            int reverseColumn = listData.size() - column - 1;
            // realColumn numbers columns across both calls; it is the index edit mode compares
            // against.
            int realColumn = column + startColumn;
            ArrayList<HandWritingInfoBean> rowList = listData.get(reverseColumn);
            LinearLayout.LayoutParams rowLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (isInscriber) {
                // An inscription column drops by a share of its free space, e.g. height 1280 with
                // 5 cells of 108 leaves 740, and margin scale 50 gives 370 px.
                int gap = Math.max(0, maxLayoutHeight - rowList.size() * inscriberWidth);
                List<HandWritingLineSettingBean> lineSettings = mHttpResult.getData().getInscriberLineSettingList();
                int topmarginscale = 0;
                // Settings are indexed by draw order, the same order mInscriberLineLayoutList is
                // filled in.
                if (lineSettings != null && column < lineSettings.size()) {
                    topmarginscale = lineSettings.get(column).getTopMarginScale();
                }
                gap = (int) (gap * 1.0f * topmarginscale / 100);
                rowLayoutParams.setMargins(0, gap, 0, 0);
            }
            LinearLayout uiLayoutLeftContent = new LinearLayout(this);
            uiLayoutLeftContent.setLayoutParams(rowLayoutParams);
            uiLayoutLeftContent.setOrientation(LinearLayout.VERTICAL);
            uiLayoutLeftContent.setGravity(Gravity.CENTER_HORIZONTAL);
            uiLayoutLeftContent.setTag(realColumn);
            mBinding.layoutimage.addView(uiLayoutLeftContent);
            // A redraw during edit mode keeps the selected column outlined.
            if (mEnableEdit && realColumn == mEditColumn) {
                uiLayoutLeftContent.setBackgroundResource(R.drawable.layout_select_style);
            }
            if (isInscriber) {
                mInscriberLineLayoutList.add(uiLayoutLeftContent);
            }
            for (int row = 0; row < rowList.size(); ++row) {
                HandWritingInfoBean content = rowList.get(row);
                LinearLayout.LayoutParams InscriberLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                LinearLayout uiLayoutTextContent = new LinearLayout(this);
                uiLayoutTextContent.setLayoutParams(InscriberLayoutParams);
                uiLayoutTextContent.setOrientation(LinearLayout.VERTICAL);
                uiLayoutTextContent.setGravity(Gravity.CENTER_HORIZONTAL);
                uiLayoutLeftContent.addView(uiLayoutTextContent);

                // Cells shrink by the entry's scale, e.g. 108 px at 80 gives 86; with align on the
                // container keeps the full width and the smaller image is centred inside it.
                int extraWidth = inscriberWidth;
                int scaledWidth = inscriberWidth;
                double scale = 1.0;
                if (content != null) {
                    scale = content.getScale() / 100.0;
                    scaledWidth = (int) (inscriberWidth * scale);
                }
                int imageLayoutWidth = scaledWidth;
                if (align) {
                    imageLayoutWidth = extraWidth;
                }
                // The container width is written back to the entry, which onActivityResult relies
                // on when it resizes a replaced cell.
                if (null != content) {
                    content.setWidth(imageLayoutWidth);
                }
                // Entries with an image URL become tappable image cells; blanks and unmatched
                // characters become text cells.
                if (null != content && !TextUtils.isEmpty(content.getImageurl())) {
                    LinearLayout uiLayoutImageContent = new LinearLayout(this);
                    uiLayoutImageContent.setLayoutParams(new LinearLayout.LayoutParams(imageLayoutWidth, imageLayoutWidth));
                    uiLayoutImageContent.setOrientation(LinearLayout.VERTICAL);
                    uiLayoutImageContent.setGravity(Gravity.CENTER);
                    uiLayoutTextContent.addView(uiLayoutImageContent);

                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(scaledWidth, scaledWidth);
                    ImageView cell = new ImageView(this);
                    cell.setLayoutParams(layoutParams1);
                    cell.setTag(content);
                    cell.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    // Landscape turns each character 90 degrees; the saved bitmap is turned back
                    // in onClick.
                    if (data.getLandscape()) {
                        cell.setRotation(90);
                    }
                    uiLayoutImageContent.addView(cell);
                    // The container's plain tag holds the image cell and tag_first holds the
                    // column index, both read by the click listener.
                    uiLayoutImageContent.setTag(cell);
                    uiLayoutImageContent.setTag(R.id.tag_first, realColumn);
                    cell.setColorFilter(mQueryColor);
                    Glide.with(x.app()).load(content.getImageurl()).error(R.drawable.default_shufa).into(cell);
                    uiLayoutImageContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // In edit mode a tap selects its column only if it is an inscription
                            // column, outlines it, and loads its top margin into the bar.
                            if (mEnableEdit) {
                                List<HandWritingLineSettingBean> lineSettings = mHttpResult.getData().getInscriberLineSettingList();
                                int lineCount = mInscriberLineLayoutList.size();
                                int select = (Integer) view.getTag(R.id.tag_first);
                                if (select < lineCount) {
                                    for (int i = 0; i < lineCount; ++i) {
                                        LinearLayout linearLayout = mInscriberLineLayoutList.get(i);
                                        if (i == select) {
                                            linearLayout.setBackgroundResource(R.drawable.layout_select_style);
                                        } else {
                                            linearLayout.setBackground(null);

                                        }
                                    }
                                    mEditColumn = select;
                                    mBinding.inscribertopmargins.setProgress(lineSettings.get(select).getTopMarginScale());
                                }
                            } else {
                                // Otherwise the tapped character opens the single-word list for
                                // replacement, except a cell whose word is a single space.
                                ImageView imageview = (ImageView) view.getTag();
                                ImageViewInfo info = mImageViewInfoMap.get(imageview);
                                if (!info.word.equals(" ")) {
                                    mSelectImageView = imageview;

                                    HandWritingInfoBean handWritingInfoBean = (HandWritingInfoBean) imageview.getTag();
                                    Intent intent = new Intent(x.app(), SingleWordListActivity.class);
                                    intent.putExtra("content", info.word);
                                    intent.putExtra("font", handWritingInfoBean.getFontName());
                                    intent.putExtra("color", mQueryColor);
                                    intent.putExtra("data", handWritingInfoBean);
                                    intent.putExtra("mode", mQueryShuFaMode);
                                    startActivityForResult(intent, ACTION_REPLACE_SINGLE_WORD);
                                }
                            }
                        }
                    });

                    TextView textView = new TextView(this);
                    // Author text scales with the cell, e.g. scale 0.8 gives size 11.
                    textView.setTextSize((int) (scale * 14));
                    if (null != content) {
                        textView.setText(content.getAuthor());
                    }
                    textView.setGravity(Gravity.CENTER_HORIZONTAL);
                    textView.setVisibility(mAuthorVisible ? View.VISIBLE : View.GONE);
                    if (data.getLandscape()) {
                        // In landscape the label is turned 180 degrees.
                        textView.setRotation(180);
                    }
                    uiLayoutTextContent.addView(textView);

                    // Registered so the author toggle, the pinch preview and replacement can find
                    // this cell's label and word.
                    ImageViewInfo imageViewInfo = new ImageViewInfo();
                    imageViewInfo.textView = textView;
                    imageViewInfo.imageUrl = null != content ? content.getImageurl() : null;
                    imageViewInfo.word = null != content ? content.getContent() : null;

                    mImageViewInfoMap.put(cell, imageViewInfo);
                } else {
                    // Text cells show the character, or nothing for a blank; API 26 and up
                    // auto-size the text to the cell, older devices use 28 × scale.
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(scaledWidth, scaledWidth);
                    TextView cell = new TextView(this);
                    cell.setLayoutParams(layoutParams1);
                    cell.setTag(content);
                    cell.setGravity(Gravity.CENTER);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        cell.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                    } else {
                        cell.setTextSize((int) (28 * scale));
                    }
                    cell.setText(content == null ? "" : content.getContent());
                    cell.setTextColor(mQueryColor);
                    if (data.getLandscape()) {
                        cell.setRotation(90);
                    }
                    uiLayoutTextContent.addView(cell);
                }
            }
        }
        // Optional blank after the columns, the counterpart of the one before.
        if (space2 > 0) {
            LinearLayout uiLayoutTailBlank2 = new LinearLayout(this);
            uiLayoutTailBlank2.setLayoutParams(new LinearLayout.LayoutParams(space2, space2));
            uiLayoutTailBlank2.setOrientation(LinearLayout.VERTICAL);
            uiLayoutTailBlank2.setGravity(Gravity.CENTER_HORIZONTAL);
            mBinding.layoutimage.addView(uiLayoutTailBlank2);
        }
    }

    /**
     * Drops every cell, the map entries and the selection together, so no stale cell survives a
     * redraw.
     */
    private void clearImageLayout() {
        mImageViewInfoMap.clear();
        mBinding.layoutimage.removeAllViews();

        mBinding.layoutimagebackground.removeAllViews();
        mBinding.layoutimagebackground.setVisibility(View.GONE);

        mBinding.layoutimagebackgroundframe.removeAllViews();
        mBinding.layoutimagebackgroundframe.setVisibility(View.GONE);

        mSelectImageView = null;
    }

    /**
     * True when the column has exactly one entry per character of content; an empty sentence with
     * an empty column also counts as full.
     */
    public boolean fullShuFa(String content, ArrayList<HandWritingInfoBean> list) {
        return content.length() == list.size();
    }

    /**
     * Multi-touch outside edit mode never reaches child views; over the picture, with no preview
     * open, it opens a zoom preview.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getPointerCount() > 1 && !mEnableEdit) {
            if (ViewUtils.inTouchInslideOfView(mBinding.layoutresultimage, event) && mImageScaleDialog == null) {
                View findOne = null;
                // If exactly one image cell is under the touch it alone is previewed; none or
                // several fall back to the whole picture.
                for (Iterator<Map.Entry<ImageView, ImageViewInfo>> it = mImageViewInfoMap.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry<ImageView, ImageViewInfo> entry = it.next();
                    if (ViewUtils.inTouchInslideOfView(entry.getKey(), event)) {
                        if (findOne == null) {
                            findOne = entry.getKey();
                        } else {
                            findOne = null;
                            break;
                        }
                    }
                }
                View drawView = findOne == null ? mBinding.layoutresultimage : findOne;
                Bitmap bitmap = BitmapHelper.getViewBitmap(drawView);

                BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
                ImageScaleDialog imageScaleDialog = new ImageScaleDialog(JiZhiShuFaActivity.this, R.style.MillionDialogStyle, bitmapDrawable);
                imageScaleDialog.show();
                mImageScaleDialog = imageScaleDialog;
                // Clearing the field on dismiss lets the next pinch open a new preview.
                mImageScaleDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        mImageScaleDialog = null;
                    }
                });
                return true;
            }
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Choosing a paper stores it and redraws, without saving; the dialog can switch over to the
     * frame dialog.
     */
    private void showSelectPaperDlg() {
        PaperSelectDialog dialog = new PaperSelectDialog(JiZhiShuFaActivity.this);
        dialog.setOwnerActivity(JiZhiShuFaActivity.this);
        dialog.setClickListener(new PaperSelectDialog.OnClickListener() {
            @Override
            public void onClick(PaperInfoBean bean) {
                mPaperInfoBean = bean;
                updateImageContent(mBodyDataList, mInscriberDataList);
            }

            @Override
            public void onSelectPaperFrameDlg() {
                showSelectPaperFrameDlg();
            }
        });
        dialog.show();
    }

    /**
     * Choosing a frame stores it and redraws, without saving; the dialog can switch back to the
     * paper dialog.
     */
    private void showSelectPaperFrameDlg() {
        PaperFrameSelectDialog frameDlg = new PaperFrameSelectDialog(JiZhiShuFaActivity.this);
        frameDlg.setOwnerActivity(JiZhiShuFaActivity.this);
        frameDlg.setClickListener(new PaperFrameSelectDialog.OnClickListener() {
            @Override
            public void onClick(PaperFrameInfoBean bean) {
                mPaperFrameInfoBean = bean;
                updateImageContent(mBodyDataList, mInscriberDataList);
            }

            @Override
            public void onSelectPaperDlg() {
                showSelectPaperDlg();
            }
        });
        frameDlg.show();
    }

    /**
     * Hands the serialized current result and every query option, under the same extra keys
     * initView reads, to the hand editor; its result comes back as ACTION_HAND_SHUFA.
     */
    private void showHandEdit() {
        Type type = new TypeToken<HttpResult<HandWritingBean>>() {
        }.getType();
        Intent intent = new Intent(this, JiZhiShuFaHandActivity.class);
        intent.putExtra("data", HttpCom.toString(mHttpResult, type, ""));
        intent.putExtra("font", mFontName);
        intent.putExtra("body", mQueryBody);
        intent.putExtra("inscriber", mQueryInscriber);
        intent.putExtra("newline", mNewLineKey);
        intent.putExtra("space", mSpaceKey);
        intent.putExtra("color", mQueryColor);
        intent.putExtra("mode", mQueryShuFaMode);
        intent.putExtra("place", mQueryShuFaPlace);
        intent.putExtra("column1", mPlaceBodyColumn);
        intent.putExtra("column2", mPlaceInscriberColumn);
        intent.putExtra("keyword", mQueryKeyword);
        intent.putExtra("code", getIntent().getIntExtra("code", HttpResultBaseCode.OK));
        intent.putExtra("msg", getIntent().getStringExtra("msg"));
        startActivityForResult(intent, ACTION_HAND_SHUFA);
    }

    /**
     * Toggles inscription edit mode and relabels the edit button; leaving resets the selection to
     * all columns, removes outlines and hides the inscription bars.
     */
    public void changeEditState() {
        mEnableEdit = !mEnableEdit;
        if (mEnableEdit) {
            mBinding.titleView.btnEdit.setText("编辑单字");
        } else {
            mBinding.titleView.btnEdit.setText("编辑落款");
            mEditColumn = -1;
            for (LinearLayout linearLayout : mInscriberLineLayoutList) {
                linearLayout.setBackground(null);
            }
            mBinding.inscriberscaleview.setVisibility(View.GONE);
            mBinding.inscribertopmarginsview.setVisibility(View.GONE);
            return;
        }
        // On entry a previously selected column is outlined again and the others cleared before
        // the bars are shown.
        if (mEditColumn != -1) {
            for (int i = 0; i < mInscriberLineLayoutList.size(); ++i) {
                LinearLayout linearLayout = mInscriberLineLayoutList.get(i);
                if (i == mEditColumn) {
                    linearLayout.setBackgroundResource(R.drawable.layout_select_style);
                } else {
                    linearLayout.setBackground(null);
                }
            }
        }
        mBinding.inscriberscaleview.setVisibility(View.VISIBLE);
        mBinding.inscribertopmarginsview.setVisibility(View.VISIBLE);
    }

    /**
     * Per image cell data: its author label, image URL and the character it shows.
     */
    class ImageViewInfo {
        String imageUrl;
        String word;
        TextView textView;
    }
}
