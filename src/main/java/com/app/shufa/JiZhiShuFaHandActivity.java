/*
 * Builds an editable sheet of calligraphy characters from a query result handed in through the
 * intent, and lets the user drag, rotate and scale each character before saving or sharing it.
 * initView reads the text, mode and layout extras, then after the first layout parses the "data"
 * extra into mHttpResult, splits the body and inscriber text into columns with getLines and passes
 * them to updateImageContent, which discards and rebuilds every paper, frame, character and handle
 * view. Touch edits write translation, rotation and scale straight into the shared
 * HandWritingInfoBean objects, so saveQueryResult and the back button persist and return them by
 * serializing mHttpResult. The zoom seek bar, the show-all entry, the paper and frame dialogs, the
 * reset button and the score exchange all end in another full rebuild, and a sticky zoom bar
 * follows its placeholder as the scroll view moves.
 */
package com.app.shufa;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Size;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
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

import androidx.core.view.ViewCompat;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivityJizhishufaHandBinding;
import com.app.shop.VipInfoActivity;
import com.app.view.ImageScaleDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.data.DataUtils;
import com.data.bean.HandWritingBean;
import com.data.bean.HandWritingInfoBean;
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
import java.util.List;
import java.util.Map;

import org.xutils.x;

/**
 * Every button registered in initView is routed through onClick, which branches on the view id;
 * the popup menu buttons use mPopMoreSettingListener instead.
 */
public class JiZhiShuFaHandActivity extends BaseFragmentActivity implements View.OnClickListener {

    private ActivityJizhishufaHandBinding mBinding;
    /**
     * A new popup is created on each tap of a more-settings button, and it is dismissed either by
     * a menu choice or when the menu view loses focus.
     */
    private PopupWindow mMoreSettingPopupMenu = null;
    String mFontName;
    /**
     * Each character of these strings counts as a marker when getLines runs in marker mode: any
     * newline-key character starts a new column and any space-key character inserts a blank cell.
     */
    String mNewLineKey;
    String mSpaceKey;
    /**
     * Maps each character ImageView built by the latest rebuild to its image URL and word;
     * clearImageLayout empties it so dispatchTouchEvent only hit-tests views that are still on
     * screen.
     */
    Map<ImageView, ImageViewInfo> mImageViewInfoMap = new HashMap<>();
    /**
     * Parsed once from the "data" extra. Its body and inscriber lists hold the same bean objects
     * that matched column entries reference, so edits made on screen end up in what
     * saveQueryResult serializes.
     */
    HttpResult<HandWritingBean> mHttpResult = null;
    /**
     * The last column lists laid out by updateImageContent, kept so dialogs, reset, the seek bar
     * and the popup can redraw the same content. Each inner list is one vertical column, with its
     * first entry at the top.
     */
    ArrayList<ArrayList<HandWritingInfoBean>> mBodyDataList;
    ArrayList<ArrayList<HandWritingInfoBean>> mInscriberDataList;

    /**
     * ARGB colour used to tint character images and to colour fallback text; the default is opaque
     * red.
     */
    private int mQueryColor = 0xffff0000;
    private String mQueryID, mQueryBody, mQueryInscriber, mQueryKeyword;
    private int mQueryShuFaMode;
    /**
     * A value of 1 selects marker splitting in getLines; any other value splits by a fixed number
     * of characters per column.
     */
    private int mQueryShuFaPlace = 0;
    /**
     * getLines divides the text length by these counts, rounding up, to get the number of
     * characters per column.
     */
    private int mPlaceBodyColumn = 1;//正文列数
    private int mPlaceInscriberColumn = 1;//落款列数
    private PaperInfoBean mPaperInfoBean = null;
    private PaperFrameInfoBean mPaperFrameInfoBean = null;
    /**
     * Passed to fullScroll once the show-all layout has finished.
     */
    private int mLayoutViewScrollDirector;//滚动的方向
    /**
     * Only top and bottom are written, from the frame margins; the field is replaced by an empty
     * Rect when no frame is chosen.
     */
    private Rect mPaperFrameRect = new Rect();
    /**
     * Zoom factor equal to the seek bar progress divided by 100; it scales the layout width and
     * the stored per-character translations.
     */
    private float mImageLayoutScale = 1;
    private ImageScaleDialog mImageScaleDialog = null;

    /**
     * Three triggers all call updateStickyLayoutScalePosition: every global layout of the zoom
     * bar, every scroll of the result scroll view, and one posted run after the first layout pass.
     * The placeholder sits in the scrolling content and keeps the same height as the overlaid zoom
     * bar, so the content below leaves room for it.
     */
    private void initStickyLayoutScale() {
        // 监听 viewLayoutscale 布局变化，同步占位元素高度
        mBinding.viewLayoutscale.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int scaleHeight = mBinding.viewLayoutscale.getHeight();
                if(scaleHeight > 0) {
                    // The height is written only when it differs, because setLayoutParams requests
                    // another layout, which fires this listener again; without the check the two
                    // would keep triggering each other.
                    if(mBinding.viewLayoutscalePlaceholder.getHeight() != scaleHeight) {
                        ViewGroup.LayoutParams layoutParams = mBinding.viewLayoutscalePlaceholder.getLayoutParams();
                        layoutParams.height = scaleHeight;
                        mBinding.viewLayoutscalePlaceholder.setLayoutParams(layoutParams);
                    }
                }
                // 首次布局时记录 viewLayoutscale 的 translationY 值
                if(!mStickyInited) {
                    // The translation seen on the first layout becomes the lowest offset the bar
                    // may take; later positions are clamped to it.
                    mStickyInitTranslationY = (int)mBinding.viewLayoutscale.getTranslationY();
                    mStickyInited = true;
                }

                updateStickyLayoutScalePosition();
            }
        });


        // 监听 ScrollView 滚动事件
        mBinding.shafaresultscrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                updateStickyLayoutScalePosition();
            }
        });

        // Posted so it runs after the pending layout pass, when the window locations of both views
        // are valid.
        mBinding.shafaresultscrollView.post(new Runnable() {
            @Override
            public void run() {
                updateStickyLayoutScalePosition();
            }
        });
    }

    /**
     * Moves the zoom bar so it tracks its placeholder while the placeholder is visible, and pins
     * it at the initial offset once the placeholder scrolls above that point. Both positions come
     * from getLocationInWindow, so their difference is the placeholder's top measured from the
     * scroll view's top edge. A zero bar height means the bar is hidden or not yet measured, and
     * nothing is changed.
     */
    private void updateStickyLayoutScalePosition() {
        // 确保布局占位元素已经有有效的位置信息
        if(mBinding.viewLayoutscale != null && mBinding.viewLayoutscalePlaceholder != null) {
            // 仅当viewLayoutscale不处于隐藏状态才调整布局
            if(mBinding.viewLayoutscale.getHeight() != 0) {
                // 获取布局占位元素在窗口中的位置
                int[] placeholderLocation = new int[2];
                mBinding.viewLayoutscalePlaceholder.getLocationInWindow(placeholderLocation);
                int placeholderTopInParent = placeholderLocation[1];

                // 获取 ScrollView 在窗口中的位置
                int[] scrollViewLocation = new int[2];
                mBinding.shafaresultscrollView.getLocationInWindow(scrollViewLocation);
                int scrollViewTopInParent = scrollViewLocation[1];

                // 计算占位元素相对于 ScrollView 的位置
                int placeholderTopInScrollView = placeholderTopInParent - scrollViewTopInParent;

                // 如果占位元素在 ScrollView 中的位置小于初始位置，就固定在初始位置
                // 否则，跟随占位元素位置滚动
                if(placeholderTopInScrollView < mStickyInitTranslationY) {
                    // Example with an initial offset of 0: a scroll view top at 200 and a
                    // placeholder top at 500 give 300, so the bar is drawn 300 px down. After
                    // scrolling the placeholder to 150 the value is -50, which is clamped to 0, so
                    // the bar stays at the top.
                    placeholderTopInScrollView = mStickyInitTranslationY;
                }

                // 更新 viewLayoutscale 的位置
                mBinding.viewLayoutscale.setTranslationY(placeholderTopInScrollView);
            }
        }
    }

    /**
     * Called when the paper prompt is cancelled: both the paper and frame choices are dropped and
     * the last columns are redrawn without decoration.
     */
    private PaperFailDialog.Listener mPaperFailDialogListener = new PaperFailDialog.Listener() {
        @Override
        public void onCancelPay() {
            mPaperFrameInfoBean = null;
            mPaperInfoBean = null;
            updateImageContent(mBodyDataList, mInscriberDataList);
        }
    };

    //显示选择纸张对话框
    private void showSelectPaperDlg() {
        // The paper and frame dialogs can open each other through onSelectPaperFrameDlg and
        // onSelectPaperDlg, so the user can switch between them; each pick stores the bean and
        // triggers a full rebuild from the stored columns.
        PaperSelectDialog picSelectDialog = new PaperSelectDialog(this);
        picSelectDialog.setOwnerActivity(this);
        picSelectDialog.setClickListener(new PaperSelectDialog.OnClickListener() {
            @Override
            public void onClick(PaperInfoBean paperInfoBean) {
                mPaperInfoBean = paperInfoBean;
                updateImageContent(mBodyDataList, mInscriberDataList);
            }

            @Override
            public void onSelectPaperFrameDlg() {
                showSelectPaperFrameDlg();
            }
        });
        picSelectDialog.show();
    }

    //显示选择纸张边框对话框
    private void showSelectPaperFrameDlg() {
        PaperFrameSelectDialog paperFrameSelectDialog = new PaperFrameSelectDialog(JiZhiShuFaHandActivity.this);
        paperFrameSelectDialog.setOwnerActivity(JiZhiShuFaHandActivity.this);
        paperFrameSelectDialog.setClickListener(new PaperFrameSelectDialog.OnClickListener() {
            @Override
            public void onClick(PaperFrameInfoBean paperFrameInfoBean) {
                mPaperFrameInfoBean = paperFrameInfoBean;
                updateImageContent(mBodyDataList, mInscriberDataList);
            }

            @Override
            public void onSelectPaperDlg() {
                showSelectPaperDlg();
            }
        });
        paperFrameSelectDialog.show();
    }

    private View.OnClickListener mPopMoreSettingListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            HandWritingBean handWritingBean = mHttpResult.getData();
            int id = v.getId();
            if (id == R.id.btn_pop_showall) {
                //显示全部
                int heightDifference = mBinding.shafaresultscrollView.getHeight() - mBinding.shafashowalltop.getHeight() - mBinding.shafashowallbuttom.getHeight();
                // Show all shrinks the zoom so the whole image fits between the top and bottom
                // bars. Example: a scroll view 1000 px tall with bars of 100 px each leaves 800
                // px; an image 1600 px tall gives percent 0.5, so progress 100 becomes 50. When
                // the image already fits, percent stays 1 and progress is unchanged.
                double percent;
                if (heightDifference >= mBinding.layoutresultimage.getHeight()) {
                    percent = 1;
                } else {
                    percent = (1.0f * heightDifference) / mBinding.layoutresultimage.getHeight();
                }
                mLayoutViewScrollDirector = View.FOCUS_DOWN;
                updateImageContent(mBodyDataList, mInscriberDataList);
                // setProgress calls onProgressChanged only when the value changes, and that
                // listener rebuilds the layout at the reduced scale and saves the result.
                mBinding.percnet.setProgress((int) (mBinding.percnet.getProgress() * percent));
                //布局完成后滚动到最尾部
                mBinding.shafaresultscrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener is removed at once so this one-shot scroll to the end does
                        // not repeat on every later layout.
                        mBinding.shafaresultscrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        mBinding.shafaresultscrollView.fullScroll(mLayoutViewScrollDirector);
                    }
                });
            } else if (id == R.id.btn_pop_paper) {
                //选择纸张
                mMoreSettingPopupMenu.dismiss();
                showSelectPaperDlg();
            } else if(id == R.id.btn_pop_paperframe) {
                //选择纸张边框
                mMoreSettingPopupMenu.dismiss();
                showSelectPaperFrameDlg();
            }
        }
    };

    @Override
    public void initView() {
        mBinding = ActivityJizhishufaHandBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        ViewUtils.initActionBarPosition(this, mBinding.titleView.tou);
        mBinding.titleView.title.setText("编辑集字");

        //1.设置永远不会休眠
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //2.显示错误等信息
        Intent intent =getIntent();
        // Extras missing from the intent give null strings or the listed integer defaults: mode 3,
        // place 0, and one column each for body and inscriber.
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

        // Mode 4 forces marker splitting, with newline as the only line marker, and leaves the
        // text unfiltered so the markers survive. Otherwise, in column mode, body and inscriber
        // keep only code points in U+4E00 to U+9FA5 and U+3400 to U+4DBF, so punctuation, spaces
        // and Latin letters never get a cell. Marker mode outside mode 4 keeps the text as given.
        if (mQueryShuFaMode == 4) {
            mQueryShuFaPlace = 1;
            mNewLineKey = "\n";
        } else if(mQueryShuFaPlace==0){
            //正文和落款 只保留中文
            mQueryBody=mQueryBody.replaceAll("(?i)[^\\u4E00-\\u9FA5\\u3400-\\u4DBF]","");
            mQueryInscriber=mQueryInscriber.replaceAll("(?i)[^\\u4E00-\\u9FA5\\u3400-\\u4DBF]","");
        }

        //显示失败错误信息
        int code = intent.getIntExtra("code", HttpResultBaseCode.OK);
        // The code extra defaults to OK, so the warning banner appears only when the caller passes
        // a failure code together with its message.
        if (code != HttpResultBaseCode.OK) {
            //显示信息条件
            String showAllMsg = intent.getStringExtra("msg");
            mBinding.scoreView.setVisibility(View.VISIBLE);
            mBinding.failtip.setText("温馨提示：" + showAllMsg);
        } else {
            mBinding.scoreView.setVisibility(View.GONE);
        }
        //3.若为春联 显示 保存春联，分享春联
        if (mQueryShuFaMode == 4) {
            // Mode 4 relabels the save and share buttons, shows the share button and hides the
            // bottom more-settings button.
            mBinding.btnSaveiamge.setText("保存春联");
            mBinding.btnShareiamge.setText("分享春联");
            mBinding.btnShareiamge.setVisibility(View.VISIBLE);
            mBinding.btnMoresetting.setVisibility(View.GONE);//春联无需显示更多
        }

        // Children that consume the touch, such as character containers, never pass it to this
        // listener, so only a press on an empty part of the image clears the selection. Returning
        // false leaves the event unconsumed.
        mBinding.layoutresultimage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (mSelectedWordContainer != null) {
                        cancelSelectWordContainer();
                    }
                }
                return false;
            }
        });

        //4.显示书法
        mBinding.shafaresultscrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Deferred to the first global layout because updateImageContent derives every
                // width from the scroll view's width, which is zero before layout; the listener
                // removes itself so the content is built only once here.
                mBinding.shafaresultscrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                Type type = new TypeToken<HttpResult<HandWritingBean>>() {}.getType();
                HttpResult<HandWritingBean> httpResult;
                String query = getIntent().getStringExtra("data");
                // A null parse result leaves mHttpResult null, and nothing is drawn.
                httpResult = HttpCom.getData(query, type, "");
                mHttpResult = httpResult;
                if (httpResult != null) {
                    HandWritingBean handWritingBean = httpResult.getData();
                    mQueryID = handWritingBean.getId();
                    String showAllMsg = getIntent().getStringExtra("msg");
                    // The exchange flow starts only when the result reports a positive score cost
                    // and the caller supplied a message. Users whose vipkind is 1 are asked first
                    // through QueryShuFaLackDialog; every other user is exchanged without a
                    // prompt.
                    if (handWritingBean.getShowAllScore() > 0 && !TextUtils.isEmpty(showAllMsg)) {
                        //vipkind为1时弹出积分不足对话框，否则直接兑换
                        if (DataUtils.getUserInfo().getVipkind() == 1) {
                            String exchangePromtStr = "1.使用" + handWritingBean.getShowAllScore() + "积分，显示全部内容。";
                            mBinding.scoreshowall.setText(exchangePromtStr);
                            String promptTip = showAllMsg + "\n";
                            promptTip += exchangePromtStr;
                            promptTip += "\n2.开通示例VIP会员，可无限查询。";
                            QueryShuFaLackDialog dialog = new QueryShuFaLackDialog(JiZhiShuFaHandActivity.this, R.style.MillionDialogStyle, promptTip);
                            dialog.setOwnerActivity(JiZhiShuFaHandActivity.this);
                            dialog.setListener(new QueryShuFaLackDialog.Listener() {
                                @Override
                                public void onRequestExhcangeScore() {
                                    useScoreChange();
                                }
                            });
                            dialog.show();
                        } else {
                            useScoreChange();
                        }
                    }

                    // The first layout uses the lists as received; a successful exchange in
                    // useScoreChange rebuilds again from the refilled lists.
                    ArrayList<ArrayList<HandWritingInfoBean>> bodyDataList = getLines(mQueryBody, handWritingBean.getBodylist(), true);
                    ArrayList<ArrayList<HandWritingInfoBean>> inscriberDataList = getLines(mQueryInscriber, handWritingBean.getInscriberlist(), false);
                    updateImageContent(bodyDataList, inscriberDataList);
                }
            }
        });

        //滚动条监听
        SeekBarListener layoutValueListener = new SeekBarListener(SeekBarListener.SEEKBAR_LAYOUTSCALE);
        // Each progress change rebuilds the layout at a scale of progress divided by 100.
        mBinding.percnet.setOnSeekBarChangeListener(layoutValueListener);

        // The minus and plus buttons step the same seek bar by 10, so they rebuild through the
        // seek bar listener.
        mBinding.layoutscaleLess.setOnClickListener(new ScaleSeekBarListener(mBinding.percnet, false));
        mBinding.layoutscaleLarge.setOnClickListener(new ScaleSeekBarListener(mBinding.percnet, true));

        mBinding.titleView.back.setOnClickListener(this);
        mBinding.titleView.share.setOnClickListener(this);
        mBinding.btnUsescore.setOnClickListener(this);
        mBinding.btnSaveiamge.setOnClickListener(this);
        mBinding.btnShareiamge.setOnClickListener(this);
        mBinding.btnVip.setOnClickListener(this);
        mBinding.titleView.moreSetting.setOnClickListener(this);
        mBinding.btnMoresetting.setOnClickListener(this);
        mBinding.btnReset.setOnClickListener(this);
        //sticky布局缩放
        initStickyLayoutScale();
    }

    /**
     * 按行拆分集字
     *
     * @param srcString         原始的文字
     * @param handWritingBodies 查询结果中的集字数据
     * @param isBody            是否是正文
     * @return 每行的集字列表
     */
    private ArrayList<ArrayList<HandWritingInfoBean>> getLines( String srcString, List<HandWritingInfoBean> handWritingBodies, Boolean isBody) {
        // Matching walks handWritingBodies forward from currentIndex, takes the first bean whose
        // content equals the character, and continues after it. Repeated characters therefore
        // consume successive beans in order, and a miss leaves the index where it was. A column
        // enters lines only when it gets its first matched bean or blank, so a column made only of
        // unmatched characters is not returned, while placeholders in a column that is returned
        // stay in it.
        ArrayList<ArrayList<HandWritingInfoBean>> lines = new ArrayList<>();
        // A null bean list or empty text gives no columns.
        if(handWritingBodies==null||TextUtils.isEmpty(srcString)){
            return lines;
        }
        Boolean mode4 = mQueryShuFaPlace == 1;//按换行、空字标识分行
        int arrangeTextByColumn = 0;//每列字数
        if (isBody) {
            // Example: a five-character body with 2 columns gives ceil(5 / 2.0) = 3 characters per
            // column, so columns of 3 and 2. A column count of 0 or less falls back to one
            // character per column.
            arrangeTextByColumn = mPlaceBodyColumn > 0 ? (int) Math.ceil((double)srcString.length()/(double)mPlaceBodyColumn) : 1;//正文列数
        } else {
            arrangeTextByColumn = mPlaceInscriberColumn > 0 ? (int) Math.ceil((double)srcString.length()/(double)mPlaceInscriberColumn) : 1;//落款列数
        }

        // 当前需要遍历的集字下标
        int currentIndex = 0;
        // 当前集字行集合
        ArrayList<HandWritingInfoBean> currentLine = new ArrayList<>();
        Boolean rowCreated = false;

        for (int i = 0; i < srcString.length(); i++) {
            HandWritingInfoBean bean = null;
            if (mode4) {
                // Marker characters are checked before matching. In this mode the per-column count
                // is not used, and columns end only at newline markers.
                if (isNewLineFlag(srcString.charAt(i))) {
                    //换行标识
                    if (currentLine.size() != 0) {
                        // A new column starts only when the current one has entries, so
                        // consecutive newlines do not produce empty columns.
                        currentLine = new ArrayList<>();
                        rowCreated = false;
                    }
                    continue;
                } else if(isSpaceFlag(srcString.charAt(i))) {
                    //空字
                    if (!rowCreated) {
                        lines.add(currentLine);
                        rowCreated = true;
                    }
                    // A blank is stored as null, and updateImageListContent draws it as an empty
                    // full-size text cell.
                    currentLine.add(null);
                    continue;
                }
            } else {
                //按每列字数分列
                if(arrangeTextByColumn > 0 && currentLine.size() > 0) {
                    // Unmatched placeholders count toward the column size, so the split follows
                    // source characters, not matched images.
                    if((currentLine.size() % arrangeTextByColumn) == 0) {
                        //新建下一列
                        currentLine = new ArrayList<>();
                        rowCreated = false;
                    }
                }
            }

            //循环使用集字
            String currentString = "" + srcString.charAt(i);
            for (int j = currentIndex; j < handWritingBodies.size(); j++) {
                HandWritingInfoBean jiZiBean = handWritingBodies.get(j);
                if (jiZiBean.getContent().equals(currentString)) {
                    bean = jiZiBean;
                    currentIndex = j + 1;
                    break;
                }
            }

            if (bean != null) {
                if (!rowCreated) {
                    lines.add(currentLine);
                    rowCreated = true;
                }
                currentLine.add(bean);
            }
            //未找到对应集字时用文字占位
            if (bean == null) {
                // The placeholder bean carries only the character and has no image URL, so it
                // renders as text.
                bean = new HandWritingInfoBean();
                bean.setContent(currentString);
                currentLine.add(bean);
            }

        }
        return lines;
    }


    /**
     * Linear scan over the marker string; any character in it counts as a match.
     */
    private boolean isNewLineFlag(char ch) {
        for (int j = 0; j < mNewLineKey.length(); j++) {
            char keyChar = mNewLineKey.charAt(j);
            if (ch == keyChar) {
                return true;
            }
        }
        return false;
    }

    private boolean isSpaceFlag(char ch) {
        for (int j = 0; j < mSpaceKey.length(); j++) {
            char keyChar = mSpaceKey.charAt(j);
            if (ch == keyChar) {
                return true;
            }
        }
        return false;
    }

    /**
     * Serializes the whole result, including every edited translation, rotation and scale, and
     * stores it in the local record keyed by mQueryKeyword.
     */
    private void saveQueryResult() {
        Gson gson = new Gson();
        String json = gson.toJson(mHttpResult);
        ShuFaRecordSQLiteOpenHelper.getInstance().updateQueryResult(mQueryKeyword, json);
    }

    /**
     * The container currently highlighted; its view tags give access to its word box and to its
     * rotate and scale handles.
     */
    private View mSelectedWordContainer;
    /**
     * Only the first rebuild selects a character. clearImageLayout clears the selection on every
     * later rebuild, and none is restored.
     */
    private boolean mFirstLayout = true;//首次
    /**
     * Side length of the rotate and scale handles in pixels. Content is offset by half of it, and
     * the content container is enlarged by all of it, so handles centred on an edge still fit.
     */
    private int mBtnSize = 80;//旋转、缩放按钮大小

    /**
     * Translation of the zoom bar at its first layout, used as the clamp floor in
     * updateStickyLayoutScalePosition.
     */
    private int mStickyInitTranslationY = 0;
    private boolean mStickyInited = false;

    /**
     *  更新图像布局
     * @param bodyDataList       正文数据
     * @param inscriberDataList  落款数据
     * @return 是否已更新布局
     */
    private boolean updateImageContent(ArrayList<ArrayList<HandWritingInfoBean>> bodyDataList,
                                  ArrayList<ArrayList<HandWritingInfoBean>> inscriberDataList) {
        // Rebuilds the sheet from scratch in a fixed order: clear old views, work out column
        // widths, draw the paper, size and draw the frame, add the character container, then place
        // the inscriber and body columns. Returns false without touching the views when either
        // list is null or both are empty, so callers such as the seek bar skip saving in that
        // case.
        if(bodyDataList==null||inscriberDataList==null){
            return false;
        }
        if (bodyDataList.isEmpty() && inscriberDataList.isEmpty()) {
            //没文字
            return false;
        }
        // Every call starts from empty containers; the previous selection and the image map are
        // dropped along with the old views.
        clearImageLayout();

        int paperType = 0;
        int paperFrameType = 0;
        int frameLeftMargin = 0;
        int frameRightMargin = 0;
        int frameTopMargin = 0;
        int frameBottomMargin = 0;
        if (mPaperInfoBean != null) {
            paperType = mPaperInfoBean.getType();
            mBinding.layoutimagebackground.setVisibility(View.VISIBLE);
        }
        if (mPaperFrameInfoBean != null) {
            paperFrameType = mPaperFrameInfoBean.getType();
            mBinding.layoutimagebackgroundframe.setVisibility(View.VISIBLE);
        }

        //layout 默认设置为滚动区域宽度乘以缩放
        int listViewWidth = (int) (mBinding.shafaresultscrollView.getWidth() * mImageLayoutScale);
        //根据宽度等比缩放scale
        double scale = 1.0;
        // scale maps pixels of the frame's first source image to screen pixels; for example, a
        // layout width of 1000 and a 2000 px wide source give 0.5. Frame type 2 takes its side
        // widths from source pieces 2 and 3, at least 1 px each; other types take left and right
        // as percentages of the layout width.
        if (mPaperFrameInfoBean != null) {
            scale = listViewWidth * 1.0 / ((Size) mPaperFrameInfoBean.getImagepixlist().get(0)).getWidth();
            if (paperFrameType == 2) {
                frameLeftMargin = (int) Math.max(1.0, ((Size) mPaperFrameInfoBean.getImagepixlist().get(2)).getWidth() * scale);//左边框
                frameRightMargin = (int) Math.max(1.0, ((Size) mPaperFrameInfoBean.getImagepixlist().get(3)).getWidth() * scale);//右边框
            } else {
                frameLeftMargin = (int) (mPaperFrameInfoBean.getLeft() * listViewWidth / 100f);//左边距
                frameRightMargin = (int) (mPaperFrameInfoBean.getRight() * listViewWidth / 100f);//右边距
            }
        }

        HandWritingBean handWritingBean = mHttpResult.getData();
        // Each body column is weighted 400. Each inscriber column is weighted 400 on paper type 2,
        // and three times the inscriber scale percent otherwise. realWidth is split in proportion
        // to these weights, and the inscriber share is then shrunk again by the inscriber scale
        // percent.
        int minCellWidth = 40 * 10;

        // 按正文、落款的行数分配宽度
        int realWidth = listViewWidth - frameLeftMargin - frameRightMargin;
        int bodyItemWidth = (paperType == 2) ? minCellWidth : handWritingBean.getInscriberscale() * 3;
        int sum = bodyDataList.size() * minCellWidth + inscriberDataList.size() * bodyItemWidth;
        int bodyWidth = bodyDataList.isEmpty() ? 0 : (int)( ((double) (bodyDataList.size() * minCellWidth) / sum) / bodyDataList.size() * realWidth);
        // Example without paper or frame: width 1000, 3 body columns, 1 inscriber column and
        // inscriber scale 50 give weights 1200 and 150, sum 1350. Then bodyWidth = 1200 / 1350 / 3
        // * 1000 = 296, and inscriberWidth = 150 / 1350 * 1000 = 111, times 0.5 = 55.
        int inscriberWidth = inscriberDataList.isEmpty() ? 0 : (int)( ((int) (((double) (bodyItemWidth * inscriberDataList.size()) / sum) / inscriberDataList.size() * realWidth)) * handWritingBean.getInscriberscale()/100f);
        // 正文最长一行的高度
        int realHeight = 0;
        for (ArrayList<HandWritingInfoBean> list : bodyDataList) {
            realHeight = Math.max(realHeight, list.size());
        }
        // Characters occupy square cells, so the body height is the entry count of the longest
        // body column times bodyWidth.
        realHeight *= bodyWidth;
        // 落款最长一行的字数
        int inscriberMaxLineSize = 0;
        for (ArrayList<HandWritingInfoBean> list : inscriberDataList) {
            inscriberMaxLineSize = Math.max(inscriberMaxLineSize, list.size());
        }

        int allLineCount = bodyDataList.size() + inscriberDataList.size();
        // Stored only after the early checks, so a rejected call keeps the previous columns for
        // later redraws.
        mInscriberDataList = inscriberDataList;
        mBodyDataList = bodyDataList;
        // The content height is whichever is taller: the body, or the longest inscriber column at
        // inscriberWidth per cell.
        int jiziHeight = Math.max(inscriberMaxLineSize * inscriberWidth, realHeight);
        int frameWidth = 0;
        int frameHeight = 0;
        int squareWidth = 0;//格子宽度
        int inscriberGap = 0;   //落款左侧留白
        int inscriberTopGap = 0; //落款右侧留白
        int buttomGap = 0; //集字前方占位
        int tailGap = 0; //集字后方占位
        // Grid paper: each square is one body cell wide, and the grid has as many columns as the
        // total line width needs once the narrower inscriber columns are accounted for.
        if (paperType == 2) {
            //空心格子纸
            int inscriberRightGap = bodyWidth - inscriberWidth;//每个落款比正文窄出的宽度
            int allInscriberGap = inscriberRightGap * inscriberDataList.size();
            squareWidth = bodyWidth;
            int squareMargin = (allLineCount * squareWidth - allInscriberGap);
            // Example: width 1000, 3 body columns, 2 inscriber columns and inscriber scale 20 give
            // bodyWidth 200 and inscriberWidth 40. Each inscriber column is 160 narrower, 320 in
            // all, so 5 * 200 - 320 = 680, and ceil(680 / 200) = 4 grid columns.
            frameWidth = (int) Math.ceil((squareMargin * 1.0f / squareWidth));//格子列数
            frameHeight = (int) Math.ceil(jiziHeight * 1.0f / squareWidth);//格子行数

            for (int col = 0; col < frameWidth; col++) {
                LinearLayout.LayoutParams paperColumnLayoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                LinearLayout paperColumn = new LinearLayout(JiZhiShuFaHandActivity.this);
                paperColumn.setLayoutParams(paperColumnLayoutparams);
                paperColumn.setOrientation(LinearLayout.VERTICAL);
                paperColumn.setGravity(Gravity.CENTER_HORIZONTAL);
                mBinding.layoutimagebackground.addView(paperColumn);
                for (int row = 0; row < frameHeight; row++) {
                    LinearLayout.LayoutParams paperCellLayoutparams = new LinearLayout.LayoutParams(squareWidth, squareWidth);
                    FrameLayout paperCell = new FrameLayout(JiZhiShuFaHandActivity.this);
                    paperCell.setLayoutParams(paperCellLayoutparams);
                    paperColumn.addView(paperCell);
                    // Border thickness scales the paper's source pixel sizes to squareWidth, with
                    // at least 2 px; pieces 1 to 4 serve as left, right, top and bottom. Inner
                    // borders are drawn at half thickness so the halves of two neighbouring cells
                    // add up to one full border, and only the outer edges of the grid get the full
                    // width.
                    double cellScale = squareWidth * 1.0 / ((Size) mPaperInfoBean.getImagepixlist().get(0)).getWidth();
                    int cellLeftBorder = (int) Math.max(2.0, ((Size) mPaperInfoBean.getImagepixlist().get(1)).getWidth() * cellScale);
                    int cellRightBorder = (int) Math.max(2.0, ((Size) mPaperInfoBean.getImagepixlist().get(2)).getWidth() * cellScale);
                    int cellTopBorder = (int) Math.max(2.0, ((Size) mPaperInfoBean.getImagepixlist().get(3)).getHeight() * cellScale);
                    int cellBottomBorder = (int) Math.max(2.0, ((Size) mPaperInfoBean.getImagepixlist().get(4)).getHeight() * cellScale);
                    //格子背景
                    LinearLayout.LayoutParams paperCenterLayoutparams = new LinearLayout.LayoutParams(squareWidth, squareWidth);
                    ImageView paperCenterView = new ImageView(JiZhiShuFaHandActivity.this);
                    paperCenterView.setLayoutParams(paperCenterLayoutparams);
                    paperCenterView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    // A non-zero resource id means local drawables from getResourceList; otherwise
                    // each piece is loaded by URL with Glide. The frame code below follows the
                    // same rule.
                    if (mPaperInfoBean.getResourceid() != 0) {
                        paperCenterView.setBackgroundResource((int) mPaperInfoBean.getResourceList().get(0));
                    } else {
                        Glide.with(x.app()).load(mPaperInfoBean.getImagelist().get(0)).into(paperCenterView);
                    }
                    paperCell.addView(paperCenterView);
                    //左边框，首列完整显示，其余列显示一半
                    FrameLayout.LayoutParams paperLeftLayoutparams = new FrameLayout.LayoutParams(col == 0 ? cellLeftBorder : cellLeftBorder / 2, FrameLayout.LayoutParams.MATCH_PARENT);
                    paperLeftLayoutparams.gravity = Gravity.LEFT;
                    ImageView paperLeftView = new ImageView(JiZhiShuFaHandActivity.this);
                    paperLeftView.setLayoutParams(paperLeftLayoutparams);
                    paperLeftView.setScaleType(ImageView.ScaleType.FIT_XY);
                    if (mPaperInfoBean.getResourceid() != 0) {
                        paperLeftView.setBackgroundResource((int) mPaperInfoBean.getResourceList().get(1));
                    } else {
                        Glide.with(x.app()).load(mPaperInfoBean.getImagelist().get(1)).into(paperLeftView);
                    }
                    paperCell.addView(paperLeftView);
                    //右边框，末列完整显示，其余列显示一半
                    FrameLayout.LayoutParams paperRightLayoutparams = new FrameLayout.LayoutParams(col == frameWidth - 1 ? cellRightBorder : cellRightBorder / 2, FrameLayout.LayoutParams.MATCH_PARENT);
                    paperRightLayoutparams.gravity = Gravity.RIGHT;
                    ImageView paperRightView = new ImageView(JiZhiShuFaHandActivity.this);
                    paperRightView.setLayoutParams(paperRightLayoutparams);
                    paperRightView.setScaleType(ImageView.ScaleType.FIT_XY);
                    if (mPaperInfoBean.getResourceid() != 0) {
                        paperRightView.setBackgroundResource((int) mPaperInfoBean.getResourceList().get(2));
                    } else {
                        Glide.with(x.app()).load(mPaperInfoBean.getImagelist().get(2)).into(paperRightView);
                    }
                    paperCell.addView(paperRightView);
                    //上边框，首行完整显示，其余行显示一半
                    FrameLayout.LayoutParams paperTopLayoutparams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, row == 0 ? cellTopBorder : cellTopBorder / 2);
                    paperTopLayoutparams.gravity = Gravity.TOP;
                    ImageView paperTopView = new ImageView(JiZhiShuFaHandActivity.this);
                    paperTopView.setLayoutParams(paperTopLayoutparams);
                    paperTopView.setScaleType(ImageView.ScaleType.FIT_XY);
                    if (mPaperInfoBean.getResourceid() != 0) {
                        paperTopView.setBackgroundResource((int) mPaperInfoBean.getResourceList().get(3));
                    } else {
                        Glide.with(x.app()).load(mPaperInfoBean.getImagelist().get(3)).into(paperTopView);
                    }
                    paperCell.addView(paperTopView);
                    //下边框，末行完整显示，其余行显示一半
                    FrameLayout.LayoutParams paperBottomLayoutparams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, row == frameHeight - 1 ? cellBottomBorder : cellBottomBorder / 2);
                    paperBottomLayoutparams.gravity = Gravity.BOTTOM;
                    ImageView paperBottomView = new ImageView(JiZhiShuFaHandActivity.this);
                    paperBottomView.setLayoutParams(paperBottomLayoutparams);
                    paperBottomView.setScaleType(ImageView.ScaleType.FIT_XY);
                    if (mPaperInfoBean.getResourceid() != 0) {
                        paperBottomView.setBackgroundResource((int) mPaperInfoBean.getResourceList().get(4));
                    } else {
                        Glide.with(x.app()).load(mPaperInfoBean.getImagelist().get(4)).into(paperBottomView);
                    }
                    paperCell.addView(paperBottomView);
                }
            }

            //计算落款两侧留白
            int extraLineCount = allLineCount - frameWidth;
            if (extraLineCount > 0) {
                // When lines outnumber grid columns, the leftover space is split 10 and 90
                // percent. In the example above, 5 lines over 4 columns leave 1 extra, so (2 - 1)
                // * 200 - 2 * 40 = 120, giving inscriberTopGap 12 and inscriberGap 108. Otherwise
                // the whole narrowing of 320 is split 90 and 10 percent.
                int inscriberGapInit = (inscriberDataList.size() - extraLineCount) * squareWidth - inscriberDataList.size() * inscriberWidth;
                inscriberTopGap = (int) (inscriberGapInit * 0.1);
                inscriberGap = inscriberGapInit - inscriberTopGap;
            } else {
                inscriberGap = (int) (allInscriberGap * 0.9);
                inscriberTopGap = allInscriberGap - inscriberGap;
            }

            // Swapping keeps the smaller gap between body and inscriber in either order: it is the
            // body's left offset when the inscriber comes first, and the inscriber's left margin
            // when the inscriber follows the body.
            if (handWritingBean.getInscriberOrder()) {
                int inscriberTopGapTemp = inscriberTopGap;
                inscriberTopGap = inscriberGap;
                inscriberGap = inscriberTopGapTemp;
            }

            // With 1 extra line and squareWidth 200, a 100 px square spacer goes before the
            // characters, and the same amount is reserved after them through tailGap; the
            // character container is narrowed by both.
            buttomGap = extraLineCount * squareWidth / 2;
            if (buttomGap > 0) {
                LinearLayout imageItem_top = new LinearLayout(JiZhiShuFaHandActivity.this);
                LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(buttomGap, buttomGap);
                imageItem_top.setLayoutParams(layoutparams);
                imageItem_top.setOrientation(LinearLayout.VERTICAL);
                imageItem_top.setGravity(Gravity.CENTER_HORIZONTAL);
                mBinding.layoutimage.addView(imageItem_top);
            }
            tailGap = buttomGap;
        } else if (paperType == 1) {
            //按百分比平铺格子
            double widthPercent = mPaperInfoBean.getPercent() / 100.0;
            // Tiled paper: each tile is a percentage of a body cell. Example: percent 50 and
            // bodyWidth 250 give 125 px tiles; 4 lines need ceil(4 / 0.5) = 8 tile columns, and a
            // content height of 1000 px needs ceil(1000 / 250 / 0.5) = 8 tile rows.
            squareWidth = (int) Math.ceil(bodyWidth * widthPercent);
            frameWidth = (int) Math.ceil(allLineCount / widthPercent);
            frameHeight = (int) Math.ceil(jiziHeight * 1.0f / bodyWidth / widthPercent);
            for (int col = 0; col < frameWidth; col++) {
                LinearLayout.LayoutParams paperColumnLayoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                LinearLayout paperColumn = new LinearLayout(JiZhiShuFaHandActivity.this);
                paperColumn.setLayoutParams(paperColumnLayoutparams);
                paperColumn.setOrientation(LinearLayout.VERTICAL);
                paperColumn.setGravity(Gravity.CENTER_HORIZONTAL);
                mBinding.layoutimagebackground.addView(paperColumn);
                for (int row = 0; row < frameHeight; row++) {
                    LinearLayout.LayoutParams paperCellLayoutparams = new LinearLayout.LayoutParams(squareWidth, squareWidth);
                    ImageView paperCellView = new ImageView(JiZhiShuFaHandActivity.this);
                    paperCellView.setLayoutParams(paperCellLayoutparams);
                    paperCellView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    if (mPaperInfoBean.getResourceid() != 0) {
                        paperCellView.setBackgroundResource((int) mPaperInfoBean.getResourceList().get(0));
                    } else {
                        Glide.with(x.app()).load(mPaperInfoBean.getImagelist().get(0)).into(paperCellView);
                    }
                    paperColumn.addView(paperCellView);
                }
            }
        } else if (paperType == 3) {
            //整张背景图
            LinearLayout.LayoutParams paperLayoutparams = new LinearLayout.LayoutParams(realWidth, jiziHeight);
            // A single paper image sized to the content width and height.
            ImageView paperView = new ImageView(JiZhiShuFaHandActivity.this);
            paperView.setLayoutParams(paperLayoutparams);
            paperView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            if (mPaperInfoBean.getResourceid() != 0) {
                paperView.setBackgroundResource((int) mPaperInfoBean.getResourceList().get(0));
            } else {
                Glide.with(x.app()).load(mPaperInfoBean.getImagelist().get(0)).into(paperView);
            }
            mBinding.layoutimagebackground.addView(paperView);
        }

        int imageItemWidth;

        //集字区域高度，格子纸按格子取整
        if (paperType == 1) {
            // Tiled paper rounds the content height up to whole body cells. Example: height 1030
            // and bodyWidth 250 give ceil(4.12) = 5 cells, or 1250 px. Other papers use the raw
            // height.
            imageItemWidth = (int) Math.ceil(jiziHeight * 1.0f / bodyWidth) * bodyWidth;
        } else {
            imageItemWidth = jiziHeight;
        }

        //frame为外边框
        if (mPaperFrameInfoBean != null) {
            // Frame types other than 0 take top and bottom from the source heights of pieces 0 and
            // 1 times scale, so at scale 0.5 a 120 px top piece gives a 60 px margin. Type 0 uses
            // percentages of the layout width.
            if (paperFrameType != 0) {
                frameTopMargin = (int) (((Size) mPaperFrameInfoBean.getImagepixlist().get(0)).getHeight() * scale);//顶部
                frameBottomMargin = (int) (((Size) mPaperFrameInfoBean.getImagepixlist().get(1)).getHeight() * scale);//底部
            } else {
                frameTopMargin = (int) (mPaperFrameInfoBean.getTop() * listViewWidth / 100f);//顶部
                frameBottomMargin = (int) (mPaperFrameInfoBean.getBottom() * listViewWidth / 100f);//底部
            }

            // The frame container spans the full layout width, and its height is the content
            // height plus both margins.
            ViewGroup.LayoutParams layoutparams = mBinding.layoutimagebackgroundframe.getLayoutParams();
            layoutparams.width = listViewWidth;
            layoutparams.height = imageItemWidth + frameTopMargin + frameBottomMargin;
            mBinding.layoutimagebackgroundframe.setLayoutParams(layoutparams);
            mPaperFrameRect.top = frameTopMargin;
            mPaperFrameRect.bottom = frameBottomMargin;
            //添加边框图片
            if (paperFrameType == 1) {
                //第一个大布局
                LinearLayout.LayoutParams imageItemLayoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                // Frame type 1 stacks the top piece, a column of piece-2 tiles and the bottom
                // piece vertically.
                LinearLayout imageItem = new LinearLayout(JiZhiShuFaHandActivity.this);
                imageItem.setLayoutParams(imageItemLayoutparams);
                imageItem.setOrientation(LinearLayout.VERTICAL);
                imageItem.setGravity(Gravity.CENTER_HORIZONTAL);
                mBinding.layoutimagebackgroundframe.addView(imageItem);
                //第二个上部图片
                LinearLayout.LayoutParams imageItemTopLayoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, frameTopMargin);
                ImageView imageTopView = new ImageView(JiZhiShuFaHandActivity.this);
                imageTopView.setLayoutParams(imageItemTopLayoutparams);
                imageTopView.setScaleType(ImageView.ScaleType.FIT_XY);
                if (mPaperFrameInfoBean.getResourceid() != 0) {
                    imageTopView.setBackgroundResource((int) mPaperFrameInfoBean.getResourceList().get(0));
                } else {
                    Glide.with(x.app()).load(mPaperFrameInfoBean.getImagelist().get(0)).into(imageTopView);
                }
                imageItem.addView(imageTopView);
                //第三个中心边框布局
                LinearLayout.LayoutParams imageItemCenterLayoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, jiziHeight);
                LinearLayout imageItemCenter = new LinearLayout(JiZhiShuFaHandActivity.this);
                imageItemCenter.setLayoutParams(imageItemCenterLayoutparams);
                imageItemCenter.setOrientation(LinearLayout.VERTICAL);
                imageItem.addView(imageItemCenter);
                //中心边框
                int ct_height = (int) Math.ceil(((Size) mPaperFrameInfoBean.getImagepixlist().get(2)).getHeight() * scale);
                // Tiles repeat until they cover the content height, at least once. Example: height
                // 1000 and tile height 300 give 4 tiles, 1200 px in all, so the last tile reaches
                // past the content.
                int ct_width_repeat = (int) Math.max(1, Math.ceil(jiziHeight * 1.0 / ct_height));
                for (int i = 0; i < ct_width_repeat; i++) {
                    LinearLayout.LayoutParams imageItemc1Layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ct_height);
                    ImageView imageFrameView = new ImageView(JiZhiShuFaHandActivity.this);
                    imageFrameView.setLayoutParams(imageItemc1Layoutparams);
                    imageFrameView.setScaleType(ImageView.ScaleType.FIT_XY);
                    if (mPaperFrameInfoBean.getResourceid() != 0) {
                        imageFrameView.setBackgroundResource((int) mPaperFrameInfoBean.getResourceList().get(2));
                    } else {
                        Glide.with(x.app()).load(mPaperFrameInfoBean.getImagelist().get(2)).into(imageFrameView);
                    }
                    imageItemCenter.addView(imageFrameView);
                }
                //第4个底部边框布局
                LinearLayout.LayoutParams imageItemBottomLayoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, frameBottomMargin);
                ImageView imageBottomView = new ImageView(JiZhiShuFaHandActivity.this);
                imageBottomView.setLayoutParams(imageItemBottomLayoutparams);
                imageBottomView.setScaleType(ImageView.ScaleType.FIT_XY);
                if (mPaperFrameInfoBean.getResourceid() != 0) {
                    imageBottomView.setBackgroundResource((int) mPaperFrameInfoBean.getResourceList().get(1));
                } else {
                    // In both framed layouts the bottom piece is loaded with
                    // DiskCacheStrategy.NONE; the other pieces use Glide's defaults.
                    Glide.with(x.app()).load(mPaperFrameInfoBean.getImagelist().get(1)).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageBottomView);
                }
                imageItem.addView(imageBottomView);
            } else if (paperFrameType == 2) {
                //第一个大布局
                LinearLayout.LayoutParams imageItemLayoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                LinearLayout imageItem = new LinearLayout(JiZhiShuFaHandActivity.this);
                imageItem.setLayoutParams(imageItemLayoutparams);
                imageItem.setOrientation(LinearLayout.VERTICAL);
                imageItem.setGravity(Gravity.CENTER_HORIZONTAL);
                mBinding.layoutimagebackgroundframe.addView(imageItem);
                //第二个上部图片
                LinearLayout.LayoutParams imageItemTopLayoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, frameTopMargin);
                ImageView imageTopView = new ImageView(JiZhiShuFaHandActivity.this);
                imageTopView.setLayoutParams(imageItemTopLayoutparams);
                imageTopView.setScaleType(ImageView.ScaleType.FIT_XY);
                if (mPaperFrameInfoBean.getResourceid() != 0) {
                    imageTopView.setBackgroundResource((int) mPaperFrameInfoBean.getResourceList().get(0));
                } else {
                    Glide.with(x.app()).load(mPaperFrameInfoBean.getImagelist().get(0)).into(imageTopView);
                }
                imageItem.addView(imageTopView);
                //第三个中心边框布局
                LinearLayout.LayoutParams imageItemCenter2LayoutparamsParent = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, imageItemWidth);
                // Frame type 2 places two tile columns inside a RelativeLayout as tall as the
                // content, between the top and bottom pieces: piece-2 tiles on the left,
                // frameLeftMargin wide, and piece-3 tiles on the right, frameRightMargin wide.
                RelativeLayout imageItemCenter2Parent = new RelativeLayout(JiZhiShuFaHandActivity.this);
                imageItemCenter2Parent.setLayoutParams(imageItemCenter2LayoutparamsParent);
                imageItem.addView(imageItemCenter2Parent);
                //第三个中心边框布局 左侧
                RelativeLayout.LayoutParams imageItemCenter2LayoutparamsLeft = new RelativeLayout.LayoutParams(frameLeftMargin, imageItemWidth);
                imageItemCenter2LayoutparamsLeft.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                LinearLayout imageItemCenter2Left = new LinearLayout(JiZhiShuFaHandActivity.this);
                imageItemCenter2Left.setLayoutParams(imageItemCenter2LayoutparamsLeft);
                imageItemCenter2Left.setOrientation(LinearLayout.VERTICAL);
                imageItemCenter2Parent.addView(imageItemCenter2Left);
                //中心边框
                int ct_height = (int) Math.ceil(((Size) mPaperFrameInfoBean.getImagepixlist().get(2)).getHeight() * scale);
                int ct_width_repeat = (int) Math.max(1, Math.ceil(imageItemWidth * 1.0 / ct_height));
                for (int i = 0; i < ct_width_repeat; i++) {
                    LinearLayout.LayoutParams imageItemc1Layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ct_height);
                    ImageView imageFrameView = new ImageView(JiZhiShuFaHandActivity.this);
                    imageFrameView.setLayoutParams(imageItemc1Layoutparams);
                    imageFrameView.setScaleType(ImageView.ScaleType.FIT_START);
                    if (mPaperFrameInfoBean.getResourceid() != 0) {
                        imageFrameView.setBackgroundResource((int) mPaperFrameInfoBean.getResourceList().get(2));
                    } else {
                        Glide.with(x.app()).load(mPaperFrameInfoBean.getImagelist().get(2)).into(imageFrameView);
                    }
                    imageItemCenter2Left.addView(imageFrameView);
                }

                //第三个中心边框布局 右侧
                RelativeLayout.LayoutParams imageItemCenter2LayoutparamsRight = new RelativeLayout.LayoutParams(frameRightMargin, imageItemWidth);
                imageItemCenter2LayoutparamsRight.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                LinearLayout imageItemCenter2Rights = new LinearLayout(JiZhiShuFaHandActivity.this);
                imageItemCenter2Rights.setLayoutParams(imageItemCenter2LayoutparamsRight);
                imageItemCenter2Rights.setOrientation(LinearLayout.VERTICAL);
                imageItemCenter2Parent.addView(imageItemCenter2Rights);
                int ct_height_right = (int) Math.ceil(((Size) mPaperFrameInfoBean.getImagepixlist().get(3)).getHeight() * scale);
                int ct_width_repeat_right = (int) Math.max(1, Math.ceil(imageItemWidth * 1.0 / ct_height_right));
                for (int i = 0; i < ct_width_repeat_right; i++) {
                    LinearLayout.LayoutParams imageItemc1Layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ct_height_right);
                    ImageView imageFrameView = new ImageView(JiZhiShuFaHandActivity.this);
                    imageFrameView.setLayoutParams(imageItemc1Layoutparams);
                    imageFrameView.setScaleType(ImageView.ScaleType.FIT_XY);
                    if (mPaperFrameInfoBean.getResourceid() != 0) {
                        imageFrameView.setBackgroundResource((int) mPaperFrameInfoBean.getResourceList().get(3));
                    } else {
                        Glide.with(x.app()).load(mPaperFrameInfoBean.getImagelist().get(3)).into(imageFrameView);
                    }
                    imageItemCenter2Rights.addView(imageFrameView);

                }
                //第4个底部边框布局
                LinearLayout.LayoutParams imageItemBottomLayoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, frameBottomMargin);
                ImageView imageBottomView = new ImageView(JiZhiShuFaHandActivity.this);
                imageBottomView.setLayoutParams(imageItemBottomLayoutparams);
                imageBottomView.setScaleType(ImageView.ScaleType.FIT_XY);
                if (mPaperFrameInfoBean.getResourceid() != 0) {
                    imageBottomView.setBackgroundResource((int) mPaperFrameInfoBean.getResourceList().get(1));
                } else {
                    Glide.with(x.app()).load(mPaperFrameInfoBean.getImagelist().get(1)).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageBottomView);
                }

                imageItem.addView(imageBottomView);
            } else {
                // Any other frame type is a single image filling the whole frame container.
                ImageView imageFrameView = new ImageView(JiZhiShuFaHandActivity.this);
                LinearLayout.LayoutParams imageItemc1Layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                imageFrameView.setLayoutParams(imageItemc1Layoutparams);
                imageFrameView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                if (mPaperFrameInfoBean.getResourceid() != 0) {
                    imageFrameView.setBackgroundResource((int) mPaperFrameInfoBean.getResourceList().get(0));
                } else {
                    Glide.with(x.app()).load(mPaperFrameInfoBean.getImagelist().get(0)).into(imageFrameView);
                }
                mBinding.layoutimagebackgroundframe.addView(imageFrameView);
            }

            // The margins inset both the paper layer and the character layer by the frame
            // thickness so neither overlaps the border.
            RelativeLayout.LayoutParams imagemarginlayoutparams = (RelativeLayout.LayoutParams) mBinding.layoutimagebackground.getLayoutParams();
            imagemarginlayoutparams.setMargins(frameLeftMargin, frameTopMargin, frameRightMargin, frameBottomMargin);
            mBinding.layoutimagebackground.setLayoutParams(imagemarginlayoutparams);

            RelativeLayout.LayoutParams imagemarginlayoutparamImg = (RelativeLayout.LayoutParams) mBinding.layoutimage.getLayoutParams();
            imagemarginlayoutparamImg.setMargins(frameLeftMargin, frameTopMargin, frameRightMargin, frameBottomMargin);
            mBinding.layoutimage.setLayoutParams(imagemarginlayoutparamImg);
        } else {
            // Without a frame the character layer margins are zeroed, and mPaperFrameRect is
            // replaced rather than cleared.
            mPaperFrameRect = new Rect();

            RelativeLayout.LayoutParams imagemarginlayoutparamImg = (RelativeLayout.LayoutParams) mBinding.layoutimage.getLayoutParams();
            imagemarginlayoutparamImg.setMargins(0, 0, 0, 0);
            mBinding.layoutimage.setLayoutParams(imagemarginlayoutparamImg);
        }

        //当前 集字、按钮等布局容器
        LinearLayout.LayoutParams li = new LinearLayout.LayoutParams(realWidth - buttomGap - tailGap + mBtnSize, imageItemWidth + mBtnSize);
        // The container is mBtnSize larger than the character area in both directions, because
        // characters start mBtnSize/2 in from the left and handles are centred on word corners.
        // Clipping is turned off so dragged, rotated or enlarged characters and their handles
        // still draw past its bounds.
        RelativeLayout layoutjizi = new RelativeLayout(JiZhiShuFaHandActivity.this);
        layoutjizi.setLayoutParams(li);
        layoutjizi.setClipChildren(false); // 允许子视图绘制在父视图边界外
        layoutjizi.setClipToPadding(false);
        mBinding.layoutimage.addView(layoutjizi);

        //更新内容
        List<View> bodyViewList;
        List<View> inscriberViewList;
        // With inscriber order set, the body columns start at the left edge and the inscriber
        // follows after all body columns. Otherwise the inscriber comes first, and the body is
        // shifted by the inscriber's gaps and widths. Inscriber columns use inscriberWidth per
        // cell and body columns use bodyWidth.
        if (handWritingBean.getInscriberOrder()) {
            bodyViewList = updateImageListContent(layoutjizi, 0, bodyDataList, bodyWidth, bodyWidth, false, realHeight, inscriberDataList.size(), handWritingBean.getAlignCenter(), 0, 0);
            inscriberViewList = updateImageListContent(layoutjizi, bodyDataList.size() * bodyWidth, inscriberDataList, bodyWidth, inscriberWidth, true, realHeight, 0, handWritingBean.getAlignCenter(), inscriberGap, inscriberTopGap);
        } else {
            inscriberViewList = updateImageListContent(layoutjizi, 0, inscriberDataList, bodyWidth, inscriberWidth, true, realHeight, 0, handWritingBean.getAlignCenter(), inscriberGap, inscriberTopGap);
            bodyViewList = updateImageListContent(layoutjizi, inscriberGap + inscriberDataList.size() * inscriberWidth + inscriberTopGap, bodyDataList, bodyWidth, bodyWidth, false, realHeight, inscriberDataList.size(), handWritingBean.getAlignCenter(), 0, 0);
        }

        //默认选中第一个
        if (mFirstLayout) {
            // The body's first container is preferred; the inscriber's first container is used
            // when the body produced none.
            selectWordContainer(bodyViewList.size() > 0 ? bodyViewList.get(0) : inscriberViewList.get(0));
            mFirstLayout = false;
        }

        //空心格子纸后方占位
        if (paperType == 2 && tailGap > 0) {
            // Mirrors the leading spacer so the grid-paper characters stay centred.
            LinearLayout imageItem_bottom = new LinearLayout(JiZhiShuFaHandActivity.this);
            LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(tailGap, tailGap);
            imageItem_bottom.setLayoutParams(layoutparams);
            imageItem_bottom.setOrientation(LinearLayout.VERTICAL);
            imageItem_bottom.setGravity(Gravity.CENTER_HORIZONTAL);
            mBinding.layoutimage.addView(imageItem_bottom);
        }
        return true;
    }

    /**
     * Places the handles on the top-right and bottom-right corners of the word box after every
     * transform. The corners go from word-box coordinates to global ones through the word box's
     * full transform chain, which includes the container's translation, rotation and scale. They
     * are then brought back into the parent's coordinates with the inverted parent transform. That
     * parent also holds the handles, so setX and setY apply directly.
     */
    private void updateBtnPosition(View container, View rotateBtn, View scaleBtn, int wordWidth, float newScale) {
        if (container == null || rotateBtn == null || scaleBtn == null) {
            return;
        }
        // 获取实际的字内容布局（word）
        View wordLayout = (View) container.getTag(R.id.tag_word_layout);
        // Before the word box has been measured its size is zero, and the handles are left alone.
        if (wordLayout == null || wordLayout.getWidth() == 0 || wordLayout.getHeight() == 0) {
            return;
        }

        View parent = (View) container.getParent();
        if (parent == null) {
            return;
        }

        // 获取真实的 word 区域的右上角和右下角坐标
        float wordTop = 0;
        float wordRight = wordLayout.getWidth();
        float wordBottom = wordLayout.getHeight();

        // 创建一个 Matrix 来表示 word 本地坐标到全局坐标的变换
        Matrix containerToGlobalMatrix = new Matrix();
        wordLayout.transformMatrixToGlobal(containerToGlobalMatrix); // 获取从本地坐标到全局坐标的变换

        float[] wordRightBottomGlobal = new float[]{wordRight, wordBottom};
        float[] wordRightTopGlobal = new float[]{wordRight, wordTop};

        // 使用 containerToGlobalMatrix 将 word 的本地坐标映射到全局坐标
        containerToGlobalMatrix.mapPoints(wordRightBottomGlobal);
        containerToGlobalMatrix.mapPoints(wordRightTopGlobal);

        Matrix globalToParentMatrix = new Matrix();
        parent.transformMatrixToGlobal(globalToParentMatrix);
        // 取逆得到从全局坐标到父视图坐标的变换
        if (!globalToParentMatrix.invert(globalToParentMatrix)) {
            // A parent transform that cannot be inverted, such as one with zero scale, leaves the
            // handles where they are.
            return;
        }
        // 将全局坐标映射到父布局的坐标系下
        globalToParentMatrix.mapPoints(wordRightBottomGlobal);
        globalToParentMatrix.mapPoints(wordRightTopGlobal);

        // 缩放按钮在右下角，旋转按钮在右上角
        scaleBtn.setX(wordRightBottomGlobal[0] - mBtnSize / 2.0f);
        // Each handle is centred on its corner. Example: a corner at (300, 100) with mBtnSize 80
        // puts the handle's top-left at (260, 60).
        scaleBtn.setY(wordRightBottomGlobal[1] - mBtnSize / 2.0f);

        rotateBtn.setX(wordRightTopGlobal[0] - mBtnSize / 2.0f);
        rotateBtn.setY(wordRightTopGlobal[1] - mBtnSize / 2.0f);
    }

    // 辅助方法：获取某个视图的中心点在全局坐标系中的位置
    private void getViewCenterOnScreen(View view, float[] centerPoint) {
        // 确保传入的视图和数组有效
        if (view == null || centerPoint == null || centerPoint.length < 2) {
            // Invalid arguments leave centerPoint unchanged.
            return;
        }

        // 获取视图本地坐标系中的中心点 (中心为 View 的宽高的一半)
        float[] localCenter = {view.getWidth() / 2.0f, view.getHeight() / 2.0f};

        // 获取视图的变换信息 (包括平移和旋转)
        Matrix viewMatrix = view.getMatrix();

        // 将本地坐标系中心点应用视图的变换矩阵
        viewMatrix.mapPoints(localCenter);

        // 将中心点平移到父视图坐标系
        localCenter[0] += view.getLeft();  // 加上视图的左上角x坐标
        localCenter[1] += view.getTop();   // 加上视图的左上角y坐标

        // 通过父布局的全局变换矩阵转换到全局坐标
        ViewParent parent = view.getParent();
        // getMatrix applies the view's translation, and its rotation and scale about its pivot, so
        // the mapped centre already includes any drag. Adding left and top moves the centre into
        // parent coordinates before the parent's global transform is applied.
        if (parent instanceof View) {
            Matrix parentMatrix = new Matrix();
            ((View) parent).transformMatrixToGlobal(parentMatrix);
            parentMatrix.mapPoints(localCenter);
        }

        centerPoint[0] = localCenter[0]; // X 坐标
        centerPoint[1] = localCenter[1]; // Y 坐标
    }

    /**
     * 显示书法内容的核心方法
     * @param layoutjizi 书法显示ViewGroup，容纳集字容器及按钮
     * @param ct 起始左侧偏移
     * @param handWritingContentList 书法集字数据 分多行每行多字的数据结构
     * @param jiziWidth 集字宽度
     * @param jiziHeight 每个集字单元格大小
     * @param isInscriber 是否为落款
     * @param allBodyHeight 正文高度
     * @param jiziMarginTop 顶部剩余高度
     * @param isInscriberCenter 是否居中对齐（统一大小）
     * @param marginLeftTemp 左侧起始留白
     * @param marginTopTmp 顶部留白
     * @return 已添加的集字容器列表
     */
    private List<View> updateImageListContent(RelativeLayout layoutjizi, int ct, ArrayList<ArrayList<HandWritingInfoBean>> handWritingContentList,
                                              int jiziWidth, int jiziHeight, boolean isInscriber, int allBodyHeight, int jiziMarginTop, boolean isInscriberCenter, int marginLeftTemp, int marginTopTmp) {
        final HandWritingBean handWritingBean = mHttpResult.getData();
        if (isInscriber) {
            handWritingBean.updateInscriberLineSetting(handWritingContentList.size());
        } else {
            handWritingBean.updateBodyLineSetting(handWritingContentList.size());
        }
        // jiziLineLeft is the left edge of the current column. It starts at the group offset plus
        // the left gap and grows by one cell pitch per column. Example: offset 0, gap 108 and 40
        // px inscriber cells put two columns at 108 and 148.
        int jiziLineLeft = marginLeftTemp + ct;
        List<View> set = new ArrayList<>();
        for (int i = 0; i < handWritingContentList.size(); i++) {
            //遍历每一列，从右边开始 需要将list 颠倒 遍历
            final ArrayList<HandWritingInfoBean> jiziCol = handWritingContentList.get(handWritingContentList.size() - i - 1);
            if(i > 0) {
                //左侧空间叠加一个布局宽度
                jiziLineLeft += jiziHeight;
            }
            //遍历布局中的每个书法
            for (int j = 0; j < jiziCol.size(); j++) {
                final HandWritingInfoBean handWritingInfoBean = jiziCol.get(j);
                double wordScale = 1.0;
                //调整为等大
                int cellSize = isInscriberCenter ? jiziHeight : (int) (jiziHeight * (handWritingInfoBean != null ? handWritingInfoBean.getScale() / 100.0 : 1.0));
                // 相对布局参数 左上位置
                RelativeLayout.LayoutParams li2 = new RelativeLayout.LayoutParams(cellSize, cellSize);
                // Cells are square, cellSize on a side. cellSize equals the pitch when alignment
                // is centred; otherwise it is the pitch times the bean's scale percent (pitch 250
                // at scale 80 gives 200), and blanks use the full pitch. Rows stack at the full
                // pitch, j times jiziHeight, so a shrunken cell leaves space below it; the left
                // margin adds mBtnSize/2 for the handles.
                li2.setMargins(mBtnSize / 2 + jiziLineLeft, j * jiziHeight, 0, 0);
                RelativeLayout jiziContent2 = new RelativeLayout(JiZhiShuFaHandActivity.this);
                jiziContent2.setLayoutParams(li2);
                jiziContent2.setClipChildren(false);
                jiziContent2.setClipToPadding(false);
                // The bean tag identifies the character. The word box and the two handles are
                // stored under separate tag ids further down, for selectWordContainer and
                // updateBtnPosition.
                jiziContent2.setTag(handWritingInfoBean);
                jiziContent2.setClickable(true);
                jiziContent2.setFocusable(true);
                layoutjizi.addView(jiziContent2);
                set.add(jiziContent2);
                //集字内容布局
                RelativeLayout.LayoutParams leftMarginLayoutparamsFrame = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                leftMarginLayoutparamsFrame.setMargins(0, 0, 0, 0);
                LinearLayout layoutjiFrame = new LinearLayout(JiZhiShuFaHandActivity.this);
                layoutjiFrame.setLayoutParams(leftMarginLayoutparamsFrame);
                layoutjiFrame.setOrientation(LinearLayout.VERTICAL);
                layoutjiFrame.setGravity(Gravity.CENTER_HORIZONTAL);
                jiziContent2.addView(layoutjiFrame);

                // 设置集字容器的位移、旋转
                if (handWritingInfoBean != null) {
                    // Saved translations are in unzoomed units: they are multiplied by the current
                    // zoom here and divided by it again when a drag stores them. Example: a saved
                    // 40 at zoom 0.5 draws 20 px, and dragging to 30 px stores 60.
                    jiziContent2.setTranslationX(handWritingInfoBean.getTranslationX() * mImageLayoutScale);
                    jiziContent2.setTranslationY(handWritingInfoBean.getTranslationY() * mImageLayoutScale);
                    jiziContent2.setRotation(handWritingInfoBean.getRotation());
                }

                // imgSize is the drawn content size, the pitch times the bean's scale percent;
                // blanks use the full pitch.
                int imgSize;
                if (handWritingInfoBean != null) {
                    wordScale = handWritingInfoBean.getScale() / 100.0;
                    imgSize = (int) (jiziHeight * wordScale);
                } else {
                    imgSize = jiziHeight;
                }

                // With centred alignment every box is one pitch wide whatever the scale; the width
                // is also written back to the bean.
                int imgWidth = isInscriberCenter ? jiziHeight : imgSize;
                if (handWritingInfoBean != null) {
                    handWritingInfoBean.setWidth(imgWidth);
                }
                //集字图片内容容器
                LinearLayout jiziGravity = new LinearLayout(JiZhiShuFaHandActivity.this);
                LinearLayout.LayoutParams jiziGravitylp = new LinearLayout.LayoutParams(imgWidth, imgWidth);
                jiziGravity.setLayoutParams(jiziGravitylp);
                jiziGravity.setOrientation(LinearLayout.VERTICAL);
                jiziGravity.setGravity(Gravity.CENTER);
                layoutjiFrame.addView(jiziGravity);
                //应用保存的缩放
                if (handWritingInfoBean != null) {
                    // A scale of zero or less, such as one never set, counts as 1. The pivot is
                    // the cell centre, so stored scaling grows or shrinks the character about its
                    // middle.
                    float scaleX = handWritingInfoBean.getScaleX();
                    float scaleY = handWritingInfoBean.getScaleY();
                    if (scaleX <= 0) {
                        scaleX = 1.f;
                    }
                    if (scaleY <= 0) {
                        scaleY = 1.f;
                    }

                    jiziContent2.setPivotX(cellSize / 2f);
                    jiziContent2.setPivotY(cellSize / 2f);
                    jiziContent2.setScaleX(scaleX);
                    jiziContent2.setScaleY(scaleY);
                }
                //显示内容为图片，用imageview显示图片内容
                if (handWritingInfoBean != null && !TextUtils.isEmpty(handWritingInfoBean.getImageurl())) {
                    // Image entries are tinted with mQueryColor through setColorFilter, and fall
                    // back to the default_shufa drawable when loading fails.
                    LinearLayout.LayoutParams jiziLayoutparams = new LinearLayout.LayoutParams(imgSize, imgSize);
                    ImageView imageView = new ImageView(JiZhiShuFaHandActivity.this);
                    imageView.setLayoutParams(jiziLayoutparams);
                    imageView.setTag(handWritingInfoBean);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    // Landscape results turn each character 90 degrees here; the save path turns
                    // the whole bitmap back by -90.
                    if (handWritingBean.getLandscape()) {
                        imageView.setRotation(90f);
                    }
                    jiziGravity.addView(imageView);
                    jiziGravity.setTag(imageView);
                    imageView.setColorFilter(mQueryColor);
                    Glide.with(x.app()).load(handWritingInfoBean.getImageurl()).error(R.drawable.default_shufa).into(imageView);
                    ImageViewInfo imageViewInfo = new ImageViewInfo();
                    imageViewInfo.imageUrl = handWritingInfoBean != null ? handWritingInfoBean.getImageurl() : null;
                    imageViewInfo.word = handWritingInfoBean != null ? handWritingInfoBean.getContent() : null;
                    // Only image characters are registered, so the multi-touch preview can zoom a
                    // single image but not a text cell.
                    mImageViewInfoMap.put(imageView, imageViewInfo);
                } else {
                    //无图片时显示文字
                    LinearLayout.LayoutParams jiziLayoutparams = new LinearLayout.LayoutParams(imgSize, imgSize);
                    TextView textView = new TextView(JiZhiShuFaHandActivity.this);
                    textView.setLayoutParams(jiziLayoutparams);
                    textView.setTag(handWritingInfoBean);
                    textView.setGravity(Gravity.CENTER);
                    // From API 26 the text auto-sizes to fill its box. Older versions use 28 sp
                    // times the scale, for example 22 at scale 0.8.
                    if (Build.VERSION.SDK_INT >= 26) {
                        textView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                    } else {
                        textView.setTextSize((int) (wordScale * 28.0));
                    }
                    textView.setText(handWritingInfoBean == null ? "" : handWritingInfoBean.getContent());
                    textView.setTextColor(mQueryColor);
                    if (handWritingBean.getLandscape()) {
                        textView.setRotation(90f);
                    }
                    jiziGravity.addView(textView);
                    jiziGravity.setTag(textView);
                }

                // A transparent GradientDrawable with no stroke is installed so
                // selectWordContainer can cast the background and switch the red stroke on and
                // off.
                GradientDrawable currentBorder = new GradientDrawable();
                currentBorder.setStroke(0, 0); // 默认无边框
                currentBorder.setColor(Color.TRANSPARENT);
                jiziGravity.setBackground(currentBorder);

                // 保存字内容布局
                jiziContent2.setTag(R.id.tag_word_layout, jiziGravity);
                // 旋转按钮
                ImageView rotateButton = new ImageView(JiZhiShuFaHandActivity.this);
                rotateButton.setImageResource(R.drawable.ji_rotate); // 旋转按钮图标
                RelativeLayout.LayoutParams rotateParams = new RelativeLayout.LayoutParams(mBtnSize, mBtnSize);
                rotateButton.setLayoutParams(rotateParams);
                rotateButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
                //默认隐藏
                rotateButton.setVisibility(View.GONE);
                rotateButton.setClickable(true);
                rotateButton.setFocusable(true);
                // Handles sit at Z 2000, above the selected container, which ends at Z 1000.
                rotateButton.setZ(2000);
                layoutjizi.addView(rotateButton); // 将旋转按钮添加到父布局
                // Handles are siblings of the container in layoutjizi, not its children, so they
                // do not rotate or scale with it and are positioned by updateBtnPosition instead.
                jiziContent2.setTag(R.id.tag_rotate, rotateButton);

                // 缩放按钮
                ImageView scaleButton = new ImageView(JiZhiShuFaHandActivity.this);
                scaleButton.setImageResource(R.drawable.ji_scale); // 缩放按钮图标
                RelativeLayout.LayoutParams scaleParams = new RelativeLayout.LayoutParams(mBtnSize, mBtnSize);
                scaleButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
                scaleButton.setLayoutParams(scaleParams);
                //默认隐藏
                scaleButton.setVisibility(View.GONE);
                scaleButton.setClickable(true);
                scaleButton.setFocusable(true);
                scaleButton.setZ(2000);
                layoutjizi.addView(scaleButton);
                jiziContent2.setTag(R.id.tag_scale, scaleButton);

                //布局被移动时 更新按钮位置
                jiziContent2.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                    // Keeps the handles on the corners after any relayout, including the rebuild
                    // that first positions them.
                    updateBtnPosition(jiziContent2, rotateButton, scaleButton, imgWidth, jiziContent2.getScaleX());
                });

                RelativeLayout finalJiziContent = jiziContent2;
                // Drag: the press selects the container and records the raw pointer and the
                // current translation; each move sets the translation to the start value plus the
                // raw pointer delta. Raw coordinates are used because the view moves under the
                // finger, which would shift event coordinates that are local to it. Example: a
                // start translation of 10 and a finger moved 25 px right give a new translation of
                // 35.
                finalJiziContent.setOnTouchListener(new View.OnTouchListener() {
                    private float mMovePointX, mMovePointY;
                    private float mStartTranslationX, mStartTranslationY;
                    private boolean m_IsDrag = false;

                    @Override
                    public boolean onTouch(View v, MotionEvent e) {
                        if (e.getAction() == MotionEvent.ACTION_DOWN) {
                            //增加选中作用
                            if (mSelectedWordContainer != finalJiziContent) {
                                selectWordContainer(finalJiziContent);
                            }
                            m_IsDrag = true;
                            // Without this, ancestors such as the scroll view could take over a
                            // vertical drag and scroll instead.
                            requestDisallowInterceptTouchEvent(finalJiziContent, true); // 禁止父布局拦截
                            mMovePointX = e.getRawX();
                            mMovePointY = e.getRawY();
                            mStartTranslationX = finalJiziContent.getTranslationX();
                            mStartTranslationY = finalJiziContent.getTranslationY();
                            return true;
                        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                            if (m_IsDrag) {
                                // 计算滑动距离
                                float dx = e.getRawX() - mMovePointX;
                                float dy = e.getRawY() - mMovePointY;

                                // 计算新的位移
                                float x = mStartTranslationX + dx;
                                float y = mStartTranslationY + dy;

                                // 更新 translationX 和 translationY
                                finalJiziContent.setTranslationX(x);
                                finalJiziContent.setTranslationY(y);
                                if(handWritingInfoBean != null) {
                                    handWritingInfoBean.setTranslationX(x / mImageLayoutScale);
                                    handWritingInfoBean.setTranslationY(y / mImageLayoutScale);
                                }
                                updateBtnPosition(finalJiziContent, rotateButton, scaleButton, imgWidth, finalJiziContent.getScaleX());

                                return true;
                            }
                        } else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
                            if (m_IsDrag) {
                                m_IsDrag = false;
                                requestDisallowInterceptTouchEvent(finalJiziContent, false); // 允许父布局拦截
                                return true;
                            }
                        }
                        return false;
                    }
                });

                // Rotation: the angle between the press point and the current pointer, measured
                // around the container's centre, is added to the rotation at press time. Example:
                // with the centre at (500, 500), a press at (600, 500) is 0 degrees, and moving to
                // (500, 600) gives 90 degrees, a clockwise turn because y grows downward.
                rotateButton.setOnTouchListener(new View.OnTouchListener() {
                    private float[] centerPoint = new float[2];
                    private float startRotation; // 记录初始角度
                    private float startX, startY; // 手指按下时的坐标

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                requestDisallowInterceptTouchEvent(jiziContent2, true); // 禁止父布局拦截
                                getViewCenterOnScreen(jiziContent2, centerPoint); // 获取 jiziContent2 中心点

                                startX = event.getRawX(); // 手指按下时的屏幕坐标
                                startY = event.getRawY(); // 手指按下时的屏幕坐标
                                startRotation = jiziContent2.getRotation(); // 获取初始角度
                                return true;

                            case MotionEvent.ACTION_MOVE:
                                // The angle is measured from the stored press point on every move,
                                // not from the previous move, so each move sets the rotation
                                // directly.
                                double startAngle = Math.atan2(startY - centerPoint[1], startX - centerPoint[0]);

                                // 计算旋转角度变化
                                float angleChange = (float) Math.toDegrees(Math.atan2(event.getRawY() - centerPoint[1], event.getRawX() - centerPoint[0]) - startAngle);

                                // 更新旋转角度 (保持从初始角度累积旋转)
                                float newRotation = startRotation + angleChange;
                                // The new angle is stored on the bean so rebuilds and saves keep
                                // it.
                                jiziContent2.setRotation(newRotation);
                                if(handWritingInfoBean != null) {
                                    handWritingInfoBean.setRotation(newRotation);
                                }

                                //按钮跟随旋转后的位置移动
                                updateBtnPosition(jiziContent2, rotateButton, scaleButton, imgWidth, jiziContent2.getScaleX());
                                return true;

                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                requestDisallowInterceptTouchEvent(jiziContent2, false); // 允许父布局拦截
                                return true;
                        }
                        return false;
                    }
                });

                // 添加触摸监听器（实现缩放）
                scaleButton.setOnTouchListener(new View.OnTouchListener() {
                    // Scale: the pointer's distance from the container centre, divided by its
                    // distance at press time, multiplies the scale at press time, and X and Y
                    // always receive the same value. Example: with a start distance of 100 and
                    // scale 1, a distance of 150 gives 1.5, while 400 gives a factor of 4, which
                    // is clamped to 3.
                    private float[] containerCenter = new float[2]; // 存储 container 的中心点
                    private float startDist, startScale; // 初始距离和初始缩放
                    private boolean canScale = false;
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                requestDisallowInterceptTouchEvent(jiziContent2, true);

                                // 获取 container 在全局坐标系中的中心点
                                getViewCenterOnScreen(jiziContent2, containerCenter);

                                // 记录初始手指位置与 container 中心点的距离
                                startDist = (float) Math.hypot(event.getRawX() - containerCenter[0], event.getRawY() - containerCenter[1]);
                                startScale = jiziContent2.getScaleX(); // 初始缩放比例
                                // Presses within 8 dp of the centre disable scaling, because
                                // dividing by a tiny start distance would turn small movements
                                // into huge factors.
                                canScale = startDist > Utils.dip2px(8);
                                return true;

                            case MotionEvent.ACTION_MOVE:
                                if(!canScale) {
                                    return true;
                                }

                                // 计算当前手指与 container 中心点的距离
                                float currentDist = (float) Math.hypot(event.getRawX() - containerCenter[0], event.getRawY() - containerCenter[1]);

                                // 计算缩放比例
                                float scaleFactor = currentDist / startDist;

                                // 限制缩放范围 0.3x 到 3x
                                float newScale = Math.max(0.3f, Math.min(3.0f, startScale * scaleFactor));

                                // 应用缩放
                                jiziContent2.setScaleX(newScale);
                                jiziContent2.setScaleY(newScale);
                                if(handWritingInfoBean != null) {
                                    // Stored on the bean so the scale survives rebuilds and is
                                    // saved; an X and Y that were unequal before become uniform
                                    // after the first move.
                                    handWritingInfoBean.setScaleX(newScale);//保存用
                                    handWritingInfoBean.setScaleY(newScale);
                                }

                                updateBtnPosition(jiziContent2, rotateButton, scaleButton, imgWidth, newScale);
                                return true;

                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                requestDisallowInterceptTouchEvent(jiziContent2, false);
                                return true;
                        }
                        return false;
                    }
                });

            }
        }
        return set;
    }

    /**
     * Moves the highlight to a new container. The previous one loses its stroke, its handles are
     * hidden and disabled, and its elevation returns to 0. The new one gets a 2 dp red stroke on
     * its word box, visible and enabled handles, and a raised Z.
     */
    private void selectWordContainer(final View newSelectedContainer) {
        // 如果之前有选中的容器，取消边框效果
        if (mSelectedWordContainer != null) {
            // 获取容器中的字内容布局
            View oldWordLayout = (View) mSelectedWordContainer.getTag(R.id.tag_word_layout);
            if (oldWordLayout != null) {
                // 获取该布局的背景 Drawable
                GradientDrawable background = (GradientDrawable) oldWordLayout.getBackground();
                if (background != null) {
                    background.setStroke(0, 0);
                }
            }

            // 获取容器外层布局
            View oldWordContainer = (View) mSelectedWordContainer.getTag(R.id.tag_container_layout);
            if (oldWordContainer != null) {
                // 获取该布局的前景 Drawable
                GradientDrawable foreground = (GradientDrawable) oldWordContainer.getForeground();
                if (foreground != null) {
                    foreground.setStroke(0, 0);
                }
            }

            // 获取控制按钮
            View oldRotateButton = (View) mSelectedWordContainer.getTag(R.id.tag_rotate);
            View oldScaleButton = (View) mSelectedWordContainer.getTag(R.id.tag_scale);

            if (oldRotateButton != null) {
                oldRotateButton.setVisibility(View.GONE); // 隐藏旋转按钮
                oldRotateButton.setEnabled(false); // 禁用旋转按钮
            }

            if (oldScaleButton != null) {
                oldScaleButton.setVisibility(View.GONE); // 隐藏缩放按钮
                oldScaleButton.setEnabled(false); // 禁用缩放按钮
            }
            // Setting elevation and translation Z both to 0 drops the old container back to Z 0
            // among its siblings.
            ViewCompat.setElevation(mSelectedWordContainer, 0f);
            ViewCompat.setTranslationZ(mSelectedWordContainer, 0f);
        }

        // 设置新的选中容器并应用边框效果
        mSelectedWordContainer = newSelectedContainer;

        // 获取新容器中的字内容布局
        View newWordLayout = (View) mSelectedWordContainer.getTag(R.id.tag_word_layout);
        if (newWordLayout != null) {
            // 获取该布局的背景 Drawable
            GradientDrawable background = (GradientDrawable) newWordLayout.getBackground();
            if (background != null) {
                background.setStroke(Utils.dip2px(2), Color.RED); // 2dp 粗，红色
            }
        }

        // 获取新容器外层布局
        View newWordContainer = (View) mSelectedWordContainer.getTag(R.id.tag_container_layout);
        if (newWordContainer != null) {
            // 获取该布局的前景 Drawable
            GradientDrawable foreground = (GradientDrawable) newWordContainer.getForeground();
            if (foreground != null) {
                foreground.setStroke(Utils.dip2px(2), Color.BLUE); // 2dp 粗，蓝色
            }
        }

        // 获取旋转按钮和缩放按钮的引用，并显示它们
        View rotateButton = (View) mSelectedWordContainer.getTag(R.id.tag_rotate); // 获取旋转按钮
        View scaleButton = (View) mSelectedWordContainer.getTag(R.id.tag_scale); // 获取缩放按钮

        if (rotateButton != null) {
            rotateButton.setVisibility(View.VISIBLE); // 显示旋转按钮
            rotateButton.setEnabled(true); // 使能旋转按钮
            rotateButton.setClickable(true);
            rotateButton.setFocusable(true);
        }

        if (scaleButton != null) {
            scaleButton.setVisibility(View.VISIBLE); // 显示缩放按钮
            scaleButton.setEnabled(true); // 使能缩放按钮
            scaleButton.setClickable(true);
            scaleButton.setFocusable(true);
        }

        // 设置较高的 elevation 和 Z 值使其位于其他视图之上
        ViewCompat.setElevation(newSelectedContainer, 1000f);
        ViewCompat.setTranslationZ(newSelectedContainer, 1000f);
        // Z is elevation plus translation Z, so after the two 1000 values, setZ(1000) sets
        // translation Z back to 0. The container ends at Z 1000, above unselected siblings at 0
        // and below the handles at 2000.
        newSelectedContainer.setZ(1000f); // 设置 Z 轴提升

        // 确保容器可以接收触摸事件
        newSelectedContainer.setClickable(true);
        newSelectedContainer.setFocusable(true);
        newSelectedContainer.setFocusableInTouchMode(true);

        // 请求父布局进行重新绘制
        ViewParent parent = newSelectedContainer.getParent();
        // Invalidating the parent redraws the siblings in their new Z order.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).invalidate();
        }
    }

    /**
     * Removes the highlight and handles as the first half of selectWordContainer does, and leaves
     * nothing selected. With nothing selected it does nothing, so callers need no check.
     */
    private void cancelSelectWordContainer() {
        // 如果之前有选中的容器，取消边框效果
        if (mSelectedWordContainer != null) {
            // 获取容器中的字内容布局
            View oldWordLayout = (View) mSelectedWordContainer.getTag(R.id.tag_word_layout);
            if (oldWordLayout != null) {
                // 获取该布局的背景 Drawable
                GradientDrawable background = (GradientDrawable) oldWordLayout.getBackground();
                if (background != null) {
                    background.setStroke(0, 0);
                }
            }

            // 获取容器外层布局
            View oldWordContainer = (View) mSelectedWordContainer.getTag(R.id.tag_container_layout);
            if (oldWordContainer != null) {
                // 获取该布局的前景 Drawable
                GradientDrawable foreground = (GradientDrawable) oldWordContainer.getForeground();
                if (foreground != null) {
                    foreground.setStroke(0, 0);
                }
            }

            // 获取控制按钮
            View oldRotateButton = (View) mSelectedWordContainer.getTag(R.id.tag_rotate);
            View oldScaleButton = (View) mSelectedWordContainer.getTag(R.id.tag_scale);

            if (oldRotateButton != null) {
                oldRotateButton.setVisibility(View.GONE); // 隐藏旋转按钮
                oldRotateButton.setEnabled(false); // 禁用旋转按钮
            }

            if (oldScaleButton != null) {
                oldScaleButton.setVisibility(View.GONE); // 隐藏缩放按钮
                oldScaleButton.setEnabled(false); // 禁用缩放按钮
            }
            ViewCompat.setElevation(mSelectedWordContainer, 0f);
            ViewCompat.setTranslationZ(mSelectedWordContainer, 0f);
            mSelectedWordContainer = null;
        }
    }

    // 通知所有上层 ViewGroup 是否拦截触摸事件
    private void requestDisallowInterceptTouchEvent(View rotateButton, boolean disallow) {
        // Every ancestor up to the root receives the flag, so no scrolling parent at any depth
        // takes the gesture until the flag is cleared on release or cancel.
        ViewParent parent = rotateButton.getParent();
        while (parent != null) {
            if (parent instanceof ViewGroup) {
                parent.requestDisallowInterceptTouchEvent(disallow);
            }
            parent = parent.getParent();
        }
    }

    /**
     * 清除已有的图片
     */
    private void clearImageLayout() {
        // The selection is dropped before its views are removed, so no reference to a detached
        // container remains.
        cancelSelectWordContainer();
        mImageViewInfoMap.clear();
        //图片
        mBinding.layoutimage.removeAllViews();
        mBinding.layoutimagebackground.removeAllViews();
        // The paper and frame layers stay hidden unless updateImageContent finds a paper or frame
        // bean and shows them again.
        mBinding.layoutimagebackground.setVisibility(View.GONE);
        mBinding.layoutimagebackgroundframe.removeAllViews();
        mBinding.layoutimagebackgroundframe.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            //返回时把查询结果带回查询界面
            Type type = new TypeToken<HttpResult<HandWritingBean>>() {}.getType();
            // Back returns the serialized result as "data" with RESULT_OK and also writes it to
            // the local record, so both the caller and a later visit see the edits.
            Intent intent = new Intent();
            intent.putExtra("data", HttpCom.toString(mHttpResult, type, ""));
            setResult(RESULT_OK, intent);

            saveQueryResult();
            finish();
        } else if (id == R.id.share || id == R.id.btn_shareiamge || id == R.id.btn_saveiamge) {
            // Blocks repeated taps until onResume or a failed store clears the flag.
            if (mShareing) {
                return;
            }
            // Saving or sharing with a paper or frame is blocked for users whose vipkind is 1;
            // cancelling that prompt removes the paper and frame and redraws.
            if((mPaperFrameInfoBean != null || mPaperInfoBean != null) && DataUtils.getUserInfo().getVipkind() == 1) {
                PaperFailDialog dialog = new PaperFailDialog(this);
                dialog.setOwnerActivity(this);
                dialog.setListener(mPaperFailDialogListener);
                dialog.show();
                return;
            }
            // Mode 4 checks completeness. At least three body columns must exist; the
            // whitespace-separated parts of the body are filtered to the same CJK ranges as in
            // initView; the first two parts must be equally long; and each part must be exactly as
            // long as its column.
            if (mQueryShuFaMode == 4) {
                //春联模式，校验各联是否完整
                if(mBodyDataList == null || mBodyDataList.size() < 3) {
                    MessageTipUtils.toast("对联不完整");
                    return;
                }
                // Example: a body of two 4-character parts and one 1-character part needs columns
                // of 4, 4 and 1 entries. A missing third part gives an empty string, which needs
                // an empty third column.
                String[] split = mQueryBody.split("\\s+");
                String s1 = "";
                String s2 = "";
                String s3 = "";

                if (split.length > 0) {
                    s1 = split[0].replaceAll("(?i)[^\\u4E00-\\u9FA5\\u3400-\\u4DBF]", "");
                }
                if (split.length > 1) {
                    s2 = split[1].replaceAll("(?i)[^\\u4E00-\\u9FA5\\u3400-\\u4DBF]", "");
                }
                if (split.length > 2) {
                    s3 = split[2].replaceAll("(?i)[^\\u4E00-\\u9FA5\\u3400-\\u4DBF]", "");
                }

                if(s2.length() != s1.length()) {
                    MessageTipUtils.toast("对联不完整");
                    return;
                }

                // Blanks and text placeholders count as entries in fullShuFa. Any failed check
                // returns before the busy flag is set, so the user can tap again.
                if (!fullShuFa(s1, mBodyDataList.get(0)) || !fullShuFa(s2, mBodyDataList.get(1)) || !fullShuFa(s3, mBodyDataList.get(2))) {
                    MessageTipUtils.toast("对联不完整");
                    return;
                }
            }
            // The flag and loading dialog are cleared in onResume when the next screen returns,
            // or when storing the image fails.
            mShareing = true;
            showLoadDialog();
            // Mode 4 hands the raw texts, the nickname and the body columns to ShareSpringActivity
            // instead of drawing a bitmap here.
            if (mQueryShuFaMode == 4) {
                //春联模式，需要构造分享界面
                Intent intent = new Intent(x.app(), ShareSpringActivity.class);
                intent.putExtra("body", mQueryBody);
                intent.putExtra("inscriber", mQueryInscriber);
                intent.putExtra("username", DataUtils.getPersistentUserInfo().nickname);
                intent.putExtra("data", mBodyDataList);
                startActivity(intent);
            } else {
                //将布局绘制为bitmap进行保存
                Bitmap bitmap = Bitmap.createBitmap(mBinding.layoutresultimage.getWidth(), mBinding.layoutresultimage.getHeight(), Bitmap.Config.ARGB_8888);
                // The bitmap matches the result view's current size, so the saved image follows
                // the zoom level. The white fill goes first so transparent areas come out white.
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(Color.WHITE);
                mBinding.layoutresultimage.draw(canvas); // 绘制布局内容到Bitmap上
                Bitmap result = bitmap;
                // Landscape layouts are turned back by -90 degrees to undo the 90-degree turn
                // applied to each character.
                if (mHttpResult.getData().getLandscape()) {
                    result = BitmapHelper.adjustBitmapRotation(bitmap, -90);
                }
                // Either success callback opens the share screen with the stored image; only a
                // failure clears the busy state here.
                ImageStoreage imageStoreage = new ImageStoreage(JiZhiShuFaHandActivity.this) {
                    @Override
                    protected void OnImageStoreToUriSuccess(Uri uri) {
                        ViewUtils.showToast(("保存图像完成，请到相册查看"));

                        Intent intent = new Intent(x.app(), ShareShuFaImageActivity.class);
                        intent.setData(uri);
                        JiZhiShuFaHandActivity.this.startActivity(intent);
                    }

                    @Override
                    protected void OnImageStoreToFileSuccess(File file) {
                        ViewUtils.showToast(("保存图像完成，请到相册查看"));

                        Intent intent = new Intent(x.app(), ShareShuFaImageActivity.class);
                        intent.putExtra("image", file.getAbsolutePath());
                        JiZhiShuFaHandActivity.this.startActivity(intent);
                    }

                    @Override
                    protected void OnImageStoreFail() {
                        ViewUtils.showToast(("保存图像失败"));
                        dismissLoadDialog();
                        mShareing = false;
                    }

                };
                imageStoreage.requestStorage(result, null);
            }
        } else if (id == R.id.btn_usescore) {
            // The banner button starts the same exchange as the prompt dialog, without asking
            // first.
            useScoreChange();

        } else if (id == R.id.btn_vip) {
            Intent intent = new Intent(JiZhiShuFaHandActivity.this, VipInfoActivity.class);
            startActivity(intent);

        } else if(id == R.id.btn_reset) {
            //重置 清空所有缩放、位移、角度 信息
            List<HandWritingInfoBean> bodylist = mHttpResult.getData().getBodylist();
            // Reset works on the result's full lists. Matched column entries are the same bean
            // objects, so the redraw shows the cleared values and the save persists them.
            List<HandWritingInfoBean> inscriberlist = mHttpResult.getData().getInscriberlist();
            for(int i=0; i<bodylist.size(); i++) {

                bodylist.get(i).resetHand();
            }
            for(int i=0; i<inscriberlist.size(); i++) {
                inscriberlist.get(i).resetHand();
            }
            //更新图片
            updateImageContent(mBodyDataList, mInscriberDataList);
            saveQueryResult();
        } else if (id == R.id.btn_moresetting || id == R.id.more_setting) {
            // A new popup is built on every tap. In mode 4 the paper and frame entries are hidden,
            // leaving only show all.
            mMoreSettingPopupMenu = null;
            View menuView = getLayoutInflater().inflate(R.layout.menu_shufa_hand_resultrihgt, null, false);
            mMoreSettingPopupMenu = new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            HandWritingBean handWritingBean = mHttpResult.getData();
            int type = 0;
            if (mQueryShuFaMode == 4) {
                //春联模式
                type = 1;
            }
            Button btn_showall = menuView.findViewById(R.id.btn_pop_showall);
            btn_showall.setOnClickListener(mPopMoreSettingListener);

            //纸样
            Button btn_paper = menuView.findViewById(R.id.btn_pop_paper);
            btn_paper.setOnClickListener(mPopMoreSettingListener);
            btn_paper.setVisibility(type == 0 ? View.VISIBLE : View.GONE);

            //纸框
            Button btn_paperframe = menuView.findViewById(R.id.btn_pop_paperframe);
            btn_paperframe.setOnClickListener(mPopMoreSettingListener);
            btn_paperframe.setVisibility(type == 0 ? View.VISIBLE : View.GONE);

            // Losing focus closes the menu even when no entry was chosen.
            menuView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean focus) {
                    if (!focus) {
                        mMoreSettingPopupMenu.dismiss();
                    }
                }
            });

            mMoreSettingPopupMenu.setFocusable(true);
            // The popup is anchored 5 dp below the title bar's more-settings button, whichever
            // button opened it.
            mMoreSettingPopupMenu.showAsDropDown(findViewById(R.id.more_setting), 0, Utils.dip2px(5));
            mMoreSettingPopupMenu.update();
        }
    }

    /**
     * Puts the select or unselect marker to the left of the button text.
     */
    private void updateMoreSettingBtnSelectState(Button btn, boolean isSelect) {
        Drawable drawable = getResources().getDrawable(isSelect ? R.drawable.pop_shufaresult_select : R.drawable.pop_shufaresult_unselect, null);
        // setCompoundDrawables draws each drawable within its own bounds, so the bounds are set to
        // its minimum size first; otherwise it would have empty bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        btn.setCompoundDrawables(drawable, null, null, null);
    }


    /**
     * 校验书法是否完整
     *
     * @param srcText          原始文字
     * @param handWritingInfos 对应的集字
     * @return 文字个数与集字个数是否相等
     */
    public boolean fullShuFa(String srcText, ArrayList<HandWritingInfoBean> handWritingInfos) {
        // Only the number of cells is compared with the number of characters, not which characters
        // fill them.
        return srcText.length() == handWritingInfos.size();
    }

    boolean mShareing = false;

    /**
     * 从分享界面回来，需要去除加载对话框
     */
    @Override
    public void onResume() {
        super.onResume();
        dismissLoadDialog();
        mShareing = false;
    }

    /**
     * 启动积分兑换请求
     */
    private void useScoreChange() {
        // Sends the exchange request for the current query id. Errors that carry a code only show
        // the server message.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", mQueryID);
        Type type = new TypeToken<HttpResult<HandWritingBean>>() {}.getType();
        new MCHttp<HandWritingBean>(type,
                HttpConstant.API_SHUFA_EXCHANGE,
                paramsMap,
                "兑换查询",
                true
        ) {
            @Override
            protected void _onError() {
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                ViewUtils.showToast(msg);
            }

            @Override
            protected void _onSuccess(HandWritingBean resultData, String msg, String json) {
                // Empty body and inscriber lists are reported as insufficient score, and nothing
                // on screen changes.
                if (resultData.getBodylist().size() == 0 && resultData.getInscriberlist().size() == 0) {
                    MessageTipUtils.info("积分不足");
                    return;
                }
                // The lists are refilled in place rather than replaced, so mHttpResult keeps the
                // same list objects that saveQueryResult serializes and that reset walks.
                HandWritingBean srcData = JiZhiShuFaHandActivity.this.mHttpResult.getData();
                updateHandWritingInfo(srcData.getBodylist(), resultData.getBodylist());
                updateHandWritingInfo(srcData.getInscriberlist(), resultData.getInscriberlist());
                srcData.setShowAllScore(resultData.getShowAllScore());
                ArrayList<ArrayList<HandWritingInfoBean>> bodyDataList = getLines(mQueryBody, srcData.getBodylist(), true);
                ArrayList<ArrayList<HandWritingInfoBean>> inscriberDataList = getLines(mQueryInscriber, srcData.getInscriberlist(), false);
                updateImageContent(bodyDataList, inscriberDataList);//积分兑换后全部显示出来
                // The banner is hidden only once the server reports no remaining cost; otherwise
                // it stays for another exchange.
                if (resultData.getShowAllScore() == 0) {
                    mBinding.scoreView.setVisibility(View.GONE);
                }
                mHttpResult.setCode(HttpResultBaseCode.OK);
                mHttpResult.setMsg("success");
                saveQueryResult();//更新本地保存的数据
            }
        };
    }

    /**
     * 更新已兑换的数据体
     *
     * @param src  当前数据
     * @param dest 兑换后的数据
     */
    private void updateHandWritingInfo(List<HandWritingInfoBean> src, List<HandWritingInfoBean> dest) {
        // Replaces the contents, not the reference, so every holder of src sees the exchanged
        // beans.
        src.clear();
        src.addAll(dest);
    }

    //多指触摸时显示图片预览
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Any event with two or more pointers is consumed here and never reaches the children, so
        // pinches cannot move or scale characters. A preview opens only inside the result image,
        // and only when none is already open.
        if (event.getPointerCount() > 1) {
            if (ViewUtils.inTouchInslideOfView(mBinding.layoutresultimage, event) && mImageScaleDialog == null) {
                View view = null;
                // The preview shows one character only when exactly one registered image lies
                // under the touch; none or several fall back to a snapshot of the whole result
                // image.
                for (Map.Entry<ImageView, ImageViewInfo> imageViewImageViewInfoEntry : mImageViewInfoMap.entrySet()) {
                    if (ViewUtils.inTouchInslideOfView(imageViewImageViewInfoEntry.getKey(), event)) {
                        if (view == null) {
                            view = imageViewImageViewInfoEntry.getKey();
                        } else {
                            view = null;
                            break;
                        }
                    }
                }
                Bitmap bitmap = null;
                if (view != null) {
                    bitmap = BitmapHelper.getViewBitmap(view);
                } else {
                    bitmap = BitmapHelper.getViewBitmap(mBinding.layoutresultimage);
                }

                BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
                ImageScaleDialog imageScaleDialog = new ImageScaleDialog(this, R.style.MillionDialogStyle, drawable);
                imageScaleDialog.show();
                mImageScaleDialog = imageScaleDialog;
                // Clearing the field on dismiss lets the next multi-touch open a new preview.
                imageScaleDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        mImageScaleDialog = null;
                    }
                });
            }
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Per-image record stored in mImageViewInfoMap.
     */
    class ImageViewInfo {
        String imageUrl;
        String word;
    }


    /**
     * SeekBar监听，调整布局缩放
     */
    private class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

        /**
         * The only mode this listener handles.
         */
        public static final int SEEKBAR_LAYOUTSCALE = 1;

        private int tag;

        public SeekBarListener(int tag) {
            this.tag = tag;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            if (tag == SEEKBAR_LAYOUTSCALE) {
                // Example: progress 80 gives zoom 0.8. The result is saved only when the rebuild
                // actually ran, and the zoom bar is repositioned because the content height
                // changed.
                mImageLayoutScale = i / 100f;
                if (updateImageContent(mBodyDataList, mInscriberDataList)) {
                    saveQueryResult();
                }
                updateStickyLayoutScalePosition();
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
     * Steps the seek bar by 10 on each tap and clamps the value to its range; the seek bar's own
     * listener then rebuilds.
     */
    private class ScaleSeekBarListener implements View.OnClickListener {
        private SeekBar bar;
        private boolean large;

        public ScaleSeekBarListener(SeekBar bar, boolean large) {
            this.bar = bar;
            this.large = large;
        }

        @Override
        public void onClick(View v) {
            int progress = bar.getProgress();
            if (large) {
                progress += 10;
            } else {
                progress -= 10;
            }
            int value;
            // getMin exists from API 26; older versions use 0 as the floor. Example with a maximum
            // of 100: progress 95 plus 10 becomes 100.
            if (Build.VERSION.SDK_INT >= 26) {
                value = Math.max(bar.getMin(), Math.min(bar.getMax(), progress));
            } else {
                value = Math.max(0, Math.min(bar.getMax(), progress));
            }
            bar.setProgress(value);
        }
    }
}
