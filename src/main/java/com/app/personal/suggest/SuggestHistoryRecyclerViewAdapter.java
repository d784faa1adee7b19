/*
 * Binds feedback entries to item_suggesthistory rows. Each row shows the prefixed feedback text
 * and, when one exists, the prefixed reply. setData replaces the whole list and redraws every row.
 */
package com.app.personal.suggest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.data.bean.SuggestHistoryBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SuggestHistoryRecyclerViewAdapter extends RecyclerView.Adapter<SuggestHistoryRecyclerViewAdapter.ViewHolder> {

    private List<SuggestHistoryBean> mDataList = new ArrayList<>();
    private WeakReference<Context> mWeakReference;

    public SuggestHistoryRecyclerViewAdapter(Context context) {
        mWeakReference = new WeakReference<>(context);
    }

    public void setData(List<SuggestHistoryBean> data) {
        // Stores the caller's list itself, so rows the activity appends to it appear after the
        // next notify. The data must not be null, because getItemCount calls size on it.
        mDataList = data;
        notifyDataSetChanged();
    }

    @Override
    public SuggestHistoryRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggesthistory, parent, false);
        return new SuggestHistoryRecyclerViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SuggestHistoryRecyclerViewAdapter.ViewHolder holder, int position) {

        SuggestHistoryBean lb = mDataList.get(position);
        holder.mSuggestView.setText("反馈：" + lb.getSuggest());

        // getReply must return non-null here, since isEmpty is called on it; an empty reply hides
        // the reply line.
        if (lb.getReply().isEmpty()) {

            holder.mReplyView.setVisibility(View.GONE);
        } else {

            holder.mReplyView.setText("回复：" + lb.getReply());
            // Set visible explicitly because a recycled holder may still carry GONE from an entry
            // that had no reply.
            holder.mReplyView.setVisibility(View.VISIBLE);
        }

        holder.cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mSuggestView; //反馈内容
        TextView mReplyView; //回复内容
        LinearLayout cell;

        public ViewHolder(View view) {
            super(view);
            mSuggestView = view.findViewById(R.id.suggestcontent);
            mReplyView = view.findViewById(R.id.replycontent);
            cell =  view.findViewById(R.id.cell);


        }
    }
}
