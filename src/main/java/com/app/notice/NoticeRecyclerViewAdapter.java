/*
 * Shows notices as rows with whitespace-stripped content and a read or unread icon chosen from
 * each bean's state. Tapping a row marks that bean as read in place, swaps its icon and sends a
 * local "update.button.state" broadcast with tab "personal". It then opens NoticeDetailActivity
 * with the notice's fields and updatestate 1, so the detail screen reports the id to the server.
 * The context is held weakly and used only to start that activity.
 */
package com.app.notice;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.data.bean.NoticeBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xutils.x;

/**
 * {@link RecyclerView.Adapter} that can display a {@link com.data.bean.NoticeBean} .
 */
public class NoticeRecyclerViewAdapter extends RecyclerView.Adapter<NoticeRecyclerViewAdapter.ViewHolder> {

    private WeakReference<Context> mWeakReference;
    /**
     * Starts empty, so getItemCount returns 0 until setData is called.
     */
    private List<NoticeBean> mNoticeBeanList = new ArrayList<>();

    public NoticeRecyclerViewAdapter(Context context) {
        mWeakReference = new WeakReference<>(context);
    }

    /**
     * Keeps the given list object rather than a copy, so changes made to it later show up after
     * the next notify or bind.
     */
    public void setData(List<NoticeBean> list) {
        mNoticeBeanList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The holder's adapter position is read instead of the parameter. It is also captured for
        // the click listener, which looks the bean up again by that index.
        final int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        final NoticeBean item = mNoticeBeanList.get(adapterPosition);
        // 去掉内容中的空白字符
        Pattern p = Pattern.compile("\\s*|\t|\r|\n");
        Matcher m = p.matcher(item.getContent());
        String content = m.replaceAll("");
        holder.mContentView.setText(content);
        // State 1 means read; any other value shows the unread icon.
        if (item.getState() == 1) {
            holder.mIconView.setImageResource(R.drawable.notice_read);
        } else {
            holder.mIconView.setImageResource(R.drawable.notice_unread);
        }

        holder.cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoticeBean temp = mNoticeBeanList.get(adapterPosition);
                // Changes the bean held in the list, so a later rebind keeps the read icon without
                // waiting for the server.
                temp.setState(1);

                ImageView icon = v.findViewById(R.id.icon);
                icon.setImageResource(R.drawable.notice_read);

                Intent i = new Intent("update.button.state");
                i.putExtra("tab", "personal");
                LocalBroadcastManager.getInstance(x.app()).sendBroadcast(i);

                Intent noticeDetail = new Intent(mWeakReference.get(), NoticeDetailActivity.class);
                // The id is sent as a string because NoticeDetailActivity reads it with
                // getStringExtra.
                noticeDetail.putExtra("id", temp.getId() + "");
                noticeDetail.putExtra("title", temp.getTitle());
                noticeDetail.putExtra("content", temp.getContent());
                noticeDetail.putExtra("date", temp.getDate());
                noticeDetail.putExtra("updatestate", 1);
                mWeakReference.get().startActivity(noticeDetail);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mNoticeBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout cell;
        ImageView mIconView;
        TextView mContentView;

        public ViewHolder(View view) {
            super(view);
            mIconView = (ImageView) view.findViewById(R.id.icon);
            mContentView = (TextView) view.findViewById(R.id.content);
            cell = (LinearLayout) view.findViewById(R.id.cell);
        }
    }
}
