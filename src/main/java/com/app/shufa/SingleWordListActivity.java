/*
 * Lets the user swap the handwritten glyph used for one character. The starting intent supplies
 * the character, font, tint color, mode and the HandWritingInfoBean currently in use. Checking a
 * font radio button requests matching glyphs from the single-word endpoint and lays them out as a
 * grid of tinted images with author labels. Tapping a glyph makes it mDestBean. In mode 4 it is
 * returned at once; otherwise it is shown in a preview whose size follows the scale radio group,
 * and the save button returns it. mDestBean and mDestScale are shared by the grid, both radio
 * listeners and the save handler.
 */
package com.app.shufa;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivitySinglewordlistBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.data.bean.HandWritingInfoBean;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.Utils;
import com.lib.utils.ViewUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.x;

/**
 * 页面功能：
 * 1.获取传入的信息，初始化控件信息
 * 2.请求服务器获取的单字书法数据信息，显示在相应布局
 * 3.通过传递数据HandWritingInfoBean把选中结果返回给调用端
 */
public class SingleWordListActivity extends BaseFragmentActivity implements View.OnClickListener {
    /**
     * Percent scales tied to the radio buttons fontsize1 to fontsize4; any other incoming scale
     * selects fontsize1.
     */
    private static int FONTSIZE_ITEM1 = 100;//默认
    private static int FONTSIZE_ITEM2 = 90;
    private static int FONTSIZE_ITEM3 = 80;
    private static int FONTSIZE_ITEM4 = 70;
    /**
     * Font of the last request; updateFont skips a request for the same font again.
     */
    private String mQueryFontName;
    private int mQueryColor = Color.RED;
    private String mQueryWord;
    private int mQueryShuFaMode;
    List<HandWritingInfoBean> mHandWritingInfoList;
    private ActivitySinglewordlistBinding mBinding;
    /**
     * The selection that will be returned. It starts as the intent's "data" bean, so the intent
     * must carry one because its scale and width are read right away.
     */
    private HandWritingInfoBean mDestBean = null;
    /**
     * The scale is sent back with the selection, and the width is copied onto every fetched glyph
     * so a returned bean keeps the original width.
     */
    private int mDestScale, mDestWidth;

    @Override
    public void initView() {
        mBinding = ActivitySinglewordlistBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        ViewUtils.initActionBarPosition(this, mBinding.titleView.tou);
        // The loading dialog is dismissed by the request callbacks in updateFont.
        showLoadDialog();
        Intent intent = getIntent();
        final String fontname = intent.getStringExtra("font");
        final String cnt = intent.getStringExtra("content");
        mQueryWord = cnt;
        mQueryColor = intent.getIntExtra("color", Color.RED);
        // Mode defaults to 3. Only mode 4 changes behaviour: it hides the scale choices and the
        // save button, and a tap on a glyph returns immediately.
        mQueryShuFaMode = intent.getIntExtra("mode", 3);
        if (mQueryShuFaMode == 4) {
            mBinding.fontsizeLayout.setVisibility(View.GONE);//不显示分割图
            mBinding.titleView.save.setVisibility(View.GONE);
        } else {
            mBinding.fontsizeLayout.setVisibility(View.VISIBLE);
            mBinding.titleView.save.setVisibility(View.VISIBLE);
        }
        mDestBean = (HandWritingInfoBean) intent.getSerializableExtra("data");
        mDestScale = mDestBean.getScale();
        mDestWidth = mDestBean.getWidth();

        mBinding.titleView.title.setText("选择换字-" + cnt);
        // Example: a bean with scale 80 checks fontsize3, while a scale of 100 or 85 matches none
        // of the branches and keeps fontsize1.
        int id = R.id.fontsize1;
        if (mDestScale == FONTSIZE_ITEM2) {
            id = R.id.fontsize2;
        } else if (mDestScale == FONTSIZE_ITEM3) {
            id = R.id.fontsize3;
        } else if (mDestScale == FONTSIZE_ITEM4) {
            id = R.id.fontsize4;
        }
        // The listener is attached before check so the selection made here can update the preview;
        // that listener reads mDestBean, which is already set above.
        mBinding.fontsizeGroup.setOnCheckedChangeListener(new OnFontSizetateTwoCheckedChangeListener());
        mBinding.fontsizeGroup.check(id);

        //字体
        mBinding.fontGroup.setOnCheckedChangeListener(new OnFontListStateTwoCheckedChangeListener());
        int fontid = -1;
        // The intent must carry a "font" extra, since equals is called on it.
        if (fontname.equals("草书")) {
            fontid = R.id.caoshu;
        } else if (fontname.equals("行书")) {
            fontid = R.id.xingshu;
        } else if (fontname.equals("楷书")) {
            fontid = R.id.kaishu;
        } else if (fontname.equals("隶书")) {
            fontid = R.id.lvshu;
        } else if (fontname.equals("魏碑")) {
            fontid = R.id.weishu;
        } else if (fontname.equals("篆书")) {
            fontid = R.id.zhuanshu;
        }
        // An unrecognised font name falls back to 楷书.
        if (fontid != -1) {
            mBinding.fontGroup.check(fontid);
        } else {
            mBinding.fontGroup.check(R.id.kaishu);
        }
        mBinding.titleView.back.setOnClickListener(this);
        mBinding.titleView.btnSave.setOnClickListener(this);
    }

    /**
     * Rebuilds the glyph grid from scratch with unit images per row. Every cell is a square whose
     * side is the scroll container's width divided by unit.
     */
    private void addImageContent(List<HandWritingInfoBean> handWritingInfoBeans, int unit) {
        mBinding.layoutimage.removeAllViews();
        if (!handWritingInfoBeans.isEmpty()) {
            // Example: 12 glyphs with unit 5 give ceil(2.4) = 3 rows, and the inner loop stops
            // after 2 items on the last row.
            int row = (int) Math.ceil(handWritingInfoBeans.size() / (double) unit);//一列几行
            // Example: a 1000 px wide container with unit 5 gives 200 px cells; any remainder of
            // the integer division is dropped.
            int pw = mBinding.scrollviewcontain.getWidth() / unit;
            for (int i = 0; i < row; i++) {
                LinearLayout layout = new LinearLayout(this);
                layout.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                layout.setOrientation(LinearLayout.HORIZONTAL);
                mBinding.layoutimage.addView(layout);
                for (int j = 0; j < unit; j++) {
                    int position = i * unit + j;
                    if (position >= handWritingInfoBeans.size()) {
                        break;
                    }
                    HandWritingInfoBean data = handWritingInfoBeans.get(position);
                    LinearLayout item = new LinearLayout(this);
                    item.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
                    item.setOrientation(LinearLayout.VERTICAL);
                    item.setGravity(Gravity.CENTER_HORIZONTAL);
                    layout.addView(item);

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(pw, pw);
                    ImageView imageView = new ImageView(this);
                    imageView.setLayoutParams(lp);
                    // The bean rides on the view's tag so the click handler can read back which
                    // glyph was tapped.
                    imageView.setTag(data);
                    // Rewraps the params as margin-capable LinearLayout params, still pw by pw.
                    ViewGroup.MarginLayoutParams marginLayout = new ViewGroup.MarginLayoutParams(imageView.getLayoutParams());
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(marginLayout);
                    layoutParams.height = pw;
                    layoutParams.width = pw;
                    imageView.setLayoutParams(layoutParams);

                    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    item.addView(imageView);
                    // Every fetched glyph takes the width of the bean that was passed in.
                    data.setWidth(mDestWidth);
                    imageView.setColorFilter(mQueryColor);//为图片设置颜色过滤。
                    RequestOptions requestOptions = new RequestOptions()
                            .error(R.drawable.default_shufa);
                    // Loads through the application context; a failed load shows default_shufa.
                    Glide.with(x.app())
                            .load(data.getImageurl())
                            .apply(requestOptions)
                            .into(imageView);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The previous selection is passed to updatePreview before the tapped
                            // bean replaces it.
                            HandWritingInfoBean d = (HandWritingInfoBean) v.getTag();
                            d.updatePreview(mDestBean);
                            mDestBean = d;
                            //设置完后 立刻显示效果
                            if (mQueryShuFaMode == 4) {
                                // Mode 4 returns the tapped bean at once with RESULT_OK, carrying
                                // the current scale.
                                d.setScale(mDestScale);//底部显示
                                Intent i = new Intent();
                                i.putExtra("data", mDestBean);
                                setResult(Activity.RESULT_OK, i);
                                finish();
                            } else {
                                // Other modes only refresh the preview; the save button returns
                                // the result later.
                                updateDestImage(d.getImageurl(), mDestScale);
                            }
                        }
                    });
                    // Shows the author's name under each glyph at 14 sp.
                    TextView v = new TextView(this);
                    v.setTextSize(14);//单位默认为sp
                    v.setText(data.getAuthor());
                    v.setGravity(Gravity.CENTER_HORIZONTAL);
                    item.addView(v);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Back finishes without setting a result, so the caller receives the default canceled
        // result.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_save:
                // The scale chosen in the radio group is written onto the bean before it is
                // returned.
                mDestBean.setScale(mDestScale);
                Intent intent = new Intent();
                intent.putExtra("data", mDestBean);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }

    //选择其中一张图 设置到当前的dest上
    private void updateDestImage(String url, int scale) {
        // Stores the scale so save and the mode 4 path send back the size the preview shows.
        // Clearing the container keeps exactly one preview image.
        mDestScale = scale;
        mBinding.layoutimagedest.removeAllViews();
        // Example: if Utils.dip2px(100.0F) returns 300 and the scale is 80, the image is 300 * 80
        // / 100 = 240 px square.
        int imageSize = (int) (Utils.dip2px(100.0F) * mDestScale / 100.0);
        LinearLayout.LayoutParams imageLP = new LinearLayout.LayoutParams(imageSize, imageSize);
        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(imageLP);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setBackgroundResource(R.drawable.bottomframe1);
        mBinding.layoutimagedest.addView(imageView);
        imageView.setColorFilter(mQueryColor);//为图片设置颜色过滤。
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.default_shufa);
        Glide.with(x.app())
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    //显示的分割图
    private class OnFontSizetateTwoCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // An unknown checked id leaves the scale at 100.
            int scale = 100;
            if (checkedId == R.id.fontsize1) {
                scale = FONTSIZE_ITEM1;
            } else if (checkedId == R.id.fontsize2) {
                scale = FONTSIZE_ITEM2;
            } else if (checkedId == R.id.fontsize3) {
                scale = FONTSIZE_ITEM3;
            } else if (checkedId == R.id.fontsize4) {
                scale = FONTSIZE_ITEM4;
            }
            // Redraws the preview from the current selection at the new scale without changing
            // which glyph is chosen.
            updateDestImage(mDestBean.getImageurl(), scale);
        }
    }

    //由字体名称选择请求的服务器数据
    private class OnFontListStateTwoCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // The radio button's label text itself becomes the font parameter of the request.
            RadioButton rb = mBinding.fontGroup.findViewById(checkedId);
            String fontname = rb.getText().toString();
            updateFont(fontname);
        }
    }

    //根据新的字体刷新界面数据
    private void updateFont(String fontname) {
        // Re-checking the same font does nothing. The first call always passes because
        // mQueryFontName starts null.
        if (fontname.equals(mQueryFontName)) {
            return;
        }
        mQueryFontName = fontname;
        Type type = new TypeToken<HttpResult<List<HandWritingInfoBean>>>() {
        }.getType();
        Map<String, String> parameters = new HashMap<>();
        parameters.put("content", mQueryWord);
        parameters.put("font", mQueryFontName);
        // Constructing the MCHttp subclass is the only step taken here for the request; results
        // arrive in the overridden callbacks.
        new MCHttp<List<HandWritingInfoBean>>(type, HttpConstant.API_SHUFA_QUERY_SINGLE_WORD, parameters, "单字书法", true) {
            @Override
            protected void _onSuccess(List<HandWritingInfoBean> list, String msg, String json) {
                // The list is kept in mHandWritingInfoList, and the grid and dialog changes are
                // posted with runOnUiThread.
                SingleWordListActivity.this.mHandWritingInfoList = list;
                SingleWordListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty result shows a toast but still calls addImageContent, which
                        // clears the previous grid.
                        if (SingleWordListActivity.this.mHandWritingInfoList.size() == 0) {
                            MessageTipUtils.toast("暂无更多字体");
                        }
                        SingleWordListActivity.this.addImageContent(SingleWordListActivity.this.mHandWritingInfoList, 5);
                        SingleWordListActivity.this.dismissLoadDialog();
                    }
                });
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                // On either error the dialog is closed and the current grid is left as it was.
                SingleWordListActivity.this.dismissLoadDialog();
            }

            @Override
            protected void _onError() {
                SingleWordListActivity.this.dismissLoadDialog();
            }
        };
    }
}
