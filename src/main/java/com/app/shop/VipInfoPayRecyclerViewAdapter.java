/*
 * Shows VIP offers as clickable images. setData stores the list and refreshes. Each bound row
 * loads the offer's image, using a bundled drawable as placeholder for known offer ids. A tap
 * opens PayActivity with the offer's title, price and id as extras, and a spacer view appears only
 * below the last row.
 */
package com.app.shop;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.ItemVipinfoBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.data.bean.VipShopInfo;

import java.lang.ref.WeakReference;
import java.util.List;

public class VipInfoPayRecyclerViewAdapter extends RecyclerView.Adapter<VipInfoPayRecyclerViewAdapter.ViewHolder> {
    private List<VipShopInfo> mBeanList;
    private WeakReference<Context> mWeakReference;

    public VipInfoPayRecyclerViewAdapter(Context context) {
        mWeakReference = new WeakReference<Context>(context);
    }

    public void setData(List<VipShopInfo> beanList) {
        mBeanList = beanList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVipinfoBinding binding = ItemVipinfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
        ViewHolder holder = new ViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The holder's current adapter position replaces the passed one; -1 means the holder is no
        // longer tied to an item, so binding is skipped.
        position = holder.getAdapterPosition();
        if(position == -1)
            return;
        final VipShopInfo info = mBeanList.get(position);
        requestDownloadImage(info, holder.binding.imageview);
        holder.binding.imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context comes from the weak reference taken at construction, and its get()
                // result is used for both the intent and startActivity.
                Intent intent = new Intent(mWeakReference.get(), PayActivity.class);
                intent.putExtra("name", info.getTitle());
                // Price and id are concatenated onto an empty string, so they travel as String
                // extras.
                intent.putExtra("price", "" + info.getPrice());
                intent.putExtra("id", "" + info.getId());
                mWeakReference.get().startActivity(intent);
            }
        });
        // With four offers, for example, only position 3 shows the spacer.
        holder.binding.space.setVisibility(position == mBeanList.size()-1 ? View.VISIBLE: View.GONE);
    }

    /**
     * Ids 1, 3, 4, 10 and 11 map to a bundled drawable that serves as placeholder while the remote
     * image loads. Any other id keeps 0 and loads the remote image with no placeholder. Both paths
     * skip the memory cache and keep the disk cache.
     */
    private void requestDownloadImage(VipShopInfo info, ImageView imageView) {
        int srcResource = 0;
        switch (info.getId()) {
            case 1:
                srcResource = R.drawable.vip_item_year1;
                break;
            case 3:
                srcResource = R.drawable.vip_item_year2;
                break;
            case 4:
                srcResource = R.drawable.vip_item_year100;
                break;
            case 10:
                srcResource = R.drawable.vip_item_day7;
                break;
            case 11:
                srcResource = R.drawable.vip_item_month;
                break;
        }
        if(srcResource == 0) {
            Glide.with(mWeakReference.get())
                    .load(info.getImageurl())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        } else {
            Glide.with(mWeakReference.get())
                    .load(info.getImageurl())
                    .skipMemoryCache(true)
                    .placeholder(srcResource)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

    @Override
    public int getItemCount() {
        // Requires setData to have been called, since the list is read without a null check.
        return mBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemVipinfoBinding binding;

        public ViewHolder(@NonNull ItemVipinfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
