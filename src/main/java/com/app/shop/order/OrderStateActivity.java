/*
 * Hosts five order lists in a ViewPager under a TabLayout, one OrderStateFragment per page, and
 * keeps the tab, the page and the title in step. The "orderstate" extra picks the starting tab: 1
 * to 4 pass through, and any other value, including a missing extra, gives 0. Tab selection moves
 * the pager, and swiping the pager selects the tab; both paths call UpdateTitle. Both listeners
 * are registered before the starting tab is selected, so that selection also moves the pager.
 */
package com.app.shop.order;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.activity.BaseFragmentPagerAdapter;
import com.app.databinding.ActivityOrderBinding;
import com.google.android.material.tabs.TabLayout;
import com.lib.utils.ViewUtils;

import java.util.Map;

public class OrderStateActivity extends BaseFragmentActivity implements View.OnClickListener {

    private ActivityOrderBinding mBinding;

    @Override
    public void initView() {
        mBinding = ActivityOrderBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        ViewUtils.initActionBarPosition(this, mBinding.titleView.tou);
        // Holds the starting tab index, which is the same as the fragment state index.
        int image = 0;
        int orderspindex = getIntent().getIntExtra("orderstate", 0);
        switch (orderspindex) {
            case 1:
                image = 1;
                break;
            case 2:
                image = 2;
                break;
            case 3:
                image = 3;
                break;
            case 4:
                image = 4;
                break;
            default:
        }

        // The title is set directly because selecting tab 0 at start may not fire a selection
        // callback if that tab is already selected.
        UpdateTitle(image);
        initTabLayout();
        initViewPager();

        // Selecting the tab runs the listener added in initTabLayout, which moves the pager to the
        // same index. If the tab is already selected, TabLayout reports a reselect instead, which
        // is handled the same way.
        mBinding.tabOrdertype.getTabAt(image).select();
        mBinding.titleView.back.setOnClickListener(this);
    }

    /**
     * Positions 1 to 4 map to awaiting payment, awaiting shipment, awaiting receipt and awaiting
     * review. Any other position, 0 included, shows all orders.
     */
    private void UpdateTitle(int position) {
        switch (position) {
            case 1:
                mBinding.titleView.title.setText("待付款");
                break;
            case 2:
                mBinding.titleView.title.setText("待发货");
                break;
            case 3:
                mBinding.titleView.title.setText("待收货");
                break;
            case 4:
                mBinding.titleView.title.setText("待评价");
                break;
            default:
                mBinding.titleView.title.setText("全部订单");
        }
    }

    private void initTabLayout() {
        // 选项卡
        mBinding.tabOrdertype.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mBinding.viewpager.setCurrentItem(tab.getPosition());
                UpdateTitle(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Treating a reselect like a selection keeps the pager and title aligned when a
                // tab is selected that is already current.
                mBinding.viewpager.setCurrentItem(tab.getPosition());
                UpdateTitle(tab.getPosition());
            }
        });

    }

    private void initViewPager() {
        // viewpager的操作
        mBinding.viewpager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager()) {
            // Caches one fragment per position so repeated getItem calls return the same instance,
            // along with its loaded list and registered receivers.
            Map<Integer, Fragment> mFragments = new ArrayMap<>();

            @Override
            public CharSequence getPageTitle(int position) {
                return "";
            }

            @Override
            public int getCount() {
                // Five pages match tab indices 0 to 4 and the state values the fragment accepts.
                return 5;
            }

            @Override
            public Fragment getItem(int position) {
                Fragment fragment = mFragments.get(position);

                if (fragment != null) {
                    return fragment;
                } else {
                    Fragment orderStateFragment;
                    int state = 0;
                    Bundle bundle;

                    // The page position and the order state are the same number. For example, page
                    // 3 builds a fragment whose "orderstate" argument is 3, awaiting receipt.
                    switch (position) {
                        case 0:
                            state = 0;
                            break;
                        case 1:
                            state = 1;
                            break;
                        case 2:
                            state = 2;
                            break;
                        case 3:
                            state = 3;
                            break;
                        case 4:
                            state = 4;
                            break;
                        default:
                    }

                    bundle = new Bundle();
                    bundle.putInt("orderstate", state);

                    orderStateFragment = new OrderStateFragment();
                    orderStateFragment.setArguments(bundle);
                    mFragments.put(position, orderStateFragment);
                    return orderStateFragment;
                }
            }
        });

        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping to page 2 selects tab 2. Its listener then sets the pager to 2 again,
                // which changes nothing.
                mBinding.tabOrdertype.getTabAt(position).select();
                UpdateTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back)
            finish();
    }
}
