/*
 * Lists the product categories of one shop kind as tabbed pages. The kind comes from the "kind"
 * argument and is sent as shopkind each time the view is created. The response, minus categories
 * 41 and 42, becomes mTypeList and drives a pager adapter. That adapter's pages are
 * ShopInfoFragment instances cached by position in mFragments. The tabs are bound to the pager and
 * are hidden when there is at most one category.
 */
package com.app.shop;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.activity.BaseFragment;
import com.app.activity.BaseFragmentPagerAdapter;
import com.app.databinding.FragmentShoptypeBinding;
import com.data.bean.ShopTypeBean;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopTypeFragment extends BaseFragment {
    private FragmentShoptypeBinding mBinding;
    int mKindID = 0;
    List<ShopTypeBean> mTypeList = new ArrayList<>();
    Map<Integer, Fragment> mFragments = new ArrayMap<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            // getInt yields 0 when the key is absent, and with no arguments at all mKindID keeps
            // its 0 default.
            mKindID = getArguments().getInt("kind");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentShoptypeBinding.inflate(inflater, container, false);
        // The category list is fetched on every view creation, and its results replace the
        // contents of mTypeList.
        getTypeList();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getTypeList() {
        Map<String, String> params = new HashMap<>();
        params.put("shopkind", mKindID+"");
        Type type = new TypeToken<HttpResult<List<ShopTypeBean>>>() {}.getType();
        // Both error callbacks are empty, so a failed request leaves mTypeList unchanged and sets
        // no adapter.
        MCHttp<List<ShopTypeBean>> test = new MCHttp<List<ShopTypeBean>>(type, HttpConstant.API_SHOP_TYPE,params , "商品类别", true) {
            @Override
            protected void _onSuccess(List<ShopTypeBean> data, String msg, String json) {
                // Cleared before refilling, so a repeated fetch does not append to the old
                // categories. For example, ids 40, 41 and 43 leave 40 and 43, which gives two
                // pages with tabs shown.
                mTypeList.clear();
                for(ShopTypeBean bean: data) {
                    if(bean.getId() != 41 && bean.getId() != 42)
                        mTypeList.add(bean);
                }
                updateView();
            }

            @Override
            protected void _onError(int code, String msg, String json) {
            }

            @Override
            protected void _onError() {
            }
        };
    }

    private void updateView() {
        // A new adapter is set on each call; the page count and titles are read live from
        // mTypeList.
        mBinding.viewpager.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return mTypeList.size();
            }

            @Override
            public Fragment getItem(int arg0) {
                // Returns the fragment already made for this position, if any, so each position
                // builds its page only once.
                Fragment fragment = mFragments.get(arg0);
                if(fragment != null)
                    return fragment;

                // Each page gets the shop kind, its category id as type, and subtype 0.
                Bundle bundle = new Bundle();
                bundle.putInt("kind", mKindID);
                bundle.putInt("type", mTypeList.get(arg0).getId());
                bundle.putInt("subtype", 0);
                ShopInfoFragment infoFragment =new ShopInfoFragment();
                infoFragment.setArguments(bundle);
                mFragments.put(arg0,infoFragment);
                return infoFragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTypeList.get(position).getName();
            }
        });

        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mBinding.tablayout.setupWithViewPager(mBinding.viewpager);
        // One or no category hides the tab strip; two or more show it.
        mBinding.tablayout.setVisibility(mTypeList.size() <= 1 ? View.GONE : View.VISIBLE);
    }
}
