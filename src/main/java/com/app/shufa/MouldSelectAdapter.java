/*
 * RecyclerView adapter that shows each MouldInfoBean as an item_paper cell, using the bean's
 * drawable resource as the cell background, and reports taps to an optional OnClickListener as a
 * position index.
 */
package com.app.shufa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.data.bean.MouldInfoBean;

import java.util.List;

public class MouldSelectAdapter extends RecyclerView.Adapter<MouldSelectAdapter.ViewHolder> {
    private LayoutInflater layoutInflater;
    private List<MouldInfoBean> mDataList;
    private OnClickListener clickListener;

    //定义一个内部接口，用来完成按钮的单击事件
    public interface OnClickListener {
        void onClick(int position);
    }

    //设置按钮监听
    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public MouldSelectAdapter(Context context, List<MouldInfoBean> mDataList) {
        layoutInflater = LayoutInflater.from(context);
        // Keeps the caller's list itself, not a copy, so changes to that list appear once the
        // adapter is notified.
        this.mDataList = mDataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.item_paper, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final MouldInfoBean mouldInfoBean = mDataList.get(position);
        holder.iv_image.setBackgroundResource(mouldInfoBean.getResourceid());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // getAdapterPosition is read when the tap happens, not when the item was
                    // bound, so the index stays correct after items shift. It is
                    // RecyclerView.NO_POSITION (-1) while the item is pending removal or layout.
                    clickListener.onClick(holder.getAdapterPosition());
                }
            }
        });
    }

    //获取数据的数量
    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    //自定义一个ViewHolder
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_image;

        ViewHolder(View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
        }
    }
}
