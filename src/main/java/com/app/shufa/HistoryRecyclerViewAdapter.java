/*
 * Adapts search-history entries to item_history rows through BaseQuickAdapter, which creates the
 * custom ViewHolder and calls convert to fill each row's content and date text.
 */
package com.app.shufa;

import android.view.View;
import android.widget.TextView;

import com.app.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.data.bean.SearchLogBean;

public class HistoryRecyclerViewAdapter extends
        BaseQuickAdapter<SearchLogBean, HistoryRecyclerViewAdapter.ViewHolder> {

   public HistoryRecyclerViewAdapter() {
       // Starts with no data; HistoryActivity supplies the list later through setNewData.
       super(R.layout.item_history, null);
   }

    public class ViewHolder extends BaseViewHolder {
        TextView mContentView;
        TextView mDateTimeView;

        public ViewHolder(View view) {
            super(view);
            mContentView = view.findViewById(R.id.content);
            mDateTimeView = view.findViewById(R.id.date);
        }
    }

    @Override
    protected void convert(ViewHolder holder, SearchLogBean item) {
        holder.mContentView.setText(item.getContent());
        holder.mDateTimeView.setText(item.getDateTime());
    }
}
