/*
 * Shows money-detail records as a paged list loaded from the money-detail endpoint, thirty rows
 * per page, with pull-to-refresh and load-more driven by a SpringView. onRefreshData replaces
 * mDataBeanList with page 1 and passes that list to the adapter. onLoadMoreData appends later
 * pages to the same list, so the adapter sees the new rows when notified. mPageNumber tracks the
 * last page asked for and is rolled back when a load-more fails. An EventBus subscription lets
 * other screens turn pulling on or off and request a refresh.
 */
package com.app.personal.money;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.activity.BaseFragment;
import com.app.databinding.FragmentScoredetailListBinding;
import com.data.bean.EvenBean;
import com.data.bean.MoneyDetailBean;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.ViewUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MoneyDetailFragment extends BaseFragment {

    private FragmentScoredetailListBinding mBinding;
    /**
     * Null until the first page arrives. onLoadMoreData takes null to mean nothing has loaded yet,
     * and refreshes instead of paging.
     */
    private List<MoneyDetailBean> mDataBeanList;
    /**
     * Page of the latest request, counting from 1; every refresh resets it to 1.
     */
    private int mPageNumber = 1;
    private MoneyDetailRecyclerViewAdapter mRecyclerViewAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentScoredetailListBinding.inflate(inflater, container, false);
        // Registered here and unregistered in onDestroy, so events posted by the hosting activity
        // reach this fragment while it exists.
        EventBus.getDefault().register(this);

        mBinding.springView.setType(SpringView.Type.FOLLOW);
        mBinding.springView.setListener(onFreshListener);
        mBinding.springView.setHeader(new DefaultHeader(getActivity()));
        mBinding.springView.setFooter(new DefaultFooter(getActivity()));
        mRecyclerViewAdapter = new MoneyDetailRecyclerViewAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mBinding.noticeList.setLayoutManager(linearLayoutManager);
        mBinding.noticeList.setAdapter(mRecyclerViewAdapter);
        onRefreshData();
        return mBinding.getRoot();
    }
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    private void onRefreshData() {
        mPageNumber = 1;
        if (mBinding.springView != null) {
            mBinding.springView.onFinishFreshAndLoad();
        }
        Map<String, String> map = new HashMap<>();
        map.put("limit", String.valueOf(30));
        map.put("page", String.valueOf(1));
        Type type = new TypeToken<HttpResult<List<MoneyDetailBean>>>() {}.getType();
        new MCHttp<List<MoneyDetailBean>>(type, HttpConstant.API_MONEY_DETAIL, map, "余额明细", true) {

            @Override
            protected void _onSuccess(List<MoneyDetailBean> list, String msg, String json) {
                dismissLoadDialog();
                // The received list itself becomes the backing list. Later pages are appended to
                // it, and after setData the adapter holds the same reference.
                mDataBeanList = list;
                // An empty first page hides the list and shows the no-data view; a non-empty page
                // does the reverse.
                if(mDataBeanList.size() > 0) {
                    mBinding.llNoData.setVisibility(View.GONE);
                    mBinding.springView.setVisibility(View.VISIBLE);
                    mRecyclerViewAdapter.setData(mDataBeanList);
                } else {
                    mBinding.llNoData.setVisibility(View.VISIBLE);
                    mBinding.springView.setVisibility(View.GONE);
                }
            }

            @Override
            protected void _onError() {
                dismissLoadDialog();
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                dismissLoadDialog();
            }
        };
    }

    /**
     * The page counter goes up before the request is sent. For example, after a refresh the first
     * load-more asks for page 2. Before page 1 has loaded, load-more loads page 1 instead.
     */
    private void onLoadMoreData() {
        if (mDataBeanList == null) {
            onRefreshData();
            return;
        }
        mPageNumber += 1;
        if (mBinding.springView != null) {
            mBinding.springView.onFinishFreshAndLoad();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("limit", String.valueOf(30));
        map.put("page", mPageNumber + "");
        final int requestedPage = mPageNumber;
        Type type = new TypeToken<HttpResult<List<MoneyDetailBean>>>() {}.getType();
        new MCHttp<List<MoneyDetailBean>>(type, HttpConstant.API_MONEY_DETAIL, map, "余额明细", true) {

            @Override
            protected void _onSuccess(List<MoneyDetailBean> list, String msg, String json) {
                // An empty page only shows a toast and leaves the list as it is.
                if (list.size() > 0) {
                    mDataBeanList.addAll(list);
                    mBinding.llNoData.setVisibility(View.GONE);
                    mRecyclerViewAdapter.setData(mDataBeanList);
                } else {
                    ViewUtils.showToast("没有更多数据了~");
                }
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                // Rolls back only if no newer request has moved the counter. If page 3 fails while
                // the counter is still 3, it returns to 2, so the next load-more asks for page 3
                // again. If a refresh reset the counter to 1 in the meantime, it is left alone.
                if (mPageNumber == requestedPage) {
                    mPageNumber = requestedPage - 1;
                }
            }

            @Override
            protected void _onError() {
                if (mPageNumber == requestedPage) {
                    mPageNumber = requestedPage - 1;
                }
            }
        };
    }

    /**
     * Connects SpringView gestures to the two loaders: a pull at the top refreshes, and a pull at
     * the bottom loads the next page.
     */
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

    @Subscribe
    public void eventMethod(EvenBean evenbean) {
        // isExpandable 2 disables pulling and 1 enables it, while any other value leaves the
        // current state. The refresh check below is independent, so one event can do both.
        if (2 == evenbean.isExpandable) {
            mBinding.springView.setFocusable(false);
            mBinding.springView.setEnable(false);
        } else if (1 == evenbean.isExpandable) {
            mBinding.springView.setFocusable(true);
            mBinding.springView.setEnable(true);
        }
        if (evenbean.reFresh == 1) {
            onRefreshData();
        }
    }
}
