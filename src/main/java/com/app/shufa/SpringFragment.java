/*
 * Shows couplet entries in a RecyclerView inside a SpringView, with pull-down refresh and pull-up
 * paging at ten entries per page from the spring endpoint. mSpingBeanList accumulates the pages
 * and is handed to the adapter, while mPageNumber holds the last page asked for. The fragment
 * subscribes to EvenBean events on the default EventBus from onCreateView until onDestroy. Those
 * events can lock or unlock the SpringView and trigger a reload, which is how the host activity's
 * pull-to-refresh reaches it.
 */
package com.app.shufa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.databinding.FragmentHomeNewlistBinding;
import com.data.bean.EvenBean;
import com.data.bean.SpringBean;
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

public class SpringFragment extends Fragment {
    private FragmentHomeNewlistBinding mBinding;
    private SpringRecyclerViewAdapter mSpringRecyclerViewAdapter;
    /**
     * After setData the adapter holds this same list object, so clearing or adding here changes
     * its rows; calling setData is what notifies it.
     */
    private List<SpringBean> mSpingBeanList = new ArrayList<>();
    /**
     * Last page requested: refresh resets it to 1 and load-more advances it.
     */
    private int mPageNumber = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentHomeNewlistBinding.inflate(inflater, container, false);
        // onCreateView can run again for the same instance when its view is recreated, and
        // EventBus rejects registering a subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mBinding.springView.setType(SpringView.Type.FOLLOW);
        mBinding.springView.setListener(onFreshListener);
        mBinding.springView.setHeader(new DefaultHeader(getActivity()));
        mBinding.springView.setFooter(new DefaultFooter(getActivity()));
        mSpringRecyclerViewAdapter = new SpringRecyclerViewAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mBinding.homeNewList.setLayoutManager(manager);
        mBinding.homeNewList.setAdapter(mSpringRecyclerViewAdapter);
        // The first page is fetched as soon as the view is built.
        onRefreshData();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreateView so the bus stops calling into this fragment.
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

    //刷新
    private void onRefreshData() {
        mPageNumber = 1;
        if (mBinding.springView != null) {
            // Closes the header and footer right away rather than when the response arrives.
            mBinding.springView.onFinishFreshAndLoad();
        }
        Map<String, String> map = new HashMap<>();
        map.put("limit", "10");//限制每页查询条数
        map.put("page", "1");
        Type type = new TypeToken<HttpResult<List<SpringBean>>>() {
        }.getType();
        new MCHttp<List<SpringBean>>(type, HttpConstant.API_SPRING_GET, map, "首页消息", true) {
            @Override
            protected void _onSuccess(List<SpringBean> list, String msg, String json) {
                mSpingBeanList.clear();
                // An empty first page swaps in the no-data view and hides the SpringView; the
                // cleared list is not pushed to the adapter.
                if (list.size() <= 0) {
                    mBinding.llNoData.setVisibility(View.VISIBLE);
                    mBinding.springView.setVisibility(View.GONE);
                    return;
                }
                mSpingBeanList.addAll(list);
                mBinding.llNoData.setVisibility(View.GONE);
                mBinding.springView.setVisibility(View.VISIBLE);
                mSpringRecyclerViewAdapter.setData(mSpingBeanList);
            }

            @Override
            protected void _onError(int code, String msg, String json) {
            }

            @Override
            protected void _onError() {
            }
        };
    }

    //加载更多
    private void onLoadMoreData() {
        // Example: after a refresh, the first load-more asks for page 2.
        mPageNumber++;
        if (mBinding.springView != null) {
            mBinding.springView.onFinishFreshAndLoad();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("limit", String.valueOf(10));//限制每页查询条数
        map.put("page", "" + mPageNumber);
        // Remembers which page this request asked for, so the error callbacks can tell whether the
        // counter has moved.
        final int page = mPageNumber;
        Type type = new TypeToken<HttpResult<List<SpringBean>>>() {
        }.getType();
        new MCHttp<List<SpringBean>>(type, HttpConstant.API_SPRING_GET, map, "春联消息", true) {
            @Override
            protected void _onSuccess(List<SpringBean> list, String msg, String json) {
                // An empty page shows a toast and leaves mPageNumber at the page just asked for.
                if (list.size() <= 0) {
                    ViewUtils.showToast("没有更多数据了~");
                    return;
                }
                mSpingBeanList.addAll(list);
                mBinding.llNoData.setVisibility(View.GONE);
                mSpringRecyclerViewAdapter.setData(mSpingBeanList);
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                // Rolls back only if no other refresh or load has changed the counter in the
                // meantime. For example, if page 2 fails while mPageNumber is still 2, it returns
                // to 1, so the next load-more asks for page 2 again.
                if (mPageNumber == page) mPageNumber = page - 1;
            }

            @Override
            protected void _onError() {
                if (mPageNumber == page) mPageNumber = page - 1;
            }
        };
    }

    /**
     * 处理事件总线
     *
     * @param event 接收的消息
     */
    @Subscribe
    public void eventMethod(EvenBean event) {
        // With the default thread mode this runs on the posting thread. isExpandable 2 disables
        // pulling, 1 enables it, and any other value leaves the SpringView as it is.
        if (2 == event.isExpandable) {
            mBinding.springView.setFocusable(false);
            mBinding.springView.setEnable(false);
        } else if (1 == event.isExpandable) {
            mBinding.springView.setFocusable(true);
            mBinding.springView.setEnable(true);
        }
        // reFresh 1, as posted by SpringActivity's pull-to-refresh, reloads from the first page.
        if (event.reFresh == 1) {
            onRefreshData();
        }
    }
}
