/*
 * Shows the comments for one product and lets the user go on to order it. initView reads the
 * "exchange" flag and the "data" ShopInfoBean from the intent, and relabels the pay button when
 * exchange is set. It also sets up pull-to-refresh, which posts an EvenBean with reFresh = 1 on
 * EventBus, and a one-page ViewPager holding a ShopCommentFragment. The pay button wraps the
 * product in a one-item order list and opens ShopOrderPayDetailActivity with it and the exchange
 * flag.
 */
package com.app.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.activity.BaseFragmentPagerAdapter;
import com.app.databinding.ActivityShopcommentBinding;
import com.data.bean.EvenBean;
import com.data.bean.ShopInfoBean;
import com.data.bean.ShopOrderBean;
import com.lib.utils.ViewUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.x;

/**
 * 商品评价
 */
public class ShopCommentActivity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * Caches the single page fragment so getItem returns the same instance on every call.
     */
    private ShopCommentFragment mShopCommentFragment = null;
    private ActivityShopcommentBinding mBinding;
    private boolean mExchange;
    private ShopInfoBean mShopInfoBean;

    @Override
    public void initView() {
        mBinding = ActivityShopcommentBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        ViewUtils.initActionBarPosition(this, mBinding.titleView.tou);
        mBinding.titleView.title.setText("商品评价");

        mExchange = (boolean) (getIntent().getBooleanExtra("exchange", false));
        // getItem calls getId on this bean, so a missing "data" extra fails when the pager builds
        // its page.
        mShopInfoBean = (ShopInfoBean) (getIntent().getSerializableExtra("data"));
        if (mExchange) {
            mBinding.btnPay.setText("兑换");
        }
        mBinding.smartrefreshLayout.setRefreshHeader(new ClassicsHeader(x.app()));
        mBinding.smartrefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //更新评论
                EvenBean bean = new EvenBean();
                // Refreshing only posts an event on EventBus, leaving the reload to whatever
                // subscribes to it.
                bean.reFresh = 1;
                EventBus.getDefault().post(bean);
                // The refresh indicator is closed after a fixed 500 ms delay, without waiting for
                // the comments to finish reloading.
                refreshLayout.finishRefresh(500);
            }
        });

        mBinding.titleView.back.setOnClickListener(this);
        mBinding.btnPay.setOnClickListener(this);

        initComment();
    }

    private void initComment() {
        mBinding.vpHomeViewpager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (mShopCommentFragment == null) {
                    Bundle data = new Bundle();
                    // The ID goes to the fragment as a string: concatenating it with "" turns, for
                    // example, 42 into "42".
                    data.putString("shopid", "" + mShopInfoBean.getId());
                    mShopCommentFragment = new ShopCommentFragment();
                    mShopCommentFragment.setArguments(data);
                }
                return mShopCommentFragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "";
            }

            @Override
            public int getCount() {
                // There is exactly one page, so getItem ignores the position it is given.
                return 1;
            }
        });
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
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if ((id == R.id.back)) {
            finish();
        } else if ((v.getId() == R.id.btn_pay)) {
            // The order holds one ShopOrderBean whose shop list contains only this product.
            // ArrayList is Serializable, which lets the cast pass the list as an extra.
            List<ShopInfoBean> shoplist = new ArrayList<>();
            shoplist.add(mShopInfoBean);
            ShopOrderBean bean = new ShopOrderBean();
            bean.setShoplist(shoplist);
            List<ShopOrderBean> list = new ArrayList<>();
            list.add(bean);

            Intent intent = new Intent(ShopCommentActivity.this, ShopOrderPayDetailActivity.class);
            intent.putExtra("data", (Serializable) list);
            // The exchange flag is passed on so the order screen can tell an exchange from a
            // purchase.
            intent.putExtra("exchange", mExchange);
            startActivity(intent);
        }
    }
}
