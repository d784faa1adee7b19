/*
 * RecyclerView adapter that binds each ShopServiceItemBean to a row showing its name as the title
 * and its description below. setData replaces the list and refreshes all rows.
 */
package com.app.shop.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.databinding.ItemShopserviceBinding;
import com.data.bean.ShopServiceItemBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ShopServiceRecyclerViewAdapter extends RecyclerView.Adapter<ShopServiceRecyclerViewAdapter.ViewHolder>
{
    private WeakReference<Context> mWeakReference;
    /**
     * Starts empty so the count is 0 before setData.
     */
    private List<ShopServiceItemBean> mDataBeanList = new ArrayList<>();

    public ShopServiceRecyclerViewAdapter(Context context)
    {
        mWeakReference = new WeakReference(context);
    }

    public void setData(List<ShopServiceItemBean> dataList)
    {
        mDataBeanList = dataList;
        // Every row is rebound, because the new list may have a different size.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The parent is given for layout params only; RecyclerView attaches the row itself.
        ItemShopserviceBinding binding = ItemShopserviceBinding.inflate(layoutInflater, parent, false);
        ViewHolder holder = new ViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        ShopServiceItemBean item = mDataBeanList.get(position);
        holder.mBinding.title.setText(item.getName());
        holder.mBinding.desc.setText(item.getDesc());
    }

    @Override
    public int getItemCount()
    {
        // No null guard, so setData needs a non-null list; bean.getDesclist() from the dialog must
        // not be null.
        return mDataBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        private ItemShopserviceBinding mBinding;

        public ViewHolder(ItemShopserviceBinding binding)
        {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
