/*
 * Shows a paged list of comments for one shop, fetched from the server by the shop id given in the
 * arguments. A refresh fetches page 1 and replaces the held list, while load-more fetches the next
 * page and appends to it. Both pass results through updateData, which skips ids already held and
 * hands the list to the adapter. A SpringView starts refresh and load-more, and EventBus events
 * can switch that control on or off or ask for a reload.
 */
package com.app.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.databinding.FragmentCommentBinding;
import com.data.bean.EvenBean;
import com.data.bean.ShopCommentBean;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShopCommentFragment extends Fragment{


    /**
     * Page number sent as "page". It starts at 1, a refresh resets it to 1, and load-more adds one
     * before each request and takes it back if that request fails.
     */
    private int mPageNumber = 1;//当前页码
    /**
     * Read from the "shopid" argument and sent with each request; stays null when no arguments
     * were given.
     */
    private String mShopID;//商品ID

    private FragmentCommentBinding mBinding;

    /**
     * Comments from all loaded pages; the adapter gets this same list object, so clearing or
     * adding here changes what it reads.
     */
    private List<ShopCommentBean> mDataBeanList = new ArrayList<>();
    private ShopCommentRecyclerViewAdapter mRecyclerViewAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mShopID = getArguments().getString("shopid");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = FragmentCommentBinding.inflate(inflater, container, false);
        // Paired with unregister in onDestroy; while registered, eventMethod receives EvenBean
        // posts.
        EventBus.getDefault().register(this);
        mBinding.springView.setType(SpringView.Type.FOLLOW);
        mBinding.springView.setListener(onFreshListener);
        mBinding.springView.setHeader(new DefaultHeader(getActivity()));
        mBinding.springView.setFooter(new DefaultFooter(getActivity()));

        //布局
        mRecyclerViewAdapter = new ShopCommentRecyclerViewAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mBinding.commentList.setLayoutManager(manager);
        mBinding.commentList.setAdapter(mRecyclerViewAdapter);

        //数据加载
        onRefreshData();

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * isExpandable 2 turns the pull control off and 1 turns it on, while other values leave it as
     * it is; reFresh 1 reloads from page 1 whatever the other flag holds.
     */
    @Subscribe
    public void eventMethod(EvenBean bean){

        //是否可以滚动
        if (2 == bean.isExpandable) {
            mBinding.springView.setFocusable(false);
            mBinding.springView.setEnable(false);
        } else if (1 == bean.isExpandable) {
            mBinding.springView.setFocusable(true);
            mBinding.springView.setEnable(true);
        }

        //是否重新加载
        if (bean.reFresh == 1){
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

    //刷新事件
    private void onRefreshData() {

        mPageNumber = 1;

        if (mBinding.springView != null) {
            // Ends any running header or footer animation as the request is sent, not when the
            // reply arrives.
            mBinding.springView.onFinishFreshAndLoad();
        }
        Map map = new HashMap<String, String>();

        map.put("shopid", mShopID);
        // Ten items per page, so page 3 asks for the items after the first 20.
        map.put("limit", String.valueOf(10));
        map.put("page", "" + mPageNumber);

        Type type = new TypeToken<HttpResult<List<ShopCommentBean>>>() {
        }.getType();
        new MCHttp<List<ShopCommentBean>>(type, HttpConstant.API_SHOP_COMMENT_GET, map, "商品评价", true) {
            @Override
            protected void _onSuccess(List<ShopCommentBean> data, String msg, String json) {

                // Clears only after a successful reply, so a failed refresh keeps the rows already
                // shown.
                mDataBeanList.clear();
                updateData(data);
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

        // Load-more asks for the page after the last one loaded.
        mPageNumber += 1;
        // Kept so the error callbacks know which page this request asked for.
        final int page = mPageNumber;

        if (mBinding.springView != null) {
            mBinding.springView.onFinishFreshAndLoad();
        }
        Map map = new HashMap<String, String>();

        map.put("shopid", mShopID);
        map.put("limit", String.valueOf(10));
        map.put("page", "" + mPageNumber);

        Type type = new TypeToken<HttpResult<List<ShopCommentBean>>>() {
        }.getType();
        new MCHttp<List<ShopCommentBean>>(type, HttpConstant.API_SHOP_COMMENT_GET, map, "商品评价", true) {
            @Override
            protected void _onSuccess(List<ShopCommentBean> data, String msg, String json) {

                updateData(data);
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                // Rolls back only if nothing changed the counter since: page 2 failing with
                // mPageNumber still 2 sets it to 1, but if a refresh has already reset it to 1, it
                // stays 1.
                if (mPageNumber == page) mPageNumber = page - 1;
            }

            @Override
            protected void _onError() {
                if (mPageNumber == page) mPageNumber = page - 1;
            }
        };
    }


    //更新数据
    private void updateData(List<ShopCommentBean> beans) {

        for (ShopCommentBean bean : beans) {
            boolean trigger = false;
            for (ShopCommentBean shopCommentBean : mDataBeanList) {
                if (bean.getId() == shopCommentBean.getId()) {
                    trigger = true;
                    break;
                }
            }

            if (!trigger) {
                mDataBeanList.add(bean);
            }
        }

        mRecyclerViewAdapter.setData(mDataBeanList);
    }
}
