/*
 * Binds a list of PaperInfoBean items to image cells in a RecyclerView and reports taps by
 * position. An item with a nonzero resourceid is shown as a local background drawable; otherwise
 * its image URL is loaded with Glide, with a default picture on error. The list passed in is used
 * as given.
 */
package com.app.shufa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.bumptech.glide.Glide;
import com.data.bean.PaperInfoBean;

import java.util.List;

import org.xutils.x;

public class PaperSelectAdapter extends RecyclerView.Adapter<PaperSelectAdapter.ViewHolder> {
    private LayoutInflater layoutInflater;
    private List<PaperInfoBean> mDataList;

    public PaperSelectAdapter(Context context, List<PaperInfoBean> dataList) {
        this.layoutInflater = LayoutInflater.from(context);
        mDataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, as RecyclerView adds the view to the parent itself.
        View view = layoutInflater.inflate(R.layout.item_paper, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_image;

        ViewHolder(View view) {
            super(view);

            iv_image = view.findViewById(R.id.iv_image);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PaperInfoBean paperInfoBean = mDataList.get(position);
        if (paperInfoBean.getResourceid() != 0) {
            // Any pending Glide load for this reused holder is cancelled and its image removed, so
            // an earlier URL result cannot later cover the resource background.
            Glide.with(x.app()).clear(holder.iv_image);
            holder.iv_image.setImageDrawable(null);
            holder.iv_image.setBackgroundResource(paperInfoBean.getResourceid());
        } else {
            // The background of a previous resource item is cleared so it does not show behind the
            // loaded image.
            holder.iv_image.setBackgroundResource(0);
            Glide.with(x.app())
                    .load(paperInfoBean.getImageurl())
                    .error(R.drawable.default_picture)
                    .into(holder.iv_image);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    // The position is read at tap time, so it reflects later list changes; it can
                    // be RecyclerView.NO_POSITION (-1) if the item was removed.
                    clickListener.onClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public interface OnClickListener {
        void onClick(int position);
    }

    /**
     * May be null; taps are then ignored.
     */
    private OnClickListener clickListener;

    public void setClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }
}
