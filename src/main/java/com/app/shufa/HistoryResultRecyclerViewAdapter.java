/*
 * Binds one saved query (QueryResultInfo) per list row: body and inscriber text, a timestamp, and
 * up to three columns of handwriting glyph images. convert parses the stored JSON response in
 * item.result into a HandWritingBean, puts its body and inscriber glyphs into one list, and passes
 * that list with the combined query text to getLines. getLines picks glyphs that match the text,
 * in order, and groups them in threes. updateImageListContent then rebuilds the row's image area
 * from those groups on every bind, so no image views carry over between recycled rows.
 */
package com.app.shufa;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.data.bean.HandWritingBean;
import com.data.bean.HandWritingInfoBean;
import com.data.bean.QueryResultInfo;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpCom;
import com.lib.http.HttpResult;
import com.lib.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class HistoryResultRecyclerViewAdapter extends BaseQuickAdapter<QueryResultInfo, HistoryResultRecyclerViewAdapter.ViewHolder> {

    public HistoryResultRecyclerViewAdapter(Activity activity) {
        // A null data list starts the adapter with no items, and each row is inflated from
        // item_historyresult.
        super(R.layout.item_historyresult, null);
    }

    @Override
    protected void convert(ViewHolder helper, QueryResultInfo item) {
        // An empty text hides the view completely, so a query with only a body or only an
        // inscriber leaves no blank line.
        if (TextUtils.isEmpty(item.body.text))
            helper.mBodyView.setVisibility(View.GONE);
        else {
            helper.mBodyView.setVisibility(View.VISIBLE);
            helper.mBodyView.setText(item.body.text);
        }
        if (TextUtils.isEmpty(item.inscriber.text))
            helper.mInscriberView.setVisibility(View.GONE);
        else {
            helper.mInscriberView.setVisibility(View.VISIBLE);
            helper.mInscriberView.setText(item.inscriber.text);
        }
        helper.mDateTimeView.setText(item.time);

        // The anonymous TypeToken subclass keeps the full generic type HttpResult<HandWritingBean>
        // at runtime, so the JSON parser can build the nested bean.
        Type type = new TypeToken<HttpResult<HandWritingBean>>() {
        }.getType();
        HttpResult<HandWritingBean> result = (HttpResult<HandWritingBean>) HttpCom.<HandWritingBean>getData(item.result, type, "");
        // A null parse result hides the image area, and the explicit VISIBLE below shows it again
        // when a row is reused.
        if (result != null) {
            HandWritingBean bean = result.getData();
            // The body text comes first and the inscriber text second, the same order as datalist,
            // because getLines only ever scans forward through the glyphs.
            String searchtext = item.body.text + item.inscriber.text;

            List<HandWritingInfoBean> datalist = bean.getBodylist();
            datalist.addAll(bean.getInscriberlist());
            ArrayList<ArrayList<HandWritingInfoBean>> newlist = getLines(searchtext, datalist);
            helper.mLayoutImage.setVisibility(View.VISIBLE);
            // The images are 23dp squares tinted with the body colour.
            updateImageListContent(helper.mLayoutImage, newlist, Utils.dip2px(23), item.body.color);
        } else {
            helper.mLayoutImage.setVisibility(View.GONE);
        }
    }

    public class ViewHolder extends BaseViewHolder {
        TextView mBodyView;
        TextView mInscriberView;
        TextView mDateTimeView;
        LinearLayout mLayoutImage;

        public ViewHolder(View itemView) {
            super(itemView);
            mBodyView = itemView.findViewById(R.id.body);
            mInscriberView = itemView.findViewById(R.id.inscriber);
            mDateTimeView = itemView.findViewById(R.id.date);
            mLayoutImage = itemView.findViewById(R.id.layoutimage);
        }
    }

    /**
     * Takes each character of searchText in turn and looks for an entry with that content,
     * scanning forward from just after the previous match (k). Each entry is used at most once,
     * and a character with no match is skipped. Matches are placed in groups of three, and at most
     * three groups are returned. Example: text "ABCDE" with entries A to E in that order gives
     * [[A,B,C],[D,E]]. Null list or empty text returns an empty list.
     */
    private ArrayList<ArrayList<HandWritingInfoBean>> getLines(String searchText, List<HandWritingInfoBean> list) {
        ArrayList<ArrayList<HandWritingInfoBean>> mArrayList = new ArrayList<>();
        if (list == null || TextUtils.isEmpty(searchText))
            return mArrayList;
        Boolean isNew = false;
        ArrayList<HandWritingInfoBean> listitem = new ArrayList<>();
        int k = 0;
        for (int i = 0; i < searchText.length(); i++) {
            // A full group is closed only when the next character comes up. The fresh group is
            // added to the result only when its first match arrives (isNew), so the result never
            // holds an empty group.
            if (listitem.size() > 0) {
                if (listitem.size() % 3 == 0) {
                    listitem = new ArrayList<>();
                    isNew = false;
                }
            }
            String itemContent = "" + searchText.charAt(i);
            HandWritingInfoBean info = null;
            for (int j = k; j < list.size(); j++) {
                HandWritingInfoBean candidate = list.get(j);
                if (candidate.getContent().equals(itemContent)) {
                    info = candidate;
                    k = j + 1;
                    break;
                }
            }
            if (info != null) {
                if (!isNew) {
                    // Returns before a fourth group is opened, which caps the row at nine glyphs.
                    if (mArrayList.size() == 3) {
                        return mArrayList;
                    }
                    mArrayList.add(listitem);
                    isNew = true;
                }
                listitem.add(info);
            }
        }
        return mArrayList;
    }

    /**
     * Clears layoutImage first, because rows are reused, then builds one vertical column per
     * group. Groups are added last-first: for [[A,B,C],[D,E]], the column holding D and E is the
     * first child and the column holding A, B and C is the second. Each glyph sits in a grey
     * wrapper with 1dp margins, as an imgwh-square image loaded by Glide and tinted with
     * keywordColor. default_shufa is shown if the load fails.
     */
    private void updateImageListContent(LinearLayout layoutImage, ArrayList<ArrayList<HandWritingInfoBean>> mArrayList, int imgwh, int keywordColor) {
        layoutImage.removeAllViews();
        for (int i = 0; i < mArrayList.size(); i++) {
            LinearLayout layout = new LinearLayout(x.app());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layout.setLayoutParams(lp);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER_HORIZONTAL);
            layoutImage.addView(layout);


            List<HandWritingInfoBean> listitem = mArrayList.get(mArrayList.size() - i - 1);
            for (int j = 0; j < listitem.size(); j++) {
                HandWritingInfoBean mImageBean = listitem.get(j);

                int margin = Utils.dip2px(1);
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params1.setMargins(margin, margin, margin, margin);

                LinearLayout layoutItem = new LinearLayout(x.app());
                layoutItem.setLayoutParams(params1);
                layoutItem.setOrientation(LinearLayout.VERTICAL);
                layoutItem.setGravity(Gravity.CENTER_HORIZONTAL);
                layoutItem.setBackgroundColor(Color.parseColor("#f4f4f4"));
                layout.addView(layoutItem);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imgwh, imgwh);
                ImageView img = new ImageView(x.app());
                img.setLayoutParams(params);
                img.setTag(mImageBean);

                ViewGroup.MarginLayoutParams mmap = new ViewGroup.MarginLayoutParams(img.getLayoutParams());
                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(mmap);
                lp1.height = imgwh;
                lp1.width = imgwh;
                img.setLayoutParams(lp1);
                img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                layoutItem.addView(img);
                if (mImageBean != null) {
                    img.setColorFilter(keywordColor);
                    Glide.with(x.app()).load(mImageBean.getImageurl()).error(R.drawable.default_shufa).into(img);
                }
            }
        }
    }
}
