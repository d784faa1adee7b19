/*
 * Binds SpringBean entries to item_spring rows. When a row is tapped, it sends a local broadcast
 * with action "com.shufa.content" carrying the entry's type and title, then finishes the activity
 * passed to the constructor. setData swaps in the caller's list and redraws every row.
 */
package com.app.shufa;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.data.bean.SpringBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

/**
 * 春联recyclerview
 */
public class SpringRecyclerViewAdapter extends RecyclerView.Adapter<SpringRecyclerViewAdapter.ViewHolder> {
    private List<SpringBean> mBeanList = new ArrayList<>();
    /**
     * Holds the activity weakly so the adapter does not keep it alive.
     */
    private WeakReference<Activity> mWeakReference;

    public SpringRecyclerViewAdapter(Activity mWeakReference) {
        this.mWeakReference = new WeakReference<>(mWeakReference);
    }

    public void setData(List<SpringBean> spingBeanList) {
        // Stores the caller's list itself rather than a copy, so later changes to that list show
        // on the next bind.
        mBeanList = spingBeanList;
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spring, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        SpringBean item = mBeanList.get(position);
        holder.mTitleView.setText(item.getTitle());
        holder.mContentView.setText(item.getContent());
        holder.mDateView.setText(item.getDate());
        // Every row gets the same fixed label.
        holder.mNote.setText("生成春联");
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.default_picture);
        // Loads through the application context; a failed load shows default_picture.
        Glide.with(x.app())
                .load(item.getImageurl())
                .apply(requestOptions)
                .into(holder.mImage1);
        holder.cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpringBean itemInfo = mBeanList.get(position);
                int type = itemInfo.getType();
                // LocalBroadcastManager delivers only to receivers registered for this action
                // inside this app's process.
                Intent intent = new Intent("com.shufa.content");
                intent.putExtra("type", type);
                intent.putExtra("content", itemInfo.getTitle());
                LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
                // Closes the host activity once the broadcast is sent, leaving the receiver to act
                // on the chosen entry.
                mWeakReference.get().finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    /**
     * Caches the row's child views once so binding does not look them up again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout cell;
        TextView mTitleView, mContentView, mDateView, mNote;
        ImageView mImage1;

        public ViewHolder(View itemView) {
            super(itemView);
            mTitleView = itemView.findViewById(R.id.title);
            mContentView = itemView.findViewById(R.id.content);
            mDateView = itemView.findViewById(R.id.date);
            mNote = itemView.findViewById(R.id.note);
            mImage1 = itemView.findViewById(R.id.image1);
            cell = itemView.findViewById(R.id.cell);
        }
    }
}
