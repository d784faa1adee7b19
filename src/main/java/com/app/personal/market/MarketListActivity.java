/*
 * Shows a fixed, in-memory list of app-store entries and, on tap, opens the chosen store app if it
 * is installed on the device. initView builds the view binding, the adapter and its click handler,
 * then calls loadData. loadData fills mDataBeanList and hands that same list to the adapter, so a
 * row's adapter position is also its index in mDataBeanList. A row whose package name is empty is
 * not a store but an action that makes MarketTools print information about the installed apps. No
 * network is used, and pulling on the list does nothing because both refresh ends are disabled.
 */
package com.app.personal.market;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivityMarketBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lib.utils.MarketTools;
import com.lib.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用市场列表
 */
public class MarketListActivity extends BaseFragmentActivity implements View.OnClickListener {

    private ActivityMarketBinding mBinding;
    /**
     * Null until loadData runs. The click handler indexes into it, so it must be filled before any
     * row can be tapped, and initView ensures this by calling loadData before it returns.
     */
    private List<MarketRecyclerViewAdapter.MarketInfoBean> mDataBeanList = null;
    private MarketRecyclerViewAdapter mRecyclerViewAdapter;

    @Override
    public void initView() {
        mBinding = ActivityMarketBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        ViewUtils.initActionBarPosition(this, mBinding.titleView.tou);
        mBinding.titleView.title.setText("应用市场列表");

        mRecyclerViewAdapter = new MarketRecyclerViewAdapter();
        // Taps reach onItemChildClick only for views whose ids are registered here, so removing
        // this line silences the handler below.
        mRecyclerViewAdapter.addChildClickViewIds(R.id.cell);
        mRecyclerViewAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId() == R.id.cell) {
                    MarketRecyclerViewAdapter.MarketInfoBean bean = mDataBeanList.get(position);
                    // Checked first because the last entry carries an empty package name. That
                    // entry is the action row, and its empty name must not reach isInstalled or
                    // startMarketWithMarket.
                    if(TextUtils.isEmpty(bean.packageName)) {
                        MarketTools.getInstance().printAllAppInfo(MarketListActivity.this);
                        return;
                    }
                    // A store that is not installed only gets a toast built from its display name,
                    // and the handler stops there.
                    boolean isInstalled = MarketTools.getInstance().isInstalled(MarketListActivity.this, bean.packageName);
                    if(!isInstalled) {
                        Toast.makeText(MarketListActivity.this, String.format("%s 未安装", bean.appName), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(MarketListActivity.this, String.format("%s[%s] 将打开", bean.appName, bean.packageName), Toast.LENGTH_SHORT).show();
                    MarketTools.getInstance().startMarketWithMarket(MarketListActivity.this, bean.packageName);
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBinding.marketList.setLayoutManager(linearLayoutManager);
        mBinding.marketList.setAdapter(mRecyclerViewAdapter);
        // Both ends are disabled right after the header and footer are attached, because the list
        // is static and has nothing to refresh or page in.
        mBinding.springView.setType(SpringView.Type.FOLLOW);
        mBinding.springView.setHeader(new DefaultHeader(this));
        mBinding.springView.setFooter(new DefaultFooter(this));
        mBinding.springView.setEnableHeader(false);
        mBinding.springView.setEnableFooter(false);
        // Must run after the adapter is created, since loadData calls setNewData on it.
        loadData();

        mBinding.titleView.back.setOnClickListener(this);
    }

    /**
     * Rebuilds the list from scratch on each call. Each entry pairs a display name with the
     * package name that isInstalled and startMarketWithMarket receive, and the order here is the
     * display order.
     */
    private void loadData() {
        mDataBeanList = new ArrayList<>();
        mDataBeanList.add(new MarketRecyclerViewAdapter.MarketInfoBean("华为", "com.huawei.appmarket"));
        mDataBeanList.add(new MarketRecyclerViewAdapter.MarketInfoBean("小米", "com.xiaomi.market"));
        mDataBeanList.add(new MarketRecyclerViewAdapter.MarketInfoBean("oppo", "com.oppo.market"));
        mDataBeanList.add(new MarketRecyclerViewAdapter.MarketInfoBean("oppo-heytap", "com.heytap.market"));
        mDataBeanList.add(new MarketRecyclerViewAdapter.MarketInfoBean("vivo", "com.bbk.appstore"));
        mDataBeanList.add(new MarketRecyclerViewAdapter.MarketInfoBean("魅族", "com.meizu.mstore"));
        mDataBeanList.add(new MarketRecyclerViewAdapter.MarketInfoBean("三星", "com.sec.android.app.samsungapps"));
        mDataBeanList.add(new MarketRecyclerViewAdapter.MarketInfoBean("联想", "com.lenovo.leos.appstore"));
        mDataBeanList.add(new MarketRecyclerViewAdapter.MarketInfoBean("百度手机助手", "com.baidu.appsearch"));
        mDataBeanList.add(new MarketRecyclerViewAdapter.MarketInfoBean("百度-91助手", "com.dragon.android.pandaspace"));
        mDataBeanList.add(new MarketRecyclerViewAdapter.MarketInfoBean("应用宝", "com.tencent.android.qqdownloader"));
        mDataBeanList.add(new MarketRecyclerViewAdapter.MarketInfoBean("360", "com.qihoo.appstore"));
        mDataBeanList.add(new MarketRecyclerViewAdapter.MarketInfoBean("应用汇", "com.yingyonghui.market"));
        mDataBeanList.add(new MarketRecyclerViewAdapter.MarketInfoBean("搜狗", "com.sogou.androidtool"));
        mDataBeanList.add(new MarketRecyclerViewAdapter.MarketInfoBean("历趣", "com.liqucn.android"));
        mDataBeanList.add(new MarketRecyclerViewAdapter.MarketInfoBean("PP助手", "com.pp.assistant"));
        mDataBeanList.add(new MarketRecyclerViewAdapter.MarketInfoBean("豌豆荚", "com.wandoujia.phoenix2"));
        // Kept last and given an empty package name, which the click handler treats as the request
        // to print installed-app information instead of opening a store.
        mDataBeanList.add(new MarketRecyclerViewAdapter.MarketInfoBean("打印手机已装APP信息", ""));
        mRecyclerViewAdapter.setNewData(mDataBeanList);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.back) {
            finish();
        }
    }

}
