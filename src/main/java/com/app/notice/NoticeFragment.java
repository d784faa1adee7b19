/*
 * Lists notices in a RecyclerView inside a SpringView that drives pull-to-refresh and load-more.
 * Notices are cached in DataUtils: a refresh clears that cache and refills it with page 1, and a
 * load-more appends the next page; after each, the adapter is handed DataUtils.getNoticeList(). On
 * creation the cached list is shown if it is non-empty, and otherwise a refresh is started. The
 * fragment listens on EventBus between onCreateView and onDestroy, so other screens can trigger a
 * refresh or toggle whether the SpringView accepts gestures.
 */
package com.app.notice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseFragment;
import com.app.databinding.FragmentNoticeListBinding;
import com.data.DataUtils;
import com.data.bean.EvenBean;
import com.data.bean.NoticeBean;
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

public class NoticeFragment extends BaseFragment {

    private FragmentNoticeListBinding mBinding;
    /**
     * Created in onCreateView; setData is only called with DataUtils.getNoticeList(), so the list
     * shows whatever that cache holds.
     */
    private NoticeRecyclerViewAdapter mNewRecyclerViewAdapter;
    /**
     * Page of the most recent request. onRefreshData resets it to 1 and onLoadMoreData increments
     * it before each request and takes it back if that request fails.
     */
    private int mPageNumber = 1;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentNoticeListBinding.inflate(inflater, container, false);

        // Registered here and unregistered in onDestroy; eventMethod receives EvenBean posts only
        // while registered.
        EventBus.getDefault().register(this);

        mBinding.springView.setType(SpringView.Type.FOLLOW);
        mBinding.springView.setListener(onFreshListener);
        mBinding.springView.setHeader(new DefaultHeader(getActivity()));
        mBinding.springView.setFooter(new DefaultFooter(getActivity()));

        //配置适配器
        mNewRecyclerViewAdapter = new NoticeRecyclerViewAdapter(getContext());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBinding.noticeList.setLayoutManager(layoutManager);
        mBinding.noticeList.setAdapter(mNewRecyclerViewAdapter);

        List<NoticeBean> beanList = DataUtils.getNoticeList();
        // An empty cache, such as on first open, starts a network load of page 1 instead of
        // showing the no-data panel.
        if (beanList.size() == 0) {
            onRefreshData();
        } else if (beanList.size() <= 0) {
            mBinding.llNoData.setVisibility(View.VISIBLE);
            mBinding.springView.setVisibility(View.GONE);
        } else {
            mBinding.llNoData.setVisibility(View.GONE);
            mBinding.springView.setVisibility(View.VISIBLE);
            mNewRecyclerViewAdapter.setData(beanList);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //下拉刷新
    private void onRefreshData() {
        mPageNumber = 1;
        // The spinner is closed before the request is built rather than when its response arrives,
        // so the gesture ends at once.
        if (mBinding.springView != null) {
            mBinding.springView.onFinishFreshAndLoad();
        }

        Map<String, String> params = new HashMap<>();
        params.put("limit", "10");
        // Page is written as "1" directly, matching the field just reset, so the next load-more
        // asks for page 2.
        params.put("page", "1");
        Type type = new TypeToken<HttpResult<List<NoticeBean>>>() {
        }.getType();
        MCHttp<List<NoticeBean>> http = new MCHttp<List<NoticeBean>>(type, HttpConstant.API_NOTICE_GET, params, "公告消息", true) {
            @Override
            protected void _onSuccess(List<NoticeBean> data, String msg, String json) {
                NoticeFragment.this.dismissLoadDialog();
                // The cache is cleared before the result is checked, so an empty page 1 both
                // empties DataUtils and shows the no-data panel; the error callbacks leave the
                // cache as it was.
                DataUtils.clearNotice();
                if (data.size() <= 0) {
                    mBinding.llNoData.setVisibility(View.VISIBLE);
                    mBinding.springView.setVisibility(View.GONE);
                } else {
                    DataUtils.addNotice(data);
                    mBinding.llNoData.setVisibility(View.GONE);
                    mBinding.springView.setVisibility(View.VISIBLE);

                    mNewRecyclerViewAdapter.setData(DataUtils.getNoticeList());
                }
            }

            @Override
            protected void _onError() {
                NoticeFragment.this.dismissLoadDialog();
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                NoticeFragment.this.dismissLoadDialog();
            }
        };
    }

    //上拉加载
    private void onLoadMoreData() {
        // Incremented before the request and rolled back on an error, but not on an empty page.
        // Only onRefreshData sets it back to 1.
        mPageNumber++;
        if (mBinding.springView != null) {
            mBinding.springView.onFinishFreshAndLoad();
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("limit", String.valueOf(10));
        params.put("page", "" + mPageNumber);
        // Captured so the error callbacks can tell whether mPageNumber still refers to this
        // request.
        final int page = mPageNumber;
        Type type = new TypeToken<HttpResult<List<NoticeBean>>>() {
        }.getType();
        MCHttp<List<NoticeBean>> http = new MCHttp<List<NoticeBean>>(type, HttpConstant.API_NOTICE_GET, params, "公告消息", true) {
            @Override
            protected void _onSuccess(List<NoticeBean> data, String msg, String json) {
                // An empty result only shows a toast; the list and the cache are left unchanged.
                if (data.size() <= 0) {
                    ViewUtils.showToast("没有更多数据了~");
                } else {
                    // Appending to the cache and resetting the adapter to the whole list keeps
                    // earlier pages on screen.
                    DataUtils.addNotice(data);
                    mBinding.llNoData.setVisibility(View.GONE);
                    mNewRecyclerViewAdapter.setData(DataUtils.getNoticeList());
                }
            }

            @Override
            protected void _onError() {
                // Rolls back only when no later call has moved the counter: if page 3 fails while
                // mPageNumber is still 3, it becomes 2, but if a refresh has reset it to 1 in the
                // meantime, it stays 1.
                if (mPageNumber == page) mPageNumber = page - 1;
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                if (mPageNumber == page) mPageNumber = page - 1;
            }
        };
    }

    /**
     * Connects SpringView's two gestures to the matching load methods.
     */
    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            onRefreshData();
        }

        @Override
        public void onLoadmore() {
            //上拉加载更多
            onLoadMoreData();
        }
    };

    /**
     * 接收事件，切换下拉刷新可用状态或重新加载数据
     *
     * @param bean 事件类
     */
    @Subscribe
    public void eventMethod(EvenBean bean) {
        // isExpandable 2 disables the SpringView and 1 enables it; any other value leaves it as it
        // is. Separately, reFresh 1 reloads page 1, as posted by NoticeListActivity's pull-down.
        if (2 == bean.isExpandable) {
            mBinding.springView.setFocusable(false);
            mBinding.springView.setEnable(false);
        } else if (1 == bean.isExpandable) {
            mBinding.springView.setFocusable(true);
            mBinding.springView.setEnable(true);
        }
        if (bean.reFresh == 1) {
            onRefreshData();
        }
    }

}
