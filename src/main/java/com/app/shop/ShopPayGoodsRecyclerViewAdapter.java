/*
 * Lists the goods of one order on the pay screen, each row showing image, name, a points or money
 * price, a quantity picker and the chosen property options. Typing a quantity clamps it between 1
 * and the picker maximum, writes it into the ShopInfoBean, calls UpdateInfo on the
 * ShopPayRecyclerViewAdapter.OrderViewHolder given to the constructor, updates the "x" count label
 * and sends the local broadcast "update.shop.info". setData keeps the caller's list, so quantity
 * edits land in beans the caller still holds. Goods of kind 2 are capped at one item.
 */
package com.app.shop;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cesgroup.numpickerview.NumberPickerView;

import com.app.R;
import com.app.databinding.ItemShopPayGoodsBinding;
import com.bumptech.glide.Glide;
import com.data.bean.ShopInfoBean;
import com.data.bean.ShopPropertyBean;
import com.data.bean.ShopPropertyItemBean;
import com.lib.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xutils.x;

public class ShopPayGoodsRecyclerViewAdapter extends RecyclerView.Adapter<ShopPayGoodsRecyclerViewAdapter.GoodsViewHolder> {
    private WeakReference<Context> mWeakReference;
    //true:积分兑换；false:商品购物
    private boolean mExchange;
    private List<ShopInfoBean> mBeanList = new ArrayList<>();
    /**
     * Order row passed to the constructor; the input listener calls its UpdateInfo after every
     * quantity change.
     */
    private ShopPayRecyclerViewAdapter.OrderViewHolder mOrderViewHolder;

    public ShopPayGoodsRecyclerViewAdapter(Context context, boolean exchange, ShopPayRecyclerViewAdapter.OrderViewHolder holder) {
        mWeakReference = new WeakReference<>(context);
        mExchange = exchange;
        mOrderViewHolder = holder;
    }

    public void setData(List<ShopInfoBean> data) {
        // Stores the caller's list, not a copy.
        this.mBeanList = data;
        notifyDataSetChanged();
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        private ItemShopPayGoodsBinding binding;

        public GoodsViewHolder(ItemShopPayGoodsBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemShopPayGoodsBinding binding = ItemShopPayGoodsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GoodsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, int position) {
        ShopInfoBean info = mBeanList.get(position);
        Glide.with(x.app()).load(info.getImageurl()).error(R.drawable.default_picture).into(holder.binding.image);
        holder.binding.shopname.setText(info.getName());

        if (mExchange) {
            holder.binding.shopprice.setText(Utils.toInt(info.getPrice()) + "积分");
        } else {
            holder.binding.shopprice.setText("¥" + Utils.toMoney(info.getPrice()));
        }

        //设置商品购买数量
        holder.binding.buycount.setMinDefaultNum(1).setMaxValue(999999).setmOnClickInputListener(new NumberPickerView.OnClickInputListener() {
            @Override
            public void onWarningForInventory(int count) {
            }

            @Override
            public void onWarningMaxInput(int count) {
            }

            @Override
            public void onWarningMinInput(int count) {
            }
        });

        //小键盘输入内容监听
        holder.binding.buycount.setOnInputNumberListener(new NumberPickerView.OnInputNumberListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Examples: "" and "0" both become 1; "7" stays 7 unless the maximum is 1 (kind
                // 2), which turns it into 1.
                String value = s.toString();

                // Empty text counts as 1, and the stored quantity never drops below the minimum of 1.
                long input = !TextUtils.isEmpty(value) ? Math.max(Long.valueOf(value), 1) : 1;
                //确保输入值不会超过最大购买数量
                input = Math.min(input, holder.binding.buycount.getMaxValue());

                //设置购物商品购物数量
                info.setBuycount(input);

                // Called after setBuycount so UpdateInfo sees the new quantity.
                mOrderViewHolder.UpdateInfo();

                // The label shows the clamped value, which can differ from the raw typed text.
                holder.binding.totalcount.setText("x" + input);

                //发广播通知刷新商品信息
                Intent intent = new Intent("update.shop.info");
                // Sent last, once the bean, the order row and the label already hold the new
                // count.
                LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
            }
        });

        //设置商品最小购买数量
        holder.binding.buycount.setMinDefaultNum(1);

        //goodskind为2的商品最多购买1件
        if (info.getGoodskind() == 2) {
            // Set after the listener is attached and overriding the earlier 999999; kind 2 goods
            // are limited to one item.
            holder.binding.buycount.setMaxValue(1);
        } else {
            holder.binding.buycount.setMaxValue(Integer.MAX_VALUE);
        }

        //设置商品默认购买数量
        Long buycount = info.getBuycount();
        // setCurrentNum takes an int, so the Long is narrowed; counts written by the listener
        // never exceed the picker maximum, at most Integer.MAX_VALUE.
        holder.binding.buycount.setCurrentNum(buycount.intValue());
        holder.binding.totalcount.setText("x" + buycount);

        //显示商品的属性值信息
        List<ShopPropertyBean> selectlist = info.getSelectlist();
        // Joins the description of each selected option across all properties with ";", e.g. Color
        // with Red selected and Size with L selected gives "Red;L"; unselected options are
        // skipped.
        String propertys = "";
        if (selectlist != null) {
            Iterator<ShopPropertyBean> iterator = info.getSelectlist().iterator();
            while (iterator.hasNext()) {
                ShopPropertyBean shopPropertyBean = iterator.next();

                for (ShopPropertyItemBean item : shopPropertyBean.getOptionlist()) {
                    if (!item.getSelect()) continue;

                    // Adds the separator only between entries, never before the first.
                    if (propertys.length() > 0) {
                        propertys += ";";
                    }
                    propertys += item.getDesc();
                }
            }
        }

        holder.binding.selectproperty.setText(propertys);
        // Hidden when there is no select list or no option is selected, so the row leaves no blank
        // line.
        if (TextUtils.isEmpty(propertys)) {
            holder.binding.selectproperty.setVisibility(View.GONE);
        } else {
            holder.binding.selectproperty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }
}
