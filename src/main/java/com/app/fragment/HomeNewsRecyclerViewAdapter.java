/*
 * Binds home message items to rows that show a title, content, date, image and an optional note
 * label, and turns a tap on a row into an action chosen by the item's type. The list comes in
 * through setData and is kept by reference, and both binding and getItemCount read it directly.
 * Type 2 opens NoticeDetailActivity and type 1 opens WebActivity, using the Context held in a weak
 * reference. Types 3 and 4 instead send a local broadcast with the action "com.shufa.content" that
 * carries the type and the title.
 */
package com.app.fragment;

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
import com.app.notice.NoticeDetailActivity;
import com.app.web.WebActivity;
import com.bumptech.glide.Glide;
import com.data.bean.HomeNewBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class HomeNewsRecyclerViewAdapter extends RecyclerView.Adapter<HomeNewsRecyclerViewAdapter.ViewHolder> {

    /**
     * Held weakly so the adapter does not keep the Context alive by itself; click handling expects
     * it to still be reachable when a row is tapped.
     */
    private WeakReference<Context> mWeakReference;

    private List<HomeNewBean> mBeanList = new ArrayList<HomeNewBean>();

    public HomeNewsRecyclerViewAdapter(Context context) {
        mWeakReference = new WeakReference<>(context);
    }

    public void setData(List<HomeNewBean> beanList) {
        // Keeps the caller's list object itself rather than a copy, so later changes to it by the
        // caller show up at the next bind; notifyDataSetChanged rebinds every visible row.
        mBeanList = beanList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_new, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Uses the holder's current adapter position instead of the parameter; NO_POSITION means
        // the position can't be worked out right now, so the row is left unbound.
        final int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }

        final HomeNewBean homeNewBean = mBeanList.get(adapterPosition);

        holder.mTitleView.setText(homeNewBean.getTitle());
        holder.mContentView.setText(homeNewBean.getContent());
        holder.mDateView.setText(homeNewBean.getDate());

        // Types 3 and 4 show a note label. Every other type hides the note and limits the content
        // to 4 lines. A recycled row may come with its note hidden, so it is shown again first.
        holder.mNote.setVisibility(View.VISIBLE);
        // Both properties are reset because rows are recycled; without this, a row reused from an
        // item of another type would keep the 4-line limit.
        holder.mContentView.setMaxLines(Integer.MAX_VALUE);
        if (homeNewBean.getType() == 3) {
            holder.mNote.setText("生成书法");

        } else if (homeNewBean.getType() == 4) {
            holder.mNote.setText("生成春联");

        } else {
            holder.mNote.setVisibility(View.GONE);
            holder.mContentView.setMaxLines(4);
        }

        // Glide loads the item's image URL into mImage1 and puts default_picture in its place when
        // the load fails.
        Glide.with(x.app())
                .load(homeNewBean.getImageurl())
                .error(R.drawable.default_picture)
                .into(holder.mImage1);

        // 里面判断，通知信息，春联

        holder.cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The index is the one captured when the row was bound, so the item read here is
                // whatever sits at that index in mBeanList at the moment of the tap.
                HomeNewBean homeNewBean = mBeanList.get(adapterPosition);

                int type = homeNewBean.getType(); //消息类型：1、外链；2、通知公告；3、生成书法；4、生成春联

                // A type outside 1 to 4 matches no branch, so tapping it does nothing.
                if (2 == type) {

                    Intent intent = new Intent(mWeakReference.get(), NoticeDetailActivity.class);
                    intent.putExtra("title", homeNewBean.getTitle());
                    intent.putExtra("content", homeNewBean.getContent());
                    intent.putExtra("date", homeNewBean.getDate());

                    mWeakReference.get().startActivity(intent);

                } else if (1 == type) {

                    // Type 1 passes the item's link URL under the "url" extra and its title under
                    // "title".
                    Intent intent = new Intent(mWeakReference.get(), WebActivity.class);
                    intent.putExtra("title", homeNewBean.getTitle());
                    intent.putExtra("url", homeNewBean.getLinkurl());

                    mWeakReference.get().startActivity(intent);

                } else if (1 == type) {

                    Intent intent = new Intent(mWeakReference.get(), WebActivity.class);
                    intent.putExtra("title", homeNewBean.getTitle());
                    intent.putExtra("url", homeNewBean.getLinkurl());

                    mWeakReference.get().startActivity(intent);

                } else if (3 == type) {

                    // Types 3 and 4 send the same action through LocalBroadcastManager, so only
                    // receivers registered inside this app process get it; they tell the two apart
                    // by the int "type" extra and get the title, not the content, under "content".
                    Intent intent = new Intent("com.shufa.content");
                    intent.putExtra("type", type);
                    intent.putExtra("content", homeNewBean.getTitle());

                    LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);

                } else if (4 == type) {

                    Intent intent = new Intent("com.shufa.content");
                    intent.putExtra("type", type);
                    intent.putExtra("content", homeNewBean.getTitle());

                    LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the list last passed to setData, which is empty until the first call.
        return mBeanList.size();
    }

    /**
     * An inner class, so each holder keeps a reference to the adapter that created it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTitleView, mContentView, mDateView, mNote;
        ImageView mImage1;

        LinearLayout cell;

        /**
         * Looks the row's views up once per inflated row, so binding does not search the view tree
         * again.
         */
        public ViewHolder(View view) {
            super(view);
            mTitleView = view.findViewById(R.id.title);
            mContentView = view.findViewById(R.id.content);
            mDateView = view.findViewById(R.id.date);
            mNote = view.findViewById(R.id.note);
            mImage1 = view.findViewById(R.id.image1);
            cell = view.findViewById(R.id.cell);
        }

    }
}
