/*
 * Binds score-detail entries to item_scoredetail rows, each showing the description, the date and
 * the signed score. setData replaces the whole list and redraws every row.
 */
package com.app.personal.score;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.data.bean.ScoreDetailBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ScoreDetailRecyclerViewAdapter extends RecyclerView.Adapter<ScoreDetailRecyclerViewAdapter.ViewHolder> {

    private List<ScoreDetailBean> mBeanList = new ArrayList<>();
    private WeakReference<Context> mWeakReference;

    public ScoreDetailRecyclerViewAdapter(Context context) {
        mWeakReference = new WeakReference<>(context);
    }

    public void setData(List<ScoreDetailBean> data) {
        // Keeps the caller's list itself rather than a copy, so items the caller later appends
        // show up on the next notify. The data must not be null, since getItemCount calls size on
        // it.
        mBeanList = data;
        notifyDataSetChanged();
    }

    @Override
    public ScoreDetailRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scoredetail, parent, false);
        return new ScoreDetailRecyclerViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ScoreDetailRecyclerViewAdapter.ViewHolder holder, int position) {
        ScoreDetailBean fb = mBeanList.get(position);
        holder.mTitleView.setText(fb.getDesc());
        holder.mDateView.setText(fb.getDate());
        // Positive scores get a plus sign and the first colour, e.g. 5 becomes "+5". Zero and
        // negative scores show the plain number in the second colour, e.g. -3 stays "-3" and 0
        // shows as "0".
        if (fb.getScore() > 0){
            holder.mScoreView.setText(String.format("+%d",fb.getScore()));
            holder.mScoreView.setTextColor(Color.parseColor("#d9421f"));
        }else {
            holder.mScoreView.setText(String.format("%d",fb.getScore()));
            holder.mScoreView.setTextColor(Color.parseColor("#2fd127"));
        }


    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTitleView; //标题
        TextView mDateView; //时间
        TextView mScoreView; //积分

        public ViewHolder(View view) {
            super(view);
            mTitleView = view.findViewById(R.id.title);
            mDateView = view.findViewById(R.id.date);
            mScoreView = view.findViewById(R.id.score);

        }
    }
}
