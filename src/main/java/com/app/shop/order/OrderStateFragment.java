/*
 * Shows one paged order list filtered by the "orderstate" argument, fills it from the order-list
 * API, and keeps it in step with changes made elsewhere. onCreate reads the filter and registers a
 * local broadcast receiver and an EventBus subscriber; onDestroy undoes both. onCreateView sets up
 * the pull-to-refresh container and the adapter, and every onResume reloads page 1. A refresh
 * replaces mDataList, and load-more merges the next page through addData, skipping order ids
 * already present. The broadcast patches or removes one row, and the EventBus event can turn
 * pulling on or off or force a reload.
 */
package com.app.shop.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.activity.BaseFragment;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.FragmentOrderstateBinding;
import com.data.bean.EvenBean;
import com.data.bean.OrderStateBean;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.ViewUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderStateFragment extends BaseFragment {

    private FragmentOrderstateBinding mBinding;
    private OrderStateRecyclerViewAdapter mOrderStateRecyclerViewAdapter;

    private int mPageNumber = 1; // 当前页码
    /**
     * Besides being sent as the limit parameter, this also converts the list size back into a page
     * number after a row is removed.
     */
    private int mMaxPageNumber = 10; // 每个页面的订单数量
    private int mOrderState = 0; // 0 全部；1 待付款；2 待发货；3 待收货；4 待评价

    /**
     * addData may replace this reference with the server's own list, so every change is handed to
     * the adapter again through setData.
     */
    List<OrderStateBean> mDataList = new ArrayList<>(); // 数据源

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Without arguments the filter stays 0, meaning all orders.
            mOrderState = getArguments().getInt("orderstate");
        }

        IntentFilter intentFilter = new IntentFilter("update.order.state");
        // Registering in onCreate and unregistering in onDestroy ties the receiver to the
        // fragment's lifetime, not to its view.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(myActivityBroadcast, intentFilter); //接收广播

        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentOrderstateBinding.inflate(inflater, container, false);

        // The header's pull calls onRefresh, and the footer's pull calls onLoadmore.
        mBinding.springView.setType(SpringView.Type.FOLLOW);
        mBinding.springView.setListener(onFreshListener);
        mBinding.springView.setHeader(new DefaultHeader(getActivity()));
        mBinding.springView.setFooter(new DefaultFooter(getActivity()));

        // The hosting activity must be a BaseFragmentActivity, or this cast throws
        // ClassCastException.
        mOrderStateRecyclerViewAdapter = new OrderStateRecyclerViewAdapter((BaseFragmentActivity) getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBinding.orderList.setLayoutManager(layoutManager);
        mBinding.orderList.setAdapter(mOrderStateRecyclerViewAdapter);

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made in other screens, such as a finished
        // review, and resets paging to page 1.
        onRefreshData();
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(myActivityBroadcast); //注销广播
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            onRefreshData();
        }

        @Override
        public void onLoadmore() {
            onLoadMoreData();
        }
    };

    /*
     *  刷新数据
     */
    private void onRefreshData() {
        mPageNumber = 1;
        // The header and footer close at once; the load dialog shows progress instead.
        if (mBinding.springView != null)
            mBinding.springView.onFinishFreshAndLoad();

        showLoadDialog();

        Map<String, String> params = new HashMap<>();
        params.put("orderstate", "" + mOrderState);
        params.put("limit", "" + mMaxPageNumber);
        // A refresh always asks for page 1, matching the reset of mPageNumber above.
        params.put("page", "1");
        Type type = new TypeToken<HttpResult<List<OrderStateBean>>>() {
        }.getType();
        new MCHttp<List<OrderStateBean>>(type, HttpConstant.API_SHOP_ORDERLIST, params, "订单管理", true) {
            @Override
            protected void _onSuccess(List<OrderStateBean> entity, String msg, String json) {
                dismissLoadDialog();
                // The list is empty after clear(), so addData adopts the entity list object itself
                // instead of copying into the old one.
                mDataList.clear();

                // On an empty result the adapter still receives the cleared list, so old rows
                // disappear behind the no-data view.
                if (entity.size() <= 0) {
                    mBinding.llNoData.setVisibility(View.VISIBLE);
                } else {
                    addData(entity);
                    mBinding.llNoData.setVisibility(View.GONE);
                    mBinding.springView.setVisibility(View.VISIBLE);
                }
                mOrderStateRecyclerViewAdapter.setData(mDataList);
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                dismissLoadDialog();
            }

            @Override
            protected void _onError() {
                dismissLoadDialog();
            }
        };
    }

    /*
     *  更多数据
     */
    private void onLoadMoreData() {
        // The page is advanced before the request and rolled back in the error callbacks.
        mPageNumber++;
        if (mBinding.springView != null) {
            mBinding.springView.onFinishFreshAndLoad();
        }

        Map<String, String> params = new HashMap<>();
        params.put("orderstate", "" + mOrderState);
        params.put("limit", String.valueOf(mMaxPageNumber));
        params.put("page", "" + mPageNumber);
        // A rollback happens only if mPageNumber still equals the requested page. For example, if
        // loading page 3 fails, the counter goes back to 2, but if a refresh has reset it to 1 in
        // the meantime, it stays at 1.
        final int page = mPageNumber;
        Type type = new TypeToken<HttpResult<List<OrderStateBean>>>() {
        }.getType();
        new MCHttp<List<OrderStateBean>>(type, HttpConstant.API_SHOP_ORDERLIST, params, "订单管理", true) {
            @Override
            protected void _onSuccess(List<OrderStateBean> entity, String msg, String json) {
                dismissLoadDialog();

                if (entity.size() <= 0) {
                    // An empty page only shows a toast; the incremented page number is kept.
                    ViewUtils.showToast("没有更多数据了~");
                } else {
                    // Skipping known order ids stops an order from appearing twice when rows shift
                    // between pages after a removal.
                    addData(entity);
                    mBinding.llNoData.setVisibility(View.GONE);
                    mOrderStateRecyclerViewAdapter.setData(mDataList);
                }
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                if (mPageNumber == page) mPageNumber = page - 1;
            }

            @Override
            protected void _onError() {
                if (mPageNumber == page) mPageNumber = page - 1;
            }
        };
    }

    /*
     * 更新订单数据
     */
    private BroadcastReceiver myActivityBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() == "update.order.state") {
                String orderId = intent.getStringExtra("orderid");
                // Missing extras default to 0.
                int orderstate = intent.getIntExtra("orderstate", 0);
                int refundstate = intent.getIntExtra("refundstate", 0);
                int finishstate = intent.getIntExtra("finishstate", 0);
                // Linear search by order id. The break stops at the first match, so only one row
                // changes.
                for (int i = 0; i < mDataList.size(); i++) {
                    OrderStateBean bean = mDataList.get(i);
                    if (bean.getOrderid().equals(orderId)) {
                        int orderstateold = bean.getOrderstate();
                        bean.setOrderstate(orderstate);
                        bean.setRefundState(refundstate);
                        bean.setFinishState(finishstate);
                        // A state of -1 removes the row from every list. A filtered list
                        // (mOrderState not 0) also removes it when the state changed; the
                        // all-orders list keeps it with the new fields. A review broadcast of
                        // state 5 removes the row from tab 4 (old state 4), while tab 0 only
                        // updates it.
                        if (orderstate == -1 || (mOrderState != 0 && orderstate != orderstateold)) {
                            // This counts the orders left after removal. For example, 25 loaded
                            // orders with limit 10 gives (25-1)/10 = 2, so the next load-more asks
                            // for page 3.
                            mPageNumber = (mDataList.size() - 1) / mMaxPageNumber;
                            // The page number is computed before removal, so its size term still
                            // counts the removed row.
                            mDataList.remove(i);
                            if (mDataList.size() == 0) {
                                mBinding.llNoData.setVisibility(View.VISIBLE);
                            }
                        }
                        // One notify covers both the in-place update and the removal.
                        mOrderStateRecyclerViewAdapter.notifyDataSetChanged();
                        break;
                    }
                }

            }
        }
    };

    /*
     * 添加数据源的方法
     */
    private void addData(List<OrderStateBean> data) {
        // An empty or null list adopts the incoming list by reference, and later pages are
        // appended into that same object.
        if (mDataList == null || mDataList.size() == 0) {
            mDataList = data;
        } else {
            // Each new order is compared against every loaded order. TextUtils.equals also treats
            // two null ids as equal, so such an order is skipped.
            for (OrderStateBean front : data) {
                boolean isHave = false;
                for (OrderStateBean middle : mDataList) {
                    if (TextUtils.equals(front.getOrderid(), middle.getOrderid())) {
                        isHave = true;
                        break;
                    }
                }
                if (!isHave) {
                    mDataList.add(front);
                }
            }
        }
    }

    /*
     * EventBus管理fragment的方法
     */
    @Subscribe
    public void eventMethod(EvenBean evenBean) {
        // A value of 2 disables pulling and 1 enables it; any other value leaves it unchanged. The
        // reFresh check below is independent of this.
        if (2 == evenBean.isExpandable) {
            mBinding.springView.setFocusable(false);
            mBinding.springView.setEnable(false);
        } else if (1 == evenBean.isExpandable) {
            mBinding.springView.setFocusable(true);
            mBinding.springView.setEnable(true);
        }
        if (evenBean.reFresh == 1) {
            onRefreshData();
        }
    }
}
