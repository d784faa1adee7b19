/*
 * Binds a list of OrderStateBean entries into order cards, each showing the amount paid, the item
 * count, a nested product list and action buttons chosen by the order's state code.
 * onBindViewHolder works out the totals, gives each card a new OrderStateShopRecyclerViewAdapter,
 * and passes getOrderstate() to one of the ViewHolder's UpdateState methods, which set button
 * visibility and the status text. Clicks go through the holder's single onClick, which finds the
 * order again through the stored mPosition. View actions start activities, while cancel, remove,
 * confirm-receipt and refund send a request with the order id and, on success, post an
 * "update.order.state" local broadcast carrying the new state codes. The host activity is held
 * only through a weak reference, and it also shows the loading dialog around each request.
 */
package com.app.shop.order;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ItemOrderstateBinding;
import com.app.shop.Logistics.LogisticsDetailActivity;
import com.app.shop.ShopOrderPayDetailActivity;
import com.app.shop.ShopPayResultActivity;
import com.data.bean.OrderStateBean;
import com.data.bean.ShopInfoBean;
import com.data.bean.ShopOrderBean;
import com.data.bean.ShopOrderInfoBean;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.Utils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.x;

/**
 * 订单状态列表
 */
public class OrderStateRecyclerViewAdapter extends RecyclerView.Adapter<OrderStateRecyclerViewAdapter.ViewHolder> {
    /**
     * Held weakly so that the adapter alone does not keep the activity alive; every use calls
     * get() at that moment instead of storing a strong copy.
     */
    private WeakReference<BaseFragmentActivity> mWeakReference;
    /**
     * Starts empty, so getItemCount returns 0 before setData is called.
     */
    private List<OrderStateBean> mBeanList = new ArrayList<>();

    public OrderStateRecyclerViewAdapter(BaseFragmentActivity activity) {
        mWeakReference = new WeakReference<>(activity);
    }

    /**
     * Stores the caller's list by reference and redraws every row. The list must not be null,
     * because getItemCount calls size() on it.
     */
    public void setData(List<OrderStateBean> beanList) {
        mBeanList = beanList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds item views itself; parent is passed
        // only so that the root's layout params are resolved against it.
        ItemOrderstateBinding bottomInfoItemBinding = ItemOrderstateBinding.inflate(inflater, parent, false);//得到视图
        return new ViewHolder(bottomInfoItemBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Replaces the position argument with the holder's current adapter position.
        // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder no longer
        // belongs to an item, and the row is then left unbound.
        position = holder.getAdapterPosition();//防止返回-1
        if (position == -1) {
            return;
        }
        final OrderStateBean orderStateBean = mBeanList.get(position);

        //获取商品的总件数
        long productCount = 0L;//商品数量
        // Adds up getShopcount over every line item, so lines of 2 and 3 give a count of 5; an
        // empty order list gives 0.
        for (ShopOrderInfoBean infoBean : orderStateBean.getOrderlist()) {
            productCount += infoBean.getShopcount();
        }

        //设置实付款
        if (orderStateBean.getExchange()) {//点积支付
            // Point-exchange orders show the payment as a whole number with the points suffix;
            // other orders show a currency amount formatted by Utils.toMoney.
            holder.mBinding.totalmoney.setText(Utils.toInt(orderStateBean.getActualpayment()) + "积分");
        } else {
            holder.mBinding.totalmoney.setText("¥" + Utils.toMoney(orderStateBean.getActualpayment()));
        }

        //设置商品数量
        String value = String.format("共%d件", productCount);
        holder.mBinding.totalcount.setText(value);


        // Stored so that the click handlers, which receive only the View, can find this row's bean
        // in mBeanList. It is rewritten on every bind because RecyclerView reuses holders for
        // different rows.
        holder.mPosition = position;

        // A new inner adapter and layout manager are made on every bind, so a reused holder never
        // shows the previous order's products. The false constructor flag and setEnable(true) are
        // options defined by that adapter class.
        OrderStateShopRecyclerViewAdapter adapter = new OrderStateShopRecyclerViewAdapter(mWeakReference.get(), false);
        adapter.setEnable(true);//设置点击可用
        adapter.setData(orderStateBean);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mWeakReference.get());
        holder.mBinding.shopList.setLayoutManager(layoutManager);
        holder.mBinding.shopList.setAdapter(adapter);

        // Every UpdateState method sets all eight buttons and both text views, and it must,
        // because a recycled holder would otherwise keep whatever the previous order showed. Codes
        // 1 to 5 select their own method; any other code, such as 0 or -1, falls through to
        // UpdateStateOther.
        if (orderStateBean.getOrderstate() == 1)
            holder.UpdateState1(orderStateBean);
        else if (orderStateBean.getOrderstate() == 2)
            holder.UpdateState2(orderStateBean);
        else if (orderStateBean.getOrderstate() == 3)
            holder.UpdateState3(orderStateBean);
        else if (orderStateBean.getOrderstate() == 4)
            holder.UpdateState4(orderStateBean);
        else if (orderStateBean.getOrderstate() == 5)
            holder.UpdateState5(orderStateBean);
        else
            holder.UpdateStateOther(orderStateBean);
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    /**
     * Non-static inner class, so its handlers can read the adapter's mBeanList and mWeakReference.
     * One instance handles clicks for all nine views registered in its constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemOrderstateBinding mBinding;

        /**
         * Adapter position of the bound order, written by onBindViewHolder. The click handlers
         * index mBeanList with this value, so it reflects the most recent bind.
         */
        int mPosition;

        public ViewHolder(ItemOrderstateBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;

            // Listeners are attached once per holder, not on every bind; onClick tells the views
            // apart by their id.
            mBinding.orderinfo.setOnClickListener(this);
            mBinding.btnPay.setOnClickListener(this);
            mBinding.btnCancel.setOnClickListener(this);
            mBinding.btnConfirm.setOnClickListener(this);
            mBinding.btnRefund.setOnClickListener(this);
            mBinding.btnComment.setOnClickListener(this);
            mBinding.btnRemove.setOnClickListener(this);
            mBinding.btnLooklogistics.setOnClickListener(this);
            mBinding.btnLookresource.setOnClickListener(this);
        }

        /**
         * Fallback for unknown state codes: hides every action and shows the order number with the
         * abnormal-order text.
         */
        public void UpdateStateOther(OrderStateBean bean) {
            mBinding.btnConfirm.setVisibility(View.GONE);//收货
            mBinding.btnRefund.setVisibility(View.GONE);//申请退款
            mBinding.btnCancel.setVisibility(View.GONE);//取消
            mBinding.btnPay.setVisibility(View.GONE);//点击支付
            mBinding.btnComment.setVisibility(View.GONE);//评价
            mBinding.btnRemove.setVisibility(View.GONE);//删除
            mBinding.btnLooklogistics.setVisibility(View.GONE);//物流信息
            mBinding.btnLookresource.setVisibility(View.GONE);//查看积分来源

            mBinding.orderid.setText("订单号：" + bean.getOrderid());
            mBinding.orderstate.setText("订单异常");
        }

        /**
         * Unpaid orders show only cancel and pay, and the order number text is cleared. The status
         * still checks the refund state: 1, 2 and 4 give the refund-requested, seller-agreed and
         * seller-refused labels, and any other value, such as 0 or 3, gives the awaiting-payment
         * label.
         */
        public void UpdateState1(OrderStateBean bean) {
            mBinding.btnConfirm.setVisibility(View.GONE);//收货
            mBinding.btnRefund.setVisibility(View.GONE);//申请退款
            mBinding.btnCancel.setVisibility(View.VISIBLE);//取消
            mBinding.btnPay.setVisibility(View.VISIBLE);//点击支付
            mBinding.btnComment.setVisibility(View.GONE);//评价
            mBinding.btnRemove.setVisibility(View.GONE);//删除
            mBinding.btnLooklogistics.setVisibility(View.GONE);//物流信息
            mBinding.btnLookresource.setVisibility(View.GONE);//查看积分来源

            mBinding.orderid.setText("");

            if (bean.getRefundState() == 1)
                mBinding.orderstate.setText("申请退款中");
            else if (bean.getRefundState() == 2)
                mBinding.orderstate.setText("卖家同意退款");
            else if (bean.getRefundState() == 4)
                mBinding.orderstate.setText("卖家拒绝退款");
            else
                mBinding.orderstate.setText("等待买家付款");
        }

        /**
         * Paid and awaiting shipment. Refund appears only when getCanrefund() is true. The status
         * uses the same refund-state mapping as state 1, with the awaiting-shipment label as the
         * default.
         */
        public void UpdateState2(OrderStateBean bean) {
            mBinding.btnConfirm.setVisibility(View.GONE);//收货
            mBinding.btnRefund.setVisibility(bean.getCanrefund() ? View.VISIBLE : View.GONE);//申请退款
            mBinding.btnCancel.setVisibility(View.GONE);//取消
            mBinding.btnPay.setVisibility(View.GONE);//点击支付
            mBinding.btnComment.setVisibility(View.GONE);//评价
            mBinding.btnRemove.setVisibility(View.GONE);//删除
            mBinding.btnLooklogistics.setVisibility(View.GONE);//物流信息
            mBinding.btnLookresource.setVisibility(View.GONE);//查看积分来源

            mBinding.orderid.setText("订单号：" + bean.getOrderid());
            if (bean.getRefundState() == 1)
                mBinding.orderstate.setText("申请退款中");
            else if (bean.getRefundState() == 2)
                mBinding.orderstate.setText("卖家同意退款");
            else if (bean.getRefundState() == 4)
                mBinding.orderstate.setText("卖家拒绝退款");
            else
                mBinding.orderstate.setText("等待卖家发货");
        }

        /**
         * Shipped. Confirm receipt is shown in this state, refund depends on getCanrefund(), and
         * logistics and point source depend on the bean's canShow checks. A refund state of 2, for
         * example, replaces the shipped label with the seller-agreed one.
         */
        public void UpdateState3(OrderStateBean bean) {
            mBinding.btnConfirm.setVisibility(View.VISIBLE);//收货
            mBinding.btnRefund.setVisibility(bean.getCanrefund() ? View.VISIBLE : View.GONE);//申请退款
            mBinding.btnCancel.setVisibility(View.GONE);//取消
            mBinding.btnPay.setVisibility(View.GONE);//点击支付
            mBinding.btnComment.setVisibility(View.GONE);//评价
            mBinding.btnRemove.setVisibility(View.GONE);//删除
            mBinding.btnLooklogistics.setVisibility(!bean.canShowLogisticsResult() ? View.GONE : View.VISIBLE);//物流信息
            mBinding.btnLookresource.setVisibility(!bean.canShowResouceResult() ? View.GONE : View.VISIBLE);//查看积分来源

            mBinding.orderid.setText("订单号：" + bean.getOrderid());
            if (bean.getRefundState() == 1)
                mBinding.orderstate.setText("申请退款中");
            else if (bean.getRefundState() == 2)
                mBinding.orderstate.setText("卖家同意退款");
            else if (bean.getRefundState() == 4)
                mBinding.orderstate.setText("卖家拒绝退款");
            else
                mBinding.orderstate.setText("卖家已发货");
        }

        /**
         * Received. The status text is fixed and does not depend on the refund state; the comment
         * button follows getCanappraise().
         */
        public void UpdateState4(OrderStateBean bean) {
            mBinding.btnConfirm.setVisibility(View.GONE);//收货
            mBinding.btnRefund.setVisibility(View.GONE);//申请退款
            mBinding.btnCancel.setVisibility(View.GONE);//取消
            mBinding.btnPay.setVisibility(View.GONE);//点击支付
            mBinding.btnRemove.setVisibility(View.GONE);//删除

            //物流信息
            mBinding.btnLooklogistics.setVisibility(!bean.canShowLogisticsResult() ? View.GONE : View.VISIBLE);

            //查看积分来源
            mBinding.btnLookresource.setVisibility(!bean.canShowResouceResult() ? View.GONE : View.VISIBLE);

            //评价
            mBinding.btnComment.setVisibility(bean.getCanappraise() ? View.VISIBLE : View.GONE);

            mBinding.orderid.setText("订单号：" + bean.getOrderid());
            mBinding.orderstate.setText("买家已收货");
        }

        /**
         * This is the only state that shows the delete button. The status comes from
         * getFinishState: 1 success, 2 closed, 3 refund complete, and anything else a generic
         * completed label. The cancel broadcast carries orderstate 5 with finishstate 2, which
         * this method shows as the closed label.
         */
        public void UpdateState5(OrderStateBean bean) {
            mBinding.btnConfirm.setVisibility(View.GONE);//收货
            mBinding.btnRefund.setVisibility(View.GONE);//申请退款
            mBinding.btnCancel.setVisibility(View.GONE);//取消
            mBinding.btnPay.setVisibility(View.GONE);//点击支付
            mBinding.btnComment.setVisibility(View.GONE);//评价
            mBinding.btnRemove.setVisibility(View.VISIBLE);//删除
            mBinding.btnLooklogistics.setVisibility(bean.canShowLogisticsResult() ? View.VISIBLE : View.GONE);//物流信息
            mBinding.btnLookresource.setVisibility(bean.canShowResouceResult() ? View.VISIBLE : View.GONE);//查看积分来源
            mBinding.orderid.setText("订单号：" + bean.getOrderid());
            if (bean.getFinishState() == 1)
                mBinding.orderstate.setText("交易成功");
            else if (bean.getFinishState() == 2)
                mBinding.orderstate.setText("交易关闭");
            else if (bean.getFinishState() == 3)
                mBinding.orderstate.setText("退款完成");
            else
                mBinding.orderstate.setText("订单完成");
        }

        @Override
        public void onClick(View view) {
            // An if/else chain on the view id; ids not listed here are ignored.
            int id = view.getId();
            if (id == R.id.orderinfo) {
                //进入订单详情
                OrderStateBean orderStateBean = mBeanList.get(mPosition);
                // The detail screen receives only the order id, under the extra key orderid.
                Intent intent = new Intent(mWeakReference.get(), OrderDetailActivity.class);
                intent.putExtra("orderid", orderStateBean.getOrderid());
                mWeakReference.get().startActivity(intent);
            } else if (id == R.id.btn_pay) {//支付
                RequestPay();
            } else if (id == R.id.btn_cancel) {//取消
                CancelOrder();
            } else if (id == R.id.btn_refund) {//退款
                RefundOrder();
            } else if (id == R.id.btn_confirm) {//确认收货
                FinishOrder();
            } else if (id == R.id.btn_comment) {//评价
                ShowCommentView();
            } else if (id == R.id.btn_remove) {//删除
                RemoveOrder();
            } else if (id == R.id.btn_looklogistics) {//查看物流详情
                LookLogistics();
            } else if (id == R.id.btn_lookresource) {//查看积分来源
                LookResource();
            }
        }

        //支付
        private void RequestPay() {
            // Reads the order from mBeanList at click time, using the position from the last bind.
            OrderStateBean orderStateBean = mBeanList.get(mPosition);

            // Rebuilds the payload that the payment screen takes: each line item becomes a
            // ShopInfoBean, and all of them go into one ShopOrderBean, so a single order gives a
            // one-element list.
            List<ShopInfoBean> shopInfoList = new ArrayList<>();
            for (ShopOrderInfoBean infoBean : orderStateBean.getOrderlist()) {
                ShopInfoBean shopInfoBean = new ShopInfoBean();
                shopInfoBean.setId(infoBean.getShopid());
                shopInfoBean.setBuycount(infoBean.getShopcount());
                shopInfoBean.setName(infoBean.getShopname());
                shopInfoBean.setImageurl(infoBean.getImageurl());
                shopInfoBean.setPrice(infoBean.getPrice());
                shopInfoBean.setGoodskind(infoBean.getGoodskind());
                shopInfoList.add(shopInfoBean);
            }

            ShopOrderBean shopOrderBean = new ShopOrderBean();
            shopOrderBean.setShoplist(shopInfoList);

            List<ShopOrderBean> shopOrderList = new ArrayList<>();
            shopOrderList.add(shopOrderBean);

            Intent intent = new Intent(mWeakReference.get(), ShopOrderPayDetailActivity.class);
            intent.putExtra("orderid", orderStateBean.getOrderid());
            // The cast selects the putExtra(String, Serializable) overload; writing the extra
            // needs the beans inside the list to be serializable as well.
            intent.putExtra("data", (Serializable) shopOrderList);
            // Tells the payment screen whether the order is paid in points, the same flag that
            // chooses the display format in onBindViewHolder.
            intent.putExtra("exchange", orderStateBean.getExchange());
            intent.putExtra("remark", orderStateBean.getRemark());
            mWeakReference.get().startActivity(intent);
        }

        //取消订单
        private void CancelOrder() {
            // The loading dialog is shown before the request and closed in each of the three
            // callbacks, so every outcome path has to keep its dismiss call or the dialog stays
            // open.
            mWeakReference.get().showLoadDialog();

            // Captured as final so that the callbacks still refer to this order, whatever happens
            // to the list before the response arrives.
            final OrderStateBean orderStateBean = mBeanList.get(mPosition);

            Map<String, String> request = new HashMap<>();
            request.put("orderid", orderStateBean.getOrderid());

            // The anonymous TypeToken subclass keeps the generic type HttpResult<String> at
            // runtime for Gson; the String payload itself is not read in _onSuccess.
            Type type = new TypeToken<HttpResult<String>>() {
            }.getType();
            // The object is created and not stored; results come back only through the overridden
            // _onSuccess and the two _onError callbacks.
            new MCHttp<String>(type, HttpConstant.API_SHOP_ORDER_CANCEL, request, "取消订单", true) {
                @Override
                protected void _onSuccess(String response, String msg, String json) {
                    // The activity may have been collected before the response arrives, so the
                    // dialog is dismissed only if get() still returns it.
                    BaseFragmentActivity activity = mWeakReference.get();
                    if (activity != null) {
                        activity.dismissLoadDialog();
                    }

                    // The broadcast carries the new codes instead of asking for a reload: cancel
                    // moves the order to state 5 with refund state 0 and finish state 2. It goes
                    // through LocalBroadcastManager, so it stays inside this app.
                    Intent intent = new Intent("update.order.state");
                    intent.putExtra("orderid", orderStateBean.getOrderid());
                    intent.putExtra("orderstate", 5);
                    intent.putExtra("refundstate", 0);
                    intent.putExtra("finishstate", 2);
                    LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
                }

                @Override
                protected void _onError(int code, String msg, String json) {
                    mWeakReference.get().dismissLoadDialog();
                    MessageTipUtils.toast(msg);
                }

                @Override
                protected void _onError() {
                    mWeakReference.get().dismissLoadDialog();
                }
            };
        }

        //删除订单
        private void RemoveOrder() {
            // Uses the same request and callback pattern as CancelOrder, sent to the remove
            // endpoint.
            mWeakReference.get().showLoadDialog();

            final OrderStateBean orderStateBean = mBeanList.get(mPosition);

            Map<String, String> request = new HashMap<>();
            request.put("orderid", orderStateBean.getOrderid());

            Type type = new TypeToken<HttpResult<String>>() {
            }.getType();
            new MCHttp<String>(type, HttpConstant.API_SHOP_ORDER_REMOVE, request, "删除订单", true) {
                @Override
                protected void _onSuccess(String response, String msg, String json) {
                    mWeakReference.get().dismissLoadDialog();

                    Intent intent = new Intent("update.order.state");
                    intent.putExtra("orderid", orderStateBean.getOrderid());
                    // -1 is outside the 1 to 5 range that onBindViewHolder handles, so a bean
                    // carrying it would be drawn by UpdateStateOther.
                    intent.putExtra("orderstate", -1);
                    intent.putExtra("refundstate", 0);
                    intent.putExtra("finishstate", 1);
                    LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
                }

                @Override
                protected void _onError(int code, String msg, String json) {
                    mWeakReference.get().dismissLoadDialog();
                    MessageTipUtils.toast(msg);
                }

                @Override
                protected void _onError() {
                    mWeakReference.get().dismissLoadDialog();
                }
            };
        }

        //确认收货
        private void FinishOrder() {
            mWeakReference.get().showLoadDialog();

            final OrderStateBean orderStateBean = mBeanList.get(mPosition);

            Map<String, String> request = new HashMap<>();
            request.put("orderid", orderStateBean.getOrderid());

            Type type = new TypeToken<HttpResult<String>>() {
            }.getType();
            new MCHttp<String>(type, HttpConstant.API_SHOP_ORDER_FINISH, request, "确认收货", true) {
                @Override
                protected void _onSuccess(String response, String msg, String json) {
                    mWeakReference.get().dismissLoadDialog();

                    Intent intent = new Intent("update.order.state");
                    intent.putExtra("orderid", orderStateBean.getOrderid());
                    // Confirming receipt moves the order to state 4 and resets the refund and
                    // finish states to 0.
                    intent.putExtra("orderstate", 4);
                    intent.putExtra("refundstate", 0);
                    intent.putExtra("finishstate", 0);
                    LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);

                    //发送完成之后，弹出评论
                    Intent commentIntent = new Intent(mWeakReference.get(), OrderCommentActivity.class);
                    // Right after the broadcast, the comment screen opens with the whole bean as
                    // the data extra, the same screen that the comment button opens.
                    commentIntent.putExtra("data", orderStateBean);
                    mWeakReference.get().startActivity(commentIntent);
                }

                @Override
                protected void _onError(int code, String msg, String json) {
                    mWeakReference.get().dismissLoadDialog();
                    MessageTipUtils.toast(msg);
                }

                @Override
                protected void _onError() {
                    mWeakReference.get().dismissLoadDialog();
                }
            };
        }

        //申请退款
        private void RefundOrder() {
            mWeakReference.get().showLoadDialog();

            final OrderStateBean orderStateBean = mBeanList.get(mPosition);

            Map<String, String> request = new HashMap<>();
            request.put("orderid", orderStateBean.getOrderid());

            Type type = new TypeToken<HttpResult<String>>() {
            }.getType();
            new MCHttp<String>(type, HttpConstant.API_SHOP_ORDER_REFUND, request, "申请退款", true) {
                @Override
                protected void _onSuccess(String response, String msg, String json) {
                    mWeakReference.get().dismissLoadDialog();

                    Intent intent = new Intent("update.order.state");
                    intent.putExtra("orderid", orderStateBean.getOrderid());
                    // Keeps the current order state and sets only the refund state to 1, which
                    // UpdateState1 to UpdateState3 show as the refund-requested label; states 4
                    // and 5 ignore it.
                    intent.putExtra("orderstate", orderStateBean.getOrderstate());
                    intent.putExtra("refundstate", 1);
                    intent.putExtra("finishstate", 0);
                    LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
                }

                @Override
                protected void _onError(int code, String msg, String json) {
                    mWeakReference.get().dismissLoadDialog();
                    MessageTipUtils.toast(msg);
                }

                @Override
                protected void _onError() {
                    mWeakReference.get().dismissLoadDialog();
                }
            };
        }

        //评论视图
        private void ShowCommentView() {
            OrderStateBean orderStateBean = mBeanList.get(mPosition);

            Intent intent = new Intent(mWeakReference.get(), OrderCommentActivity.class);
            // Passes the whole bean, not just the id, so the comment screen can work without
            // looking the order up again.
            intent.putExtra("data", orderStateBean);
            mWeakReference.get().startActivity(intent);
        }

        //查看物流信息
        private void LookLogistics() {
            // Like the detail screen, the logistics screen receives only the order id.
            OrderStateBean orderStateBean = mBeanList.get(mPosition);
            Intent intent = new Intent(mWeakReference.get(), LogisticsDetailActivity.class);
            intent.putExtra("orderid", orderStateBean.getOrderid());
            mWeakReference.get().startActivity(intent);
        }

        //查看点积来源
        private void LookResource() {
            OrderStateBean orderStateBean = mBeanList.get(mPosition);
            // Point source opens the payment-result screen with the order id as its only extra.
            Intent intent = new Intent(mWeakReference.get(), ShopPayResultActivity.class);
            intent.putExtra("orderid", orderStateBean.getOrderid());
            mWeakReference.get().startActivity(intent);
        }
    }
}
