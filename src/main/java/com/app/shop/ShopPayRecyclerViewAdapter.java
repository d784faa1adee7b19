/*
 * Binds a list of shop orders to checkout rows, each with a nested goods list, a remark field and
 * a count and price total. The caller passes the exchange flag and a shared remark at
 * construction, then supplies the orders through setData. Touch events can be routed through
 * isEditTextArea to drop focus from the remark field. Each bind builds a goods adapter for the row
 * and wires a TextWatcher that writes edits back into the order bean, then the holder recomputes
 * that order's totals.
 */
package com.app.shop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.databinding.ItemShopOrderBinding;
import com.data.bean.ShopInfoBean;
import com.data.bean.ShopOrderBean;
import com.lib.utils.Utils;
import com.lib.utils.ViewUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class ShopPayRecyclerViewAdapter extends RecyclerView.Adapter<ShopPayRecyclerViewAdapter.OrderViewHolder> {
    private List<ShopOrderBean> mBeanList;
    private boolean mExchange;
    private WeakReference<Context> mWeakReference;
    /**
     * Remark field of the row bound most recently; isEditTextArea checks touches only against this
     * one field.
     */
    private EditText mEditText;
    private String mRemark;

    public ShopPayRecyclerViewAdapter(Context context, boolean exchange, String remark) {
        mWeakReference = new WeakReference<Context>(context);
        mExchange = exchange;
        mRemark = remark;
    }

    /**
     * Stores the list without notifying observers, so it must be set before the adapter is
     * attached or followed by a notify call; getItemCount and every bind read it directly.
     */
    public void setData(List<ShopOrderBean> beanList) {
        mBeanList = beanList;
    }

    /**
     * Returns true when no row has been bound yet or when ViewUtils.isEditTextArea accepts the
     * event for the tracked field; otherwise the field loses focus and false is returned.
     */
    public boolean isEditTextArea(MotionEvent ev) {
        if (null == mEditText){
            return true;
        } if(!ViewUtils.isEditTextArea(ev,mEditText)) {
            mEditText.clearFocus();
            return false;
        } else {
            return true;
        }
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemShopOrderBinding binding = ItemShopOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
        OrderViewHolder holder = new OrderViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        ShopOrderBean info = mBeanList.get(position);
        // A fresh nested adapter is made on each bind and given this holder and the current
        // order's shoplist.
        ShopPayGoodsRecyclerViewAdapter shopPayGoodsRecyclerViewAdapter = new ShopPayGoodsRecyclerViewAdapter(mWeakReference.get(), mExchange, holder);
        shopPayGoodsRecyclerViewAdapter.setData(info.getShoplist());
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(mWeakReference.get());
        holder.binding.shopList.setLayoutManager(linearLayoutManager3);
        holder.binding.shopList.setAdapter(shopPayGoodsRecyclerViewAdapter);
        // Saved before UpdateInfo runs, since UpdateInfo looks the order up by this index.
        holder.mPosition = position;
        mEditText = holder.binding.remark;
        // A recycled holder still carries the watcher of the order it showed before, and that
        // watcher's closure captured the old bean. Removing it first keeps the setText below from
        // writing this order's remark into the old bean.
        if (holder.mRemarkWatcher != null) {
            holder.binding.remark.removeTextChangedListener(holder.mRemarkWatcher);
        }
        holder.binding.remark.setText(info.getRemark());
        holder.mRemarkWatcher = new TextWatcher(){
            @Override

            public void beforeTextChanged(CharSequence s, int start, int count,

                                          int after) {



            }

            @Override

            public void onTextChanged(CharSequence s, int start, int before,

                                      int count) {
            }

            @Override

            public void afterTextChanged(Editable s) {
                // Each edit is copied into this row's bean, including the setText of the shared
                // remark further down.
                info.setRemark(s.toString());

            }

        };
        holder.binding.remark.addTextChangedListener(holder.mRemarkWatcher);
        // The same constructor remark is applied to every row. A null or empty remark leaves the
        // order's own remark in the field.
        if(!TextUtils.isEmpty(mRemark)) {
            holder.binding.remark.setText(mRemark);
        }
        holder.UpdateInfo();
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        private ItemShopOrderBinding binding;
        private TextWatcher mRemarkWatcher;

        public OrderViewHolder(@NonNull ItemShopOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Sums buycount, and price times buycount, over the order's goods. In exchange mode prices
         * go through Utils.toInt and the total is shown in points; otherwise they are summed as
         * doubles and formatted by Utils.toMoney after a currency sign. For example, if toInt
         * gives 30 for a line bought twice and 5 for a line bought once, the count is 3 and the
         * total is 65.
         */
        public void UpdateInfo() {
            List<ShopInfoBean> shopInfoBeanList = mBeanList.get(mPosition).getShoplist();
            if(mExchange) {
                int countTotal = 0;
                int priceTotal = 0;
                for (ShopInfoBean shopInfo : shopInfoBeanList) {
                    countTotal += shopInfo.getBuycount();
                    priceTotal += Utils.toInt(shopInfo.getPrice()) * shopInfo.getBuycount();
                }
                binding.totalcount.setText(String.format("共%d件",countTotal));
                binding.totalmoeny.setText(priceTotal + "积分");
            } else {
                int countTotal = 0;
                double priceTotal = 0;
                for (ShopInfoBean shopInfo : shopInfoBeanList) {
                    countTotal += shopInfo.getBuycount();
                    priceTotal += Utils.toDouble(shopInfo.getPrice()) * shopInfo.getBuycount();
                }
                binding.totalcount.setText(String.format("共%d件",countTotal));
                binding.totalmoeny.setText("¥" + Utils.toMoney(priceTotal));
            }
        }
    }
}
