/*
 * Shows the home message list: on view creation it sets up a SpringView with a pull-to-refresh
 * header and a load-more footer around a RecyclerView, then loads page 1. Refresh and load-more
 * both ask the same endpoint for 10 items per request. Refresh replaces the contents of
 * mHomeNewBeanList and load-more appends to it, and both hand that same list to the adapter.
 * mPageNumber is shared by the two paths so load-more knows which page to ask for next. Posted
 * EvenBean events can turn the pull gestures off or on and can trigger a reload from page 1.
 */
package com.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.databinding.FragmentHomeNewlistBinding;
import com.data.bean.EvenBean;
import com.data.bean.HomeNewBean;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Paged home message list inside a SpringView. Every request asks for 10 items, and mPageNumber
 * holds the last page requested, or the last page loaded after a failed load-more.
 */
public class HomeNewsFragment extends Fragment {

    /**
     * Set in onCreateView; the HTTP callbacks and the event handler reach every view through it,
     * so they rely on the view having been created first.
     */
    private FragmentHomeNewlistBinding mBinding;

    private int mPageNumber = 1;

    private HomeNewsRecyclerViewAdapter mNewRecyclerViewAdapter;

    /**
     * The fragment owns this one list and passes it by reference to the adapter through setData,
     * so clearing or appending here changes what the adapter reads.
     */
    private List<HomeNewBean> mHomeNewBeanList = new ArrayList<HomeNewBean>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = FragmentHomeNewlistBinding.inflate(inflater, container, false);

        // Guarded because onCreateView can run again on the same instance, which stays registered
        // until onDestroy, and EventBus throws when an already registered subscriber is registered
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mBinding.springView.setType(SpringView.Type.FOLLOW);
        // A pull down calls onRefresh and a pull up calls onLoadmore on onFreshListener, which
        // route to onRefreshData and onLoadMoreData.
        mBinding.springView.setListener(onFreshListener);
        mBinding.springView.setHeader(new DefaultHeader(getActivity()));
        mBinding.springView.setFooter(new DefaultFooter(getActivity()));

        // Set the adapter
        Context context = getContext();
        mNewRecyclerViewAdapter = new HomeNewsRecyclerViewAdapter(context);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

        mBinding.homeNewList.setLayoutManager(linearLayoutManager);
        mBinding.homeNewList.setAdapter(mNewRecyclerViewAdapter);


        // The first load of page 1, so the list fills without the user pulling.
        onRefreshData();

        return mBinding.getRoot();
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    ////////////// Mark - HTTP Action

    private void onRefreshData() {

        // Resets paging so that the next load-more asks for page 2.
        mPageNumber = 1;

        if (mBinding.springView != null) {
            // Ends the header and footer animation at once, before any response arrives.
            mBinding.springView.onFinishFreshAndLoad();
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("limit", "10");
        params.put("page", "1");

        java.lang.reflect.Type type = new TypeToken<HttpResult<List<HomeNewBean>>>() {}.getType();

        // The outcome of the request arrives in the overridden callbacks below, parsed as the type
        // built from the TypeToken above.
        new MCHttp<List<HomeNewBean>>(type, HttpConstant.API_HOME_NEW, params, "首页消息", true) {

            @Override
            protected void _onSuccess(List<HomeNewBean> beanList, String msg, String json) {

                // Refresh replaces rather than appends, so rows from earlier load-more pages are
                // dropped.
                mHomeNewBeanList.clear();

                // An empty first page swaps the list area for the no-data placeholder.
                if (beanList.size() <= 0) {
                    mBinding.llNoData.setVisibility(View.VISIBLE);
                    mBinding.springView.setVisibility(View.GONE);

                } else {
                    mHomeNewBeanList.addAll(beanList);
                    mBinding.llNoData.setVisibility(View.GONE);
                    mBinding.springView.setVisibility(View.VISIBLE);
                    mNewRecyclerViewAdapter.setData(mHomeNewBeanList);
                }
            }

            // On failure the current rows and the placeholder are left as they are.
            @Override
            protected void _onError() {
            }

            @Override
            protected void _onError(int code, String msg, String json) {
            }
        };
    }

    private void onLoadMoreData() {
        // Advanced before the request goes out. Example: after a refresh mPageNumber is 1, so this
        // request asks for page 2 and the counter reads 2 while it is pending.
        mPageNumber = mPageNumber + 1;

        if (mBinding.springView != null) {
            mBinding.springView.onFinishFreshAndLoad();
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("limit", String.valueOf(10));
        params.put("page", mPageNumber + "");
        // Captured so the error callbacks can tell whether a later refresh or load-more has moved
        // mPageNumber in the meantime.
        final int requestedPage = mPageNumber;

        java.lang.reflect.Type type = new TypeToken<HttpResult<List<HomeNewBean>>>() {}.getType();
        new MCHttp<List<HomeNewBean>>(type, HttpConstant.API_HOME_NEW, params, "首页消息", true) {

            @Override
            protected void _onSuccess(List<HomeNewBean> beanList, String msg, String json) {

                // An empty page only shows a toast; the list, the adapter and mPageNumber stay as
                // they are.
                if (beanList.size() <= 0) {
                    ViewUtils.showToast("没有更多数据了~");
                    return;
                }

                mHomeNewBeanList.addAll(beanList);

                // Hides the placeholder in case an earlier empty refresh had shown it.
                mBinding.llNoData.setVisibility(View.GONE);

                mNewRecyclerViewAdapter.setData(mHomeNewBeanList);

            }

            @Override
            protected void _onError() {
                // Rolls back only if no later request has moved the counter. Example: page 3 fails
                // while mPageNumber is still 3, so it becomes 2 and the next pull asks for page 3
                // again; if a refresh has set it to 1 meanwhile, it stays 1.
                if (mPageNumber == requestedPage) {
                    mPageNumber = requestedPage - 1;
                }
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                // The same rollback for failures that come with a code and a message.
                if (mPageNumber == requestedPage) {
                    mPageNumber = requestedPage - 1;
                }
            }
        };
    }

    /**
     * A field initializer, so the listener already exists when onCreateView hands it to the
     * SpringView.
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

    /**
     * Runs for each posted EvenBean while the fragment is registered, on the posting thread since
     * no thread mode is given. isExpandable 2 disables the pull gestures, 1 enables them, and
     * other values leave them unchanged; reFresh 1 reloads page 1 whatever isExpandable is.
     */
    @Subscribe
    public void eventMethod(EvenBean evenBean) {

        if (2 == evenBean.isExpandable) {
            mBinding.springView.setFocusable(false);
            mBinding.springView.setEnable(false);

        } else if (1 == evenBean.isExpandable) {
            mBinding.springView.setFocusable(true);
            mBinding.springView.setEnable(true);
        }

        if(evenBean.reFresh == 1){
            onRefreshData();
        }
    }


}
