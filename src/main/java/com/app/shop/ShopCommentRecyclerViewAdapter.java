/*
 * Binds comment rows for a RecyclerView, each showing an avatar loaded by Glide, the user name,
 * the text and a star rating. setData swaps the whole list and redraws every row, and the item
 * count follows the current list size.
 */
package com.app.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.ItemShopcommentBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.data.bean.ShopCommentBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ShopCommentRecyclerViewAdapter extends RecyclerView.Adapter<ShopCommentRecyclerViewAdapter.ViewHolder> {

    /**
     * Held weakly so the adapter does not by itself keep the context reachable.
     */
    private WeakReference<Context> mWeakReference;
    private List<ShopCommentBean> mBeanList;

    public ShopCommentRecyclerViewAdapter(Context context){
        mBeanList = new ArrayList<>();
        mWeakReference = new WeakReference<>(context);
    }

    public void setData(List<ShopCommentBean> beans) {
        // Stores the given list itself, not a copy, so later changes by the caller show at the
        // next bind.
        mBeanList = beans;
        notifyDataSetChanged();
    }

    @Override
    public ShopCommentRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemShopcommentBinding binding = ItemShopcommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ShopCommentRecyclerViewAdapter.ViewHolder holder, int position) {

        ShopCommentBean bean = mBeanList.get(position);

        // The avatar skips the memory cache but is cached on disk; if loading fails, the default
        // head icon is shown.
        Glide.with(mWeakReference.get())
                .load(bean.getHeadimage())
                .error(R.drawable.default_headicon)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.mBinding.face);

        holder.mBinding.name.setText(bean.getUsername());
        holder.mBinding.content.setText(bean.getContent());
        holder.mBinding.ratingBar.setRating(bean.getStar());

    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so binding uses the generated views instead of looking them up each time.
         */
        private ItemShopcommentBinding mBinding;

        public ViewHolder(ItemShopcommentBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
