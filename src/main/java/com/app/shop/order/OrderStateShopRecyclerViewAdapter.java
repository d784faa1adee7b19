/*
 * Binds the products of one order into list rows: setData stores an OrderStateBean and refreshes,
 * and each row shows one entry of its order list with image, name, price, count and chosen
 * options. Prices appear as whole points when the order is an exchange, otherwise as a yuan
 * amount. A tap on a row's product area opens OrderDetailActivity for the whole order, but only
 * after setEnable(true). The activity is held through a weak reference, so the adapter alone does
 * not keep it reachable.
 */
package com.app.shop.order;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ItemOrderstateshopBinding;
import com.bumptech.glide.Glide;
import com.data.bean.OrderStateBean;
import com.data.bean.ShopOrderInfoBean;
import com.data.bean.ShopPropertyBean;
import com.data.bean.ShopPropertyItemBean;
import com.lib.utils.Utils;

import java.lang.ref.WeakReference;

import org.xutils.x;

public class OrderStateShopRecyclerViewAdapter extends RecyclerView.Adapter<OrderStateShopRecyclerViewAdapter.ViewHolder> {
    /**
     * Host activity, used both as the Intent context and to start the detail screen; get() returns
     * null once the activity has been collected.
     */
    private WeakReference<BaseFragmentActivity> mWeakReference;
    private OrderStateBean mBean;
    private boolean    mIsDetail;
    /**
     * Stays false until setEnable is called, so rows ignore taps by default.
     */
    private boolean mEnable;

    public OrderStateShopRecyclerViewAdapter(BaseFragmentActivity context, boolean isDetail) {
        mWeakReference = new WeakReference<>(context);
        mIsDetail = isDetail;
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    /**
     * getItemCount and onBindViewHolder read mBean without a null check, so a bean must be set
     * before the RecyclerView first asks for its item count.
     */
    public void setData(OrderStateBean bean) {
        mBean = bean;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOrderstateshopBinding binding = ItemOrderstateshopBinding.inflate
                (LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ShopOrderInfoBean action = mBean.getOrderlist().get(position);
        // Glide loads against the application context from xutils rather than the activity, and
        // shows default_picture if the load fails.
        Glide.with(x.app()).load(action.getImageurl()).error(R.drawable.default_picture).into(holder.mBinding.image);
        holder.mBinding.shopname.setText(action.getShopname());
        // Exchange orders are paid in points, so the price is shown as an integer followed by the
        // points label; other orders get a yuan sign and Utils.toMoney formatting.
        if (mBean.getExchange()) {
            holder.mBinding.shopprice.setText(Utils.toInt(action.getPrice()) + "积分");
        } else {
            holder.mBinding.shopprice.setText("¥" + Utils.toMoney(action.getPrice()));
        }
        holder.mBinding.totalcount.setText(String.format("x%d", action.getShopcount()));
        // Joins every option description across all selected properties with semicolons, adding a
        // separator only once text exists; options "Red" and "XL" give "Red;XL", and with no
        // select list the label stays empty.
        String shopproperty = "";
        if (action.getSelectlist() != null) {
            for (ShopPropertyBean property : action.getSelectlist()) {
                for (ShopPropertyItemBean option : property.getOptionlist()) {
                    if (shopproperty.length() > 0) shopproperty += ";";
                    shopproperty += option.getDesc();
                }
            }
        }
        holder.mBinding.selectproperty.setText(shopproperty);
    }

    @Override
    public int getItemCount() {
        return mBean.getOrderlist().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemOrderstateshopBinding mBinding;

        public ViewHolder(ItemOrderstateshopBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            mBinding.shopinfo.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.shopinfo) {
                if (mEnable) {
                    // The order id, not the tapped product, is passed, so every row of one order
                    // opens the same detail screen.
                    Intent intent = new Intent(mWeakReference.get(), OrderDetailActivity.class);
                    intent.putExtra("orderid", mBean.getOrderid());
                    mWeakReference.get().startActivity(intent);
                }
            }
        }
    }
}
