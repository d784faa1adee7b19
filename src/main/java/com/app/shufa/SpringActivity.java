/*
 * Builds the couplet screen: a title bar, a banner image, a pull-to-refresh layout and a ViewPager
 * with one SpringFragment page. A pull posts an EvenBean with reFresh set to 1 on the default
 * EventBus. The fragment handles that event by reloading its first page, so the activity needs no
 * reference to it. The banner is fetched once from the banner endpoint and shows the first entry's
 * image.
 */
package com.app.shufa;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivitySpringlistBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.data.bean.EvenBean;
import com.data.bean.SpringBannerInfo;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.ViewUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.x;

public class SpringActivity extends BaseFragmentActivity implements View.OnClickListener {
    private ActivitySpringlistBinding mBinding;
    /**
     * Created on the first getItem call and reused, so the single page always gets the same
     * instance.
     */
    private SpringFragment mSpringFragment = null;
    private List<SpringBannerInfo> mBannerDataList = new ArrayList<>();

    @Override
    public void initView() {
        mBinding = ActivitySpringlistBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        ViewUtils.initActionBarPosition(this, mBinding.titleView.tou);
        mBinding.titleView.title.setText("春联");
        mBinding.smartrefreshLayout.setRefreshHeader(new ClassicsHeader(x.app()));
        mBinding.vpHomeViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (mSpringFragment == null) {
                    mSpringFragment = new SpringFragment();
                }
                return mSpringFragment;
            }

            @Override
            public int getCount() {
                // Exactly one page, so getItem is only asked for position 0.
                return 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "";
            }
        });


        // All three callbacks are empty, so page changes trigger nothing.
        mBinding.vpHomeViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        mBinding.titleView.back.setOnClickListener(this);
        mBinding.smartrefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                EvenBean mEvenBean = new EvenBean();
                mEvenBean.reFresh = 1;
                EventBus.getDefault().post(mEvenBean);
                // The header closes 500 ms after the pull, without waiting for the fragment's
                // request to finish.
                refreshLayout.finishRefresh(500);
            }
        });
        initBanner();
    }

    //获取轮播图数据
    private void initBanner() {
        // The request is only made while mBannerDataList is empty.
        if (mBannerDataList.isEmpty()) {
            Type type = new TypeToken<HttpResult<List<SpringBannerInfo>>>() {
            }.getType();
            new MCHttp<List<SpringBannerInfo>>(type, HttpConstant.API_SPRING_BANNER, null, "春联轮播图", true) {
                @Override
                protected void _onSuccess(List<SpringBannerInfo> list, String msg, String json) {
                    // An empty list leaves the banner view unchanged; only the first entry's image
                    // is shown.
                    if(list.size()>0) {
                        // banner_spring shows while the image loads; the memory cache is skipped
                        // and results are cached on disk.
                        RequestOptions requestOptions = new RequestOptions()
                                .placeholder(R.drawable.banner_spring)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.ALL);
                        // Binding to the activity ties the load to the activity's lifecycle.
                        Glide.with(SpringActivity.this)
                                .load(list.get(0).getImageurl())
                                .apply(requestOptions)
                                .into(mBinding.springBannerImg);
                    }
                }

                @Override
                protected void _onError(int code, String msg, String json) {
                }

                @Override
                protected void _onError() {

                }
            };
        }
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
