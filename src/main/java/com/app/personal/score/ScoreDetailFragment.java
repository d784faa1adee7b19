/*
 * Shows a paged list of score-detail entries inside a pull-to-refresh SpringView, fetched from the
 * score-detail endpoint 30 at a time. Pulling down, or a refresh event, calls onRefreshData, which
 * asks for page 1 and replaces the list. Pulling up calls onLoadMoreData, which asks for the next
 * page and appends it. mPageNumber and mDataBeanList hold the shared paging state: the list stays
 * null until page 1 first succeeds, and the adapter holds that same list object, so appended rows
 * show once setData notifies it. An EventBus subscription lets other code turn pulling on or off
 * and ask for a reload.
 */
package com.app.personal.score;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.activity.BaseFragment;
import com.app.databinding.FragmentScoredetailListBinding;
import com.data.bean.EvenBean;
import com.data.bean.ScoreDetailBean;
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

public class ScoreDetailFragment extends BaseFragment {

    private FragmentScoredetailListBinding mBinding;

    private ScoreDetailRecyclerViewAdapter mRecyclerViewAdapter;

    /**
     * Last page requested. A refresh resets it to 1, each load-more raises it, and a failed
     * load-more lowers it again.
     */
    private int mPageNumber = 1;

    /**
     * Null until the first page-1 response arrives; onLoadMoreData checks this to decide whether
     * to fall back to a refresh.
     */
    private List<ScoreDetailBean> mDataBeanList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = FragmentScoredetailListBinding.inflate(inflater, container, false);
        // Registered here and unregistered in onDestroy; while registered, eventMethod receives
        // every EvenBean posted to the default bus.
        EventBus.getDefault().register(this);
        mBinding.springView.setType(SpringView.Type.FOLLOW);
        mBinding.springView.setListener(onFreshListener);

        mBinding.springView.setHeader(new DefaultHeader(getActivity()));
        mBinding.springView.setFooter(new DefaultFooter(getActivity()));

        mRecyclerViewAdapter = new ScoreDetailRecyclerViewAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBinding.noticeList.setLayoutManager(layoutManager);
        mBinding.noticeList.setAdapter(mRecyclerViewAdapter);

        onRefreshData();  //刷新数据
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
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

    /**
     * 刷新数据
     */
    private void onRefreshData() {
        mPageNumber = 1;
        if (null != mBinding.springView) {
            // Closes the pull header and footer as soon as the request is issued, not when the
            // response arrives.
            mBinding.springView.onFinishFreshAndLoad();
        }
        Map<String, String> params = new HashMap<>();
        params.put("limit", String.valueOf(30));
        params.put("page", "1");
        Type jsonType = new TypeToken<HttpResult<List<ScoreDetailBean>>>() {}.getType();
        new MCHttp<List<ScoreDetailBean>>(jsonType, HttpConstant.API_SCORE_DETAIL, params, "积分明细", true) {
            @Override
            protected void _onSuccess(List<ScoreDetailBean> result, String msg, String json) {
                dismissLoadDialog();
                // The same list object is handed to the adapter below, so this field and the
                // adapter share one list until the next refresh.
                mDataBeanList = result;
                // An empty first page hides the SpringView and shows the no-data view, so both
                // pull gestures are unavailable until eventMethod triggers another refresh.
                if(result.size()<=0){
                    mBinding.llNoData.setVisibility(View.VISIBLE);
                    mBinding.springView.setVisibility(View.GONE);
                    return;
                }else {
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
        if (null == mDataBeanList) {
            onRefreshData();
            return;
        }
        mPageNumber++;
        // Captured so that a failure undoes only its own increment. If page 2 fails while
        // mPageNumber is still 2, it drops back to 1 and the next load-more asks for page 2 again.
        // If a refresh has reset it to 1 in the meantime, 1 differs from 2 and nothing changes.
        final int requestedPage = mPageNumber;
        if (null != mBinding.springView) {
            mBinding.springView.onFinishFreshAndLoad();
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("limit", String.valueOf(30));
        params.put("page", "" + mPageNumber);
        Type jsonType = new TypeToken<HttpResult<List<ScoreDetailBean>>>() {}.getType();
        new MCHttp<List<ScoreDetailBean>>(jsonType, HttpConstant.API_SCORE_DETAIL, params, "积分明细", true) {
            @Override
            protected void _onSuccess(List<ScoreDetailBean> result, String msg, String json) {
                // An empty page leaves both the list and the adapter unchanged and only shows a
                // toast.
                if (result.size() <= 0) {
                    ViewUtils.showToast("没有更多数据了~");
                    return;
                } else {
                    // Appends into the list the adapter already holds; setData then triggers a
                    // full redraw.
                    mDataBeanList.addAll(result);
                    mBinding.llNoData.setVisibility(View.GONE);
                    mRecyclerViewAdapter.setData(mDataBeanList);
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

    /***
     *  滑动状态与刷新事件监听
     **/
    @Subscribe
    public void eventMethod(EvenBean evenBean) {
        // The handler is declared without a thread mode, so it runs on whichever thread posted the
        // event. A value of 2 turns pulling off and 1 turns it back on; any other value leaves the
        // SpringView as it is.
        if (2 == evenBean.isExpandable) { // 展开
            mBinding.springView.setFocusable(false);
            mBinding.springView.setEnable(false);
        } else if (1 == evenBean.isExpandable) { // 还原
            mBinding.springView.setFocusable(true);
            mBinding.springView.setEnable(true);
        }

        // Checked independently of the expand flag, so a single event can both toggle pulling and
        // reload page 1.
        if (evenBean.reFresh == 1){ //是否需要刷新
            onRefreshData();
        }
    }
}
