/*
 * Hosts MoneyDetailFragment as the single page of a ViewPager under an outer SmartRefreshLayout. A
 * pull on the outer layout does not load any data itself. Instead it posts an EvenBean with
 * reFresh set to 1 over EventBus, and the fragment answers by reloading page 1.
 */
package com.app.personal.money;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivityMoneydetaillistBinding;
import com.data.bean.EvenBean;
import com.lib.utils.ViewUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.xutils.x;

public class MoneyDetailListActivity extends BaseFragmentActivity implements View.OnClickListener {

    private ActivityMoneydetaillistBinding mBinding;
    /**
     * Created on the first getItem call and reused after that, so the pager gets only one instance
     * from this adapter.
     */
    private MoneyDetailFragment mMoneyDetailFragment = null;

    @Override
    public void initView() {
        mBinding = ActivityMoneydetaillistBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        ViewUtils.initActionBarPosition(this, mBinding.titleView.tou);
        mBinding.titleView.title.setText("余额明细");

        mBinding.smartrefreshLayout.setRefreshHeader(new ClassicsHeader(x.app()));
        mBinding.smartrefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                EvenBean evenBean = new EvenBean();
                evenBean.reFresh = 1;
                // Reaches the fragment only while it is registered, which is between its
                // onCreateView and its onDestroy.
                EventBus.getDefault().post(evenBean);
                // Closes the refresh header after 500 ms whatever the request does, since this
                // layout never learns when the fragment's load finishes.
                refreshLayout.finishRefresh(500);
            }
        });

        mBinding.vpHomeViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                    default:
                        if (null == mMoneyDetailFragment) {
                            mMoneyDetailFragment = new MoneyDetailFragment();
                        }
                        return mMoneyDetailFragment;
                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "";
            }


            @Override
            public int getCount() {
                // A single page, so getItem is only asked for position 0.
                return 1;
            }
        });
        mBinding.vpHomeViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

        mBinding.titleView.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }
}
