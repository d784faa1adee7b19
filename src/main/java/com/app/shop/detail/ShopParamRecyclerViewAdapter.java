/*
 * RecyclerView adapter that binds each ShopParamBean to one row showing its key and value through
 * ItemShopparamBinding. setData replaces the whole list and refreshes every row. A null list is
 * counted as empty.
 */
package com.app.shop.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.databinding.ItemShopparamBinding;
import com.data.bean.ShopParamBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ShopParamRecyclerViewAdapter extends RecyclerView.Adapter<ShopParamRecyclerViewAdapter.ViewHolder>
{
    private WeakReference<Context> mWeakReference;
    /**
     * Starts as an empty list so the count is 0 before setData is called.
     */
    private List<ShopParamBean> mDataBeanList = new ArrayList<>();

    public ShopParamRecyclerViewAdapter(Context context)
    {
        mWeakReference = new WeakReference(context);
    }

    public void setData(List<ShopParamBean> dataList)
    {
        mDataBeanList = dataList;
        // notifyDataSetChanged rebinds all rows, because the new list may differ in size and
        // content.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches rows itself; parent is passed only
        // so the row's layout params resolve.
        ItemShopparamBinding binding = ItemShopparamBinding.inflate(layoutInflater, parent, false);
        ViewHolder holder = new ViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        ShopParamBean item = mDataBeanList.get(position);
        holder.mBinding.key.setText(item.getKey());
        holder.mBinding.value.setText(item.getValue());
    }

    @Override
    public int getItemCount()
    {
        // The null check lets setData(null) show no rows instead of failing when the count is
        // read.
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        private ItemShopparamBinding mBinding;

        public ViewHolder(ItemShopparamBinding binding)
        {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
