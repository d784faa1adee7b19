/*
 * Hosts the shop screen as a two-page pager of ShopTypeFragment, with page 0 (kind 0) for the
 * normal shop and page 1 (kind 1) for the points shop. The "exchange" and "inhome" arguments pick
 * the starting mode and whether the back button does anything. The pager follows the tab bar only
 * through the tab listener. changeView selects the mode's tab and then hides the tab bar, so the
 * change button is the only way to switch pages.
 */
package com.app.shop;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.R;
import com.app.activity.BaseFragmentPagerAdapter;
import com.app.databinding.FragmentShopBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.Map;

public class ShopFragment extends Fragment implements View.OnClickListener {
    private FragmentShopBinding mBinding;
    /**
     * Caches pages by position so getItem hands back the same fragment instance on repeat calls.
     */
    Map<Integer, Fragment> mFragments = new ArrayMap<>();
    /**
     * Defaults apply when no arguments are given: the screen is treated as in-home, and back is
     * hidden and ignored.
     */
    boolean mInHome = true;
    /**
     * Starting mode from the arguments; each press of btn_change flips it.
     */
    boolean mExchange = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentShopBinding.inflate(inflater, container, false);

        if (getArguments() != null) {
            mExchange = getArguments().getBoolean("exchange", false);
            mInHome = getArguments().getBoolean("inhome", true);
        }

        // INVISIBLE rather than GONE keeps the button's space, so the title layout does not shift.
        if (mInHome) {
            mBinding.back.setVisibility(View.INVISIBLE);
        }

        // The tab listener must exist before changeView selects a tab, or the pager would not move
        // to the selected mode's page.
        initViewPager();
        initTabLayout();
        changeView();

        mBinding.back.setOnClickListener(this);
        mBinding.btnChange.setOnClickListener(this);

        return mBinding.getRoot();
    }

    private void initTabLayout() {
        mBinding.tabShoptype.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab selection drives the pager one way only. The page listener below is empty,
                // so swiping does not update the tabs.
                mBinding.viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab also sets the pager, which covers changeView selecting a tab
                // that is already selected.
                mBinding.viewpager.setCurrentItem(tab.getPosition());
            }
        });
    }

    private void initViewPager() {
        mBinding.viewpager.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "";
            }

            @Override
            public Fragment getItem(int position) {
                // A cached fragment is returned first. Otherwise a new ShopTypeFragment gets a
                // "kind" argument equal to its position (0 or 1) and is stored for reuse.
                Fragment ret = mFragments.get(position);
                if (ret != null) return ret;

                int kind = 0;
                switch (position)
                {
                    case 0:
                        kind = 0;
                        break;
                    case 1:
                        kind = 1;
                        break;
                }

                Bundle bundle = new Bundle();
                bundle.putInt("kind", kind);
                ret = new ShopTypeFragment();
                ret.setArguments(bundle);
                mFragments.put(position, ret);
                return ret;
            }
        });

        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void changeView() {
        int index = 0;
        if (mExchange) {
            mBinding.title.setText("积分商城");
            mBinding.btnChange.setText("商城");
            index = 1;
        } else {
            mBinding.title.setText("商城");
            mBinding.btnChange.setText("兑换");
            index = 0;
        }

        // Exchange mode selects tab 1 and normal mode tab 0, and the tab listener moves the pager.
        // The button label always names the other mode.
        mBinding.tabShoptype.getTabAt(index).select();
        mBinding.tabShoptype.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.back) {
            // In-home, back does nothing; otherwise it finishes the hosting activity.
            if (!mInHome) {
                getActivity().finish();
            }
        } else if (i == R.id.btn_change) {
            mExchange = !mExchange;
            changeView();
        }
    }
}
