/*
 * Binds a list of share targets to RecyclerView rows, each showing the target's icon resource and
 * name from the item_share layout. Each bind installs a new click listener on the row. At tap time
 * it reads the holder's current adapter position and passes it to the one listener given through
 * setClickListener.
 */
package com.app.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.data.bean.AppShareBean;

import java.util.List;

/**
 * One icon and name per share target. A tap reports the item's position; the caller looks up the
 * target in its own list.
 */
public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ViewHolder> {
    private LayoutInflater layoutInflater;
    /**
     * The caller's list is stored by reference, so edits the caller makes to it appear only after
     * the adapter is notified.
     */
    private List<AppShareBean> mDataList;

    public ShareAdapter(Context context, List<AppShareBean> dataList) {
        this.layoutInflater = LayoutInflater.from(context);
        mDataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_share, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_appIcon;
        private TextView tv_appName;

        ViewHolder(View view) {
            super(view);

            iv_appIcon = view.findViewById(R.id.iv_appIcon);
            tv_appName = view.findViewById(R.id.tv_appName);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AppShareBean bean = mDataList.get(position);
        holder.iv_appIcon.setImageResource(bean.getAppIcon());
        holder.tv_appName.setText(bean.getAppName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    // The position is read when the tap happens, not captured at bind time, so it
                    // stays correct after items move. It can be RecyclerView.NO_POSITION (-1) for
                    // a row that is being removed.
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
     * Stays null until setClickListener is called, and taps before then are ignored.
     */
    private OnClickListener clickListener;

    public void setClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }
}
