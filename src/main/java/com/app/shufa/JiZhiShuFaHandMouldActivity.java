/*
 * Builds an editable calligraphy collage from query text and a glyph result passed in through the
 * launching Intent. Each character is matched to a returned glyph entry and the glyphs are laid
 * out as columns of images, or as text when no image exists, optionally over paper tiles, a frame,
 * or a detected template image. updateImageContent is the single rebuild path: it clears the
 * layout, sizes everything from the scroll view width and the scale seek bar, then places body and
 * inscriber columns through updateImageListContent. Drag, rotate and scale edits are written into
 * the HandWritingInfoBean objects held by mHttpResult, which saveQueryResult serializes to the
 * local record store. Sharing renders the result view into a bitmap, stores it, then opens a share
 * screen.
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
import android.util.LruCache;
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
import android.widget.Toast;

import androidx.core.view.ViewCompat;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivityJizhishufaHandMouldBinding;
import com.app.shop.VipInfoActivity;
import com.app.shufa.charBlock.CharBlockDetectType;
import com.app.shufa.charBlock.CharBlockDetectUtils;
import com.app.shufa.charBlock.CharBlockImage;
import com.app.view.ImageScaleDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.data.DataUtils;
import com.data.bean.HandWritingBean;
import com.data.bean.HandWritingInfoBean;
import com.data.bean.MouldInfoBean;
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
 * Serves as the click listener for the title bar and the bottom buttons; onClick dispatches on
 * view id. Most actions end by calling updateImageContent with the stored column lists, so those
 * lists must be set before the buttons can take effect.
 */
public class JiZhiShuFaHandMouldActivity extends BaseFragmentActivity implements View.OnClickListener {
    private ActivityJizhishufaHandMouldBinding mBinding;
    /**
     * Each of red, green and blue must reach this value (240) for isWhite to count an opaque pixel
     * as border to crop.
     */
    private static final int WHITE_THRESHOLD = 0xF0;

    /**
     * The tag selects what a progress change does; the only tag handled is SEEKBAR_LAYOUTSCALE,
     * and any other tag makes onProgressChanged do nothing.
     */
    private class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
        public static final int SEEKBAR_LAYOUTSCALE=1;

        private int tag=0;

        public SeekBarListener(int tag) {
            this.tag = tag;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if(tag== SEEKBAR_LAYOUTSCALE) {
                // Progress maps straight to a width fraction, e.g. progress 80 gives 0.8, so
                // updateImageContent uses 80% of the scroll view width as the collage width.
                mImageLayoutScale=progress/100f;
                // The result is saved only when a rebuild actually ran; before the first parse the
                // column lists are null, updateImageContent returns false and nothing is written.
                if(updateImageContent(mBodyDataList,mInscriberDataList)){
                    saveQueryResult();
                }
    
                // 📌 同步更新吸顶工具栏位置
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
     * Click handler for the minus and plus buttons beside the scale bar; each click moves progress
     * by 10, i.e. 0.1 of the layout scale.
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
            int progress = bar.getProgress();
            // The large flag picks the direction: plus adds 10, minus subtracts 10, before
            // clamping to the bar's range.
            progress = large ? progress + 10 : progress - 10;
            // SeekBar.getMin exists only from API 26, so older devices clamp to 0 as the lower
            // bound. Example: max 100, progress 95, plus click gives 105, clamped to 100;
            // setProgress then fires the seek listener, which rebuilds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                progress = Math.max(bar.getMin(), Math.min(bar.getMax(), progress));
            } else {
                progress = Math.max(0, Math.min(bar.getMax(), progress));
            }
            bar.setProgress(progress);
        }
    }

    /**
     * Recreated on every more-setting click; the listener below dismisses it before opening the
     * paper, frame or mould dialogs.
     */
    private PopupWindow mMoreSettingPopupMenu =null;
    private View.OnClickListener mPopMoreSettingListener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Button btn = (Button) view;
            // Show-all shrinks the collage so that it fits the visible scroll area between the top
            // and bottom bars. Example: 1000 px visible and a 2500 px result image give fitRatio
            // 0.4, so progress 100 becomes 40.
            if(btn.getId()==R.id.btn_pop_showall){
                //评估检测结果是滚动区域一屏还是多屏
                int contentHeight=mBinding.shafaresultscrollView.getHeight()-mBinding.shafashowalltop.getHeight()-mBinding.shafashowallbuttom.getHeight();
                // Stays 1.0 when the result already fits, so the progress, and the scale, are left
                // unchanged.
                double fitRatio=1.0;
                if(contentHeight<mBinding.layoutresultimage.getHeight()){
                    fitRatio=contentHeight*1.0f/mBinding.layoutresultimage.getHeight();
                }
                // Kept in a field because the one-shot layout listener below reads it after this
                // handler has returned.
                mLayoutViewScrollDirector=View.FOCUS_DOWN;
                // Rebuilds at the current scale first; the setProgress call that follows fires
                // onProgressChanged, which rebuilds again at the reduced scale when the progress
                // value actually changes.
                updateImageContent(mBodyDataList, mInscriberDataList);
                //根据检测结果高度重置进度条
                int progress = (int) ( mBinding.percnet.getProgress()*fitRatio);
                mBinding.percnet.setProgress(progress);

                // Scrolling has to wait until the rebuilt content is measured; the listener
                // removes itself first so fullScroll runs once, after that layout pass.
                mBinding.shafaresultscrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mBinding.shafaresultscrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        mBinding.shafaresultscrollView.fullScroll(mLayoutViewScrollDirector);

                    }
                });
            }else if(btn.getId()==R.id.btn_pop_paper) {
                // The dialog choices close the popup first, whereas show-all leaves it open.
                mMoreSettingPopupMenu.dismiss();
                showSelectPaperDlg();
            }else if(btn.getId()==R.id.btn_pop_paperframe){
                mMoreSettingPopupMenu.dismiss();
                showSelectPaperFrameDlg();
            }else if(btn.getId()==R.id.btn_pop_mould){
                mMoreSettingPopupMenu.dismiss();
                showSelectMouldFrameDlg();
            }
        }
    };
    /**
     * Filled for every glyph ImageView in updateImageListContent and cleared by clearImageLayout;
     * dispatchTouchEvent walks its keys to find which glyph a multi-finger touch lands on.
     */
    Map<ImageView, ImageViewInfo> mImageViewInfoMap = new HashMap<>();

    /**
     * Parsed result held for the whole session; its body and inscriber lists own the bean objects
     * that editing changes and that saveQueryResult serializes.
     */
    HttpResult<HandWritingBean> mHttpResult=null;
    /**
     * Column lists built by getLines; each inner list is one column, and a null entry marks a
     * space slot. Each rebuild after the first reuses these.
     */
    ArrayList<ArrayList<HandWritingInfoBean>> mBodyDataList;
    ArrayList<ArrayList<HandWritingInfoBean>> mInscriberDataList;
    /**
     * Characters in mNewLineKey start a new column and characters in mSpaceKey leave an empty
     * slot, but only when mQueryShuFaPlace is 1.
     */
    String mFontName,mNewLineKey,mSpaceKey;
    /**
     * mQueryColor defaults to opaque red, the same default initView passes to getIntExtra, and
     * tints every glyph image and fallback text.
     */
    private int mQueryColor =0xFFFF0000,mQueryShuFaMode,mQueryShuFaPlace=0;
    private String mQueryID,mQueryBody,mQueryInscriber,mQueryKeyword;
    /**
     * Column counts used by getLines when place is not 1; a value of 0 or less makes every
     * character its own column.
     */
    private int mPlaceBodyColumn=1;
    private int mPlaceInscriberColumn=1;
    /**
     * A null paper or frame means no background or border views are built and the matching
     * container stays hidden.
     */
    private PaperInfoBean mPaperInfoBean =null;
    private PaperFrameInfoBean mPaperFrameInfoBean =null;

    /**
     * Only top and bottom are set from the frame sizes; the rect is replaced by an empty one
     * whenever no frame is selected.
     */
    private Rect mPaperFrameRect=new Rect();

    private int mLayoutViewScrollDirector;
    //调节最终作品输出结果尺寸
    private float mImageLayoutScale=1.0f;
    //图片预览dialog
    private ImageScaleDialog mImageScaleDialog=null;
    /**
     * Set when a share starts and cleared in onResume or on store failure, so repeated taps during
     * a share are ignored.
     */
    boolean mShareing=false;
    /**
     * The first successful build selects the first glyph container; later rebuilds leave nothing
     * selected because clearImageLayout deselects first.
     */
    private boolean mFirstLayout=true;
    /**
     * initView reads every query parameter from the Intent, adjusts them for couplet mode, wires
     * the listeners, and defers the first build to a layout callback so the scroll view has a
     * width.
     */
    @Override
    public void initView() {
        mBinding=ActivityJizhishufaHandMouldBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        ViewUtils.initActionBarPosition(this,mBinding.titleView.tou);
        mBinding.titleView.title.setText("编辑集字");
        // Keeps the screen awake while this activity is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Intent intent = getIntent();
        mFontName = intent.getStringExtra("font");
        mNewLineKey = intent.getStringExtra("newline");
        mSpaceKey = intent.getStringExtra("space");
        mQueryColor =intent.getIntExtra("color", 0xFFFF0000);
        mQueryBody = intent.getStringExtra("body");
        mQueryInscriber = intent.getStringExtra("inscriber");
        mQueryShuFaMode=intent.getIntExtra("mode",3);
        mQueryShuFaPlace=intent.getIntExtra("place",0);
        mPlaceBodyColumn=intent.getIntExtra("column1",1);
        mPlaceInscriberColumn=intent.getIntExtra("column2",1);
        mQueryKeyword=intent.getStringExtra("keyword");

        // Mode 4 (couplet) forces the key-based layout and a line feed as the column separator, so
        // getLines splits the body into one column per line.
        if(mQueryShuFaMode==4){
            //对联
            mQueryShuFaPlace=1;
            mNewLineKey = "\n";
        }
        else if(mQueryShuFaPlace==0) {
            // In place 0 every character outside the two CJK ideograph ranges in the pattern is
            // removed, spaces and punctuation included, so each remaining character takes one
            // glyph slot. This assumes both body and inscriber extras are present.
            mQueryBody=mQueryBody.replaceAll("(?i)[^\\u4E00-\\u9FA5\\u3400-\\u4DBF]", "");
            mQueryInscriber=mQueryInscriber.replaceAll("(?i)[^\\u4E00-\\u9FA5\\u3400-\\u4DBF]", "");
        }
        // A non-OK code from the caller shows the score panel with the message; an OK code (the
        // default when the extra is missing) hides it.
        int code=intent.getIntExtra("code",HttpResultBaseCode.OK);
        if(code!=HttpResultBaseCode.OK) {
            String msg=intent.getStringExtra("msg");
            mBinding.scoreView.setVisibility(View.VISIBLE);
            mBinding.failtip.setText("温馨提示："+msg);
        }else {
            mBinding.scoreView.setVisibility(View.GONE);
        }
        // Couplet mode relabels the save and share buttons, shows share and hides the mould
        // button.
        if(mQueryShuFaMode==4){
            //对联
            mBinding.btnSaveiamge.setText("保存春联");
            mBinding.btnShareiamge.setText("分享春联");
            mBinding.btnShareiamge.setVisibility(View.VISIBLE);
            mBinding.btnMoresetting.setVisibility(View.GONE);
        }
        // A touch-down on the result area clears the glyph selection; returning false lets the
        // glyph containers and the scroll view still handle the event.
        mBinding.layoutresultimage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // 用户点击空白区域，取消选中当前容器
                    if (mSelectedWordContainer != null) {
                        cancelSelectWordContainer();
                    }
                }
                return false; // 不消费事件，继续传递
            }
        });
        // The first build needs the scroll view width, so parsing and layout wait for its first
        // global layout; the listener removes itself, so this runs once.
        mBinding.shafaresultscrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBinding.shafaresultscrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Type type = new TypeToken<HttpResult<HandWritingBean>>(){}.getType();
                // A null parse result leaves mHttpResult null and draws nothing; later rebuilds
                // also stop early because the column lists stay null.
                HttpResult<HandWritingBean> httpResult= HttpCom.getData(getIntent().getStringExtra("data"), type,"");
                mHttpResult=httpResult;
                if (httpResult == null) {
                    return;
                }
                HandWritingBean bean = httpResult.getData();
                // The id is the only request parameter useScoreChange sends when exchanging
                // points.
                mQueryID=bean.getId();
                String msg=getIntent().getStringExtra("msg");
                // When more content can be unlocked for points and a message exists, users with
                // vipkind 1 get a dialog offering the exchange, while all other users are
                // exchanged directly without asking.
                if(bean.getShowAllScore()>0&&!TextUtils.isEmpty(msg)) {
                    if(DataUtils.getUserInfo().getVipkind()==1){
                        msg=msg+"\n";
                        String exchange="1.使用"+bean.getShowAllScore()+"积分，显示全部内容。";
                        mBinding.scoreshowall.setText(exchange);
                        msg+=exchange;
                        msg+="\n2.开通集大家书法VIP会员，可无限查询。";
                        QueryShuFaLackDialog queryShuFaLackDialog=new QueryShuFaLackDialog(JiZhiShuFaHandMouldActivity.this, R.style.MillionDialogStyle,msg);
                        queryShuFaLackDialog.setOwnerActivity(JiZhiShuFaHandMouldActivity.this);
                        queryShuFaLackDialog.setListener(new QueryShuFaLackDialog.Listener() {
                            @Override
                            public void onRequestExhcangeScore() {
                                useScoreChange();
                            }
                        });
                        queryShuFaLackDialog.show();
                    }else {
                        useScoreChange();
                    }
                }
                // Body columns use mPlaceBodyColumn and inscriber columns use
                // mPlaceInscriberColumn; each call matches characters in text order against its
                // own glyph list.
                ArrayList<ArrayList<HandWritingInfoBean>> data1=getLines(mQueryBody,bean.getBodylist(),true);
                ArrayList<ArrayList<HandWritingInfoBean>> data2=getLines(mQueryInscriber,bean.getInscriberlist(),false);
                updateImageContent(data1,data2);
            }
        });
        // The seek bar's own callback rebuilds the collage; the minus and plus buttons only move
        // its progress and rely on that callback.
        mBinding.percnet.setOnSeekBarChangeListener(new SeekBarListener(SeekBarListener.SEEKBAR_LAYOUTSCALE));
        mBinding.layoutscaleLess.setOnClickListener(new ScaleSeekBarListener(mBinding.percnet,false));
        mBinding.layoutscaleLarge.setOnClickListener(new ScaleSeekBarListener(mBinding.percnet,true));
        mBinding.titleView.back.setOnClickListener(this);
        mBinding.titleView.share.setOnClickListener(this);
        // 书法相关
        mBinding.btnUsescore.setOnClickListener(this);
        mBinding.btnSaveiamge.setOnClickListener(this);
        mBinding.btnShareiamge.setOnClickListener(this);
        mBinding.btnVip.setOnClickListener(this);
        mBinding.titleView.moreSetting.setOnClickListener(this);
        mBinding.btnMoresetting.setOnClickListener(this);
        mBinding.btnReset.setOnClickListener(this);
        // Runs every time initView runs; the listeners it registers are never removed.
        initStickyLayoutScale(); // 初始化 viewLayoutscale 吸顶
    }

    /**
     * Translation the bar has before any sticky adjustment; the computed position never goes above
     * it.
     */
    private int mStickyInitTranslationY = 0;
    private boolean mStickyInited = false;

    /**
     * Keeps the scale bar pinned: its vertical translation follows a placeholder inside the
     * scrolling content and is recomputed on each layout pass, on every scroll change, and once on
     * the next frame in case neither has fired yet.
     */
    private void initStickyLayoutScale() {
        // 1) 占位高度与工具条对齐 + 第一次拿到原位置
        mBinding.viewLayoutscale.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Matching the placeholder's height to the bar's height keeps the reserved
                        // slot the same size as the bar whose position is derived from it; the
                        // height check avoids requesting a layout on every pass.
                        int h = mBinding.viewLayoutscale.getHeight();
                        if (h > 0 && mBinding.viewLayoutscalePlaceholder.getHeight() != h) {
                            ViewGroup.LayoutParams lp =
                                    mBinding.viewLayoutscalePlaceholder.getLayoutParams();
                            lp.height = h;
                            mBinding.viewLayoutscalePlaceholder.setLayoutParams(lp);
                        }


                        // Captured only on the first pass; later passes would read back the
                        // translation this code itself set.
                        if (!mStickyInited) {
                            mStickyInitTranslationY = (int) mBinding.viewLayoutscale.getTranslationY();
                            mStickyInited = true;
                        }

                        // 高度可用后先算一遍
                        updateStickyLayoutScalePosition();
                    }
                }
        );

        // 2) 滚动时同步位置
        mBinding.shafaresultscrollView.getViewTreeObserver().addOnScrollChangedListener(
                new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        updateStickyLayoutScalePosition();
                    }
                }
        );

        // 3) 兜底：下一帧立刻来一次
        mBinding.shafaresultscrollView.post(new Runnable() {
            @Override
            public void run() {
                updateStickyLayoutScalePosition();
            }
        });
    }

    /**
     * Sets the bar's translation to the placeholder's top measured from the scroll view's top,
     * both in window coordinates. Example: scroll view at y 200 and placeholder at y 500 give 300;
     * after scrolling 400 px the placeholder is at y 100, giving -100, which is raised to the
     * initial translation.
     */
    private void updateStickyLayoutScalePosition() {
        // Nothing can be placed until the bar has been measured; a height of 0 means layout has
        // not run yet.
        if (mBinding.viewLayoutscale == null
                || mBinding.viewLayoutscalePlaceholder == null
                || mBinding.viewLayoutscale.getHeight() == 0) {
            return;
        }

        // ScrollView 在窗口中的位置
        int[] sv = new int[2];
        mBinding.shafaresultscrollView.getLocationInWindow(sv);

        // 占位条相对 ScrollView 顶部的偏移
        int[] ph = new int[2];
        mBinding.viewLayoutscalePlaceholder.getLocationInWindow(ph);
        int phTopInContent = ph[1] - sv[1];

        int stickY = phTopInContent;

        // 不低于初始位置
        if (stickY < mStickyInitTranslationY) {
            stickY = mStickyInitTranslationY;
        }

        mBinding.viewLayoutscale.setTranslationY(stickY);
    }

    /**
     * Serializes the whole result, including the edited translations, rotations and scales on its
     * beans, and stores it under the query keyword.
     */
    private void saveQueryResult(){
        Gson gson=new Gson();
        String json=gson.toJson(mHttpResult);
        ShuFaRecordSQLiteOpenHelper.getInstance().updateQueryResult(mQueryKeyword,json);
    }

    /**
     * Turns query text into columns of glyph beans. With place 1, separator characters end a
     * column and space characters add a null slot; otherwise columns are cut every
     * ceil(length/columns) characters. A column enters the result only once it receives a matched
     * glyph or a space, so a column made only of unmatched characters is left out.
     */
    private ArrayList<ArrayList<HandWritingInfoBean>> getLines(String query,List<HandWritingInfoBean> ib,Boolean isbody){
        int columeCount;
        ArrayList<ArrayList<HandWritingInfoBean>> data = new ArrayList<>();
        // A null glyph list or empty text returns an empty list, which updateImageContent treats
        // as having no columns of that kind.
        if(ib==null||TextUtils.isEmpty(query)){
            return data;
        }
        // The glyph search never moves backwards, so a repeated character takes the next matching
        // entry after the previous match.
        int keyindex=0;
        ArrayList<HandWritingInfoBean> text = new ArrayList<>();
        // bnewline records whether the current column has already been added to data, which stops
        // one column from being added twice.
        Boolean bnewline=false;
        Boolean keylayout = mQueryShuFaPlace == 1;
        if(isbody){
            columeCount=mPlaceBodyColumn;
        }else {
            columeCount=mPlaceInscriberColumn;
        }
        // Characters per column. Example: 10 characters and 3 columns give ceil(10/3) = 4,
        // producing columns of 4, 4 and 2.
        int colume=1;
        if(columeCount>0){
            colume=(int)Math.ceil(query.length()/(double)columeCount);
        }
        for (int i = 0; i < query.length(); i++) {
            HandWritingInfoBean handWritingInfo=null;
            // In key layout the character-count split below is skipped; only separator characters
            // decide column breaks.
            if(keylayout){
                if(isNewLineFlag(query.charAt(i))){
                    //遇到换行转折处理
                    if(text.size()==0){
                        // A separator with an empty current column is dropped, so consecutive
                        // separators do not create empty columns.
                        continue;
                    }
                    // A fresh list is started but not added to data yet; it is added when it gets
                    // its first matched glyph or space.
                    text=new ArrayList<>();
                    bnewline=false;
                    continue;
                }else if(isSpaceFlag(query.charAt(i))) {
                    //遇到空格处理
                    if(!bnewline){
                        // A space can open a column, so it is added here when not already present.
                        data.add(text);
                        bnewline=true;
                    }
                    // The null entry keeps the slot: updateImageListContent still advances
                    // position for it and draws empty text.
                    text.add(null);
                    continue;
                }
            }else if(colume>0&&text.size()>0&&text.size()%colume==0){
                //遇到换列列处理
                text=new ArrayList<>();
                // After a count-based break the new column waits to be added until a glyph
                // matches, in the same way as in key layout.
                bnewline=false;
            }
            String word = query.charAt(i) + "";
            for(int k=keyindex;k< ib.size();k++){
                HandWritingInfoBean item=ib.get(k);
                // Entries match on exact string equality with the single character.
                if(item.getContent().equals(word)){
                    handWritingInfo=item;
                    keyindex=k+1;
                    break;
                }
            }
            // Matched beans are shared with the source list, so later edits to them are stored in
            // mHttpResult.
            if (handWritingInfo != null) {
                if(!bnewline){
                    data.add(text);
                    bnewline=true;
                }
                text.add(handWritingInfo);
            }else {
                // An unmatched character gets a new bean holding only its text; it has no image
                // URL, so it renders as a TextView, and it does not belong to the source list.
                handWritingInfo=new HandWritingInfoBean();
                handWritingInfo.setContent(word);
                text.add(handWritingInfo);
            }
        }
        return data;
    }

    /**
     * True when the character equals any character of mNewLineKey; the key string must be non-null
     * whenever key layout is used.
     */
    private boolean isNewLineFlag(char ch){
        for(int i=0;i<mNewLineKey.length();i++){
            if(ch==mNewLineKey.charAt(i)) {
                return true;
            }
        }
        return false;

    }

    /**
     * Same test against mSpaceKey.
     */
    private boolean isSpaceFlag(char ch){
        for(int i=0;i<mSpaceKey.length();i++){
            if(ch==mSpaceKey.charAt(i)) {
                return true;
            }
        }
        return false;

    }

    /**
     * Rebuilds the whole collage and returns true when it did. It derives a working width from the
     * scroll view and the seek bar scale, subtracts frame borders, splits the rest among columns
     * by weight, builds the paper background and frame, and then places glyph containers in
     * percentage mode or, when a mould template is loaded, at the template's detected blocks.
     */
    private boolean updateImageContent(ArrayList<ArrayList<HandWritingInfoBean>> bodyData,ArrayList<ArrayList<HandWritingInfoBean>> inscriberData) {
        //数据有效性判断，如果数据不存，提前处理返回
        if(bodyData==null||inscriberData==null||(bodyData.isEmpty()&&inscriberData.isEmpty())){
            // Returning false tells the seek-bar caller not to save; nothing is cleared, so the
            // previous layout stays on screen.
            return false;
        }
        //清除容器中所有对象
        clearImageLayout();

        //宣纸背景类型
        PaperInfoBean paperInfoBean =mPaperInfoBean;
        // Type 0 means no paper; the paper type branches below then build nothing and the
        // background stays hidden.
        int paperType = 0;
        if (paperInfoBean != null) {
            paperType = paperInfoBean.getType();
            mBinding.layoutimagebackground.setVisibility(View.VISIBLE);
        }

        int paperframeType=0;
        //根据宣纸边框类型修改UI
        if(mPaperFrameInfoBean !=null){
            paperframeType= mPaperFrameInfoBean.getType();
            mBinding.layoutimagebackgroundframe.setVisibility(View.VISIBLE);
        }
        //获取父布局的宽度（布局元素按照百分比分配显示）
        int ParentWidth = (int) (mBinding.shafaresultscrollView.getWidth() * mImageLayoutScale);

        //获取作品宣纸背景边框的宽度
        PaperFrameInfoBean paperFrameInfoBean = mPaperFrameInfoBean;
        // Working width in pixels. Example: a 1080 px scroll view at scale 0.8 gives 864.
        double ParentRatio = 1.0;
        int paperframeLeftWidth = 0;
        int paperframeRightWidth = 0;

        // The frame's first reference image width sets ParentRatio, which converts frame image
        // pixels to layout pixels.
        if(paperFrameInfoBean !=null){
            //paperFrameInfoBean.getImagepixlist().get(0).getWidth() 为原始的图片的像素
            //两种计算边框大小的方式
            //1. 利用边框原始图片的大小做为参考
            //2. 按父布局宽度的百分比换算
            ParentRatio=ParentWidth*1.0/paperFrameInfoBean.getImagepixlist().get(0).getWidth();
            if(paperframeType==2){
                paperframeLeftWidth=(int)Math.max(1,paperFrameInfoBean.getImagepixlist().get(2).getWidth()*ParentRatio);
                paperframeRightWidth=(int)Math.max(1,paperFrameInfoBean.getImagepixlist().get(3).getWidth()*ParentRatio);
            } else {
                // Other frame types treat left and right as percentages of the working width, e.g.
                // 5 gives 43 px of 864.
                paperframeLeftWidth = (int) (paperFrameInfoBean.getLeft() * ParentWidth / 100f);
                paperframeRightWidth = (int) (paperFrameInfoBean.getRight() * ParentWidth / 100f);
            }

        }
        //计算书写区域的宽度 (减去左右边框部分）
        int TextParentWidth =ParentWidth-paperframeLeftWidth-paperframeRightWidth;

        // Requires a parsed result; the early return above can pass only once getLines has
        // produced the column lists from it.
        HandWritingBean handWritingBean = mHttpResult.getData();
        // The inscriber weight comes from the bean; paper type 2 replaces it with 400, the same
        // weight as a body column, and other types triple it.
        int inscriberscale=handWritingBean.getInscriberscale();
        if(paperType==2){
            inscriberscale=400;
        }else{
            inscriberscale*=3;
        }
        //按正文列与注文列的权重分配每列宽度
        int normalHeight = (bodyData.size()*400+inscriberData.size()*inscriberscale);
        int bodyHeight = 0;
        int inscriberHeight = 0;
        if(!bodyData.isEmpty()) {
            // Despite the name, this value serves as the body column width and as the vertical
            // step per glyph.
            bodyHeight = (int)((bodyData.size() * 400d / normalHeight)/bodyData.size()*TextParentWidth);
        }
        if(!inscriberData.isEmpty()) {
            inscriberHeight = (int)((inscriberData.size()*inscriberscale*1d / normalHeight)/inscriberData.size()*TextParentWidth);
            // The stored inscriber scale is applied a second time as a percentage after the weight
            // share.
            inscriberHeight = (int) (inscriberHeight*handWritingBean.getInscriberscale()/100f);
        }
        //根据最长正文或最长注文确定布局大小
        int bodyTextMaxLenth = 0;
        // The longest body column sets the height: glyph count times step, e.g. 5 glyphs × 363 =
        // 1815 px.
        for(ArrayList<HandWritingInfoBean>item:bodyData){
            bodyTextMaxLenth = Math.max(bodyTextMaxLenth, item.size());
        }
        bodyTextMaxLenth = bodyTextMaxLenth*bodyHeight;
        // Unlike the body value, this stays a glyph count; it is multiplied by the inscriber step
        // when the background height is computed.
        int inscriberTextMaxLenth=0;
        for(ArrayList<HandWritingInfoBean>item:inscriberData){
            inscriberTextMaxLenth = Math.max(inscriberTextMaxLenth, item.size());
        }
        // Total column count, compared with the paper grid's column count for type 2 paper
        // padding.
        int rightMax=bodyData.size()+inscriberData.size();

        // Stored so seek bar moves, dialog choices and resets can rebuild from the same columns.
        mInscriberDataList=inscriberData;
        mBodyDataList=bodyData;

        // 1=集字模版模式，0=百分比模式
        int finalMode = (mCharBlockImage != null && mCharBlockSrcBitmap != null)
                ? 1
                : 0;
        // 集字模版模式下，输出区四周留出半个按钮的位置
        int halfBtnSize = finalMode == 1 ? mBtnSize / 2 : 0;

        // Size of the glyph content area, excluding the button margins added around it.
        int itemColumnWidth; // 字内容区宽
        int rowHeights;      // 字内容区高

        // Template mode: the union of the detected blocks used by this text is scaled to the
        // writing width. Body glyphs take block indexes from 0 and inscriber glyphs are looked up
        // after them.
        if(finalMode == 1){
            // Totals count every slot, null space entries included, because updateImageListContent
            // advances its block index for each slot.
            int bodyWordTotal = 0;
            for (ArrayList<HandWritingInfoBean> line : mBodyDataList) {
                bodyWordTotal += line.size();
            }
            int inscriberWordTotal = 0;
            for (ArrayList<HandWritingInfoBean> line : mInscriberDataList) {
                inscriberWordTotal += line.size();
            }

            // Stored so updateImageListContent can offset inscriber block lookups past the body
            // glyphs.
            mBodyTotalWordCount = bodyWordTotal;
            // MAX/MIN sentinels let the first non-null block set every bound.
            int globalLeft = Integer.MAX_VALUE;
            int globalTop = Integer.MAX_VALUE;
            int globalRight = Integer.MIN_VALUE;
            int globalBottom = Integer.MIN_VALUE;

            // --- 正文 ---
            for (int i = 0; i < bodyWordTotal; i++) {
                Rect rect = mCharBlockImage.getWordBlockRect(i);
                // A null rect (no block for this index) is skipped and does not widen the union.
                if (rect == null) continue;
                if (rect.left < globalLeft)   globalLeft = rect.left;
                if (rect.top < globalTop)     globalTop = rect.top;
                if (rect.right  > globalRight)  globalRight = rect.right;
                if (rect.bottom > globalBottom) globalBottom = rect.bottom;
            }

            // --- 注文 ---
            for (int i = 0; i < inscriberWordTotal; i++) {
                Rect rect = mCharBlockImage.getWordBlockRectForInscriber(bodyWordTotal, i);
                if (rect == null) continue;
                if (rect.left < globalLeft)   globalLeft = rect.left;
                if (rect.top < globalTop)     globalTop = rect.top;
                if (rect.right  > globalRight)  globalRight = rect.right;
                if (rect.bottom > globalBottom) globalBottom = rect.bottom;
            }

            // A left still at the sentinel means no block was found for any glyph, so the whole
            // source bitmap becomes the content.
            if (globalLeft == Integer.MAX_VALUE) {
                // 没有字块时使用整张图片
                globalLeft = 0;
                globalTop = 0;
                globalRight = mCharBlockSrcBitmap.getWidth();
                globalBottom = mCharBlockSrcBitmap.getHeight();
            }

            // Clamped to 1 because the width is a divisor below and the height must give a
            // non-empty area.
            int contentWidth  = globalRight - globalLeft;
            int contentHeight = globalBottom - globalTop;
            if (contentWidth < 1) contentWidth = 1;
            if (contentHeight < 1) contentHeight = 1;

            // The union's top-left in bitmap coordinates becomes the origin of the output content
            // area.
            mBlockExtLeft = globalLeft;
            mBlockExtTop  = globalTop;

            // 书写区宽度减去一个按钮宽度作为内容区
            int contentMaxWidth  = Math.max(1, TextParentWidth  - mBtnSize);

            // 按全部字块的外接矩形缩放到内容区宽度
            float contentScaleByWidth  = contentMaxWidth  / (float) contentWidth;

            // Also converts saved translations between template units and screen pixels. Example:
            // writing width 864 and 80 px buttons give 784; a 600 × 900 union scales by 1.3067 to
            // 784 × 1176.
            mBlockScale = contentScaleByWidth;

            itemColumnWidth = (int)(contentWidth  * contentScaleByWidth);
            rowHeights      = (int)(contentHeight * contentScaleByWidth);

            // Guards against zero sizes from integer truncation on very small unions.
            if (itemColumnWidth < 1) itemColumnWidth = 1;
            if (rowHeights < 1) rowHeights = 1;
        }else {
            // Percentage mode has no template origin; the seek bar scale then serves as the
            // conversion factor for saved translations.
            mBlockExtLeft = 0;
            mBlockExtTop = 0;
            mBlockScale = mImageLayoutScale;
            itemColumnWidth = TextParentWidth;
            // Left at 0 here; percentage mode sets it from the background height after the paper
            // has been built.
            rowHeights = 0;
        }

        // 背景区域尺寸
        int backgroundWidth;
        // Template mode adds one button size so the handles at the corners have room; percentage
        // mode uses the taller of the longest inscriber and body columns.
        int backgroundHeight;
        if (finalMode == 1) {
            backgroundWidth = itemColumnWidth + mBtnSize;
            backgroundHeight = mBtnSize + rowHeights;
        } else {
            // Example: 3 inscriber glyphs × 68 = 204 against a 1815 px body length gives 1815.
            backgroundHeight = Math.max(inscriberTextMaxLenth * inscriberHeight, bodyTextMaxLenth);
            backgroundWidth = TextParentWidth;
        }
        // Paddings and spacers stay 0 unless type 2 paper in percentage mode sets them.
        int paddingLeft = 0;
        int paddingRight = 0;
        int topSpace = 0;
        int bottomSpace = 0;
        // Type 2 paper tiles square cells one body column wide; each cell is a centre image plus
        // four edge strips whose widths come from the reference images scaled to the cell.
        if(paperType==2){
            // Width left over in inscriber columns compared with body columns, e.g. (363 − 68) × 1
            // = 295 px, split later as side padding.
            int inscriberSpare = (bodyHeight - inscriberHeight) * inscriberData.size();
            // The cell side is clamped to 1 because it divides the background size for the cell
            // counts.
            int excleWidth=bodyHeight;
            if(excleWidth<1){
                excleWidth=1;
            }
            // Rounded up so the cells cover the whole background, e.g. 864 / 363 gives 3 columns.
            int columesCount=(int)Math.ceil(backgroundWidth*1f/excleWidth);
            int rowCount=(int)Math.ceil(backgroundHeight*1f/excleWidth);
            if(columesCount<1){
                columesCount=1;
            }
            if(rowCount<1){
                rowCount=1;
            }
            // Each column of cells is a vertical LinearLayout added to the background container.
            for (int i = 0; i <columesCount; i++) {
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                LinearLayout imageWall = new LinearLayout(this);
                imageWall.setLayoutParams(params1);
                imageWall.setOrientation(LinearLayout.VERTICAL);
                imageWall.setGravity(Gravity.CENTER_HORIZONTAL);
                mBinding.layoutimagebackground.addView(imageWall);
                for (int j = 0; j < rowCount; j++) {
                    // Cells are fixed squares, so a partial last row or column extends past the
                    // background size.
                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(excleWidth, excleWidth);
                    FrameLayout wall_item = new FrameLayout(this);
                    wall_item.setLayoutParams(params2);
                    imageWall.addView(wall_item);
                    // Example: a 363 px cell and a 726 px reference centre image give 0.5, so a 20
                    // px edge image becomes 10 px, never less than 2.
                    double autoScale=excleWidth*1.0 / mPaperInfoBean.getImagepixlist().get(0).getWidth();
                    // Image list indexes follow one order for the centre and the four edges, in
                    // local resource ids and URLs alike.
                    int leftWidth=(int)Math.max(2,mPaperInfoBean.getImagepixlist().get(1).getWidth()*autoScale);
                    int rightWidth=(int)Math.max(2,mPaperInfoBean.getImagepixlist().get(2).getWidth()*autoScale);
                    int topHeight=(int)Math.max(2,mPaperInfoBean.getImagepixlist().get(3).getHeight()*autoScale);
                    int bottomHeight=(int)Math.max(2,mPaperInfoBean.getImagepixlist().get(4).getHeight()*autoScale);
                    //宣纸背景加载
                    LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(excleWidth, excleWidth);
                    ImageView imageView = new ImageView(JiZhiShuFaHandMouldActivity.this);
                    imageView.setLayoutParams(params3);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    // A non-zero resource id selects the bundled drawables; otherwise Glide loads
                    // the URLs at the same indexes.
                    if (mPaperInfoBean.getResourceid() != 0) {
                        //加载本地资源
                        imageView.setBackgroundResource(mPaperInfoBean.getResourceList().get(0));
                    } else {
                        Glide.with(x.app()).load(mPaperInfoBean.getImagelist().get(0)).into(imageView);
                    }
                    wall_item.addView(imageView);
                    //左
                    FrameLayout.LayoutParams params4 = new FrameLayout.LayoutParams((i==0?leftWidth:leftWidth/2), ViewGroup.LayoutParams.MATCH_PARENT);
                    // Only the first column gets a full left strip; inner columns get half, so an
                    // inner seam gets a half strip from each neighbouring cell.
                    params4.gravity = Gravity.LEFT;
                    ImageView imageviewLeft = new ImageView(this);
                    imageviewLeft.setLayoutParams(params4);
                    imageviewLeft.setScaleType(ImageView.ScaleType.FIT_XY);
                    if (mPaperInfoBean.getResourceid() != 0) {
                        //加载本地资源
                        imageviewLeft.setBackgroundResource(mPaperInfoBean.getResourceList().get(1));
                    } else {
                        Glide.with(x.app()).load(mPaperInfoBean.getImagelist().get(1)).into(imageviewLeft);
                    }
                    wall_item.addView(imageviewLeft);
                    //右
                    FrameLayout.LayoutParams params5 = new FrameLayout.LayoutParams((i==columesCount-1?rightWidth:rightWidth/2), ViewGroup.LayoutParams.MATCH_PARENT);
                    // Likewise, only the last column gets a full right strip.
                    params5.gravity = Gravity.RIGHT;
                    ImageView imageviewRight = new ImageView(this);
                    imageviewRight.setLayoutParams(params5);
                    imageviewRight.setScaleType(ImageView.ScaleType.FIT_XY);
                    if (mPaperInfoBean.getResourceid() != 0) {
                        //加载本地资源
                        imageviewRight.setBackgroundResource(mPaperInfoBean.getResourceList().get(2));
                    } else {
                        Glide.with(x.app()).load(mPaperInfoBean.getImagelist().get(2)).into(imageviewRight);
                    }
                    wall_item.addView(imageviewRight);
                    //上
                    FrameLayout.LayoutParams params6 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (j==0?topHeight:topHeight/2));
                    // Only the first row gets a full top strip.
                    params6.gravity = Gravity.TOP;
                    ImageView imageviewTop = new ImageView(this);
                    imageviewTop.setLayoutParams(params6);
                    imageviewTop.setScaleType(ImageView.ScaleType.FIT_XY);
                    if (mPaperInfoBean.getResourceid() != 0) {
                        //加载本地资源
                        imageviewTop.setBackgroundResource(mPaperInfoBean.getResourceList().get(3));
                    } else {
                        Glide.with(x.app()).load(mPaperInfoBean.getImagelist().get(3)).into(imageviewTop);
                    }
                    wall_item.addView(imageviewTop);
                    //下
                    FrameLayout.LayoutParams params7 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (j==rowCount-1?bottomHeight:bottomHeight/2));
                    // Only the last row gets a full bottom strip.
                    params7.gravity = Gravity.BOTTOM;
                    ImageView imageviewBottom = new ImageView(this);
                    imageviewBottom.setLayoutParams(params7);
                    imageviewBottom.setScaleType(ImageView.ScaleType.FIT_XY);
                    if (mPaperInfoBean.getResourceid() != 0) {
                        //加载本地资源
                        imageviewBottom.setBackgroundResource(mPaperInfoBean.getResourceList().get(4));
                    } else {
                        Glide.with(x.app()).load(mPaperInfoBean.getImagelist().get(4)).into(imageviewBottom);
                    }
                    wall_item.addView(imageviewBottom);
                }
            }
            // Percentage mode only: padding that positions inscriber columns within the grid, plus
            // a spacer view before the output when there are more columns than cells across.
            if(finalMode == 0){
                //将多余的宽度拆分到注文的左右两侧
                int coveWidth = rightMax - columesCount;
                // A positive difference means more text columns than grid columns; the extra width
                // is split 90/10 between the two sides.
                if(coveWidth>0){
                    // Example with the numbers above and one extra column: (1 − 1) × 363 − 68 × 1
                    // gives −68, so the padding values can be negative.
                    int overWidth=(inscriberData.size()-coveWidth)*bodyHeight-inscriberHeight*inscriberData.size();
                    // The 10% share goes to the right side before the order swap below.
                    int palinTrueW=(int) (overWidth*0.1);
                    // The remaining 90% goes to the left side.
                    paddingLeft = overWidth- palinTrueW;
                    paddingRight= palinTrueW;
                }else{
                    // Example: a spare of 295 gives 265 on the left and 30 on the right.
                    paddingLeft = (int) (inscriberSpare*0.9);
                    paddingRight= inscriberSpare- paddingLeft;
                }
                //注文正文顺序决定左右留白
                if(!handWritingBean.getInscriberOrder()){
                    // When the inscriber is not placed after the body, the left and right padding
                    // values are swapped.
                    int Temp=paddingLeft;
                    paddingLeft=paddingRight;
                    paddingRight=Temp;
                }

                // Half of the extra column width, used as a square spacer before the output; zero
                // or negative values add no view.
                topSpace = coveWidth * bodyHeight / 2;
                // The spacer is added to layoutimage before the output container, and bottomSpace
                // copies it for the trailing spacer.
                if (topSpace > 0) {
                    LinearLayout.LayoutParams paramsTop = new LinearLayout.LayoutParams(topSpace, topSpace);
                    LinearLayout imageWallTop = new LinearLayout(this);
                    imageWallTop.setLayoutParams(paramsTop);
                    imageWallTop.setOrientation(LinearLayout.VERTICAL);
                    imageWallTop.setGravity(Gravity.CENTER_HORIZONTAL);
                    mBinding.layoutimage.addView(imageWallTop);
                }
                // Reused after the output container is added, so the same width appears on both
                // sides.
                bottomSpace = topSpace;
            }
        }else {
            //根据类型设置不同的布局方案
            if(paperType==1){
                //计算方格的行列数
                int singleWidth=(int)Math.ceil(bodyHeight*(mPaperInfoBean.getPercent()/100.0));
                // Grid paper cell side is a percentage of the body column, e.g. 363 at 100% is
                // 363; it is clamped to 1 because it divides the background size.
                if(singleWidth<1){
                    singleWidth=1;
                }
                // Rounded up so the grid covers the background, e.g. 864 / 363 gives 3 columns.
                int columesCount=(int)Math.ceil(backgroundWidth*1f/singleWidth);
                int rowCount=(int)Math.ceil(backgroundHeight*1f/singleWidth);
                if(columesCount<1){
                    columesCount=1;
                }
                if(rowCount<1){
                    rowCount=1;
                }
                // Each grid column is a vertical LinearLayout of square cell images.
                for (int i = 0; i <columesCount; i++) {
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    LinearLayout imageWall = new LinearLayout(this);
                    imageWall.setLayoutParams(params1);
                    imageWall.setOrientation(LinearLayout.VERTICAL);
                    imageWall.setGravity(Gravity.CENTER_HORIZONTAL);
                    mBinding.layoutimagebackground.addView(imageWall);
                    for (int j = 0; j < rowCount; j++) {
                        // Every cell uses the first image, local or loaded by URL, shown
                        // CENTER_INSIDE.
                        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(singleWidth, singleWidth);
                        ImageView imageView = new ImageView(JiZhiShuFaHandMouldActivity.this);
                        imageView.setLayoutParams(params3);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        if (mPaperInfoBean.getResourceid() != 0) {
                            //加载本地资源
                            imageView.setBackgroundResource(mPaperInfoBean.getResourceList().get(0));
                        } else {
                            Glide.with(x.app()).load(mPaperInfoBean.getImagelist().get(0)).into(imageView);
                        }
                        imageWall.addView(imageView);

                    }
                }
            }else if(paperType==3){
                // Type 3 paper is one image stretched over the whole background.
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(backgroundWidth, backgroundHeight);
                ImageView imageView = new ImageView(JiZhiShuFaHandMouldActivity.this);
                imageView.setLayoutParams(params1);
                // FIT_XY scales the image to both dimensions without keeping its aspect ratio.
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);//弹伸充满整个布局
                if (mPaperInfoBean.getResourceid() != 0) {
                    //加载本地资源
                    imageView.setBackgroundResource(mPaperInfoBean.getResourceList().get(0));
                } else {
                    Glide.with(x.app()).load(mPaperInfoBean.getImagelist().get(0)).into(imageView);
                }
                mBinding.layoutimagebackground.addView(imageView);
            }
        }

        // 背景层尺寸，左右留出边框宽度
        RelativeLayout.LayoutParams params1 =
                new RelativeLayout.LayoutParams(backgroundWidth, backgroundHeight);
        // Left and right margins reserve the frame's side borders; when a frame exists these
        // params are replaced below with top and bottom margins added.
        params1.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Without a frame both widths are 0, so the background sits centred with no margins.
        params1.setMargins(paperframeLeftWidth, 0, paperframeRightWidth, 0);

        // The background size set here is fixed before any grid rounding below, which changes only
        // the output and frame heights.
        mBinding.layoutimagebackground.setLayoutParams(params1);
        // Clipping keeps grid cells that overhang the background size from drawing outside it.
        mBinding.layoutimagebackground.setClipChildren(true);
        mBinding.layoutimagebackground.setClipToPadding(true);

        // In percentage mode the output area width is the writing width minus both spacers, and
        // its height is the background height.
        if (finalMode == 0) {
            // 百分比模式：重设输出区域的高度
            if (paperType == 1) {   //方格宣纸，高度取整到方格的整数倍
                // Grid paper rounds the height up to whole cells, e.g. 1000 px with 363 px columns
                // gives 3 × 363 = 1089.
                backgroundHeight=(int)Math.ceil((1.0f*backgroundHeight/bodyHeight))*bodyHeight;
            }
            // Example: 864 minus two 0 px spacers keeps the full 864.
            itemColumnWidth = TextParentWidth - topSpace - bottomSpace;
            rowHeights = backgroundHeight;
        }
        // 边框内容区高度
        int frameContentHeight = backgroundHeight;

        //设定背景边框

        if (paperFrameInfoBean != null) {
            // Non-zero frame types take top and bottom from their reference images scaled by
            // ParentRatio; type 0 treats them as percentages of the working width.
            int paperframeTopHeight;
            int paperframeBottomHeight;
            if(paperframeType != 0){
                // Example: a 120 px top image at ratio 0.5 gives 60 px.
                paperframeTopHeight=(int)(paperFrameInfoBean.getImagepixlist().get(0).getHeight()*ParentRatio);
                paperframeBottomHeight=(int)(paperFrameInfoBean.getImagepixlist().get(1).getHeight()*ParentRatio);
            }else{
                // Example: top 6 of a 864 px width gives 51 px.
                paperframeTopHeight = (int) (paperFrameInfoBean.getTop() * ParentWidth / 100f);
                paperframeBottomHeight = (int) (paperFrameInfoBean.getBottom() * ParentWidth / 100f);
            }
            // The frame container spans the working width and the content height plus both
            // borders.
            ViewGroup.LayoutParams paramsframe = mBinding.layoutimagebackgroundframe.getLayoutParams();
            paramsframe.width=ParentWidth;
            // Example: 1089 px content with 60 px top and 60 px bottom gives 1209.
            paramsframe.height=frameContentHeight+paperframeTopHeight+paperframeBottomHeight;
            mBinding.layoutimagebackgroundframe.setLayoutParams(paramsframe);
            // Only the vertical borders are recorded in mPaperFrameRect; left and right are not
            // set here.
            mPaperFrameRect.top=paperframeTopHeight;
            mPaperFrameRect.bottom=paperframeBottomHeight;
            //上，左，下，右四张图片宽高定义
            if(paperframeType==1){
                //上
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Type 1 stacks top image, repeated middle tiles and bottom image vertically
                // across the full width.
                LinearLayout imageWall = new LinearLayout(this);
                imageWall.setLayoutParams(params2);
                imageWall.setOrientation(LinearLayout.VERTICAL);
                imageWall.setGravity(Gravity.CENTER_HORIZONTAL);
                mBinding.layoutimagebackgroundframe.addView(imageWall);

                // The top image height is fixed to the top border height.
                LinearLayout.LayoutParams paramsImgTop = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, paperframeTopHeight);
                ImageView imgframewallTop = new ImageView(JiZhiShuFaHandMouldActivity.this);
                imgframewallTop.setLayoutParams(paramsImgTop);
                imgframewallTop.setScaleType(ImageView.ScaleType.FIT_XY);//弹伸充满整个布局

                // Frame image indexes: 0 top, 1 bottom, 2 middle or left tile, 3 right tile; a
                // non-zero resource id uses local drawables.
                if(mPaperFrameInfoBean.getResourceid()!=0){
                    //加载本地资源
                    imgframewallTop.setBackgroundResource(mPaperFrameInfoBean.getResourceList().get(0));
                }else {
                    Glide.with(x.app()).load(mPaperFrameInfoBean.getImagelist().get(0)).into(imgframewallTop);
                }
                imageWall.addView(imgframewallTop);

                //元素铺满区域布局
                LinearLayout.LayoutParams paramsImgFull = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, frameContentHeight);
                // The middle area is exactly the content height; tiles fill it from the top.
                LinearLayout imageWallFull = new LinearLayout(this);
                imageWallFull.setLayoutParams(paramsImgFull);
                imageWallFull.setOrientation(LinearLayout.VERTICAL);
                //按单张边框图的高度重复铺满
                int repeatHeight=(int)Math.ceil(paperFrameInfoBean.getImagepixlist().get(2).getHeight()*ParentRatio);
                // Tile count rounds up so the tiles cover the content, e.g. 1089 / 400 gives 3.
                int repeatCount=(int) Math.max(1, Math.ceil(frameContentHeight*1.0/repeatHeight));
                // Each tile is full width and one tile height, stretched with FIT_XY.
                for (int i = 0; i < repeatCount; i++) {
                    LinearLayout.LayoutParams paramsImgFullLeftRight = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, repeatHeight);
                    ImageView imgframewallLeftRght = new ImageView(JiZhiShuFaHandMouldActivity.this);
                    imgframewallLeftRght.setLayoutParams(paramsImgFullLeftRight);
                    imgframewallLeftRght.setScaleType(ImageView.ScaleType.FIT_XY);//弹伸充满整个布局
                    if(mPaperFrameInfoBean.getResourceid()!=0){
                        //加载本地资源
                        imgframewallLeftRght.setBackgroundResource(mPaperFrameInfoBean.getResourceList().get(2));
                    }else {
                        Glide.with(x.app()).load(mPaperFrameInfoBean.getImagelist().get(2)).into(imgframewallLeftRght);
                    }
                    imageWallFull.addView(imgframewallLeftRght);
                }
                imageWall.addView(imageWallFull);
                //下
                LinearLayout.LayoutParams paramsImgBottom= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, paperframeBottomHeight);
                ImageView imgframewallBottom= new ImageView(JiZhiShuFaHandMouldActivity.this);
                imgframewallBottom.setLayoutParams(paramsImgBottom);
                imgframewallBottom.setScaleType(ImageView.ScaleType.FIT_XY);//弹伸充满整个布局
                if(mPaperFrameInfoBean.getResourceid()!=0){
                    //加载本地资源
                    imgframewallBottom.setBackgroundResource(mPaperFrameInfoBean.getResourceList().get(1));
                }else {
                    // The bottom image is loaded with disk caching turned off, unlike the other
                    // frame images.
                    Glide.with(x.app()).load(mPaperFrameInfoBean.getImagelist().get(1)).skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(imgframewallBottom);
                }
                imageWall.addView(imgframewallBottom);

            }else if (paperframeType==2){
                // Type 2 draws top and bottom across the full width, with separate left and right
                // tile columns inside a RelativeLayout between them.
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                LinearLayout imageWall = new LinearLayout(this);
                imageWall.setLayoutParams(params2);
                imageWall.setOrientation(LinearLayout.VERTICAL);
                imageWall.setGravity(Gravity.CENTER_HORIZONTAL);
                mBinding.layoutimagebackgroundframe.addView(imageWall);

                LinearLayout.LayoutParams paramsImgTop = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, paperframeTopHeight);
                ImageView imgframewallTop = new ImageView(JiZhiShuFaHandMouldActivity.this);
                imgframewallTop.setLayoutParams(paramsImgTop);
                imgframewallTop.setScaleType(ImageView.ScaleType.FIT_XY);//弹伸充满整个布局
                if(mPaperFrameInfoBean.getResourceid()!=0){
                    //加载本地资源
                    imgframewallTop.setBackgroundResource(mPaperFrameInfoBean.getResourceList().get(0));
                }else {
                    Glide.with(x.app()).load(mPaperFrameInfoBean.getImagelist().get(0)).into(imgframewallTop);
                }
                imageWall.addView(imgframewallTop);
                //元素铺满区域布局
                LinearLayout.LayoutParams relayoutfull = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, frameContentHeight);
                // The side container has the content height, so the left and right strips line up
                // with the content area.
                RelativeLayout imageWallFullLeftRight = new RelativeLayout(this);
                imageWallFullLeftRight.setLayoutParams(relayoutfull);
                imageWall.addView(imageWallFullLeftRight);

                //左方
                RelativeLayout.LayoutParams paramsImgFullLeft = new RelativeLayout.LayoutParams(paperframeLeftWidth,frameContentHeight);
                // The left strip is aligned to the container's left edge and has the left border
                // width.
                paramsImgFullLeft.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                LinearLayout imageWallFullLeft = new LinearLayout(this);
                imageWallFullLeft.setLayoutParams(paramsImgFullLeft);
                imageWallFullLeft.setOrientation(LinearLayout.VERTICAL);
                imageWallFullLeftRight.addView(imageWallFullLeft);
                // The left tile height comes from image 2 scaled by ParentRatio, rounded up.
                int repeatHeight=(int)Math.ceil(paperFrameInfoBean.getImagepixlist().get(2).getHeight()*ParentRatio);
                // Kept as a double so the tile-count division is not integer division.
                double fullHeight=frameContentHeight*1.0;
                // At least one tile is built even for very small content heights.
                int repeatCount=(int) Math.max(1, Math.ceil(fullHeight/repeatHeight));

                for (int i = 0; i < repeatCount; i++) {
                    LinearLayout.LayoutParams paramsImgFullLeftRight = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, repeatHeight);
                    ImageView imgframewallLeft = new ImageView(JiZhiShuFaHandMouldActivity.this);
                    imgframewallLeft.setLayoutParams(paramsImgFullLeftRight);
                    // FIT_START keeps the left tile's aspect ratio and anchors it to the top-left,
                    // while the right tiles stretch with FIT_XY.
                    imgframewallLeft.setScaleType(ImageView.ScaleType.FIT_START);

                    if(mPaperFrameInfoBean.getResourceid()!=0){
                        //加载本地资源
                        imgframewallLeft.setBackgroundResource(mPaperFrameInfoBean.getResourceList().get(2));
                    }else {
                        Glide.with(x.app()).load(mPaperFrameInfoBean.getImagelist().get(2)).into(imgframewallLeft);
                    }
                    imageWallFullLeft.addView(imgframewallLeft);
                }
                //右
                RelativeLayout.LayoutParams paramsImgFullRight = new RelativeLayout.LayoutParams(paperframeRightWidth,frameContentHeight);
                paramsImgFullRight.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                LinearLayout imageWallFullRight= new LinearLayout(this);
                imageWallFullRight.setLayoutParams(paramsImgFullRight);
                imageWallFullRight.setOrientation(LinearLayout.VERTICAL);
                imageWallFullLeftRight.addView(imageWallFullRight);
                // The right side computes its own tile height from image 3, so both sides can
                // differ in size.
                int repeatHeightRight=(int)Math.ceil(paperFrameInfoBean.getImagepixlist().get(3).getHeight()*ParentRatio);
                // The count variable is reused for the right side, again with a minimum of 1.
                repeatCount=(int) Math.max(1, Math.ceil(fullHeight/repeatHeightRight));
                for (int i = 0; i < repeatCount; i++) {
                    LinearLayout.LayoutParams paramsImgFullRightLeftRight = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, repeatHeightRight);
                    ImageView imgframewallRight = new ImageView(JiZhiShuFaHandMouldActivity.this);
                    imgframewallRight.setLayoutParams(paramsImgFullRightLeftRight);
                    imgframewallRight.setScaleType(ImageView.ScaleType.FIT_XY);//弹伸充满整个布局
                    if(mPaperFrameInfoBean.getResourceid()!=0){
                        //加载本地资源
                        imgframewallRight.setBackgroundResource(mPaperFrameInfoBean.getResourceList().get(3));
                    }else {
                        Glide.with(x.app()).load(mPaperFrameInfoBean.getImagelist().get(3)).into(imgframewallRight);
                    }
                    imageWallFullRight.addView(imgframewallRight);
                }

                //下
                LinearLayout.LayoutParams paramsImgBottom= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, paperframeBottomHeight);
                ImageView imgframewallBottom= new ImageView(JiZhiShuFaHandMouldActivity.this);
                imgframewallBottom.setLayoutParams(paramsImgBottom);
                imgframewallBottom.setScaleType(ImageView.ScaleType.FIT_XY);//弹伸充满整个布局
                if(mPaperFrameInfoBean.getResourceid()!=0){
                    //加载本地资源
                    imgframewallBottom.setBackgroundResource(mPaperFrameInfoBean.getResourceList().get(1));
                }else {
                    Glide.with(x.app()).load(mPaperFrameInfoBean.getImagelist().get(1)).skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(imgframewallBottom);
                }
                imageWall.addView(imgframewallBottom);

            }else {
                //加载一张 imageview 背景图片
                ImageView imgframewallTop= new ImageView(JiZhiShuFaHandMouldActivity.this);
                // Other frame types use one image filling the frame container, shown
                // CENTER_INSIDE.
                imgframewallTop.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // CENTER_INSIDE scales the image down only when needed and keeps its aspect ratio.
                imgframewallTop.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                if(mPaperFrameInfoBean.getResourceid()!=0){
                    //加载本地资源
                    imgframewallTop.setBackgroundResource(mPaperFrameInfoBean.getResourceList().get(0));
                }else {
                    Glide.with(x.app()).load(mPaperFrameInfoBean.getImagelist().get(0)).into(imgframewallTop);
                }
                mBinding.layoutimagebackgroundframe.addView(imgframewallTop);
            }
            // With a frame present, both the paper background and the glyph layer are inset by all
            // four border sizes so they sit inside the frame.
            params1=(RelativeLayout.LayoutParams) mBinding.layoutimagebackground.getLayoutParams();
            // These margins replace the left/right-only margins applied when the params were first
            // created.
            params1.setMargins(paperframeLeftWidth,paperframeTopHeight,paperframeRightWidth,paperframeBottomHeight);
            mBinding.layoutimagebackground.setLayoutParams(params1);
            //适合进行纸张的上下左右内边距调整
            params1=(RelativeLayout.LayoutParams) mBinding.layoutimage.getLayoutParams();
            // layoutimage gets the same insets, so glyph positions start at the inner top-left
            // corner of the frame.
            params1.setMargins(paperframeLeftWidth,paperframeTopHeight,paperframeRightWidth,paperframeBottomHeight);
            mBinding.layoutimage.setLayoutParams(params1);
        }else {
            // Without a frame the rect is replaced by an empty one and the glyph layer loses any
            // previous insets.
            mPaperFrameRect=new Rect();
            // layoutimage's margins are reset here because an earlier build with a frame may have
            // set them.
            params1=(RelativeLayout.LayoutParams) mBinding.layoutimage.getLayoutParams();
            params1.setMargins(0,0,0,0);
            mBinding.layoutimage.setLayoutParams(params1);
        }

        // Template mode places the template bitmap as a layer scaled by mBlockScale and shifted so
        // the union's top-left lands at the output origin.
        if (finalMode == 1) {
            // 设置 blockimage 作为集字模版图层
            int bitmapW = mCharBlockSrcBitmap.getWidth();
            // The layer size is the source bitmap size times mBlockScale, clamped to at least 1
            // px.
            int bitmapH = mCharBlockSrcBitmap.getHeight();
            // Example: a 1000 px bitmap at scale 1.3067 gives a 1306 px layer.
            int svgTargetW = Math.max(1, (int)(bitmapW * mBlockScale));
            int svgTargetH = Math.max(1, (int)(bitmapH * mBlockScale));
            // Example: a union left of 100 at scale 1.3067 gives a −130 px margin, so the union
            // edge sits at the content edge.
            mBlockImageLeftMargin = (int)((0 - mBlockExtLeft) * mBlockScale);
            mBlockImageTopMargin  = (int)((0 - mBlockExtTop)  * mBlockScale);
            // Layer scale after rounding to whole pixels, slightly different from mBlockScale;
            // glyph positions use these same values so they stay aligned with the layer.
            mBlockImageScaleX = svgTargetW / (float) bitmapW;
            mBlockImageScaleY = svgTargetH / (float) bitmapH;
            // A view can have only one parent, so the layer is removed from the previous build's
            // output before being added again.
            ViewParent parent_blockimage = mBinding.blockimage.getParent();
            if (parent_blockimage instanceof ViewGroup) {
                ((ViewGroup) parent_blockimage).removeView(mBinding.blockimage);
            }
            // The layer gets explicit RelativeLayout params because it is added to the new output
            // container below.
            RelativeLayout.LayoutParams blockimageLp = new RelativeLayout.LayoutParams(
                    svgTargetW,
                    svgTargetH
            );
            blockimageLp.leftMargin = mBlockImageLeftMargin;
            blockimageLp.topMargin  = mBlockImageTopMargin;
            mBinding.blockimage.setLayoutParams(blockimageLp);
            // FIT_XY stretches the bitmap to exactly the computed layer size, matching the scale
            // the glyph positions assume.
            mBinding.blockimage.setScaleType(ImageView.ScaleType.FIT_XY);

            // The layer shows the image returned by CharBlockDetectUtils.drawResult for the source
            // bitmap and the detected blocks.
            Bitmap resultBitmap = CharBlockDetectUtils.drawResult(mCharBlockSrcBitmap, null, mCharBlockImage.wordBlocks);
            mBinding.blockimage.setImageBitmap(resultBitmap);
        }
        // 创建输出区容器
        RelativeLayout outputLayout = new RelativeLayout(this);
        // The output container adds half a button on each side of the content, e.g. 784 + 2 × 40 =
        // 864 px wide.
        outputLayout.setLayoutParams(new LinearLayout.LayoutParams(
                itemColumnWidth + halfBtnSize * 2,
                rowHeights   + halfBtnSize * 2
        ));
        // The padding offsets all children by half a button, so margins computed from 0 start
        // inside that margin.
        outputLayout.setPadding(halfBtnSize, halfBtnSize, halfBtnSize, halfBtnSize);
        // Clipping is off so rotated or scaled glyphs and their corner handles can draw outside
        // the container.
        outputLayout.setClipChildren(false);
        outputLayout.setClipToPadding(false);
        // 集字模式下，blockimage 作为最底层视图
        if (finalMode == 1) {
            // Added first so it is the lowest child and every glyph container draws above it.
            outputLayout.addView(mBinding.blockimage);
        }
        // The output container goes after any leading spacer already in layoutimage.
        mBinding.layoutimage.addView(outputLayout);

        //创建字块布局，设置正文注文区域
        List<View> containerList;
        // In template mode both calls use zero offsets because positions come from the blocks;
        // only the last flag switches the inscriber to its block indexes.
        List<View> containerListInscriber;
        // In percentage mode, inscriber order decides which kind starts at the right; the second
        // call starts at the width the first used, and its frameCount is the first call's
        // container count.
        if (finalMode == 1) {
            // --- 集字模式 ---
            containerList = updateImageListContent(
                    outputLayout,
                    0,
                    0,
                    mBodyDataList,
                    bodyHeight,
                    bodyHeight,
                    false,
                    bodyTextMaxLenth,
                    0,
                    handWritingBean.getAlignCenter(),
                    0,
                    0,
                    false
            );

            // 注文
            containerListInscriber = updateImageListContent(
                    outputLayout,
                    0,
                    0,
                    mInscriberDataList,
                    bodyHeight,
                    inscriberHeight,
                    true,
                    bodyTextMaxLenth,
                    0,
                    handWritingBean.getAlignCenter(),
                    0,
                    0,
                    true
            );
        } else if (handWritingBean.getInscriberOrder()) {
            // --- 百分比模式 ---
            containerList = updateImageListContent(outputLayout, 0, 0, mBodyDataList, bodyHeight, bodyHeight, false, bodyTextMaxLenth, mInscriberDataList.size(), handWritingBean.getAlignCenter(), 0, 0, false);
            // 注文
            containerListInscriber = updateImageListContent(outputLayout, mBodyDataList.size() * bodyHeight, containerList.size(), mInscriberDataList, bodyHeight, inscriberHeight, true,
                    bodyTextMaxLenth, 0, handWritingBean.getAlignCenter(), paddingRight, paddingLeft, false);
        } else {
            // 注文
            containerListInscriber = updateImageListContent(outputLayout, 0, 0, mInscriberDataList, bodyHeight, inscriberHeight, true,
                    bodyTextMaxLenth, 0, handWritingBean.getAlignCenter(), paddingRight, paddingLeft, false);
            // Body columns start after the inscriber columns' total width, and the container count
            // offsets their block index.
            containerList = updateImageListContent(outputLayout, mInscriberDataList.size() * inscriberHeight,
                    containerListInscriber.size(), mBodyDataList, bodyHeight, bodyHeight, false, bodyTextMaxLenth, mInscriberDataList.size(), handWritingBean.getAlignCenter(), 0, 0, false);
        }

        // Uses the first body container, or the first inscriber container when the body produced
        // none.
        if (mFirstLayout) {
            // selectWordContainer shows the handles and raises this container above its
            // neighbours.
            selectWordContainer(containerList.size() > 0 ? containerList.get(0) : containerListInscriber.get(0));
            mFirstLayout = false;
        }

        //尾部宣纸偏移占位符
        if(finalMode == 0 && paperType==2&&bottomSpace>0){
            // Trailing spacer of the same size as the leading one, added after the output
            // container for type 2 paper in percentage mode.
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(bottomSpace, bottomSpace);
            LinearLayout imageWall = new LinearLayout(this);
            imageWall.setLayoutParams(params2);
            imageWall.setOrientation(LinearLayout.VERTICAL);
            imageWall.setGravity(Gravity.CENTER_HORIZONTAL);
            mBinding.layoutimage.addView(imageWall);
        }
        return true;
    }
    //更新图片布局数据
    private List<View> updateImageListContent(RelativeLayout parent, int valuePostion, int frameCount, ArrayList<ArrayList<HandWritingInfoBean>> content, int midHeight,
                                              int width, boolean inscriber, int parentBottomHeight, int fampos,boolean alignCenter,int paddingLeft,int paddingRight, boolean isInscriber) {
        // Creates one draggable container per slot, places columns from right to left, and wires
        // drag, rotate and scale handling that writes the results into each slot's bean. Returns
        // the containers in the order they were created.
        HandWritingBean handWritingBean = mHttpResult.getData();
        // The column count is passed to the bean's inscriber setting or body setting, chosen by
        // the inscriber flag.
        if(inscriber){
            handWritingBean.updateInscriberLineSetting(content.size());
        }else {
            handWritingBean.updateBodyLineSetting(content.size());
        }

        // The first column goes at the rightmost x and each later one moves left by one column
        // width. Example: padding 0, offset 0, 3 columns 363 wide: x = 726, 363, 0.
        int listPostion=paddingLeft+valuePostion + (content.size() - 1) * width;
        List<View> containers = new ArrayList<>();
        // Counts every slot placed by this call, spaces included; in template mode it selects the
        // block, offset by frameCount for the body.
        int bodyCounter = 0;
        // Columns are processed in list order, so the first list is drawn at the right.
        for (int i = 0; i < content.size(); i++) {
            List<HandWritingInfoBean> column = content.get(i);
            // Each column after the first steps one column width to the left.
            if (i > 0) {
                listPostion -= width;
            }
            // 遍历每一列
            for (int j = 0; j < column.size(); j++) {
                // The item is null for space slots; every use below checks for null.
                HandWritingInfoBean item = column.get(j);
                // 是否按集字模版的字块定位
                boolean blockWord = mCharBlockImage != null && mCharBlockSrcBitmap != null
                        && mCharBlockImage.wordBlocks != null && !mCharBlockImage.wordBlocks.isEmpty();
                // Percentage mode overwrites scale from the item; it stays 1.0 for null slots and
                // in template mode.
                double scale = 1.0;
                //*************以下根据公式确定像素位置*************************
                int itemWidth;
                int finialHeight;
                int position_x;
                int position_y;

                // Template mode: the glyph box takes the size and centre of its detected block,
                // converted to output coordinates.
                if (blockWord) {
                    // 字块索引：正文在前，注文接后
                    Rect mapped;
                    // Inscriber glyphs look up blocks after all body glyphs, using
                    // mBodyTotalWordCount as the offset.
                    if (isInscriber) {
                        mapped = mCharBlockImage.getWordBlockRectForInscriber(
                                mBodyTotalWordCount,
                                bodyCounter
                        );
                    } else {
                        // Body glyphs use frameCount plus the running count; frameCount is 0 in
                        // template mode.
                        mapped = mCharBlockImage.getWordBlockRect(frameCount + bodyCounter);
                    }

                    // Incremented for null slots too, so a space consumes a block.
                    bodyCounter++;

                    if (mapped == null) {
                        mapped = new Rect(listPostion, j * width, listPostion + width, j * width + width);
                    }

                    // mapped 是该字在模版位图中的矩形，换算到图层坐标
                    float scaleX = mBlockImageScaleX;
                    // The layer scales from updateImageContent, so glyph boxes match the drawn
                    // template.
                    float scaleY = mBlockImageScaleY;
                    // Block width and height scaled to layer pixels, at least 1 px.
                    int nominalWidth  = Math.max(1, (int) (mapped.width() * scaleX));
                    int nominalHeight = Math.max(1, (int) (mapped.height() * scaleY));

                    // 字块中心
                    float cx = (mapped.left + mapped.right) / 2f;
                    // Centre coordinates are in source bitmap pixels.
                    float cy = (mapped.top + mapped.bottom) / 2f;

                    // offX and offY are added and subtracted in the same expression, so they
                    // cancel out.
                    int offX = mBtnSize / 2;
                    int offY = mBtnSize / 2;

                    // The box matches the block's scaled size exactly.
                    itemWidth = nominalWidth;
                    finialHeight = nominalHeight;
                    // Layer margin plus scaled centre minus half the box. Example: margin −130,
                    // centre x 400 at scale 1.3 (520), box 78 wide: 351 px.
                    position_x = Math.round((int) ((0 - mBlockExtLeft) * mBlockScale) + offX + scaleX * cx - offX - (nominalWidth / 2f));
                    position_y = Math.round((int) ((0 - mBlockExtTop)  * mBlockScale) + offY + scaleY * cy - offY - (nominalHeight / 2f));

                } else {
                    // alignCenter gives every glyph a full column-width box; otherwise the box
                    // shrinks to the item's percentage scale, e.g. 80% of 363 gives 290 px.
                    if (alignCenter) {
                        finialHeight = width;
                    } else {
                        finialHeight = (int) ((item != null ? item.getScale() / 100.0 : 1.0) * width);
                    }
                    // Percentage mode stacks glyphs down the column one column width apart,
                    // starting at the top.
                    position_x = listPostion;
                    position_y = j * width;
                    itemWidth = finialHeight;
                }

                // 创建父容器（自由拖拽&变换）
                RelativeLayout.LayoutParams frameLayoutParams =
                        new RelativeLayout.LayoutParams(itemWidth, finialHeight);
                // Margins fix the base position; translation, rotation and scale from the bean
                // apply on top of it.
                frameLayoutParams.setMargins(position_x, position_y, 0, 0);

                // Each glyph gets its own frame, so it can be moved and transformed independently.
                RelativeLayout personFrame = new RelativeLayout(this);
                personFrame.setLayoutParams(frameLayoutParams);
                personFrame.setClipChildren(false);
                personFrame.setClipToPadding(false);
                // The bean is stored as the view tag; the touch handlers read it back to persist
                // their changes, and a null tag means changes are not stored.
                personFrame.setTag(item);
                personFrame.setClickable(true);
                personFrame.setFocusable(true);
                // Added to the output container in the order the glyphs are processed.
                parent.addView(personFrame);
                containers.add(personFrame);

                // 2. 创建文字容器
                RelativeLayout.LayoutParams relativeLayoutParams;
                // Template mode centres a box of the exact block size; percentage mode wraps its
                // content.
                if (blockWord) {
                    relativeLayoutParams =
                            new RelativeLayout.LayoutParams(itemWidth, finialHeight);
                    relativeLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

                } else {
                    relativeLayoutParams =
                            new RelativeLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            );
                    relativeLayoutParams.setMargins(0, 0, 0, 0);
                }

                // Inner vertical layout that centres the glyph content horizontally.
                LinearLayout linearLayout_print = new LinearLayout(this);
                linearLayout_print.setLayoutParams(relativeLayoutParams);
                linearLayout_print.setOrientation(LinearLayout.VERTICAL);
                linearLayout_print.setGravity(Gravity.CENTER_HORIZONTAL);

                // The outer frame holds this inner layout, which holds the glyph content.
                personFrame.addView(linearLayout_print);

                // 还原保存的位移（保存值为模版坐标系）
                personFrame.setTranslationX(item != null ? item.getTranslationX()*mBlockScale : 0f);
                // Saved translations are in template (or scale) units and are multiplied back into
                // pixels, e.g. a stored 50 at scale 0.8 gives 40 px.
                personFrame.setTranslationY(item != null ? item.getTranslationY()*mBlockScale : 0f);

                // pivot 设在 personFrame 中心
                personFrame.setPivotX(itemWidth / 2f);
                // The pivot at the frame centre makes rotation and scale turn around the glyph's
                // middle.
                personFrame.setPivotY(finialHeight / 2f);

                // A missing bean or a non-positive stored scale falls back to 1; the same value is
                // used for X and Y.
                float scaleXY = item != null && item.getScaleX() > 0 ? item.getScaleX() : 1f;

                personFrame.setScaleX(scaleXY);
                personFrame.setScaleY(scaleXY);
                // Rotation is restored from the bean or reset to 0.
                personFrame.setRotation(item != null ? item.getRotation() : 0f);

                // realWidth is the layout box width, imageWidth and imageHeight are the glyph size
                // inside it.
                int realWidth;   // 单字布局宽
                int imageWidth;  // 字图/文字宽
                int imageHeight; // 字图/文字高
                // Template mode uses the block box for both the layout and the glyph.
                if (blockWord) {
                    imageHeight = finialHeight;
                    realWidth = itemWidth;
                    imageWidth = realWidth;
                } else {
                    // The percentage scale shrinks both the box and the glyph, e.g. 363 × 0.8 =
                    // 290.
                    if (item != null) {
                        scale = item.getScale() / 100.0;
                        realWidth = (int) (width * scale);
                    } else {
                        realWidth = width;
                    }
                    // When not centring, box and glyph are the same scaled square.
                    if (!alignCenter) {
                        finialHeight = realWidth;
                        imageWidth = finialHeight;
                        imageHeight = imageWidth;
                    } else {
                        // When centring, the box stays one full column width square and the scaled
                        // glyph sits centred inside it.
                        finialHeight = width;
                        imageWidth = realWidth;
                        imageHeight = imageWidth;
                        realWidth = finialHeight;
                    }
                }

                // The computed box width is recorded on the bean.
                if (item != null) {
                    item.setWidth(realWidth);
                }
                // Captured for the handle callbacks below, which run after this loop has moved on.
                final int frameWidth = itemWidth;

                // 2.1 单字内容布局
                LinearLayout.LayoutParams itemLayoutParam =
                        new LinearLayout.LayoutParams(realWidth, finialHeight);

                // Holds the glyph and carries the background that shows the selection border.
                LinearLayout layoutContainer = new LinearLayout(this);
                layoutContainer.setLayoutParams(itemLayoutParam);
                layoutContainer.setOrientation(LinearLayout.VERTICAL);
                layoutContainer.setGravity(Gravity.CENTER);
                linearLayout_print.addView(layoutContainer);

                // 3. 设置内容（字图或文字）
                if (item != null && !TextUtils.isEmpty(item.getImageurl())) {
                    // Beans with an image URL get an ImageView; unmatched characters and null
                    // slots get a TextView.
                    LinearLayout.LayoutParams imgLayoutParam =
                            new LinearLayout.LayoutParams(imageWidth, imageHeight);

                    ImageView imageView = new ImageView(this);
                    imageView.setLayoutParams(imgLayoutParam);
                    // Tagged with the bean, like the container.
                    imageView.setTag(item);

                    // Template mode keeps the cropped glyph's aspect ratio and scales it to fit
                    // the box; percentage mode scales only down.
                    if (blockWord) {
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    } else {
                        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    }

                    // Landscape results rotate every glyph 90°; sharing rotates the final bitmap
                    // by −90°.
                    if (handWritingBean.getLandscape()) {
                        imageView.setRotation(90);
                    }

                    layoutContainer.addView(imageView);

                    // The layout's tag points to its content view.
                    layoutContainer.setTag(imageView);

                    // The colour filter tints the glyph with the chosen colour.
                    imageView.setColorFilter(mQueryColor);
                    // Template mode crops the glyph's white border so the ink fills the block.
                    loadShuFaImage(imageView, item.getImageurl(), blockWord);

                    // Records the URL and character for this ImageView in the map used by
                    // dispatchTouchEvent.
                    ImageViewInfo imageViewInfo = new ImageViewInfo();
                    imageViewInfo.imageUrl = item != null ? item.getImageurl() : null;
                    imageViewInfo.word = item != null ? item.getContent() : null;
                    mImageViewInfoMap.put(imageView, imageViewInfo);
                } else {
                    // Fallback text uses the same box as an image would.
                    LinearLayout.LayoutParams textLayoutParam =
                            new LinearLayout.LayoutParams(imageWidth, imageHeight);
                    TextView textView = new TextView(this);
                    textView.setLayoutParams(textLayoutParam);
                    // Tagged with the bean (null for spaces), like the image.
                    textView.setTag(item);
                    textView.setGravity(Gravity.CENTER);

                    // API 26+ sizes the text uniformly to its box; older versions use 28 × scale,
                    // e.g. 22 at 0.8.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        textView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                    } else {
                        textView.setTextSize((int) (28.0 * scale));
                    }

                    // Null space slots show empty text; unmatched characters show the character
                    // itself.
                    textView.setText(item == null ? "" : item.getContent());
                    textView.setTextColor(mQueryColor);
                    if (handWritingBean.getLandscape()) {
                        textView.setRotation(90);
                    }
                    layoutContainer.addView(textView);

                    layoutContainer.setTag(textView);
                }

                // 添加边框背景
                GradientDrawable drawable2 = new GradientDrawable();
                // The background must stay a GradientDrawable, because selection casts it and
                // changes the stroke.
                drawable2.setStroke(0, 0); // 初始无边框，选中时再设置边框
                drawable2.setColor(0);
                // Transparent fill with no stroke until the glyph is selected.
                layoutContainer.setBackground(drawable2);
                // Tags link the frame to its inner layout and its two handles;
                // selectWordContainer, cancelSelectWordContainer and updateBtnPosition look them
                // up.
                personFrame.setTag(R.id.tag_word_layout, layoutContainer);

                // 旋转按钮
                ImageView rotateBtn = new ImageView(this);
                // The handles are siblings of the frame in the output container, so they are not
                // scaled or rotated with the glyph.
                rotateBtn.setImageResource(R.drawable.ji_rotate);
                RelativeLayout.LayoutParams rotateParams =
                        new RelativeLayout.LayoutParams(mBtnSize, mBtnSize);
                rotateBtn.setLayoutParams(rotateParams);
                rotateBtn.setScaleType(ImageView.ScaleType.FIT_CENTER);
                rotateBtn.setVisibility(View.GONE);
                rotateBtn.setClickable(true);
                rotateBtn.setFocusable(true);
                // Z 2000 keeps the handles above the selected frame, which is raised to 1000.
                rotateBtn.setZ(2000);
                // Hidden and added to the same parent as the frame; selection shows it.
                parent.addView(rotateBtn);
                // Stored on the frame so selection can show it and position it.
                personFrame.setTag(R.id.tag_rotate, rotateBtn);

                // 缩放按钮
                ImageView scaleBtn = new ImageView(this);
                // Same setup for the scale handle, which sits at the bottom-right corner.
                scaleBtn.setImageResource(R.drawable.ji_scale);
                RelativeLayout.LayoutParams scaleParams2 =
                        new RelativeLayout.LayoutParams(mBtnSize, mBtnSize);
                scaleBtn.setScaleType(ImageView.ScaleType.FIT_CENTER);
                scaleBtn.setLayoutParams(scaleParams2);
                scaleBtn.setVisibility(View.GONE);
                scaleBtn.setClickable(true);
                scaleBtn.setFocusable(true);
                scaleBtn.setZ(2000);
                // Added to the parent like the rotate handle.
                parent.addView(scaleBtn);
                personFrame.setTag(R.id.tag_scale, scaleBtn);

                // Final copy for use inside the anonymous listeners.
                final RelativeLayout container = personFrame;
                // Scale limits for the scale handle, 0.3× to 3×.
                final float minScale = 0.3f;
                final float maxScale = 3.0f;

                // Layout changes move the handles after the frame has been measured or moved.
                container.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        // Uses the frame's current scale.
                        updateBtnPosition(container, rotateBtn, scaleBtn, frameWidth, container.getScaleX());
                    }
                });

                // Drag uses raw screen coordinates, so the movement does not depend on the frame's
                // own rotation or scale.
                container.setOnTouchListener(new View.OnTouchListener() {
                    // Pointer position and translation captured at touch-down.
                    private float startX, startY;
                    private float startTranslationX, startTranslationY;
                    // Set on touch-down and cleared on up or cancel; moves outside a drag are
                    // ignored.
                    private boolean isDragging = false;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Touch-down selects this frame if needed and claims the gesture by
                        // returning true.
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            if (mSelectedWordContainer != container) {
                                selectWordContainer(container);
                            }
                            isDragging = true;
                            // Every ancestor is told not to intercept, so the scroll view does not
                            // take the drag.
                            requestDisallowInterceptTouchEvent(container, true);
                            startX = event.getRawX();
                            startY = event.getRawY();
                            // The starting translation is stored so each move adds the total
                            // offset since touch-down.
                            startTranslationX = container.getTranslationX();
                            startTranslationY = container.getTranslationY();
                            return true;
                        } else if (event.getAction() == MotionEvent.ACTION_MOVE && isDragging) {
                            // Total offset since touch-down, not since the last event.
                            float moveX = event.getRawX() - startX;
                            float moveY = event.getRawY() - startY;
                            float newTranslationX = startTranslationX + moveX;
                            float newTranslationY = startTranslationY + moveY;
                            // Translation moves the frame without changing its layout margins.
                            container.setTranslationX(newTranslationX);
                            container.setTranslationY(newTranslationY);
                            // 记录到 bean（使用模版坐标系）
                            HandWritingInfoBean bean = (HandWritingInfoBean) container.getTag();
                            // Stored in template units, e.g. a 40 px drag at scale 0.8 is saved as
                            // 50; null space slots store nothing.
                            if (bean != null) {
                                bean.setTranslationX(newTranslationX / mBlockScale);
                                bean.setTranslationY(newTranslationY / mBlockScale);
                            }
                            // Handles follow the frame on every move.
                            updateBtnPosition(container, rotateBtn, scaleBtn, frameWidth, container.getScaleX());
                            return true;
                        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                            // Ending a drag gives interception back to the ancestors.
                            if (isDragging) {
                                isDragging = false;
                                requestDisallowInterceptTouchEvent(container, false);
                                return true;
                            }
                        }
                        return false;
                    }
                });

                // Rotation adds the angle swept by the finger around the frame's centre to the
                // starting rotation. Example: centre (500,500), touch-down at (600,500) is 0°, a
                // move to (500,600) is 90°, so the rotation rises by 90°.
                rotateBtn.setOnTouchListener(new View.OnTouchListener() {
                    private float startAngle;
                    private float startX, startY;
                    // Frame centre in the same coordinate space as the raw touch positions,
                    // computed at touch-down.
                    private float[] rtViewCenter = new float[2];

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                // Ancestors must not intercept while the handle turns the frame.
                                requestDisallowInterceptTouchEvent(container, true);
                                // The centre is taken once at touch-down; rotating about the pivot
                                // does not move it.
                                getViewCenterOnScreen(container, rtViewCenter);
                                startX = event.getRawX();
                                startY = event.getRawY();
                                // The rotation the swept angle is added to.
                                startAngle = container.getRotation();
                                return true;

                            case MotionEvent.ACTION_MOVE:
                                float moveX = event.getRawX();
                                float moveY = event.getRawY();
                                // atan2 gives the start angle relative to the centre in radians.
                                double startAngleRad = Math.atan2(startY - rtViewCenter[1], startX - rtViewCenter[0]);
                                double moveAngleRad = Math.atan2(moveY - rtViewCenter[1], moveX - rtViewCenter[0]);
                                // The difference is converted to degrees for setRotation.
                                float angle = (float) Math.toDegrees(moveAngleRad - startAngleRad);
                                float rotate = startAngle + angle;
                                // The rotation is applied and saved to the bean on every move.
                                container.setRotation(rotate);
                                HandWritingInfoBean bean = (HandWritingInfoBean) container.getTag();
                                if (bean != null) {
                                    bean.setRotation(rotate);
                                }
                                updateBtnPosition(container, rotateBtn, scaleBtn, frameWidth, container.getScaleX());
                                return true;

                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                // Releases the interception block on up and cancel.
                                requestDisallowInterceptTouchEvent(container, false);
                                return true;
                        }
                        return false;
                    }
                });

                // Scale multiplies the starting scale by how far the finger is from the centre
                // compared with touch-down. Example: 100 px at touch-down and 150 px now give
                // ratio 1.5, so scale 1.0 becomes 1.5, clamped to 0.3–3.0.
                scaleBtn.setOnTouchListener(new View.OnTouchListener() {
                    private float startScale;
                    private float[] rtViewCenter = new float[2];
                    private float startDist;
                    // False when touch-down was within 8 dp of the centre; that start distance is
                    // the divisor, so such drags are ignored.
                    private boolean isValid = false;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                // Ancestors must not intercept while scaling.
                                requestDisallowInterceptTouchEvent(container, true);
                                getViewCenterOnScreen(container, rtViewCenter);
                                // Start distance from the frame's centre to the touch.
                                startDist = (float) Math.hypot(event.getRawX() - rtViewCenter[0], event.getRawY() - rtViewCenter[1]);
                                startScale = container.getScaleX();
                                // Utils.dip2px converts the 8 dp threshold to pixels.
                                isValid =  startDist > Utils.dip2px(8f);
                                return true;

                            case MotionEvent.ACTION_MOVE:
                                // An invalid start consumes moves without scaling.
                                if (!isValid) return true;

                                float dx = event.getRawX() - rtViewCenter[0];
                                float dy = event.getRawY() - rtViewCenter[1];
                                float dist = (float) Math.hypot(dx, dy);
                                // Current distance over start distance.
                                float ratio = dist / startDist;

                                float newScale = startScale * ratio;
                                // The clamp keeps the scale between 0.3 and 3.0.
                                newScale = Math.max(minScale, Math.min(maxScale, newScale));

                                container.setScaleX(newScale);
                                container.setScaleY(newScale);

                                HandWritingInfoBean bean2 =
                                        (HandWritingInfoBean) container.getTag();
                                if (bean2 != null) {
                                    // X and Y stay equal; the frame uses the bean's X scale when
                                    // it is rebuilt.
                                    bean2.setScaleX(newScale);
                                    bean2.setScaleY(newScale);
                                }

                                updateBtnPosition(container, rotateBtn, scaleBtn,
                                        frameWidth, newScale);
                                return true;

                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                requestDisallowInterceptTouchEvent(container, false);
                                return true;
                        }
                        return false;
                    }

                });
            }
        }
        return containers;
    }

    /**
     * Places the handles on the inner layout's top-right and bottom-right corners after all
     * transforms. The corners are mapped to global coordinates and then into the parent's
     * coordinates through the inverse of the parent's global matrix. The realWidth and scale
     * parameters are not read.
     */
    private void updateBtnPosition(View container, View rotateBtn, View scaleBtn, int realWidth, float scale) {
        // Any missing view skips the update.
        if (container == null || rotateBtn == null || scaleBtn == null) return;
        View wordLayout = (View) container.getTag(R.id.tag_word_layout);
        // An unmeasured layout has no corners yet; the layout-change listener calls this again
        // after measuring.
        if (wordLayout == null || wordLayout.getWidth() == 0 || wordLayout.getHeight() == 0) return;
        // A detached frame has no parent to map into.
        View parentView = (View) container.getParent();
        if (parentView == null) return;

        // wordLayout 内的点
        float w = wordLayout.getWidth(), h = wordLayout.getHeight();
        // Filled with the inner layout's full transform, including the frame's translation,
        // rotation and scale.
        Matrix matrix = new Matrix();
        wordLayout.transformMatrixToGlobal(matrix);

        // Corners in the inner layout's own coordinates.
        float[] bottomRight = {w, h}; // 右下
        float[] topRight = {w, 0};    // 右上
        // 映射到全局
        matrix.mapPoints(bottomRight);
        // Both corners are now in global coordinates.
        matrix.mapPoints(topRight);

        // 转换到 parent 的本地坐标
        Matrix inverse = new Matrix();
        // The parent's global transform, inverted in place below to map back into the parent.
        parentView.transformMatrixToGlobal(inverse);
        // A non-invertible matrix, e.g. from zero scale, leaves the handles where they are.
        if (!inverse.invert(inverse)) return;
        // Corners are now in the output container's coordinates, where the handles are children.
        inverse.mapPoints(bottomRight);
        inverse.mapPoints(topRight);

        // 贴在内容框的右上、右下角
        scaleBtn.setX(bottomRight[0] - mBtnSize / 2f);
        // Each handle is centred on its corner by subtracting half the button size.
        scaleBtn.setY(bottomRight[1] - mBtnSize / 2f);
        // The rotate handle goes on the top-right corner.
        rotateBtn.setX(topRight[0] - mBtnSize / 2f);
        rotateBtn.setY(topRight[1] - mBtnSize / 2f);
    }

    /**
     * Computes a view's centre in global coordinates: the centre passes through the view's own
     * matrix, is offset by its left and top, then goes through the parent's global matrix. The
     * touch handlers compare it with getRawX/getRawY.
     */
    private void getViewCenterOnScreen(View view, float[] centerPoint) {
        // Bad input leaves the output array unchanged.
        if (view == null || centerPoint == null || centerPoint.length < 2) return;
        float[] pts = new float[2];
        // Centre in the view's own coordinates.
        pts[0] = view.getWidth() / 2f;
        pts[1] = view.getHeight() / 2f;
        // The view's matrix covers its translation, rotation and scale around its pivot.
        Matrix m = view.getMatrix();
        m.mapPoints(pts);
        // Left and top move the point into the parent's coordinates.
        pts[0] += view.getLeft();
        pts[1] += view.getTop();
        // Without a View parent the point stays in parent-local coordinates.
        ViewParent p = view.getParent();
        if (p instanceof View) {
            Matrix pm = new Matrix();
            ((View) p).transformMatrixToGlobal(pm);
            // The parent's global matrix maps into global coordinates.
            pm.mapPoints(pts);
        }
        // Results are written into the caller's array, which is reused across touch events.
        centerPoint[0] = pts[0];
        centerPoint[1] = pts[1];
    }

    /**
     * Loads a glyph into an ImageView. An empty URL shows the default drawable. Percentage mode
     * loads straight through Glide with the default as error image. Template mode decodes a
     * bitmap, crops its white border, and caches the cropped result by URL in mCropCache.
     */
    private void loadShuFaImage(ImageView imageView, String imageurl, boolean removeBorder) {
        if (TextUtils.isEmpty(imageurl)) {
            imageView.setImageResource(R.drawable.default_shufa);
            return;
        }
        // Without border removal Glide handles caching and errors directly.
        if (!removeBorder) {
            Glide.with(x.app()).load(imageurl).error(R.drawable.default_shufa).into(imageView);
            return;
        }
        // A cropped bitmap already in the cache is reused unless it has been recycled.
        Bitmap cached = mCropCache.get(imageurl);
        if (cached != null && !cached.isRecycled()) {
            imageView.setImageBitmap(cached);
            return;
        }
        // CustomViewTarget ties the request to this ImageView, so reusing the view ends the
        // earlier request.
        Glide.with(x.app()).asBitmap().load(imageurl).into(new CustomViewTarget<ImageView, Bitmap>(imageView) {
            @Override
            protected void onResourceCleared(Drawable placeholder) {
                imageView.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                imageView.setImageDrawable(errorDrawable);
            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Cropping runs on Glide's delivered bitmap when it is ready.
                Bitmap cropped = cropWhiteBorder(resource);
                // cropWhiteBorder returns null only for null input; this fallback keeps the
                // original.
                if (cropped == null) cropped = resource;
                // Only new cropped bitmaps are cached; an uncropped result is the same object as
                // Glide's resource.
                if (cropped != resource) {
                    mCropCache.put(imageurl, cropped);
                }
                imageView.setImageBitmap(cropped);
            }
        });
    }

    /**
     * 逐行/逐列裁掉四周的白色（或透明）边框，返回裁切后的 bitmap。
     */

    private static Bitmap cropWhiteBorder(Bitmap src) {
        // Images 2 px or smaller in either dimension are returned unchanged.
        if (src == null) return null;
        int w = src.getWidth();
        int h = src.getHeight();
        if (w <= 2 || h <= 2) return src;
        // Reads all pixels at once; memory use is width × height ints, e.g. 1,000,000 for a 1000 ×
        // 1000 image.
        final int[] pixels = new int[w * h];
        src.getPixels(pixels, 0, w, 0, 0, w, h);
        // Bounds start at the full image and shrink inward.
        int top = 0;
        int bottom = h - 1;
        int left = 0;
        int right = w - 1;
        // top：从上往下找第一行非白色像素
        for (int y = 0; y < h; y++) {
            // A row counts as ink when any pixel fails isWhite.
            boolean hasNotWhite = false;
            int rowStart = y * w;
            for (int x = 0; x < w; x++) {
                if (!isWhite(pixels[rowStart + x])) {
                    hasNotWhite = true;
                    break;
                }
            }
            if (hasNotWhite) {
                top = y;
                break;
            }
            // Reaching the last row without ink means the whole image is background, so it is
            // returned as is.
            if (y == h - 1) return src; // 全白图，保持原样
        }
        // bottom：从下往上找第一行非白色像素
        for (int y = h - 1; y >= top; y--) {
            // The bottom scan stops at top, so it always finds a row at least as low as top.
            boolean hasNotWhite = false;
            int rowStart = y * w;
            for (int x = 0; x < w; x++) {
                if (!isWhite(pixels[rowStart + x])) {
                    hasNotWhite = true;
                    break;
                }
            }
            if (hasNotWhite) {
                bottom = y;
                break;
            }
        }
        // Keeps the bottom bound from ending up above the top bound.
        if (bottom < top) {
            // 理论上不会出现，做个兜底
            bottom = top;
        }
        // left：从左往右找第一列非白色像素（只在 top~bottom 区间内）
        for (int x = 0; x < w; x++) {
            // Column scans check only rows top to bottom, so ink outside that band does not count.
            boolean hasNotWhite = false;
            for (int y = top; y <= bottom; y++) {
                if (!isWhite(pixels[y * w + x])) {
                    hasNotWhite = true;
                    break;
                }
            }
            if (hasNotWhite) {
                left = x;
                break;
            }
            // No ink in any column of the band returns the original.
            if (x == w - 1) return src; // 全白，保持原样
        }
        // right：从右往左找第一列非白色像素
        for (int x = w - 1; x >= left; x--) {
            // The right scan stops at left.
            boolean hasNotWhite = false;
            for (int y = top; y <= bottom; y++) {
                if (!isWhite(pixels[y * w + x])) {
                    hasNotWhite = true;
                    break;
                }
            }
            if (hasNotWhite) {
                right = x;
                break;
            }
        }
        // Keeps the right bound from ending up left of the left bound.
        if (right < left) {
            // 理论上不会出现，兜底
            right = left;
        }
        // 无需裁切就原样返回
        if (left == 0 && top == 0 && right == w - 1 && bottom == h - 1) {
            // Returns the same object when nothing needs cropping, which loadShuFaImage uses to
            // skip caching.
            return src;
        }
        // Example: ink in columns 10–89 and rows 20–79 of a 100 × 100 image gives an 80 × 60
        // bitmap starting at (10,20).
        int newW = right - left + 1;
        int newH = bottom - top + 1;
        // A non-positive size returns the original.
        if (newW <= 0 || newH <= 0) return src;
        // createBitmap returns a new bitmap for the subregion.
        return Bitmap.createBitmap(src, left, top, newW, newH);
    }

    /**
     * Decides whether a pixel counts as background for cropping.
     */
    private static boolean isWhite(int p) {
        // 含透明当作可裁剪背景
        int a = (p >>> 24) & 0xFF;
        // Alpha below 0x80 (128) counts as background whatever its colour.
        if (a < 0x80) return true;
        // Channels are unpacked from the ARGB int.
        int r = (p >> 16) & 0xFF;
        int g = (p >> 8) & 0xFF;
        int b = p & 0xFF;
        // Example: 0xFFF5F5F5 has 245 in each channel and counts as white; 0xFFEEEEEE has 238 and
        // does not.
        return r >= WHITE_THRESHOLD && g >= WHITE_THRESHOLD && b >= WHITE_THRESHOLD;
    }

    // 选中容器
    private void selectWordContainer(View container) {
        // 取消之前选中的容器
        if (mSelectedWordContainer != null) {
            // Selection first clears the previous frame: its red stroke is removed, its handles
            // are hidden and disabled, and its elevation is lowered. Then the new frame is marked,
            // its handles are shown, and it is raised.
            View oldWordLayout = (View) mSelectedWordContainer.getTag(R.id.tag_word_layout);
            if (oldWordLayout != null) {
                // The cast relies on the GradientDrawable background set in
                // updateImageListContent.
                GradientDrawable drawable = (GradientDrawable) oldWordLayout.getBackground();
                if (drawable != null) {
                    drawable.setStroke(0, Color.TRANSPARENT);
                }
            }

            // Any frame tagged with a container layout also has the stroke on that view's
            // foreground cleared.
            View oldContainerLayout = (View) mSelectedWordContainer.getTag(R.id.tag_container_layout);
            if (oldContainerLayout != null) {
                GradientDrawable fgDrawable = (GradientDrawable) oldContainerLayout.getForeground();
                if (fgDrawable != null) {
                    fgDrawable.setStroke(0, Color.TRANSPARENT);
                }
            }

            // 将之前选中容器的所有按钮设置为不可用和不可见
            View oldRotateBtn = (View) mSelectedWordContainer.getTag(R.id.tag_rotate);
            // Disabling as well as hiding the old handles keeps them from reacting to touches.
            View oldScaleBtn = (View) mSelectedWordContainer.getTag(R.id.tag_scale);
            // Each handle is checked separately.
            if (oldRotateBtn != null) {
                oldRotateBtn.setVisibility(View.GONE);
                oldRotateBtn.setEnabled(false); // 关键：禁用触摸事件
            }
            if (oldScaleBtn != null) {
                oldScaleBtn.setVisibility(View.GONE);
                oldScaleBtn.setEnabled(false); // 关键：禁用触摸事件
            }

            // ✅ 只给之前选中的容器降低 Z 轴/阴影
            ViewCompat.setElevation(mSelectedWordContainer, 0);
            // Z is reset to 0 only for the frame that was selected.
            ViewCompat.setTranslationZ(mSelectedWordContainer, 0);
        }


        // 选中新容器
        mSelectedWordContainer = container;

        // 选中新容器时显示边框和按钮
        View wordLayout = (View) container.getTag(R.id.tag_word_layout);
        // The selected glyph gets a 2 dp red stroke on its inner layout.
        if (wordLayout != null) {
            // Same cast as above; the stroke is set on the existing drawable.
            GradientDrawable drawable = (GradientDrawable) wordLayout.getBackground();
            if (drawable != null) {
                drawable.setStroke((int)Utils.dip2px(2f), Color.RED);
            }
        }

        // A tagged container layout gets a blue foreground stroke.
        View containerLayout = (View) container.getTag(R.id.tag_container_layout);
        if (containerLayout != null) {
            GradientDrawable fgDrawable = (GradientDrawable) containerLayout.getForeground();
            if (fgDrawable != null) {
                fgDrawable.setStroke((int)Utils.dip2px(2f), 0xFF0000FF);
            }
        }

        // === 方法1：强制使按钮可用和可见 ===
        View rotateBtn = (View) container.getTag(R.id.tag_rotate);
        // The handles stored on the frame when it was created.
        View scaleBtn = (View) container.getTag(R.id.tag_scale);

        // 安全地设置按钮状态
        if (rotateBtn != null) {
            // Shown and enabled, with any scale or rotation on the handle views reset to identity.
            rotateBtn.setVisibility(View.VISIBLE);
            rotateBtn.setEnabled(true); // 关键：确保可以点击
            rotateBtn.setClickable(true);
            rotateBtn.setFocusable(true);
            // 强制刷新
            rotateBtn.setScaleX(1f);
            rotateBtn.setScaleY(1f);
            // The handles always draw unrotated, whatever the frame's rotation.
            rotateBtn.setRotation(0f);
        }

        if (scaleBtn != null) {
            scaleBtn.setVisibility(View.VISIBLE);
            scaleBtn.setEnabled(true); // 关键：确保可以点击
            scaleBtn.setClickable(true);
            scaleBtn.setFocusable(true);
            // 强制刷新
            scaleBtn.setScaleX(1f);
            scaleBtn.setScaleY(1f);
            scaleBtn.setRotation(0f);
        }

        // === 方法2：提升容器Z轴 ===
        ViewCompat.setElevation(container, 1000);
        // Z 1000 makes the selected frame draw above sibling frames, while its handles at 2000
        // stay on top.
        ViewCompat.setTranslationZ(container, 1000);
        // setZ sets the same Z from elevation plus translationZ.
        container.setZ(1000);

        // 确保容器本身可以接收触摸事件
        container.setClickable(true);
        // Ensures the frame receives touches, including in touch mode.
        container.setFocusable(true);
        // Focusable in touch mode lets the frame take focus on touch.
        container.setFocusableInTouchMode(true);

        // === 方法3：刷新父容器 ===
        ViewParent parentofImageLayout = container.getParent();
        // Asks the parent to redraw with the new Z order.
        if (parentofImageLayout instanceof ViewGroup) {
            ((ViewGroup) parentofImageLayout).invalidate();
        }

        // === 方法4：重新计算按钮位置 ===
        if (rotateBtn != null && scaleBtn != null) {
            // This immediate update does nothing if the frame has not been laid out yet.
            updateBtnPosition(container, rotateBtn, scaleBtn, container.getWidth(), container.getScaleX());

            // 再次使用 post 确保位置正确
            container.post(new Runnable() {
                // The posted update runs after the next layout, when sizes are known.
                @Override
                public void run() {
                    // Uses the frame's width and scale at the time it runs.
                    updateBtnPosition(container, rotateBtn, scaleBtn, container.getWidth(), container.getScaleX());
                }
            });
        }
    }

    /**
     * Clears the selection using the same steps as the first half of selectWordContainer, then
     * sets the field to null.
     */
    private void cancelSelectWordContainer(){
        // With nothing selected there is nothing to do.
        if (mSelectedWordContainer != null) {
            // 清除容器边框
            View wordLayout = (View) mSelectedWordContainer.getTag(R.id.tag_word_layout);
            // The red stroke is removed from the inner layout.
            if (wordLayout != null) {
                GradientDrawable drawable = (GradientDrawable) wordLayout.getBackground();
                if (drawable != null) {
                    drawable.setStroke(0, Color.TRANSPARENT);
                }
            }

            View containerLayout = (View) mSelectedWordContainer.getTag(R.id.tag_container_layout);
            if (containerLayout != null) {
                GradientDrawable fgDrawable = (GradientDrawable) containerLayout.getForeground();
                if (fgDrawable != null) {
                    fgDrawable.setStroke(0, Color.TRANSPARENT);
                }
            }
            // 将之前选中容器的所有按钮设置为不可用和不可见
            View oldRotateBtn = (View) mSelectedWordContainer.getTag(R.id.tag_rotate);
            View oldScaleBtn = (View) mSelectedWordContainer.getTag(R.id.tag_scale);
            if (oldRotateBtn != null) {
                oldRotateBtn.setVisibility(View.GONE);
                oldRotateBtn.setEnabled(false); // 关键：禁用触摸事件
            }
            if (oldScaleBtn != null) {
                oldScaleBtn.setVisibility(View.GONE);
                oldScaleBtn.setEnabled(false); // 关键：禁用触摸事件
            }

            // Elevation is reset so the frame no longer draws above its siblings.
            ViewCompat.setElevation(mSelectedWordContainer, 0);
            ViewCompat.setTranslationZ(mSelectedWordContainer, 0);
            // Nothing is selected afterwards until a frame is touched or a first build runs.
            mSelectedWordContainer = null;
        }
    }

    // 辅助方法：逐级设置 requestDisallowInterceptTouchEvent
    private void requestDisallowInterceptTouchEvent(View v, boolean disallowIntercept) {
        // Walks every ancestor up to the root and sets the flag on each ViewGroup.
        ViewParent parent = v.getParent();
        // The loop ends at the view root, whose parent is null.
        while (parent != null) {
            // Only ViewGroups intercept touch events.
            if (parent instanceof ViewGroup) {
                parent.requestDisallowInterceptTouchEvent(disallowIntercept);
            }
            parent = parent.getParent();
        }
    }

    //清理引用对象
    private void clearImageLayout(){
        // Deselects before the views are removed, so the selection field does not hold a removed
        // frame.
        cancelSelectWordContainer();
        // Old glyph views are about to be discarded, so their map entries go too.
        mImageViewInfoMap.clear();
        // The template layer is detached because each build adds it to a new output container.
        ViewParent oldParent = mBinding.blockimage.getParent();
        if (oldParent instanceof ViewGroup) {
            ((ViewGroup) oldParent).removeView(mBinding.blockimage);
        }
        // The layer starts hidden after each rebuild; the save button toggles it.
        mBinding.blockimage.setVisibility(View.GONE);
        mBinding.blockimage.setImageDrawable(null);
        // The background is reset to wrap content before its children are rebuilt.
        ViewGroup.LayoutParams bgParams0 = mBinding.layoutimagebackground.getLayoutParams();
        if (bgParams0 != null) {
            bgParams0.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            bgParams0.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mBinding.layoutimagebackground.setLayoutParams(bgParams0);
        }
        // Paper tiles and frame images are rebuilt from scratch on every build.
        mBinding.layoutimagebackground.removeAllViews();
        mBinding.layoutimagebackground.setVisibility(View.GONE);
        mBinding.layoutimagebackgroundframe.removeAllViews();
        mBinding.layoutimagebackgroundframe.setVisibility(View.GONE);
        // Removes the output container and any spacers.
        mBinding.layoutimage.removeAllViews();
    }

    /**
     * Dispatches by view id for the title bar, share, score, VIP, reset and mould buttons.
     */
    @Override
    public void onClick(View view) {
        // Back returns the serialized result to the caller, saves it, and closes the screen.
        if (view.getId() == R.id.back) {
            // The type token gives Gson the generic result type to serialize.
            Type type = new TypeToken<HttpResult<HandWritingBean>>(){}.getType();
            Intent intent=new Intent();

            // The caller receives the current result, including edits, as an extra.
            intent.putExtra("data", HttpCom.toString(mHttpResult, type,""));
            // Returns RESULT_OK to the caller.
            setResult(RESULT_OK, intent);
            // Also stored locally under the keyword before closing.
            saveQueryResult();
            finish();
        } else if(view.getId() == R.id.btn_saveiamge){
            // This button toggles the template layer's visibility; each rebuild hides it again.
            if(mBinding.blockimage.getVisibility()==View.VISIBLE){
                mBinding.blockimage.setVisibility(View.GONE);
            }else{
                mBinding.blockimage.setVisibility(View.VISIBLE);
            }
        }else if(view.getId() == R.id.share || view.getId() == R.id.btn_shareiamge){
            // Ignores repeat taps while sharing; onResume resets the flag when the user returns
            // from the share screen, or a failed store resets it.
            if(mShareing){
                return;
            }
            // Users with vipkind 1 who have chosen paper or a frame get a dialog instead of a
            // share; cancelling it clears both choices and rebuilds.
            if((mPaperFrameInfoBean != null||mPaperInfoBean != null)&&DataUtils.getUserInfo().getVipkind()==1){
                //普通用户使用了宣纸样式时提示
                PaperFailDialog paperFailDialog = new PaperFailDialog(JiZhiShuFaHandMouldActivity.this);
                // The dialog is tied to this activity.
                paperFailDialog.setOwnerActivity(JiZhiShuFaHandMouldActivity.this);
                paperFailDialog.setListener(new PaperFailDialog.Listener() {
                    @Override
                    public void onCancelPay() {
                        // Cancelling removes both paper and frame, then rebuilds without them.
                        mPaperFrameInfoBean =null;
                        mPaperInfoBean =null;
                        updateImageContent(mBodyDataList, mInscriberDataList);
                    }
                });
                paperFailDialog.show();
            }else {
                // Couplet mode checks before sharing: at least 3 columns, whitespace-separated
                // body segments, and the first two segments of equal length. The first three
                // columns must each have as many entries as their segment has characters, e.g.
                // segments of 7, 7 and 4 need columns of 7, 7 and 4.
                if (mQueryShuFaMode == 4) {
                    // Fewer than 3 columns, or none at all, stops the share with a message.
                    if (mBodyDataList == null || mBodyDataList.size() < 3) {
                        MessageTipUtils.toast("对联不完整");
                        return;
                    }
                    // Segments are split on whitespace, not on the newline key that getLines used.
                    String[] words = mQueryBody.split("\\s+");
                    String spring1 = "";
                    String spring2 = "";
                    String spring3 = "";
                    // A missing segment stays empty.
                    if (words.length > 0) {
                        // Each segment keeps only the CJK ideograph characters, using the same
                        // pattern as initView.
                        spring1 = words[0].replaceAll("(?i)[^\\u4E00-\\u9FA5\\u3400-\\u4DBF]", "");
                    }
                    if (words.length > 1) {
                        spring2 = words[1].replaceAll("(?i)[^\\u4E00-\\u9FA5\\u3400-\\u4DBF]", "");
                    }
                    if (words.length > 2) {
                        spring3 = words[2].replaceAll("(?i)[^\\u4E00-\\u9FA5\\u3400-\\u4DBF]", "");
                    }
                    // Different lengths for the first two segments stop the share.
                    if (spring2.length() != spring1.length()) {
                        MessageTipUtils.toast("对联不完整");
                        return;
                    } else {
                        // Each of the first three columns is checked against its segment through
                        // fullShuFa.
                        if (!fullShuFa(spring1, mBodyDataList.get(0))
                                || !fullShuFa(spring2, mBodyDataList.get(1))
                                || !fullShuFa(spring3, mBodyDataList.get(2))) {
                            MessageTipUtils.toast("对联不完整");
                            return;
                        }
                    }
                }
                // Set before starting, so repeated taps return early until onResume or a failure
                // clears it.
                mShareing=true;
                // The loading dialog stays up until onResume or a store failure dismisses it.
                showLoadDialog();
                // Couplet mode opens a separate share screen; other modes render and store a
                // bitmap first.
                if (mQueryShuFaMode == 4) {
                    // The couplet screen gets the raw body, the inscriber, the nickname and the
                    // column list.
                    Intent intent = new Intent(x.app(), ShareSpringActivity.class);
                    intent.putExtra("body", mQueryBody);
                    intent.putExtra("inscriber", mQueryInscriber);
                    intent.putExtra("username", DataUtils.getPersistentUserInfo().nickname);
                    // The column list is passed as an Intent extra.
                    intent.putExtra("data", mBodyDataList);
                    startActivity(intent);
                } else {
                    // Captures the result view at its current size as an ARGB_8888 bitmap.
                    final Bitmap bitmap_ = Bitmap.createBitmap(mBinding.layoutresultimage.getWidth(), mBinding.layoutresultimage.getHeight(), Bitmap.Config.ARGB_8888);
                    // The canvas draws into that bitmap.
                    Canvas canvas = new Canvas(bitmap_);
                    // White fill first, so transparent areas come out white.
                    canvas.drawColor(Color.WHITE);
                    // The view tree draws itself into the canvas.
                    mBinding.layoutresultimage.draw(canvas);
                    // Landscape rotates the whole image by −90°, undoing the 90° turn on each
                    // glyph.
                    final Bitmap bitmap = mHttpResult.getData().getLandscape() ? BitmapHelper.adjustBitmapRotation(bitmap_, -90) : bitmap_;
                    // ImageStoreage reports success with either a URI or a file; both paths open
                    // the share screen with that location.
                    new ImageStoreage(this) {
                        @Override
                        protected void OnImageStoreToUriSuccess(Uri uri) {
                            //保存完成后打开分享界面
                            ViewUtils.showToast("保存图像完成，请到相册查看");
                            // The share screen receives the stored image's URI as its data.
                            Intent intent = new Intent(x.app(), ShareShuFaImageActivity.class);
                            intent.setData(uri);
                            JiZhiShuFaHandMouldActivity.this.startActivity(intent);
                        }

                        @Override
                        protected void OnImageStoreToFileSuccess(File file) {
                            // File-based storage passes the absolute path instead.
                            ViewUtils.showToast("保存图像完成，请到相册查看");
                            Intent intent = new Intent(x.app(), ShareShuFaImageActivity.class);
                            intent.putExtra("image", file.getAbsolutePath());
                            JiZhiShuFaHandMouldActivity.this.startActivity(intent);
                        }

                        @Override
                        protected void OnImageStoreFail() {
                            // On failure the loading dialog is dismissed and the share flag is
                            // cleared, so sharing can be retried.
                            ViewUtils.showToast("保存图像失败");
                            JiZhiShuFaHandMouldActivity.this.dismissLoadDialog();
                            // Clears the guard set before the store began.
                            mShareing=false;
                        }
                    }.requestStorage(bitmap, null);
                }
            }
        }else if(view.getId() == R.id.btn_usescore){
            // Requests the point exchange directly, without the confirmation dialog.
            useScoreChange();
        } else if(view.getId()==R.id.btn_vip) {
            // Opens the VIP information screen.
            startActivity(new Intent(this, VipInfoActivity.class));
        } else if(view.getId()==R.id.btn_reset) {
            // Reset calls resetHand on every bean in both source lists; matched slots in the
            // columns are the same objects, so the rebuild picks up the reset values.
            List<HandWritingInfoBean>bodylist = mHttpResult.getData().getBodylist();
            List<HandWritingInfoBean>inscriberlist = mHttpResult.getData().getInscriberlist();
            // Beans created for unmatched characters are not in these lists and are not reset.
            for(int i=0;i<bodylist.size();i++){
                bodylist.get(i).resetHand();
            }
            for(int i=0;i<inscriberlist.size();i++){
                inscriberlist.get(i).resetHand();
            }
            // Rebuilds from the same column lists, then saves the reset state.
            updateImageContent(mBodyDataList,mInscriberDataList);
            // The reset is saved to the local record store.
            saveQueryResult();
        } else if(view.getId()==R.id.btn_moresetting){
            //选择集字模版
            showSelectMouldFrameDlg();
        }else if(view.getId()==R.id.more_setting){
            // The popup is rebuilt on every click.
            mMoreSettingPopupMenu =null;
            // Inflated without a parent, so it is sized by the popup.
            View popupView = getLayoutInflater().inflate(R.layout.menu_shufa_hand_mould_resultrihgt, null, false);

            // The focusable popup takes focus while shown.
            mMoreSettingPopupMenu = new PopupWindow(popupView,  ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT, true);

            // Fetched here but not read in this branch.
            HandWritingBean handWritingBean = mHttpResult.getData();
            //是否为春联书法
            boolean shufaspring=mQueryShuFaMode == 4;

            // Each option button shares mPopMoreSettingListener, which dispatches by id.
            Button showXinShangBtn=popupView.findViewById(R.id.btn_pop_showall);
            showXinShangBtn.setOnClickListener(mPopMoreSettingListener);
            Button paperSelect=popupView.findViewById(R.id.btn_pop_paper);
            paperSelect.setOnClickListener(mPopMoreSettingListener);
            Button paperMould=popupView.findViewById(R.id.btn_pop_mould);
            paperMould.setOnClickListener(mPopMoreSettingListener);
            // Couplet mode hides the mould option.
            paperMould.setVisibility(shufaspring?View.GONE:View.VISIBLE);
            Button paperframeSelect=popupView.findViewById(R.id.btn_pop_paperframe);
            paperframeSelect.setOnClickListener(mPopMoreSettingListener);
            // Couplet mode hides the frame option as well; show-all and paper stay visible.
            paperframeSelect.setVisibility(shufaspring?View.GONE:View.VISIBLE);

            // Losing focus dismisses the popup.
            popupView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if(!hasFocus){
                        mMoreSettingPopupMenu.dismiss();
                    }

                }

            });
            // Focusable so the popup takes focus and can lose it.
            mMoreSettingPopupMenu.setFocusable(true);
            // Shown 5 dp below the more-setting button.
            mMoreSettingPopupMenu.showAsDropDown(findViewById(R.id.more_setting), 0, Utils.dip2px(5f));
            // Applies the current state to the shown popup.
            mMoreSettingPopupMenu.update();
        }
    }
    /**
     * 根据选择的模版资源检测字块，检测成功后按模版重新布局
     */
    private void onSelectMould(int resId) {
        // Builds a template from a bundled drawable. The image is decoded at up to 1200 px,
        // reduced to 1200 px, and scanned for character blocks with the KaiShu type. On success
        // the template fields are set and the collage is rebuilt in template mode; on failure the
        // previous template stays.
        CharBlockImage charBlockImage=new CharBlockImage();
        charBlockImage.resId =resId;
        // Sampled decode limits memory for large template images.
        Bitmap src = CharBlockDetectUtils.decodeSampledBitmapFromResource(JiZhiShuFaHandMouldActivity.this, charBlockImage.resId, 1200, 1200);
        // A failed decode shows a message and changes nothing.
        if (src == null) {

            Toast.makeText(JiZhiShuFaHandMouldActivity.this, "图片读取失败", Toast.LENGTH_LONG).show();
            return;
        }
        // scaleDown reduces the bitmap to the 1200 px limit.
        src = CharBlockDetectUtils.scaleDown(src, 1200);
        // Detection fills the blocks into the CharBlockImage.
        CharBlockDetectUtils.detectCharBlocks(CharBlockDetectType.KaiShu,src, charBlockImage);
        // No blocks means no template; a message is shown and the current layout stays.
        if (charBlockImage.wordBlocks == null || charBlockImage.wordBlocks.isEmpty()) {
            Toast.makeText(JiZhiShuFaHandMouldActivity.this, "未检测到字块", Toast.LENGTH_LONG).show();
            return;
        }
        // Both fields must be set for updateImageContent to choose template mode.
        mCharBlockImage= charBlockImage;
        // The source bitmap supplies the layer image and the fallback bounds.
        mCharBlockSrcBitmap=src;
        // Rebuilds with the same columns against the new template.
        updateImageContent(mBodyDataList, mInscriberDataList);
    }

    /**
     * Sets a select or unselect icon on the button's left side. setCompoundDrawables needs
     * explicit bounds, so the bounds are set from the drawable's minimum size.
     */
    private void updateMoreSettingBtnSelectState(Button button,boolean enabled){//设置按钮左侧的选中/未选中图标
        Drawable drawable = null;
        Rect bounds = null;
        if(enabled){
            // Selected state uses the select drawable.
            drawable = getResources().getDrawable(R.drawable.pop_shufaresult_select, null);
            bounds = new Rect(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        }else{
            drawable = getResources().getDrawable(R.drawable.pop_shufaresult_unselect, null);
            bounds = new Rect(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        }
        // Without bounds the compound drawable would not appear.
        drawable.setBounds(bounds);
        // The icon goes on the left; the other sides are cleared.
        button.setCompoundDrawables(drawable,null,null,null);
    }

    /**
     * True only when the keyword's character count equals the number of entries in the column;
     * characters are not compared.
     */
    public boolean fullShuFa(String keyword, ArrayList<HandWritingInfoBean> lines) {
        // A null slot counts as an entry too.
        if (keyword.length() != lines.size()) {
            return false;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from a share screen re-enables sharing and closes the loading dialog.
        dismissLoadDialog();
        mShareing=false;
    }

    /**
     * Exchanges points for the full result. An empty response means not enough points. Otherwise
     * the cached lists are replaced in place with the new glyphs, the columns are rebuilt from the
     * query text, the result is marked OK, and it is saved.
     */
    private void useScoreChange(){
        // The query id from the parsed result is the only request parameter.
        Map<String, String> data=new HashMap<>();
        data.put("id",mQueryID);
        Type type = new TypeToken<HttpResult<HandWritingBean>>() {
        }.getType();
        // The request starts when the MCHttp object is constructed; the callbacks run after the
        // response.
        new MCHttp<HandWritingBean>(type,HttpConstant.API_SHUFA_EXCHANGE,data,"兑换查询",true) {
            @Override
            protected void _onSuccess(HandWritingBean bean, String msg, String json) {
                // Both lists empty is treated as insufficient points, and nothing changes.
                if(bean.getBodylist().size()==0&&bean.getInscriberlist().size()==0){
                    MessageTipUtils.info("积分不足");
                    return;
                }
                // The cached bean keeps its list objects; only their contents change, so
                // mHttpResult serializes the new glyphs.
                HandWritingBean cachebean=mHttpResult.getData();
                // Edits on the old beans are lost because the new beans replace them.
                updateHandWritingInfo(cachebean.getBodylist(),bean.getBodylist());
                updateHandWritingInfo(cachebean.getInscriberlist(),bean.getInscriberlist());
                // The new exchange cost is copied, and hides the score panel when it is 0.
                cachebean.setShowAllScore(bean.getShowAllScore());
                // Columns are rebuilt from the unchanged query text against the new lists.
                ArrayList<ArrayList<HandWritingInfoBean>> data1=getLines(mQueryBody,cachebean.getBodylist(),true);
                ArrayList<ArrayList<HandWritingInfoBean>> data2=getLines(mQueryInscriber,cachebean.getInscriberlist(),false);
                updateImageContent(data1,data2);
                // Zero means nothing more to unlock.
                if(bean.getShowAllScore()==0){
                    mBinding.scoreView.setVisibility(View.GONE);
                }
                // Marking the cached result OK with message "success" before saving.
                mHttpResult.setCode(HttpResultBaseCode.OK);
                mHttpResult.setMsg("success");
                // Saves the unlocked result under the query keyword.
                saveQueryResult();
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                // Errors with a code show the server message.
                ViewUtils.showToast(msg);
            }

            // The no-argument error path does nothing.
            @Override
            protected void _onError() {
            }
        };
    }

    /**
     * Keeps the destination list object so every holder of it sees the new contents.
     */
    private void updateHandWritingInfo(List<HandWritingInfoBean>dest,  List<HandWritingInfoBean>src){
        // Clearing first means duplicates from the old contents do not remain.
        dest.clear();
        dest.addAll(src);
    }



    //多指触摸作品区域时弹出预览
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Multi-finger events are consumed here and never reach the views, so glyph dragging is
        // single-finger only. If the touch is in the result area and no preview is open, a
        // snapshot opens in a preview dialog: one glyph when exactly one is touched, otherwise the
        // whole result.
        if(ev.getPointerCount()>1){
            //多指操作 两指缩放事件
            if(ViewUtils.inTouchInslideOfView(mBinding.layoutresultimage,ev)&&mImageScaleDialog==null){
                // Stays null when no glyph matches.
                View view=null;
                // The hit test uses ViewUtils.inTouchInslideOfView on each glyph ImageView.
                for (Map.Entry<ImageView, ImageViewInfo> item : mImageViewInfoMap.entrySet()) {
                    if(ViewUtils.inTouchInslideOfView(item.getKey(),ev)){
                        // A second matching glyph clears the choice and ends the search, so the
                        // whole result is previewed.
                        if(view!=null){
                            // 同时触摸多个字时预览整幅作品
                            view=null;
                            break;
                        }
                        // The first matching glyph.
                        view=item.getKey();
                    }
                }
                // No single glyph falls back to the whole result view.
                if(view==null){
                    view=mBinding.layoutresultimage;
                }
                // BitmapHelper.getViewBitmap captures the chosen view.
                Bitmap bitmap = BitmapHelper.getViewBitmap(view);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
                // The dialog shows the captured bitmap.
                ImageScaleDialog imageScaleDialog=new ImageScaleDialog(JiZhiShuFaHandMouldActivity.this, R.style.MillionDialogStyle,bitmapDrawable);
                imageScaleDialog.show();
                // Held so later multi-finger events do not open a second preview while this one is
                // open.
                mImageScaleDialog = imageScaleDialog;
                mImageScaleDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Clearing the reference on dismiss allows the next multi-finger touch to
                        // open a new preview.
                        mImageScaleDialog = null;
                    }
                });
            }
            // Returning true consumes the event even when no preview was opened.
            return true;
        }
        // Single-finger events follow normal dispatch.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * URL and character recorded for each glyph ImageView in mImageViewInfoMap.
     */
    class ImageViewInfo {
        String imageUrl;
        String word;
    }

    /**
     * Paper dialog: a choice sets the paper and rebuilds; the dialog can also open the frame
     * dialog, which can open this one again.
     */
    private void showSelectPaperDlg(){
        PaperSelectDialog paperSelectDialog = new PaperSelectDialog(JiZhiShuFaHandMouldActivity.this);
        paperSelectDialog.setOwnerActivity(JiZhiShuFaHandMouldActivity.this);
        paperSelectDialog.setClickListener(new PaperSelectDialog.OnClickListener() {
            @Override
            public void onClick(PaperInfoBean paperInfoBean){
                // The choice replaces the current paper, and the rebuild applies it.
                mPaperInfoBean =paperInfoBean;
                updateImageContent(mBodyDataList, mInscriberDataList);
            }

            @Override
            public void onSelectPaperFrameDlg() {
                // Switches to the frame dialog.
                showSelectPaperFrameDlg();
            }
        });
        paperSelectDialog.show();
    }

    /**
     * Frame dialog: a choice sets the frame and rebuilds.
     */
    private void showSelectPaperFrameDlg(){
        PaperFrameSelectDialog paperFrameSelectDialog = new PaperFrameSelectDialog(JiZhiShuFaHandMouldActivity.this);
        paperFrameSelectDialog.setOwnerActivity(JiZhiShuFaHandMouldActivity.this);
        paperFrameSelectDialog.setClickListener(new PaperFrameSelectDialog.OnClickListener() {
            @Override
            public void onClick(PaperFrameInfoBean paperFrameInfoBean) {
                // Replaces the current frame; the rebuild applies its borders.
                mPaperFrameInfoBean =paperFrameInfoBean;
                updateImageContent(mBodyDataList, mInscriberDataList);
            }


            @Override
            public void onSelectPaperDlg() {
                // Switches back to the paper dialog.
                showSelectPaperDlg();
            }
        });
        paperFrameSelectDialog.show();
    }

    /**
     * Mould dialog: the chosen entry's resource id goes to onSelectMould.
     */
    private void showSelectMouldFrameDlg(){
        MouldSelectDialog mouldSelectDialog = new MouldSelectDialog(JiZhiShuFaHandMouldActivity.this);
        mouldSelectDialog.setOwnerActivity(JiZhiShuFaHandMouldActivity.this);
        mouldSelectDialog.setClickListener(new MouldSelectDialog.OnClickListener() {
            @Override
            public void onClick(MouldInfoBean mouldInfoBean) {
                // Detection runs on the UI thread inside onSelectMould.
                onSelectMould(mouldInfoBean.getResourceid());
            }
        });
        mouldSelectDialog.show();
    }

    /**
     * Currently selected glyph frame, or null; set by selectWordContainer and cleared by
     * cancelSelectWordContainer.
     */
    private View mSelectedWordContainer;
    /**
     * Detected blocks of the chosen template; with mCharBlockSrcBitmap it switches layout to
     * template mode.
     */
    private CharBlockImage mCharBlockImage;
    private Rect mCharBlockRect;
    /**
     * Template source bitmap after decoding and scaling down to the 1200 px limit.
     */
    private Bitmap mCharBlockSrcBitmap;
    /** 旋转/缩放按钮的尺寸。 */
    private int mBtnSize = 80;
    /**
     * Template mode sets it to the content scale; percentage mode sets it to the seek-bar scale,
     * and saved translations are divided by it when stored.
     */
    private float mBlockScale = 1.0f;     // 模版坐标转图层坐标的缩放比例
    private int mBlockExtLeft = 0;        // 字块范围左偏移（原图坐标）
    private int mBlockExtTop = 0;         // 字块范围上偏移（原图坐标）
    /**
     * Layer offsets cached by updateImageContent; glyph positions recompute the same expression.
     */
    private int mBlockImageLeftMargin = 0;
    /**
     * Same for the vertical offset.
     */
    private int mBlockImageTopMargin = 0;
    /**
     * Layer scale after rounding the layer to whole pixels, close to mBlockScale.
     */
    private float mBlockImageScaleX = 1.0f;
    private float mBlockImageScaleY = 1.0f;

    /**
     * Count of body slots in the current build, used to index inscriber blocks after the body.
     */
    private int mBodyTotalWordCount = 0;
    /**
     * Holds up to 64 cropped glyph bitmaps keyed by URL; LruCache counts entries because sizeOf is
     * not overridden.
     */
    private final LruCache<String, Bitmap> mCropCache = new LruCache<>(64);
}
