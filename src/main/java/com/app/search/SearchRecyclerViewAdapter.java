/*
 * Adapter for search hits that shows each SearchBean's title, author and content, coloring every
 * case-insensitive occurrence of the current key red. Tapping a row has the host activity open the
 * web detail screen for a result, with request code 102. Tapping a row's create view finishes the
 * host activity with that row's content as the "searchresult" extra. The host activity is reached
 * through a WeakReference.
 */
package com.app.search;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.data.bean.SearchBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchRecyclerViewAdapter extends RecyclerView.Adapter<SearchRecyclerViewAdapter.ViewHolder> {
    /**
     * setData may set this to null, in which case getItemCount reports 0.
     */
    private List<SearchBean> mBeanList = new ArrayList<SearchBean>();
    private WeakReference<Activity> mWeakReference;
    private String mSearchKey;

    public SearchRecyclerViewAdapter(Activity context) {
        mWeakReference = new WeakReference<Activity>(context);
    }

    public void setData(List<SearchBean> list, String searchKey) {
        // The list is kept by reference, so the fragment can append to it and pass it in again.
        mBeanList = list;
        mSearchKey = searchKey;
        this.notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Reads the holder's own position rather than the parameter, and skips binding while the
        // holder has none.
        final int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION) return;
        final SearchBean bean = mBeanList.get(adapterPosition);

        holder.mTitleView.setText(matchSearchText(Color.RED, bean.getTitle(), mSearchKey));
        holder.mAuthorView.setText(matchSearchText(Color.RED, bean.getAuthor(), mSearchKey));
        holder.mContentView.setText(matchSearchText(Color.RED, bean.getContent(), mSearchKey));

        holder.detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the bean by the position captured at bind time.
                SearchBean bean = mBeanList.get(adapterPosition);

                Intent intent = new Intent(mWeakReference.get(), SearchShuFaWebActivity.class);
                intent.putExtra("title", bean.getTitle());
                intent.putExtra("url", bean.getLinkurl());
                intent.putExtra("content", bean.getContent());
                mWeakReference.get().startActivityForResult(intent, 102);

            }
        });
        // The bean travels on the view's tag, so the listener reads the row the view was last
        // bound to.
        holder.create.setTag(bean);
        holder.create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchBean bean = (SearchBean) (v.getTag());
                Intent intent = new Intent();
                intent.putExtra("searchresult", bean.getContent());
                mWeakReference.get().setResult(Activity.RESULT_OK, intent);
                mWeakReference.get().finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mBeanList == null) return 0;
        return mBeanList.size();
    }

    /**
     * 返回指定颜色的高亮SpannableString
     */
    private SpannableString matchSearchText(int color, String text, String tv) {
        SpannableString spannableString = new SpannableString(text);
        // 关键字按字面匹配，不作为正则表达式
        Pattern pattern = Pattern.compile(Pattern.quote(tv), Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(spannableString);
        // Each match gets its own span: key "ab" on "ABxab" colors characters 0–2 and 3–5.
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTitleView;
        TextView mAuthorView;
        TextView mContentView;
        LinearLayout detail;
        TextView create;

        public ViewHolder(View itemView) {
            super(itemView);
            mTitleView = (TextView) itemView.findViewById(R.id.title);
            mAuthorView = (TextView) itemView.findViewById(R.id.author);
            mContentView = (TextView) itemView.findViewById(R.id.content);
            detail = (LinearLayout) itemView.findViewById(R.id.cell);
            create = (TextView) itemView.findViewById(R.id.create);
        }
    }
}
