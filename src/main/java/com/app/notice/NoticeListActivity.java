/*
 * Hosts a single NoticeFragment in a one-page ViewPager under a SmartRefreshLayout. Pulling that
 * layout down posts an EvenBean with reFresh set to 1 on EventBus. The fragment's subscriber
 * answers that post by reloading page 1, and the activity never calls the fragment directly. The
 * title bar's back button finishes the activity.
 */
package com.app.notice;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivityNoticelistBinding;
import com.data.bean.EvenBean;
import com.lib.utils.ViewUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.xutils.x;

public class NoticeListActivity extends BaseFragmentActivity implements View.OnClickListener {

    private ActivityNoticelistBinding mBinding;
    /**
     * Created lazily by the pager adapter and returned again on every later getItem call.
     */
    private NoticeFragment mNoticeFragment = null;

    @Override
    public void initView() {
        mBinding = ActivityNoticelistBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        ViewUtils.initActionBarPosition(this, mBinding.titleView.tou);
        mBinding.titleView.title.setText("消息通知");

        // x.app() supplies the application context for the header view.
        mBinding.smartrefreshLayout.setRefreshHeader(new ClassicsHeader(x.app()));
        mBinding.smartrefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                EvenBean evenBean = new EvenBean();
                evenBean.reFresh = 1;
                EventBus.getDefault().post(evenBean);
                // Closes the header after 500 ms without waiting for the fragment's request, since
                // the event carries no completion signal back.
                refreshLayout.finishRefresh(500);
            }
        });

        // getCount returns 1, so only position 0 is requested and getItem hands back the one
        // cached fragment.
        mBinding.vpHomeViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (mNoticeFragment == null) {
                    mNoticeFragment = new NoticeFragment();
                }
                return mNoticeFragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "";
            }

            @Override
            public int getCount() {
                return 1;
            }
        });

        // All three callbacks are empty, so page changes have no effect.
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
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

}
