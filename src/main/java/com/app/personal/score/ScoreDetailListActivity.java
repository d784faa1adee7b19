/*
 * Hosts the score-detail list as a single-page ViewPager holding one ScoreDetailFragment, wrapped
 * by a SmartRefreshLayout. That layout's pull gesture loads no data itself. Instead it posts an
 * EvenBean with reFresh set to 1 on the default EventBus, and the fragment handles it by reloading
 * page 1. The back button in the title bar closes the activity.
 */
package com.app.personal.score;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivityScoredetaillistBinding;
import com.data.bean.EvenBean;
import com.lib.utils.ViewUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.xutils.x;

public class ScoreDetailListActivity extends BaseFragmentActivity implements View.OnClickListener{

    private ActivityScoredetaillistBinding mBinding;
    private ScoreDetailFragment mScoreDetailFragment = null;
    @Override
    public void initView() {
        mBinding = ActivityScoredetaillistBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        ViewUtils.initActionBarPosition(this, mBinding.titleView.tou);

        mBinding.titleView.title.setText("积分明细");

        //刷新组件设置
        mBinding.smartrefreshLayout.setRefreshHeader(new ClassicsHeader(x.app()));
        mBinding.smartrefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                EvenBean evenBean = new EvenBean();
                // A reFresh value of 1 is what ScoreDetailFragment.eventMethod checks before
                // calling its refresh.
                evenBean.reFresh = 1;
                EventBus.getDefault().post(evenBean);//相当于广播，通知监听者自己的状态进行一系列的操作
                // Closes the header after 500 ms whatever becomes of the request, since posting
                // the event returns no result.
                refreshLayout.finishRefresh(500);
            }
        });

        mBinding.vpHomeViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Created once and cached, so the adapter hands back the same fragment instance
                // for its only position.
                if (mScoreDetailFragment == null) {
                    mScoreDetailFragment = new ScoreDetailFragment();
                }
                return mScoreDetailFragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "";
            }

            @Override
            public int getCount() {
                // With one page, getItem is only ever asked for position 0.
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
