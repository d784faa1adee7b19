/*
 * Loads one shop order from the server using the "orderid" extra of the launching intent, and
 * shows its items, address, times, amount and the actions allowed in its current state. initView
 * inflates the binding, hides the detail area and starts getOrderDetail. A successful load reveals
 * the area and passes the order to UpdateView, which fills the shared fields and then calls one
 * UpdateState method chosen by the order state to set the buttons and status label.
 * mOrderStateBean holds the last loaded order, and every handler except back reads it, so they
 * depend on a load having succeeded. Cancel, confirm, refund and remove post to the server, send a
 * local "update.order.state" broadcast with the new state codes, and then reload or close; a
 * "com.third.shoppay" local broadcast and an OK result from a child screen also reload.
 */
package com.app.shop.order;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivityOrderdetailBinding;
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
import com.lib.utils.ViewUtils;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.x;

/**
 * Screen for a single order; it is its own click listener for every button bound in initView.
 */
public class OrderDetailActivity extends BaseFragmentActivity implements View.OnClickListener {
    private ActivityOrderdetailBinding mBinding;
    /**
     * Null until the first successful detail load; UpdateView replaces it on each reload, and the
     * action methods read it when they run.
     */
    OrderStateBean mOrderStateBean;


    @Override
    public void initView() {
        mBinding = ActivityOrderdetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        ViewUtils.initActionBarPosition(this, mBinding.titleView.tou);
        mBinding.titleView.title.setText("订单详情");

        // Kept hidden until a load succeeds, so a failed first request leaves no half-filled
        // layout on screen.
        mBinding.orderdetalview.setVisibility(View.GONE);
        getOrderDetail();

        mBinding.titleView.back.setOnClickListener(this);
        mBinding.copyorderid.setOnClickListener(this);
        mBinding.btnPay.setOnClickListener(this);
        mBinding.btnCancel.setOnClickListener(this);
        mBinding.btnConfirm.setOnClickListener(this);
        mBinding.btnRefund.setOnClickListener(this);
        mBinding.btnComment.setOnClickListener(this);
        mBinding.btnRemove.setOnClickListener(this);
        mBinding.btnLooklogistics.setOnClickListener(this);
        mBinding.copylogisticsid.setOnClickListener(this);
        mBinding.btnLookresource.setOnClickListener(this);

        // Registered on the local broadcast manager and unregistered in onDestroy, so the two
        // calls must stay paired on the same instance.
        IntentFilter filter = new IntentFilter("com.third.shoppay");
        LocalBroadcastManager.getInstance(this).registerReceiver(myActivityBroadcast,filter);
    }

    private BroadcastReceiver myActivityBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Repeats the filter's action check, so only this action triggers a reload.
            if("com.third.shoppay".equals(intent.getAction())) {
                getOrderDetail();
            }
        }
    };

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so no reload can start while the activity is being
        // torn down.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(myActivityBroadcast);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view id; an id that matches no branch does nothing.
        int id = v.getId();
        if (id == R.id.back) {
            this.finish();
        }else if (id == R.id.copyorderid) {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the order id of the loaded order, so it relies on mOrderStateBean having been
            // set by a successful load.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("text", mOrderStateBean.getOrderid()));
            MessageTipUtils.toast("复制成功");
        }else if (id == R.id.copylogisticsid) {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies only the tracking number, not the delivery name shown beside it.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("text", mOrderStateBean.getLogisticsNumber()));
            MessageTipUtils.toast("复制成功");
        }else if (id == R.id.btn_pay) {
            RequestPay();
        }else if (id == R.id.btn_cancel) {
            CancelOrder();
        }else if (id == R.id.btn_refund) {
            RefundOrder();
        }else if (id == R.id.btn_confirm) {
            FinishOrder();
        }else if (id == R.id.btn_comment) {
            ShowCommentView();
        }else if (id == R.id.btn_remove) {
            RemoveOrder();
        }else if (id == R.id.btn_looklogistics) {
            LookLogistics();
        }else if (id == R.id.btn_lookresource) {
            LookResource();
        }
    }

    /**
     * Each call opens the loading dialog, and each of the three callbacks closes it, so every path
     * leaves the dialog dismissed. The id always comes from the launching intent, so reloads after
     * an action fetch the same order.
     */
    private void getOrderDetail() {
        showLoadDialog();
        Map<String,String> param = new HashMap<>();
        param.put("orderid", getIntent().getStringExtra("orderid"));
        // The anonymous TypeToken subclass keeps the generic type, so the response is parsed as
        // HttpResult wrapping an OrderStateBean.
        Type type = new TypeToken<HttpResult<OrderStateBean>>(){}.getType();
        // The instance is neither kept nor started here; constructing it is the only step taken to
        // issue the request.
        new MCHttp<OrderStateBean>(type, HttpConstant.API_SHOP_ORDER_DETAIL, param, "订单详情", true) {
            @Override
            protected void _onSuccess(OrderStateBean data, String msg, String json) {
                dismissLoadDialog();

                // The detail area becomes visible only on success; on either error path it keeps
                // whatever visibility it had.
                mBinding.orderdetalview.setVisibility(View.VISIBLE);
                UpdateView(data);
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                dismissLoadDialog();
                MessageTipUtils.toast(msg);
            }

            @Override
            protected void _onError() {
                dismissLoadDialog();
            }
        };
    }
    private void UpdateView(OrderStateBean bean) {
        // Stored first so the button handlers act on the order now on screen.
        mOrderStateBean = bean;

        List<ShopOrderInfoBean> beanlist =  bean.getOrderlist();
        boolean needAddress = false;
        // The address is needed if any item has goods kind 0. For kinds [1, 0] the loop sets
        // needAddress on the second item and stops; for [1, 2] it stays false and the address
        // section is hidden.
        for(ShopOrderInfoBean a: beanlist) {
            if (a.getGoodskind() == 0) {
                needAddress = true;
                break;
            }
        }
        if (needAddress) {
            mBinding.username.setText(bean.getUserName());
            mBinding.userphone.setText(bean.getUserPhone());
            mBinding.useraddress.setText(bean.getAddress());
        }else {
            mBinding.addressview.setVisibility(View.GONE);
        }

        // A null or empty remark hides the row; the text is still set, with "无" as the fallback.
        boolean haveremark = !TextUtils.isEmpty(bean.getRemark());
        mBinding.orderremarkview.setVisibility(haveremark?View.VISIBLE:View.GONE);
        mBinding.orderremark.setText(TextUtils.isEmpty(bean.getRemark()) ? "无" : bean.getRemark());

        mBinding.createtime.setText(bean.getCreateTime());
        mBinding.paytime.setText(bean.getPaytime());
        mBinding.sendgoodstime.setText(bean.getSendgoodsTime());
        mBinding.transactiontime.setText(bean.getTransactionTime());

        // The logistics row needs both a delivery name and a tracking number; with a name but an
        // empty number the row is hidden, otherwise the two are joined by one space.
        if (TextUtils.isEmpty(bean.getDeliveryName()) || TextUtils.isEmpty(bean.getLogisticsNumber())) {
            mBinding.logisticsview.setVisibility(View.GONE);
        }else {
            mBinding.logisticsid.setText(bean.getDeliveryName() + " " + bean.getLogisticsNumber());
        }

        int shopcount = 0;
        for(ShopOrderInfoBean a: beanlist) {
            shopcount += a.getShopcount();
        }
        // Exchange orders show the payment as a whole number with a points suffix; others show it
        // with a yuan sign in money format.
        if (bean.getExchange()) {
            mBinding.totalmoney.setText(Utils.toInt(bean.getActualpayment()) + "积分");
        }else {
            mBinding.totalmoney.setText("¥" + Utils.toMoney(bean.getActualpayment()));
        }

        // A new adapter is built on every load, so a reload replaces the list instead of updating
        // it; setEnable(false) is applied before the data is set.
        OrderStateShopRecyclerViewAdapter adapter = new OrderStateShopRecyclerViewAdapter(this,true);
        adapter.setEnable(false);
        adapter.setData(bean);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.shopList.setLayoutManager(layoutManager);
        mBinding.shopList.setAdapter(adapter);

        mBinding.orderidview.setVisibility(View.VISIBLE);
        // States 1 to 5 each have their own method; any other value, such as 0 or -1, falls to
        // UpdateStateOther.
        if (bean.getOrderstate() == 1) {
            UpdateState1(bean);
        }else if (bean.getOrderstate() == 2) {
            UpdateState2(bean);
        }else if (bean.getOrderstate() == 3) {
            UpdateState3(bean);
        }else if (bean.getOrderstate() == 4) {
            UpdateState4(bean);
        }else if (bean.getOrderstate() == 5) {
            UpdateState5(bean);
        }else {
            UpdateStateOther(bean);
        }
    }
    /**
     * Fallback for an unknown state: every action button and every time row is hidden and the
     * label reads "订单异常".
     */
    public void UpdateStateOther(OrderStateBean data) {
        mBinding.btnConfirm.setVisibility(View.GONE);
        mBinding.btnRefund.setVisibility(View.GONE);
        mBinding.btnCancel.setVisibility(View.GONE);
        mBinding.btnPay.setVisibility(View.GONE);
        mBinding.btnComment.setVisibility(View.GONE);
        mBinding.btnRemove.setVisibility(View.GONE);
        mBinding.btnLooklogistics.setVisibility(View.GONE);
        mBinding.btnLookresource.setVisibility(View.GONE);

        mBinding.orderid.setText("");
        mBinding.orderstate.setText("订单异常");
        mBinding.createtimeview.setVisibility(View.GONE);
        mBinding.paytimeview.setVisibility(View.GONE);
        mBinding.sendgoodstimeview.setVisibility(View.GONE);
        mBinding.transactiontimeview.setVisibility(View.GONE);
    }
    /*未付款 */
    public void UpdateState1(OrderStateBean data) {
        // Unpaid state: only cancel and pay are offered, and only the creation time row is shown.
        mBinding.btnConfirm.setVisibility(View.GONE);
        mBinding.btnRefund.setVisibility(View.GONE);
        mBinding.btnCancel.setVisibility(View.VISIBLE);
        mBinding.btnPay.setVisibility(View.VISIBLE);
        mBinding.btnComment.setVisibility(View.GONE);
        mBinding.btnRemove.setVisibility(View.GONE);
        mBinding.btnLooklogistics.setVisibility(View.GONE);
        mBinding.btnLookresource.setVisibility(View.GONE);

        mBinding.orderid.setText("");
        // Refund states 1, 2 and 4 override the normal label; any other refund value, including 0
        // and 3, keeps the label for this order state. States 2 and 3 use the same mapping.
        if (data.getRefundState() == 1) {
            mBinding.orderstate.setText("申请退款中");
        }else if (data.getRefundState() == 2) {
            mBinding.orderstate.setText("卖家同意退款");
        }else if (data.getRefundState() == 4) {
            mBinding.orderstate.setText("卖家拒绝退款");
        }else {
            mBinding.orderstate.setText("等待买家付款");
        }
        // The order id row is hidden here and the text cleared. UpdateView sets this row back to
        // visible before each state method runs.
        mBinding.orderidview.setVisibility(View.GONE);
        mBinding.createtimeview.setVisibility(View.VISIBLE);
        mBinding.paytimeview.setVisibility(View.GONE);
        mBinding.sendgoodstimeview.setVisibility(View.GONE);
        mBinding.transactiontimeview.setVisibility(View.GONE);
    }
    /*待发货 */
    public void UpdateState2(OrderStateBean data) {
        mBinding.btnConfirm.setVisibility(View.GONE);
        // Refund is offered only when the server marks the order refundable; the order id is shown
        // from this state on.
        mBinding.btnRefund.setVisibility(data.getCanrefund() ? View.VISIBLE:View.GONE);
        mBinding.btnCancel.setVisibility(View.GONE);
        mBinding.btnPay.setVisibility(View.GONE);
        mBinding.btnComment.setVisibility(View.GONE);
        mBinding.btnRemove.setVisibility(View.GONE);
        mBinding.btnLooklogistics.setVisibility(View.GONE);
        mBinding.btnLookresource.setVisibility(View.GONE);

        mBinding.orderid.setText(data.getOrderid());
        if (data.getRefundState() == 1) {
            mBinding.orderstate.setText("申请退款中");
        }else if (data.getRefundState() == 2) {
            mBinding.orderstate.setText("卖家同意退款");
        }else if (data.getRefundState() == 4) {
            mBinding.orderstate.setText("卖家拒绝退款");
        }else {
            mBinding.orderstate.setText("等待卖家发货");
        }
        mBinding.createtimeview.setVisibility(View.VISIBLE);
        mBinding.paytimeview.setVisibility(View.VISIBLE);
        mBinding.sendgoodstimeview.setVisibility(View.GONE);
        mBinding.transactiontimeview.setVisibility(View.GONE);
    }
    /*待收货 */
    public void UpdateState3(OrderStateBean data) {
        // Shipped state: confirm-receipt is offered, and the logistics and resource buttons each
        // follow their own flag on the order.
        mBinding.btnConfirm.setVisibility(View.VISIBLE);
        mBinding.btnRefund.setVisibility(data.getCanrefund() ? View.VISIBLE:View.GONE);
        mBinding.btnCancel.setVisibility(View.GONE);
        mBinding.btnPay.setVisibility(View.GONE);
        mBinding.btnComment.setVisibility(View.GONE);
        mBinding.btnRemove.setVisibility(View.GONE);

        mBinding.orderid.setText(data.getOrderid());
        mBinding.btnLooklogistics.setVisibility(data.canShowLogisticsResult() ? View.VISIBLE:View.GONE);
        mBinding.btnLookresource.setVisibility(data.canShowResouceResult() ? View.VISIBLE:View.GONE);

        if (data.getRefundState() == 1) {
            mBinding.orderstate.setText("申请退款中");
        }else if (data.getRefundState() == 2) {
            mBinding.orderstate.setText("卖家同意退款");
        }else if (data.getRefundState() == 4) {
            mBinding.orderstate.setText("卖家拒绝退款");
        }else {
            mBinding.orderstate.setText("卖家已发货");
        }

        mBinding.createtimeview.setVisibility(View.VISIBLE);
        mBinding.paytimeview.setVisibility(View.VISIBLE);
        mBinding.sendgoodstimeview.setVisibility(View.VISIBLE);
        mBinding.transactiontimeview.setVisibility(View.GONE);
    }

    /*待评价 */
    public void UpdateState4(OrderStateBean data) {
        mBinding.btnConfirm.setVisibility(View.GONE);
        mBinding.btnRefund.setVisibility(View.GONE);
        mBinding.btnCancel.setVisibility(View.GONE);
        mBinding.btnPay.setVisibility(View.GONE);
        mBinding.btnRemove.setVisibility(View.GONE);

        mBinding.btnLooklogistics.setVisibility(data.canShowLogisticsResult() ? View.VISIBLE:View.GONE);
        mBinding.btnLookresource.setVisibility(data.canShowResouceResult() ? View.VISIBLE:View.GONE);
        // The comment button depends only on the server's appraise flag, so an order already
        // commented on can arrive here with the button hidden.
        boolean haveComment = data.getCanappraise();
        mBinding.btnComment.setVisibility(haveComment ? View.VISIBLE:View.GONE);

        mBinding.orderid.setText(data.getOrderid());
        mBinding.orderstate.setText("买家已收货");

        mBinding.createtimeview.setVisibility(View.VISIBLE);
        mBinding.paytimeview.setVisibility(View.VISIBLE);
        mBinding.sendgoodstimeview.setVisibility(View.VISIBLE);
        mBinding.transactiontimeview.setVisibility(View.GONE);
    }
    /*已结束 */
    public void UpdateState5(OrderStateBean data) {
        mBinding.btnConfirm.setVisibility(View.GONE);
        mBinding.btnRefund.setVisibility(View.GONE);
        mBinding.btnCancel.setVisibility(View.GONE);
        mBinding.btnPay.setVisibility(View.GONE);
        mBinding.btnComment.setVisibility(View.GONE);
        // Finished state: remove is the only order action offered, next to the optional logistics
        // and resource buttons.
        mBinding.btnRemove.setVisibility(View.VISIBLE);
        mBinding.btnLooklogistics.setVisibility(data.canShowLogisticsResult() ? View.VISIBLE:View.GONE);
        mBinding.btnLookresource.setVisibility(data.canShowResouceResult() ? View.VISIBLE:View.GONE);

        mBinding.orderid.setText(data.getOrderid());
        // Finish state 2 gives "交易关闭", which is the value CancelOrder broadcasts; 0 and any
        // unknown value both give "订单完成".
        switch (data.getFinishState()) {
            case 0:
                mBinding.orderstate.setText("订单完成");
                break;
            case 1:
                mBinding.orderstate.setText("交易成功");
                break;
            case 2:
                mBinding.orderstate.setText("交易关闭");
                break;
            case 3:
                mBinding.orderstate.setText("退款完成");
                break;
            default:
                mBinding.orderstate.setText("订单完成");
                break;
        }

        // Unlike the other states, each time row here is shown only when its time text is
        // non-empty.
        mBinding.createtimeview.setVisibility(TextUtils.isEmpty(data.getCreateTime())?View.GONE:View.VISIBLE);
        mBinding.paytimeview.setVisibility(TextUtils.isEmpty(data.getPaytime())?View.GONE:View.VISIBLE);
        mBinding.sendgoodstimeview.setVisibility(TextUtils.isEmpty(data.getSendgoodsTime())?View.GONE:View.VISIBLE);
        mBinding.transactiontimeview.setVisibility(TextUtils.isEmpty(data.getTransactionTime())?View.GONE:View.VISIBLE);
    }

    /**
     * Rebuilds a purchase list from the loaded order's items, copying id, count, name, image,
     * price and goods kind, and wraps it in one ShopOrderBean so the pay screen gets the same
     * shape as a new order.
     */
    private void RequestPay() {
        OrderStateBean data = mOrderStateBean;
        List<ShopOrderInfoBean> beanlist =  data.getOrderlist();
        List<ShopInfoBean> list = new ArrayList<>();
        for(ShopOrderInfoBean a: beanlist) {
            ShopInfoBean bean = new ShopInfoBean();
            bean.setId(a.getShopid());
            bean.setBuycount(a.getShopcount());
            bean.setName(a.getShopname());
            bean.setImageurl(a.getImageurl());
            bean.setPrice(a.getPrice());
            bean.setGoodskind(a.getGoodskind());
            list.add(bean);
        }

        ShopOrderBean orderBean = new ShopOrderBean();
        orderBean.setShoplist(list);

        List<ShopOrderBean> shoprequest = new ArrayList<>();
        shoprequest.add(orderBean);

        Intent intent = new Intent(this, ShopOrderPayDetailActivity.class);
        intent.putExtra("orderid", data.getOrderid());
        // The cast selects the Serializable overload of putExtra; the list and its elements must
        // be serializable for the intent to carry them.
        intent.putExtra("data", (Serializable) shoprequest);
        intent.putExtra("exchange", data.getExchange());
        intent.putExtra("remark", mOrderStateBean.getRemark());
        startActivity(intent);
    }

    private void CancelOrder() {
        showLoadDialog();
        // Captured in a local so the callback reports the order that was cancelled even if a
        // reload replaces the field first.
        OrderStateBean orderStateBean = mOrderStateBean;
        Map<String, String> param = new HashMap<>();
        param.put("orderid", orderStateBean.getOrderid());
        Type type = new TypeToken<HttpResult<String>>() {
        }.getType();
        new MCHttp<String>(type, HttpConstant.API_SHOP_ORDER_CANCEL, param, "取消订单", true) {
            @Override
            protected void _onSuccess(String data, String msg, String json) {
                dismissLoadDialog();

                // Other screens are told the order moved to state 5 with finish state 2, the
                // combination UpdateState5 labels "交易关闭"; the detail is then reloaded from the
                // server.
                Intent intent = new Intent("update.order.state");
                intent.putExtra("orderid", orderStateBean.getOrderid());
                intent.putExtra("orderstate", 5);
                intent.putExtra("refundstate", 0);
                intent.putExtra("finishstate", 2);
                // Sent through the application context from x.app(), not through this activity.
                LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
                getOrderDetail();
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                dismissLoadDialog();
                MessageTipUtils.toast(msg);
            }

            @Override
            protected void _onError() {
                dismissLoadDialog();
            }
        };

    }
    private void RemoveOrder() {
        showLoadDialog();
        OrderStateBean orderStateBean = mOrderStateBean;
        Map<String, String> param = new HashMap<>();
        param.put("orderid", orderStateBean.getOrderid());
        Type type = new TypeToken<HttpResult<String>>() {
        }.getType();
        new MCHttp<String>(type, HttpConstant.API_SHOP_ORDER_REMOVE, param, "删除订单", true) {
            @Override
            protected void _onSuccess(String data, String msg, String json) {
                dismissLoadDialog();

                // State -1 with finish state 1 marks the order as removed for listeners; the
                // screen then closes instead of reloading, as the order is gone.
                Intent intent = new Intent("update.order.state");
                intent.putExtra("orderid", orderStateBean.getOrderid());
                intent.putExtra("orderstate", -1);
                intent.putExtra("refundstate", 0);
                intent.putExtra("finishstate", 1);
                LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
                finish();
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                dismissLoadDialog();
                MessageTipUtils.toast(msg);
            }

            @Override
            protected void _onError() {
                dismissLoadDialog();
            }
        };

    }
    private void FinishOrder() {
        showLoadDialog();
        OrderStateBean orderStateBean = mOrderStateBean;
        Map<String, String> param = new HashMap<>();
        param.put("orderid", orderStateBean.getOrderid());
        Type type = new TypeToken<HttpResult<String>>() {
        }.getType();
        new MCHttp<String>(type, HttpConstant.API_SHOP_ORDER_FINISH, param, "确认收货", true) {
            @Override
            protected void _onSuccess(String data, String msg, String json) {
                dismissLoadDialog();

                // Reports state 4 with refund state 0, then reloads and opens the comment screen
                // at once. ShowCommentView reads mOrderStateBean as it stands at that moment.
                Intent intent = new Intent("update.order.state");
                intent.putExtra("orderid", orderStateBean.getOrderid());
                intent.putExtra("orderstate", 4);
                intent.putExtra("refundstate", 0);
                intent.putExtra("finishstate", 0);
                LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
                getOrderDetail();
                ShowCommentView();
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                dismissLoadDialog();
                MessageTipUtils.toast(msg);
            }

            @Override
            protected void _onError() {
                dismissLoadDialog();
            }
        };
    }
    private void RefundOrder() {
        showLoadDialog();
        OrderStateBean orderStateBean = mOrderStateBean;
        Map<String, String> param = new HashMap<>();
        param.put("orderid", orderStateBean.getOrderid());
        Type type = new TypeToken<HttpResult<String>>() {
        }.getType();
        new MCHttp<String>(type, HttpConstant.API_SHOP_ORDER_REFUND, param, "申请退款", true) {
            @Override
            protected void _onSuccess(String data, String msg, String json) {
                dismissLoadDialog();

                // The order state is kept unchanged and refund state 1 is sent, which UpdateState1
                // to UpdateState3 show as "申请退款中".
                Intent intent = new Intent("update.order.state");
                intent.putExtra("orderid", orderStateBean.getOrderid());
                intent.putExtra("orderstate", orderStateBean.getOrderstate());
                intent.putExtra("refundstate", 1);
                intent.putExtra("finishstate", 0);
                LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);

                getOrderDetail();
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                dismissLoadDialog();
                MessageTipUtils.toast(msg);
            }

            @Override
            protected void _onError() {
                dismissLoadDialog();
            }
        };
    }

    private void ShowCommentView() {
        OrderStateBean data = mOrderStateBean;
        Intent intent = new Intent(this, OrderCommentActivity.class);
        // The whole order is passed as an extra, so OrderStateBean must be Serializable or
        // Parcelable for putExtra to accept it.
        intent.putExtra("data", data);
        // Started for a result with request code 1 so a completed comment can trigger a reload in
        // onActivityResult.
        startActivityForResult(intent, 1);
    }
    private void LookLogistics() {
        OrderStateBean data = mOrderStateBean;
        Intent intent = new Intent(this, LogisticsDetailActivity.class);
        // Only the order id is passed; the logistics screen works from that id alone.
        intent.putExtra("orderid", data.getOrderid());
        startActivity(intent);
    }
    private void LookResource() {
        OrderStateBean data = mOrderStateBean;
        Intent intent = new Intent(this, ShopPayResultActivity.class);
        // Same as LookLogistics, but opens the pay result screen for this order id.
        intent.putExtra("orderid", data.getOrderid());
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK reloads the order whatever the request code, and the base class still
        // receives every result afterwards.
        if (resultCode == RESULT_OK) {
            getOrderDetail();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
