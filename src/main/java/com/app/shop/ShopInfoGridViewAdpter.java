/*
 * Feeds ShopInfoBean items to a ListView-style adapter view, reusing item views through a
 * ViewHolder kept in each view's tag. getView binds image, name and price, formatting the price as
 * points or as money according to mExchange, and wires the cell and its pay button to open
 * ShopDetailActivity, the button also asking it to request payment. active, pay and exchange build
 * a one-item order and open ShopOrderPayDetailActivity directly, choosing exchange or purchase
 * from the same flag.
 */
package com.app.shop;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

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

public class ShopInfoGridViewAdpter extends BaseAdapter {

    /**
     * Holds the activity weakly, so the adapter alone does not keep it from being garbage
     * collected; it is the inflater context and starts every intent.
     */
    private WeakReference<Activity> weakReference;

    //true:积分兑换；false:商品购物
    private boolean mExchange = false;
    //商品列表
    private List<ShopInfoBean> mDataList = new ArrayList<>();

    public ShopInfoGridViewAdpter(Activity activity) {
        weakReference = new WeakReference<>(activity);
    }

    public void setExchange(boolean exchange) {
        this.mExchange = exchange;
    }

    //刷新数据
    public void setData(List<ShopInfoBean> dataList) {
        // Keeps the caller's list by reference, not a copy, so later changes to that list appear
        // after the next notifyDataSetChanged.
        this.mDataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the bean; code that needs the item must index mDataList
        // itself.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder {
        ItemShopinfoBinding binding;

        ViewHolder(ItemShopinfoBinding binding) {
            this.binding = binding;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means nothing to recycle: inflate, build a holder and store it in the
        // tag; otherwise the stored holder is reused, skipping inflation.
        if (convertView == null) {
            ItemShopinfoBinding binding = ItemShopinfoBinding.inflate(LayoutInflater.from(weakReference.get()), parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ShopInfoBean info = mDataList.get(position);
        // Glide shows default_picture when the image fails to load; it is given the application
        // context from x.app() rather than the activity.
        Glide.with(x.app()).load(info.getImageurl()).error(R.drawable.default_picture).into(holder.binding.image);
        holder.binding.name.setText(info.getName());

        // 显示规则不一样（积分/价格）
        if (mExchange) {
            // Only points mode relabels the pay button, so in shopping mode the button keeps the
            // text from the item layout.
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

        return convertView;
    }

    //显示商品详情
    private void showDetail(ShopInfoBean data, boolean requestPay) {
        // The exchange flag and requestPay go along so the detail screen knows the pricing mode
        // and whether the pay button (true) or the cell (false) was tapped.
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
        // Works only on views tagged in getView, that is shopcell or pay.
        ShopInfoBean info = (ShopInfoBean) view.getTag();
        if (mExchange) {
            exchange(info);
        } else {
            pay(info);
        }
    }


    //购物
    private void pay(ShopInfoBean info) {
        // Wraps the item in a one-bean ShopOrderBean inside a one-order list, the shape
        // ShopOrderPayDetailActivity receives as "data".
        List<ShopInfoBean> shopInfoBeans = new ArrayList<>();
        shopInfoBeans.add(info);
        ShopOrderBean shopOrderBean = new ShopOrderBean();
        shopOrderBean.setShoplist(shopInfoBeans);
        List<ShopOrderBean> orderBeans = new ArrayList<>();
        orderBeans.add(shopOrderBean);

        Intent intent = new Intent(weakReference.get(), ShopOrderPayDetailActivity.class);
        // The cast picks the Serializable overload of putExtra; ArrayList is Serializable, while
        // the declared List type is not.
        intent.putExtra("data", (Serializable) orderBeans);
        intent.putExtra("exchange", false);
        weakReference.get().startActivity(intent);
    }


    //兑换
    private void exchange(ShopInfoBean info) {
        // Builds the same one-item order as pay, differing only in sending exchange as true.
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

}
