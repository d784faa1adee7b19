/*
 * Shows paged search results for a key set from outside, with 20 items per page from the search
 * API. A new key or a pull-to-refresh asks for page 1 and replaces the list. A pull-up asks for
 * the next page, appends it to the same list and hands that list to the adapter again. mBeanList,
 * mPageNumber and mHttp are the state shared between these two paths. An EventBus event can lock
 * or unlock the pull gestures, or force a reload of page 1.
 */
package com.app.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.activity.BaseFragment;
import com.app.databinding.FragmentSearchListBinding;
import com.data.bean.EvenBean;
import com.data.bean.SearchBean;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.liaoinstan.springview.container.DefaultFooter;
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

public class SearchFragment extends BaseFragment {
    private FragmentSearchListBinding mBinding;

    private SearchRecyclerViewAdapter mRecyclerViewAdapter;

    /**
     * Page of the most recent load. It is reset to 1 on every refresh and stepped back when a
     * load-more fails.
     */
    private int mPageNumber = 1;
    private String mSearchKey = "";

    /**
     * Latest request, kept so that a refresh can cancel whatever is still pending.
     */
    private MCHttp<List<SearchBean>> mHttp = null;

    /**
     * Null until a first page arrives. Load-more only runs while it is set, and appends into it.
     */
    private List<SearchBean> mBeanList;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentSearchListBinding.inflate(inflater, container, false);
        // Registration here pairs with the unregister in onDestroy and lets eventMethod receive
        // EvenBean posts.
        EventBus.getDefault().register(this);
        mBinding.springView.setType(SpringView.Type.FOLLOW);
        mBinding.springView.setListener(onFreshListener);
        mBinding.springView.setFooter(new DefaultFooter(getActivity()));
        mRecyclerViewAdapter = new SearchRecyclerViewAdapter(getActivity());
        // 设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mBinding.noticeList.setLayoutManager(linearLayoutManager);
        mBinding.noticeList.setAdapter(mRecyclerViewAdapter);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void setSearchKey(String key) {
        // An unchanged key returns early, so repeated text events don't restart the search. An
        // empty or null key sends no request: it clears the list and shows the list view instead
        // of the no-data view.
        if (mSearchKey.equals(key)) return;
        mSearchKey = key;
        if (TextUtils.isEmpty(mSearchKey)) {
            mBinding.llNoData.setVisibility(View.GONE);
            mBinding.springView.setVisibility(View.VISIBLE);
            mRecyclerViewAdapter.setData(null, mSearchKey);
        } else {
            onRefreshData();
        }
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

    private void onRefreshData() {
        if (mHttp != null) {
            mHttp.Cancel();
            mHttp = null;
        }
        // Cleared before the empty-key check so that, with no key, a pull-up just ends its
        // indicator instead of appending to stale results.
        mBeanList = null;
        if (TextUtils.isEmpty(mSearchKey)) return;
        mPageNumber = 1;
        if (mBinding.springView != null) {
            // The pull indicator ends as soon as the request is built, not when the answer comes
            // back.
            mBinding.springView.onFinishFreshAndLoad();
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("limit", "20");
        map.put("page", "1");
        map.put("key", mSearchKey);
        map.put("type", "1");
        Type type = new TypeToken<HttpResult<List<SearchBean>>>() {
        }.getType();
        mHttp = new MCHttp<List<SearchBean>>(type, HttpConstant.API_SEARCH, map, "搜索", true) {

            @Override
            protected void _onSuccess(List<SearchBean> data, String msg, String json) {
                // If the key was cleared while the request was pending, the answer is dropped, so
                // the emptied list stays empty.
                if (TextUtils.isEmpty(mSearchKey)) return;
                mBeanList = data;
                // An empty first page swaps the list for the no-data view, and any results swap it
                // back.
                if (data.size() <= 0) {
                    mBinding.llNoData.setVisibility(View.VISIBLE);
                    mBinding.springView.setVisibility(View.GONE);
                } else {
                    mBinding.llNoData.setVisibility(View.GONE);
                    mBinding.springView.setVisibility(View.VISIBLE);
                }
                mRecyclerViewAdapter.setData(data, mSearchKey);
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                // A failed refresh empties the list but leaves the current view visibility as it
                // was.
                mRecyclerViewAdapter.setData(null, mSearchKey);
            }

            @Override
            protected void _onError() {
            }
        };
    }

    private void onLoadMoreData() {
        // With no first page yet (empty key, or a refresh still pending or failed), there is
        // nothing to extend.
        if (mBeanList == null) {
            mBinding.springView.onFinishFreshAndLoad();
            return;
        }
        // The page advances before the request, stays advanced if the response is empty, and
        // steps back if it fails.
        mPageNumber++;
        final int page = mPageNumber;
        if (mBinding.springView != null) {
            mBinding.springView.onFinishFreshAndLoad();
        }
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("limit", String.valueOf(20));
        map.put("page", "" + mPageNumber);
        map.put("key", mSearchKey);
        map.put("type", "1");
        Type type = new TypeToken<HttpResult<List<SearchBean>>>() {
        }.getType();
        mHttp = new MCHttp<List<SearchBean>>(type, HttpConstant.API_SEARCH, map, "搜索", true) {

            @Override
            protected void _onSuccess(List<SearchBean> data, String msg, String json) {
                if (TextUtils.isEmpty(mSearchKey)) return;
                // An empty page only shows a toast and leaves the list untouched.
                if (data.size() <= 0) {
                    ViewUtils.showToast("没有更多数据了~");
                    return;
                }
                // Appends into the list from the first page, which the adapter already holds, then
                // rebinds it.
                mBeanList.addAll(data);
                mBinding.llNoData.setVisibility(View.GONE);
                mRecyclerViewAdapter.setData(mBeanList, mSearchKey);
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                // Steps back only if no refresh or later load has changed the counter in the
                // meantime. If page 3 fails while the counter is still 3, it becomes 2, so the
                // next pull asks for 3 again. If a refresh has reset it to 1, it is left alone.
                if (mPageNumber == page) mPageNumber = page - 1;
            }

            @Override
            protected void _onError() {
                if (mPageNumber == page) mPageNumber = page - 1;
            }
        };
    }

    @Subscribe
    public void eventMethod(EvenBean evenBean) {
        // isExpandable 2 locks the pull gestures and 1 unlocks them. Any other value keeps the
        // current state.
        if (2 == evenBean.isExpandable) {
            mBinding.springView.setFocusable(false);
            mBinding.springView.setEnable(false);
        } else if (1 == evenBean.isExpandable) {
            mBinding.springView.setFocusable(true);
            mBinding.springView.setEnable(true);
        }

        // Independent of the lock check, reFresh 1 reloads page 1 for the current key.
        if (evenBean.reFresh == 1) {//刷新
            onRefreshData();
        }
    }
}
