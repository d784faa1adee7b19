/*
 * Shows a Chinese spring couplet built from intent extras and lets the user share a snapshot of
 * it. initView builds the share grid and calls initSpring. initSpring splits the body text into
 * the right line, left line and banner and fills the text views. It then waits for the first
 * layout pass before initHorizontal and initVertical draw one cell per character. Each cell shows
 * a handwriting image or a text fallback. The three strings and mDataList are set in initSpring
 * and read later inside that layout callback, so they must be filled before it runs.
 */
package com.app.shufa;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivitySharespringimageBinding;
import com.app.view.ShareAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.data.DataUtils;
import com.data.bean.AppShareBean;
import com.data.bean.HandWritingInfoBean;
import com.lib.third.qq.QQHelper;
import com.lib.third.weixin.WXHelper;
import com.lib.utils.BitmapHelper;
import com.lib.utils.ImageUtils;
import com.lib.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class ShareSpringActivity extends BaseFragmentActivity implements View.OnClickListener {
    private ActivitySharespringimageBinding mBinding;
    /**
     * Built once by getShareAppList; the adapter position indexes this same list to find the
     * chosen app type.
     */
    private List<AppShareBean> appList;
    /**
     * One list of handwriting beans per line, indexed 0 for the right line, 1 for the left line
     * and 2 for the banner; the layout callback reads all three indices.
     */
    ArrayList<ArrayList<HandWritingInfoBean>> mDataList;
    /**
     * Each of these three holds only the ideographs of one body token, and stays null when the
     * body has too few tokens.
     */
    String strRight;
    String strLeft;
    String strBanner;

    @Override
    public void initView() {
        mBinding = ActivitySharespringimageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        ViewUtils.initActionBarPosition(this, mBinding.titleView.tou);
        mBinding.titleView.title.setText("分享春联");

        // Every entry has an app type from 1 to 4, and these match the cases handled in the click
        // switch below.
        appList = ShareSpringActivity.getShareAppList();
        ShareAdapter shareAdapter = new ShareAdapter(this, appList);
        shareAdapter.setClickListener(new ShareAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // The bitmap is captured at click time, so it contains whichever glyph images
                // Glide has finished loading into layoutImage by then.
                Bitmap imageBitmap = BitmapHelper.getViewBitmap(mBinding.layoutImage);
                String imagePath = ImageUtils.saveShareImage(imageBitmap, null)
                        .getAbsolutePath();
                // The image is saved before this switch, so any app type outside 1 to 4 saves the
                // file but shares nothing.
                switch (appList.get(position).getAppType()) {
                    case 1:
                        //微信好友
                        WXHelper.shareImage(WXHelper.WEIXIN_SHARE_TYPE_TALK, imagePath);
                        break;
                    case 2:
                        //微信朋友圈
                        WXHelper.shareImage(WXHelper.WEIXIN_SHARE_TYPE_FRENDS, imagePath);
                        break;
                    case 3:
                        //QQ好友
                        QQHelper.shareImageToQQ(imagePath);
                        break;
                    case 4:
                        //QQ空间
                        QQHelper.shareImageToQZONE(imagePath);
                        break;
                }
            }
        });
        // Looked up by id rather than through the binding; if no view with this id is found, the
        // share grid is left out and the rest of the screen still builds.
        RecyclerView recyclerView = findViewById(R.id.rv_appList);
        if (recyclerView != null) {
            // Four columns fit the four entries of the share list on a single row.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            recyclerView.setAdapter(shareAdapter);
        }

        mBinding.titleView.back.setOnClickListener(this);

        initSpring();
    }

    private void initSpring() {
        String body = getIntent().getStringExtra("body");
        String inscriber = getIntent().getStringExtra("inscriber");
        String username = getIntent().getStringExtra("username");
        // Unchecked cast of the serialized extra; the layout callback needs at least three inner
        // lists, or get(2) throws.
        mDataList = (ArrayList<ArrayList<HandWritingInfoBean>>) getIntent().getSerializableExtra("data");

        // Splits on runs of whitespace, so "春回大地  福满人间 新春" gives three tokens: right line, left
        // line, banner.
        String[] split = body.split("\\s+");
        // Drops every character outside the CJK Unified Ideographs block and Extension A. For
        // example, "福满人间！" becomes "福满人间", so punctuation, digits and Latin letters never get a
        // cell.
        if (split.length > 0) strRight = split[0].replaceAll("(?i)[^\\u4E00-\\u9FA5\\u3400-\\u4DBF]", "");
        if (split.length > 1) strLeft = split[1].replaceAll("(?i)[^\\u4E00-\\u9FA5\\u3400-\\u4DBF]", "");
        if (split.length > 2) strBanner = split[2].replaceAll("(?i)[^\\u4E00-\\u9FA5\\u3400-\\u4DBF]", "");


        // skipMemoryCache makes Glide skip its memory cache, while DiskCacheStrategy.ALL still
        // lets it reuse a disk copy; the placeholder shows until the load finishes.
        Glide.with(this).load(DataUtils.getPersistentUserInfo().headicon)
                .placeholder(R.drawable.default_headicon)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mBinding.face);
        mBinding.username.setText(username);
        // An inscriber extra of length zero falls back to a fixed greeting; the two tabs indent
        // the text in both cases.
        if (inscriber.length() > 0)
            mBinding.desc.setText("\t\t" + inscriber);
        else {
            mBinding.desc.setText("\t\t恭喜发财，万事如意!");
        }
        mBinding.rightspring.setText("上联：" + strRight);
        mBinding.leftspring.setText("下联：" + strLeft);
        mBinding.bannerspring.setText("横批：" + strBanner);


        // Child sizes come from getWidth and getHeight, which are zero before layout, so the cells
        // are built only once the banner container has been measured.
        mBinding.layoutSpringBanner1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first keeps the cells from being appended again, because
                // the views added below trigger more layout passes.
                mBinding.layoutSpringBanner1.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                initHorizontal(mBinding.layoutSpringBanner1, strBanner, mDataList.get(2));
                initVertical(mBinding.layoutSpringRight, strRight, mDataList.get(0));
                initVertical(mBinding.layoutSpringLeft, strLeft, mDataList.get(1));
            }
        });

        // With no stored info this is null, and TextUtils.isEmpty treats null the same as an empty
        // string.
        String spring_imagurl = DataUtils.getPersistentAboutusInfo() == null ? null : DataUtils.getPersistentAboutusInfo().getSpring_imagurl();
        // With no stored info or no configured URL, the background drawable set in the layout stays in place.
        if (!TextUtils.isEmpty(spring_imagurl)) {
            Glide.with(this).load(spring_imagurl)
                    .placeholder(R.drawable.spring_bg)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mBinding.ivSpringBg);
        }
    }




    /**
     * Fills the banner row in three steps: a left end cap, one framed cell per character, then a
     * right end cap. All sizes come from the container height; a height of 100 px gives caps
     * 54×100 and cells 80×100. A null string adds nothing.
     */
    private void initHorizontal(LinearLayout layoutSpringBanner, String str, ArrayList<HandWritingInfoBean> data) {
        if (str == null) return;
        String ch;

        //创建大套管线性布局，
        LinearLayout verticalLayout = new LinearLayout(this);
        LinearLayout.LayoutParams verticalLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        verticalLayout.setLayoutParams(verticalLayoutParams);
        verticalLayout.setOrientation(LinearLayout.HORIZONTAL);
        layoutSpringBanner.addView(verticalLayout);

        // Read after layout, so this is the measured height; a height of zero would make every cap
        // and cell zero-sized.
        int layoutHeight = layoutSpringBanner.getHeight();
        int imageLayoutWidth = (int) (layoutHeight * 0.54);
        LinearLayout.LayoutParams topLayoutParams = new LinearLayout.LayoutParams(imageLayoutWidth, layoutHeight);
        ImageView topImageBackGroud = new ImageView(this);
        topImageBackGroud.setLayoutParams(topLayoutParams);
        topImageBackGroud.setBackgroundResource(R.drawable.spring_banner_bg_left);
        layoutSpringBanner.addView(topImageBackGroud);


        // Index into data where the next character's search begins, so repeated characters map to
        // successive beans. For example, "福福" against beans [福a, 福b] gives a to the first
        // character and b to the second.
        int current = 0;

        for (int i = 0; i < str.length(); i++) {
            int imageTextWidth = (int) (layoutSpringBanner.getHeight() * 0.8);
            int imagetextHeight = layoutSpringBanner.getHeight();
            //创建套管帧布局
            FrameLayout imageUpLayout = new FrameLayout(this);
            FrameLayout.LayoutParams fmParams = new FrameLayout.LayoutParams(imageTextWidth, layoutHeight);
            imageUpLayout.setLayoutParams(fmParams);
            layoutSpringBanner.addView(imageUpLayout);

            FrameLayout.LayoutParams topLayoutParams1 = new FrameLayout.LayoutParams(imageTextWidth, imagetextHeight);
            ImageView upImageBackGroud = new ImageView(this);
            upImageBackGroud.setLayoutParams(topLayoutParams1);
            upImageBackGroud.setBackgroundResource(R.drawable.spring_banner_bg);
            imageUpLayout.addView(upImageBackGroud);


            HandWritingInfoBean data_bean = null;
            String  string = str.charAt(i) + "";
            // search onward from the last match; an unmatched character leaves the position unchanged
            for (int j = current; j < data.size(); j++) {
                HandWritingInfoBean infoBean = data.get(j);
                if (((infoBean.getContent())).equals(string)) {
                    data_bean = infoBean;
                    current = j + 1;
                    break;
                }
            }

            // An image is used only when a bean matched and has a non-empty URL; otherwise the
            // cell falls back to text.
            if (data_bean != null && !TextUtils.isEmpty(data_bean.getImageurl())) {
                FrameLayout.LayoutParams fmParams1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                fmParams1.gravity = Gravity.CENTER;
                ImageView upsmallImage = new ImageView(this);
                upsmallImage.setLayoutParams(fmParams1);

                // The copy starts from the MATCH_PARENT params set just above; its width and
                // height are then replaced with fixed pixel sizes.
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(upsmallImage.getLayoutParams());
                FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(marginLayoutParams);
                // The height gets the cell width and the width gets the cell height, so a 80×100
                // cell holds a 100×80 glyph box centred on it.
                imageParams.height = imageTextWidth;
                imageParams.width = imagetextHeight;
                imageParams.gravity = Gravity.CENTER;
                upsmallImage.setLayoutParams(imageParams);
                // The black colour filter tints every glyph image black, and CENTER_INSIDE scales
                // the image down to fit its box without cropping.
                upsmallImage.setColorFilter(Color.BLACK);
                upsmallImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                imageUpLayout.addView(upsmallImage);

                // Loaded with the application context from xutils, so the request is not bound to
                // this activity's lifecycle; a failed load shows default_shufa.
                Glide.with(x.app()).load(data_bean.getImageurl()).
                        error(R.drawable.default_shufa)
                        .into(upsmallImage);

            } else {
                FrameLayout.LayoutParams fmParams1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                fmParams1.gravity = Gravity.CENTER;
                TextView upsmallImage = new TextView(this);
                upsmallImage.setLayoutParams(fmParams1);

                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(upsmallImage.getLayoutParams());
                FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(marginLayoutParams);
                imageParams.height = imageTextWidth;
                imageParams.width = imagetextHeight;
                imageParams.gravity = Gravity.CENTER;
                upsmallImage.setLayoutParams(imageParams);

                upsmallImage.setGravity(Gravity.CENTER);
                upsmallImage.setTextColor(Color.BLACK);
                // The fallback text uses the matched bean's content when a bean matched without a
                // URL, and the raw character otherwise.
                ch = str.charAt(i) + "";
                if (data_bean != null) {
                    ch = data_bean.getContent();
                }
                upsmallImage.setText(ch);
                // Uniform auto-sizing needs API 26 or higher and works here because the view has
                // fixed pixel bounds; older devices get a fixed size of 28 sp.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    upsmallImage.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                } else {
                    upsmallImage.setTextSize(28);
                }
                imageUpLayout.addView(upsmallImage);

            }
        }
        // The right end cap uses the same size as the left one, so the banner stays symmetric.
        LinearLayout.LayoutParams topLayoutParams2 = new LinearLayout.LayoutParams(imageLayoutWidth, layoutHeight);
        ImageView topImageBackGroud2 = new ImageView(this);
        topImageBackGroud2.setLayoutParams(topLayoutParams2);
        topImageBackGroud2.setBackgroundResource(R.drawable.spring_banner_bg_right);
        layoutSpringBanner.addView(topImageBackGroud2);

    }

    /**
     * Fills a vertical line the same way as the banner, with top and bottom caps around one cell
     * per character. All sizes come from the container width; a width of 100 px gives caps 100×59
     * and cells 100×72.
     */
    private void initVertical(LinearLayout layoutSpring, String str, ArrayList<HandWritingInfoBean> data) {
        if (str == null) return;
        String ch;
        //创建大套管线性布局，
        LinearLayout verticalLayout = new LinearLayout(this);
        LinearLayout.LayoutParams verticalLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        verticalLayout.setLayoutParams(verticalLayoutParams);
        verticalLayout.setOrientation(LinearLayout.VERTICAL);
        layoutSpring.addView(verticalLayout);

        // The measured width after layout; the caps are 0.59 of it tall.
        int layoutwidth = layoutSpring.getWidth();
        int imageLayoutHeight = (int) (layoutwidth * 0.59);
        LinearLayout.LayoutParams topLayoutParams = new LinearLayout.LayoutParams(layoutwidth, imageLayoutHeight);
        ImageView topImageBackGroud = new ImageView(this);
        topImageBackGroud.setLayoutParams(topLayoutParams);
        topImageBackGroud.setBackgroundResource(R.drawable.spring_context_bg_up);
        layoutSpring.addView(topImageBackGroud);

        // Same sequential search position as in the banner: a character that finds no bean leaves
        // it unchanged, so later characters can still match.
        int current = 0;

        for (int i = 0; i < str.length(); i++) {
            int imageUpLayoutWidth = layoutSpring.getWidth();
            // Each cell is as wide as the container and 0.72 of its width tall.
            int imageUpLayoutHeight = (int) (layoutSpring.getWidth() * 0.72);
            //创建上面套管帧布局
            FrameLayout imageUpLayout = new FrameLayout(this);
            FrameLayout.LayoutParams fmParams = new FrameLayout.LayoutParams(imageUpLayoutWidth, imageUpLayoutHeight);
            imageUpLayout.setLayoutParams(fmParams);
            layoutSpring.addView(imageUpLayout);

            FrameLayout.LayoutParams topLayoutParams1 = new FrameLayout.LayoutParams(imageUpLayoutWidth, imageUpLayoutHeight);
            ImageView upImageBackGroud = new ImageView(this);
            upImageBackGroud.setLayoutParams(topLayoutParams1);
            upImageBackGroud.setBackgroundResource(R.drawable.spring_context_bg);
            imageUpLayout.addView(upImageBackGroud);

            HandWritingInfoBean data_bean = null;
            String  string = str.charAt(i) + "";
            // search onward from the last match; an unmatched character leaves the position unchanged
            for (int j = current; j < data.size(); j++) {
                HandWritingInfoBean infoBean = data.get(j);
                if (((infoBean.getContent())).equals(string)) {
                    data_bean = infoBean;
                    current = j + 1;
                    break;
                }
            }

            if (data_bean != null&&!TextUtils.isEmpty(data_bean.getImageurl())) {
                FrameLayout.LayoutParams fmParams1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                fmParams1.gravity = Gravity.CENTER;
                ImageView upsmallImage = new ImageView(this);
                upsmallImage.setLayoutParams(fmParams1);

                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(upsmallImage.getLayoutParams());
                FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(marginLayoutParams);
                // As in the banner, the sizes are swapped here: a 100×72 cell gets a glyph box 72
                // wide and 100 tall, centred on it.
                imageParams.height = imageUpLayoutWidth;
                imageParams.width = imageUpLayoutHeight;
                imageParams.gravity = Gravity.CENTER;
                upsmallImage.setLayoutParams(imageParams);

                upsmallImage.setColorFilter(Color.BLACK);
                upsmallImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                imageUpLayout.addView(upsmallImage);

                // A missing or failed image shows default_shufa, and the black filter set above
                // tints the loaded glyph.
                Glide.with(x.app()).load(data_bean.getImageurl()).
                        error(R.drawable.default_shufa)
                        .into(upsmallImage);

            } else {
                FrameLayout.LayoutParams fmParams1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                fmParams1.gravity = Gravity.CENTER;
                TextView upsmallImage = new TextView(this);
                upsmallImage.setLayoutParams(fmParams1);

                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(upsmallImage.getLayoutParams());
                FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(marginLayoutParams);
                imageParams.height = imageUpLayoutWidth;
                imageParams.width = imageUpLayoutHeight;
                imageParams.gravity = Gravity.CENTER;
                upsmallImage.setLayoutParams(imageParams);

                upsmallImage.setGravity(Gravity.CENTER);
                upsmallImage.setTextColor(Color.BLACK);
                // Bean content is used if a bean matched but had no image URL; otherwise the cell
                // shows the character from the line itself.
                ch = str.charAt(i) + "";
                if (data_bean != null) {
                    ch = data_bean.getContent();
                }
                upsmallImage.setText(ch);
                // Auto-size needs API 26; below that the text is fixed at 28 sp.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    upsmallImage.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                } else {
                    upsmallImage.setTextSize(28);
                }

                imageUpLayout.addView(upsmallImage);
            }
        }


        LinearLayout.LayoutParams topLayoutParams2 = new LinearLayout.LayoutParams(layoutwidth, imageLayoutHeight);
        ImageView topImageBackGroud2 = new ImageView(this);
        topImageBackGroud2.setLayoutParams(topLayoutParams2);
        // The bottom cap closes the line and matches the top cap's size.
        topImageBackGroud2.setBackgroundResource(R.drawable.spring_context_bg_down);
        layoutSpring.addView(topImageBackGroud2);


    }

    /**
     * Static, and returns a new list on each call; the order here is the order of cells in the
     * four-column grid.
     */
    public static List<AppShareBean> getShareAppList() {
        List<AppShareBean> list = new ArrayList<>();
        list.add(new AppShareBean(1, R.drawable.share_weixin, "微信好友"));
        list.add(new AppShareBean(2, R.drawable.share_weixinpenyouquan, "微信朋友圈"));
        list.add(new AppShareBean(3, R.drawable.share_qq, "QQ好友"));
        list.add(new AppShareBean(4, R.drawable.share_qqzone, "QQ空间"));
        return list;
    }


    @Override
    public void onClick(View v) {
        // Only the title bar's back view is registered with this listener, and a click on any
        // other id is ignored.
        if (v.getId() == R.id.back) {
            finish();
        }
    }
}
