/*
 * Shows the VIP purchase screen: the user's current VIP state, name and avatar, and a list of VIP
 * offers fetched from the server. A local broadcast "com.pay.update.userinfo" only sets a flag.
 * The next onResume sees that flag, reloads user info, stores it through DataUtils and finishes
 * the screen. The receiver is registered in initView and unregistered in onDestroy. Offers are
 * shown by handing the fetched list to a new VipInfoPayRecyclerViewAdapter.
 */
package com.app.shop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivityVipinfoBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.data.DataUtils;
import com.data.bean.UserInfoBean;
import com.data.bean.VipShopInfo;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.ViewUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipInfoActivity extends BaseFragmentActivity implements View.OnClickListener{
    private ActivityVipinfoBinding mBinding;
    private List<VipShopInfo> mVipShopInfoList;
    private boolean mNeedUpdateUserInfo = false;

    @Override
    public void initView() {
        mBinding = ActivityVipinfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        ViewUtils.initActionBarPosition(this, mBinding.titleView.tou);
        mBinding.titleView.title.setText("开通VIP");
        final UserInfoBean userInfoBean= DataUtils.getUserInfo();
        // Vip kinds 4 and 1 get fixed labels; every other value shows the stored expiry date.
        switch(userInfoBean.getVipkind()) {
            case 4:
                mBinding.vipdesc.setText("终身vip");
                break;
            case 1:
                mBinding.vipdesc.setText("普通用户");
                break;
            default:
                mBinding.vipdesc.setText("会员到期：" + userInfoBean.getVipenddate());
                break;
        }
        mBinding.name.setText(DataUtils.getPersistentUserInfo().nickname);
        // The memory cache is skipped while the disk cache is kept, so the avatar is decoded anew
        // each time this screen loads it.
        Glide.with(this)
                .load(DataUtils.getPersistentUserInfo().headicon)
                .placeholder(R.drawable.default_headicon)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mBinding.face);
        queryShopInfo();
        mBinding.titleView.back.setOnClickListener(this);

        IntentFilter intentFilter = new IntentFilter("com.pay.update.userinfo");// 创建IntentFilter对象
        LocalBroadcastManager.getInstance(this).registerReceiver(myActivityBroadcast, intentFilter);// 注册一个广播
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is never cleared. After a failed refresh, each later resume retries, and a
        // successful one finishes the screen.
        if(mNeedUpdateUserInfo) {
            getUserInfo();
        }
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(myActivityBroadcast);
        super.onDestroy();
    }


    /**
     * Only records that an update happened; the network request is left to onResume.
     */
    private BroadcastReceiver myActivityBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.pay.update.userinfo".equals(intent.getAction())) {
                mNeedUpdateUserInfo = true;
            }
        }
    };


    private void queryShopInfo() {
        showLoadDialog();
        Type type = new TypeToken<HttpResult<List<VipShopInfo>>>(){}.getType();
        // No parameters are sent. On success the list is kept in mVipShopInfoList and rendered,
        // while both error paths only close the loading dialog.
        MCHttp<List<VipShopInfo>> test = new MCHttp<List<VipShopInfo>>(type, HttpConstant.API_VIP_QUERY,null , "查询VIP价格", true) {
            @Override
            protected void _onSuccess(List<VipShopInfo> data, String msg, String json) {
                dismissLoadDialog();
                mVipShopInfoList = data;
                UpdateView();
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                dismissLoadDialog();
            }

            @Override
            protected void _onError() {
                dismissLoadDialog();
            }
        };
    }

    /**
     * Builds a new adapter and layout manager on each call; the adapter's setData triggers its own
     * refresh.
     */
    private void UpdateView() {
        VipInfoPayRecyclerViewAdapter shopPayRecyclerViewAdapter = new VipInfoPayRecyclerViewAdapter(this);
        shopPayRecyclerViewAdapter.setData(mVipShopInfoList);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        mBinding.shopList.setLayoutManager(linearLayoutManager3);
        mBinding.shopList.setAdapter(shopPayRecyclerViewAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
    /**
     * The params map is empty. Success saves the user info before closing the dialog and
     * finishing; on error the screen stays open.
     */
    private void getUserInfo() {
        showLoadDialog();
        Map<String, String> params = new HashMap<String, String>();

        Type type = new TypeToken<HttpResult<UserInfoBean>>(){}.getType();
        MCHttp<UserInfoBean> test = new MCHttp<UserInfoBean>(type, HttpConstant.API_USERINFO_GET,params , "查询用户信息", true) {
            @Override
            protected void _onSuccess(UserInfoBean data, String msg, String json) {
                DataUtils.setUserInfo(data);
                dismissLoadDialog();
                finish();
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                dismissLoadDialog();
            }

            @Override
            protected void _onError() {
                dismissLoadDialog();
            }
        };
    }
}
