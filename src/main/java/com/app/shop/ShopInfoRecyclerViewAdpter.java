/*
 * Binds product cells for a RecyclerView: onCreateViewHolder inflates ItemShopinfoBinding and
 * onBindViewHolder fills image, name and a points or money price chosen by mExchange. Tapping the
 * cell opens ShopDetailActivity, and tapping the pay button opens it with requestPay true. active,
 * pay and exchange wrap one bean into a one-order list and open ShopOrderPayDetailActivity with
 * the exchange flag.
 */
package com.app.shop;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.ItemShopinfoBinding;
import com.bumptech.glide.Glide;
import com.data.bean.ShopInfoBean;
import com.data.bean.ShopOrderBean;
import com.lib.utils.Utils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class ShopInfoRecyclerViewAdpter extends RecyclerView.Adapter<ShopInfoRecyclerViewAdpter.ViewHolder> {

    /**
     * Weak hold on the host activity, used to build and start intents; inflation uses the parent's
     * context instead.
     */
    private WeakReference<Activity> weakReference;

    //true:积分兑换；false:商品购物
    private boolean mExchange = false;
    //商品列表
    private List<ShopInfoBean> mDataList = new ArrayList<>();

    public ShopInfoRecyclerViewAdpter(Activity activity) {
        weakReference = new WeakReference<>(activity);
    }


    /**
     * Read during each bind, so rows bound before a change keep the old price format until they
     * are rebound.
     */
    public void setExchange(boolean exchange) {
        this.mExchange = exchange;
    }

    //刷新数据
    public void setData(List<ShopInfoBean> dataList) {
        // Stores the given list itself; ShopInfoFragment passes its own mShopInfoList, so its
        // appends become rows on this notifyDataSetChanged.
        this.mDataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached; RecyclerView attaches
        // it.
        ItemShopinfoBinding binding = ItemShopinfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Runs again whenever a recycled holder is rebound, so image, name, price and both
        // listeners are set anew for the new bean.
        final ShopInfoBean info = mDataList.get(position);
        Glide.with(x.app()).load(info.getImageurl()).error(R.drawable.default_picture).into(holder.binding.image);
        holder.binding.name.setText(info.getName());

        // 显示规则不一样（积分/价格）
        if (mExchange) {
            // Shopping mode leaves the button text as the layout sets it.
            holder.binding.pay.setText("兑换");
            holder.binding.money.setText(Utils.toInt(info.getPrice()) + "积分");
        } else {
            holder.binding.money.setText("¥" + Utils.toMoney(info.getPrice()));
        }

        //设置单个商品项点击进入详细界面查看
        holder.binding.shopcell.setTag(info);
        holder.binding.shopcell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDetail(info, false);
            }
        });

        //点击进入详细界面并请求支付
        holder.binding.pay.setTag(info);
        holder.binding.pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDetail(info, true);
            }
        });
    }

    //显示商品详情
    private void showDetail(ShopInfoBean data, boolean requestPay) {
        // requestPay tells the pay button (true) from a cell tap (false); the exchange flag tells
        // the detail screen which price format applies.
        Intent intent = new Intent(weakReference.get(), ShopDetailActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("exchange", mExchange);
        intent.putExtra("requestPay", requestPay);
        weakReference.get().startActivity(intent);
    }

    /**
     * 兑换或者购买
     */
    private void active(View view) {
        // The bean comes from the tag set on shopcell or pay in onBindViewHolder.
        ShopInfoBean info = (ShopInfoBean) view.getTag();
        if (mExchange) {
            exchange(info);
        } else {
            pay(info);
        }
    }


    //购物
    private void pay(ShopInfoBean info) {
        // One bean inside one ShopOrderBean inside one list: the order structure the pay screen
        // reads from "data", sent with exchange false.
        List<ShopInfoBean> shopInfoBeans = new ArrayList<>();
        shopInfoBeans.add(info);
        ShopOrderBean shopOrderBean = new ShopOrderBean();
        shopOrderBean.setShoplist(shopInfoBeans);
        List<ShopOrderBean> orderBeans = new ArrayList<>();
        orderBeans.add(shopOrderBean);

        Intent intent = new Intent(weakReference.get(), ShopOrderPayDetailActivity.class);
        // The cast selects putExtra(String, Serializable); ArrayList implements Serializable.
        intent.putExtra("data", (Serializable) orderBeans);
        intent.putExtra("exchange", false);
        weakReference.get().startActivity(intent);
    }


    //兑换
    private void exchange(ShopInfoBean info) {
        // Identical wrapping to pay, but exchange is sent as true.
        List<ShopInfoBean> shopInfoBeans = new ArrayList<>();
        shopInfoBeans.add(info);
        ShopOrderBean shopOrderBean = new ShopOrderBean();
        shopOrderBean.setShoplist(shopInfoBeans);
        List<ShopOrderBean> orderBeans = new ArrayList<>();
        orderBeans.add(shopOrderBean);

        Intent intent = new Intent(weakReference.get(), ShopOrderPayDetailActivity.class);
        intent.putExtra("data", (Serializable) orderBeans);
        intent.putExtra("exchange", true);
        weakReference.get().startActivity(intent);
    }

    /**
     * Keeps the whole item binding so bind code reaches child views directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemShopinfoBinding binding;

        public ViewHolder(ItemShopinfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
