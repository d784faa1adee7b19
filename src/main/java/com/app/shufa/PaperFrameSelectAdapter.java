/*
 * RecyclerView adapter for paper frames. Each frame is shown either from a local drawable (a
 * non-zero resource id) or from an image URL loaded with Glide, and taps go to an optional
 * OnClickListener by adapter position. Holders are reused between both kinds of frame, so each
 * bind branch undoes what the other branch may have left on the ImageView.
 */
package com.app.shufa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.bumptech.glide.Glide;
import com.data.bean.PaperFrameInfoBean;

import java.util.List;

import org.xutils.x;

public class PaperFrameSelectAdapter extends RecyclerView.Adapter<PaperFrameSelectAdapter.ViewHolder> {
    private LayoutInflater layoutInflater;
    private List<PaperFrameInfoBean> mDataList;
    private PaperFrameSelectAdapter.OnClickListener clickListener;

    //定义一个内部接口，用来完成按钮的单击事件
    public interface OnClickListener {
        void onClick(int position);
    }

    //设置按钮监听
    public void setClickListener(PaperFrameSelectAdapter.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public PaperFrameSelectAdapter(Context context, List<PaperFrameInfoBean> mDataList) {
        layoutInflater = LayoutInflater.from(context);
        this.mDataList = mDataList;
    }

    @Override
    public PaperFrameSelectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.item_paperframe, parent, false);
        return new PaperFrameSelectAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final PaperFrameSelectAdapter.ViewHolder holder, int position) {
        final PaperFrameInfoBean mouldInfoBean = mDataList.get(position);
        // A resource id of 0 means there is no local drawable, so the bean's image URL is used
        // instead.
        if (mouldInfoBean.getResourceid() != 0) {
            // Cancels any Glide load still pending for this reused view and drops its image, so a
            // late URL result cannot cover the drawable set as the background.
            Glide.with(x.app()).clear(holder.iv_image);
            holder.iv_image.setImageDrawable(null);
            holder.iv_image.setBackgroundResource(mouldInfoBean.getResourceid());
        } else {
            // Removes a background left over from a resource item so it does not show behind the
            // loaded picture. default_picture is shown if the URL fails to load.
            holder.iv_image.setBackgroundResource(0);
            Glide.with(x.app()).load(mouldInfoBean.getImageurl()).error(R.drawable.default_picture).into(holder.iv_image);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // The position is read at tap time, as in MouldSelectAdapter, and is -1 while
                    // the item is pending removal or layout.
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
