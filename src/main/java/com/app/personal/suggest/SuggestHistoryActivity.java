/*
 * Lists the user's earlier feedback entries and their replies in a pull-to-refresh SpringView, 10
 * per page. Pulling down calls onRefreshData, which loads page 1 behind a loading dialog and
 * replaces the list. Pulling up calls onLoadMoreData, which requests the next page and appends it.
 * mPageNumber and mLogBeanList hold the shared paging state, and the adapter holds the same list
 * object, so appended rows show after setData. The title bar's back button finishes the activity.
 */
package com.app.personal.suggest;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivitySuggesthistoryBinding;
import com.data.bean.SuggestHistoryBean;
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

public class SuggestHistoryActivity extends BaseFragmentActivity implements View.OnClickListener {

    private ActivitySuggesthistoryBinding mBinding;
    private List<SuggestHistoryBean> mLogBeanList;
    private SuggestHistoryRecyclerViewAdapter mRecyclerViewAdapter;
    /**
     * Last page requested. A refresh resets it to 1, each load-more raises it, and a failed
     * load-more lowers it again.
     */
    private int mPageNumber = 1;
    /**
     * Page size, sent as limit on both the refresh and load-more requests.
     */
    private int mLimitCount = 10;

    @Override
    public void initView() {
        mBinding = ActivitySuggesthistoryBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        ViewUtils.initActionBarPosition(this, mBinding.titleView.tou);
        mBinding.titleView.title.setText("问题反馈记录");

        // The adapter is attached before onRefreshData runs at the end of initView, because the
        // success callback calls setData on it.
        mRecyclerViewAdapter = new SuggestHistoryRecyclerViewAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.historyList.setLayoutManager(layoutManager);
        mBinding.historyList.setAdapter(mRecyclerViewAdapter);

        mBinding.springView.setType(SpringView.Type.FOLLOW);
        mBinding.springView.setListener(onFreshListener);

        mBinding.springView.setHeader(new DefaultHeader(this));
        mBinding.springView.setFooter(new DefaultFooter(this));

        mBinding.titleView.back.setOnClickListener(this);

        onRefreshData();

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

    /**
     * 刷新数据
     */
    private void onRefreshData() {
        mPageNumber = 1;
        if (null != mBinding.springView) {
            // Closes the pull header at once; the loading dialog shown next marks progress until a
            // callback dismisses it.
            mBinding.springView.onFinishFreshAndLoad();
        }

        showLoadDialog();
        Map<String, String> params = new HashMap<>();
        params.put("limit", String.valueOf(mLimitCount));
        params.put("page", "1");
        Type jsonType = new TypeToken<HttpResult<List<SuggestHistoryBean>>>() {
        }.getType();
        new MCHttp<List<SuggestHistoryBean>>(jsonType, HttpConstant.API_SUGGEST_GET, params, "反馈记录", true) {
            @Override
            protected void _onSuccess(List<SuggestHistoryBean> result, String msg, String json) {
                dismissLoadDialog();
                // Null until this first succeeds; onLoadMoreData falls back to a refresh while it
                // is null.
                mLogBeanList = result;

                // An empty first page hides the SpringView, and both pull gestures go with it.
                if (result.size() <= 0) {
                    mBinding.llNoData.setVisibility(View.VISIBLE);
                    mBinding.springView.setVisibility(View.GONE);
                    return;
                } else {
                    mBinding.llNoData.setVisibility(View.GONE);
                    mBinding.springView.setVisibility(View.VISIBLE);
                    mRecyclerViewAdapter.setData(result);
                }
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

    /**
     * 加载更多数据
     */
    private void onLoadMoreData() {
        // Before page 1 has loaded, load-more loads page 1 instead.
        if (mLogBeanList == null) {
            onRefreshData();
            return;
        }
        mPageNumber++;
        // Captured so that a failure undoes only its own step. If page 3 fails with mPageNumber
        // still 3, it returns to 2 and the next pull asks for page 3 again. If a refresh reset it
        // to 1 in between, nothing changes.
        final int requestedPage = mPageNumber;
        if (null != mBinding.springView) {
            mBinding.springView.onFinishFreshAndLoad();
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("limit", String.valueOf(mLimitCount));
        params.put("page", "" + mPageNumber);
        Type jsonType = new TypeToken<HttpResult<List<SuggestHistoryBean>>>() {
        }.getType();
        new MCHttp<List<SuggestHistoryBean>>(jsonType, HttpConstant.API_SUGGEST_GET, params, "反馈记录", true) {
            @Override
            protected void _onSuccess(List<SuggestHistoryBean> result, String msg, String json) {

                // This list is the adapter's list, so appending mutates what the adapter shows. An
                // empty page appends nothing and only triggers the toast.
                mLogBeanList.addAll(result);
                if (result.size() <= 0) {
                    ViewUtils.showToast("没有更多数据了~");
                    return;
                } else {
                    mBinding.llNoData.setVisibility(View.GONE);
                    mRecyclerViewAdapter.setData(mLogBeanList);
                }
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                if (mPageNumber == requestedPage) {
                    mPageNumber--;
                }
            }

            @Override
            protected void _onError() {
                if (mPageNumber == requestedPage) {
                    mPageNumber--;
                }
            }
        };
    }


    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.back) {
            finish();
        }
    }
}
