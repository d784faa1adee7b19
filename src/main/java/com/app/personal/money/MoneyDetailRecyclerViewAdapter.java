/*
 * RecyclerView adapter for money-detail rows of the item_moneydetail layout, showing each record's
 * description, date and amount. setData replaces the backing list and redraws every row, and the
 * sign of the amount picks its prefix and color.
 */
package com.app.personal.money;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.data.bean.MoneyDetailBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MoneyDetailRecyclerViewAdapter extends RecyclerView.Adapter<MoneyDetailRecyclerViewAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 before setData. After setData it is the caller's list
     * itself, so items the caller appends show up at the next notify.
     */
    private List<MoneyDetailBean> mBeanList = new ArrayList<>();
    private WeakReference<Context> mWeakReference;
    public MoneyDetailRecyclerViewAdapter(Context context) {
        mWeakReference = new WeakReference<>(context);
    }

    public void setData(List<MoneyDetailBean> dataBeanList) {
        mBeanList = dataBeanList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_moneydetail, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        MoneyDetailBean bean = mBeanList.get(i);
        viewHolder.mTitleView.setText(bean.getDesc());
        viewHolder.mDateView.setText(bean.getDate());
        // Any '-' in the amount text marks a debit, which is shown unchanged in one color.
        // Otherwise a '+' is prefixed and the other color is used, so '5.00' shows as '+5.00'
        // while '-5.00' stays as it is.
        if(bean.getMoney().indexOf("-") == -1) {
            viewHolder.mScoreView.setText("+" + bean.getMoney());
            viewHolder.mScoreView.setTextColor(Color.parseColor("#d9421f"));
        } else {
            viewHolder.mScoreView.setText(bean.getMoney());
            viewHolder.mScoreView.setTextColor(Color.parseColor("#2fd127"));
        }

    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTitleView;
        TextView mDateView;
        TextView mScoreView;
        public ViewHolder(View view) {
            super(view);
            mTitleView = view.findViewById(R.id.title);
            mDateView = view.findViewById(R.id.date);
            mScoreView = view.findViewById(R.id.score);
        }
    }
}
