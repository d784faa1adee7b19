/*
 * Shows a paged shop product list for one kind, type and subtype, read from the fragment
 * arguments, in a two-column staggered RecyclerView inside a SpringView that offers
 * pull-to-refresh and load-more. onRefreshData requests page 1 and replaces mShopInfoList, while
 * onLoadMoreData requests the next page and appends to it; both ask HttpConstant.API_SHOP_LIST for
 * 20 items and hand the same list object to the adapter. mPageNumber is the shared cursor: refresh
 * resets it to 1, and load-more advances it and rolls it back on failure. An EventBus event can
 * lock or unlock the SpringView and force a refresh.
 */
package com.app.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.activity.BaseFragment;
import com.app.databinding.FragmentShopinfoBinding;
import com.data.bean.EvenBean;
import com.data.bean.ShopInfoBean;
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

import org.greenrobot.eventbus.Subscribe;

public class ShopInfoFragment extends BaseFragment {

    /**
     * Created in onCreateView; initView and the request callbacks all reach views through it, so
     * they must run after onCreateView.
     */
    private FragmentShopinfoBinding mBinding;

    int mKindID = 0;                //商品分类ID(1:积分兑换)
    int mTypeID = 0;                //商品分类第一级
    int mSubTypeID = 0;             //商品分类第二级
    /**
     * Last page requested; load-more increments it before sending, and its error handlers undo
     * that increment.
     */
    private int mPageNumber = 1;    //当前页号
    /**
     * The adapter is handed this list by reference: refresh clears and refills it, load-more
     * appends to it, then setData redraws.
     */
    List<ShopInfoBean> mShopInfoList = new ArrayList<>();

    /**
     * Never set to true in this class, so initView always builds the RecyclerView adapter and both
     * success callbacks always call setData.
     */
    private boolean mEnableGridView = false;
    ShopInfoRecyclerViewAdpter mRecyclerViewAdpter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getInt yields 0 for an absent key, so a missing "kind", "type" or "subtype"
        // leaves that ID at 0, the same as the field default.
        if (getArguments() != null) {
            mKindID = getArguments().getInt("kind");
            mTypeID = getArguments().getInt("type");
            mSubTypeID = getArguments().getInt("subtype");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = FragmentShopinfoBinding.inflate(inflater, container, false);
        // initView ends by requesting page 1, so the list starts loading as soon as the view
        // exists.
        initView();
        return mBinding.getRoot();
    }

    public void initView() {
        //设置刷新按钮属性
        mBinding.springView.setType(SpringView.Type.FOLLOW);
        mBinding.springView.setListener(onFreshListener);
        mBinding.springView.setHeader(new DefaultHeader(getActivity()));
        mBinding.springView.setFooter(new DefaultFooter(getActivity()));
        //初始化RecyclerView表格
        if (!mEnableGridView) {
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            mBinding.storeRecyclerview.setLayoutManager(layoutManager);
            mRecyclerViewAdpter = new ShopInfoRecyclerViewAdpter(getActivity());
            //判断是否允许兑换
            mRecyclerViewAdpter.setExchange(mKindID == 1);
            mBinding.storeRecyclerview.setAdapter(mRecyclerViewAdpter);
        }

        //加载首页商品数据
        onRefreshData();
    }

    //刷新数据并重新加载第一页数据
    private void onRefreshData() {
        //设置当前页号为1(首页)
        mPageNumber = 1;
        // Ends any running refresh or load animation right away, before the request is sent, so
        // the header and footer never wait for the response.
        if (mBinding.springView != null) mBinding.springView.onFinishFreshAndLoad();

        Map<String, String> params = new HashMap<>();
        // Every value is sent as a string; page is fixed at 1 here, matching the reset
        // mPageNumber.
        params.put("shopkind", "" + mKindID);
        params.put("shoptype", "" + mTypeID);
        params.put("shopsubtype", "" + mSubTypeID);
        params.put("limit", "20");
        params.put("page", "" + 1);
        // The anonymous TypeToken subclass keeps the generic type HttpResult<List<ShopInfoBean>>
        // at runtime so the response can be parsed into that shape.
        Type type = new TypeToken<HttpResult<List<ShopInfoBean>>>() {
        }.getType();
        new MCHttp<List<ShopInfoBean>>(type, HttpConstant.API_SHOP_LIST, params, "商品列表", true) {
            @Override
            protected void _onSuccess(List<ShopInfoBean> data, String msg, String json) {
                // Clearing first makes refresh replace rather than append; an empty page hides the
                // SpringView and shows llNoData instead.
                mShopInfoList.clear();
                if (data.size() > 0) {
                    mShopInfoList.addAll(data);
                    mBinding.llNoData.setVisibility(View.GONE);
                    mBinding.springView.setVisibility(View.VISIBLE);
                } else {
                    mBinding.springView.setVisibility(View.GONE);
                    mBinding.llNoData.setVisibility(View.VISIBLE);
                }

                if (!mEnableGridView) {
                    mRecyclerViewAdpter.setData(mShopInfoList);
                }
            }

            // A failed refresh leaves the list, the views and mPageNumber, already 1, unchanged.
            @Override
            protected void _onError() {

            }

            @Override
            protected void _onError(int code, String msg, String json) {

            }
        };
    }

    //加载下一页数据
    private void onLoadMoreData() {
        //更新当前页数
        mPageNumber++;
        // Remembers which page this request asks for, so the error handlers can tell whether
        // mPageNumber has moved on since.
        final int page = mPageNumber;
        if (mBinding.springView != null) mBinding.springView.onFinishFreshAndLoad();

        Map<String, String> params = new HashMap<>();
        params.put("shopkind", "" + mKindID);
        params.put("shoptype", "" + mTypeID);
        params.put("shopsubtype", "" + mSubTypeID);
        params.put("limit", "20");
        params.put("page", "" + mPageNumber);
        Type type = new TypeToken<HttpResult<List<ShopInfoBean>>>() {
        }.getType();
        new MCHttp<List<ShopInfoBean>>(type, HttpConstant.API_SHOP_LIST, params, "商品列表", true) {
            @Override
            protected void _onSuccess(List<ShopInfoBean> data, String msg, String json) {
                // Appends to the list the adapter already holds; an empty page adds nothing and
                // leaves mPageNumber advanced.
                mShopInfoList.addAll(data);

                if (!mEnableGridView) {
                    mRecyclerViewAdpter.setData(mShopInfoList);
                }
            }

            @Override
            protected void _onError() {
                // Rolls back only if nothing changed the cursor meanwhile. Example: on page 2 a
                // load-more sets it to 3 and fails, so it returns to 2 and the next pull retries
                // page 3; if a refresh had reset it to 1, it stays 1.
                if (mPageNumber == page) mPageNumber = page - 1;
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                if (mPageNumber == page) mPageNumber = page - 1;
            }
        };
    }


    //上拉加载，下拉刷新
    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        /**
         * 下拉刷新
         */
        @Override
        public void onRefresh() {
            //刷新数据并重新加载第一页数据
            onRefreshData();
        }

        /**
         * 上拉加载
         */
        @Override
        public void onLoadmore() {
            //加载下一页数据
            onLoadMoreData();
        }
    };

    /**
     * isExpandable 2 locks the SpringView, 1 unlocks it, and any other value leaves it as is;
     * separately, reFresh 1 reloads page 1.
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

        //刷新界面数据
        if (evenBean.reFresh == 1) {
            //刷新数据并重新加载第一页数据
            onRefreshData();
        }
    }

}
