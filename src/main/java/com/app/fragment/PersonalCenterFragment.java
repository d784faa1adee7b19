/*
 * Builds the personal center screen: the user's name, ID and avatar, VIP status, score, balance,
 * red dots for notices and sign-in, and count badges on three order-state images. Every tap is
 * routed to another screen. Network requests store their results through DataUtils and then call
 * updateUserinfo, which redraws the view from that cached data. The same redraw runs on the local
 * broadcast "com.userinfo.update" and on any activity result. Requests start in the constructor,
 * before a view exists, and run again on resume or unhide. launchButton may be called before the
 * view is built; the request is kept and replayed once onCreateView finishes.
 */
package com.app.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.R;
import com.app.databinding.FragmentPersonalCenterBinding;
import com.app.notice.NoticeListActivity;
import com.app.personal.BusinessActivity;
import com.app.personal.InviteListActivity;
import com.app.personal.SettingActivity;
import com.app.personal.SignActivity;
import com.app.personal.address.AddressActivity;
import com.app.personal.info.PersonalInfoActivity;
import com.app.personal.money.MoneyActivity;
import com.app.personal.score.ScoreDetailListActivity;
import com.app.personal.suggest.CustomerActivity;
import com.app.shop.ShopActivity;
import com.app.shop.VipInfoActivity;
import com.app.shop.order.OrderStateActivity;
import com.app.view.ShareDialog;
import com.app.web.WebActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.data.DataUtils;
import com.data.bean.NoticeBean;
import com.data.bean.SignInfoBean;
import com.data.bean.UserInfoBean;
import com.data.bean.UserSettingBean;
import com.data.constant.HttpConstant;
import com.data.db.UserInfoDB;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.x;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * One fragment acts as the click listener for every tappable view, and it dispatches on the view
 * id.
 */
public class PersonalCenterFragment extends Fragment implements View.OnClickListener {

    /**
     * Null until onCreateView runs; updateUserinfo returns early while it is null, so results that
     * arrive before the view exists only reach the DataUtils cache.
     */
    private FragmentPersonalCenterBinding mBinding;

    /**
     * Created lazily in updateUserinfo, one per order-state image, and reset in onCreateView so
     * that a new view gets badges bound to its own images.
     */
    private Badge mSendGoodsBadge;
    private Badge mRecvGoodsBadge;
    private Badge mCommentBadge;

    /**
     * A pending launchButton request; the empty string means nothing is pending.
     */
    private String mLaunchButtonName = "";
    /**
     * Set only once, at the end of view setup; launchButton defers its work until this is true.
     */
    private boolean mInitFinish = false;

    /**
     * Starts sign-in, notice, user info and push setting requests at construction, before any view
     * exists, so the cache can fill early.
     */
    public PersonalCenterFragment() {
        getSignInfo();
        getNoticeInfo();
        getUserInfo();
        getPushMessageSetting();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = FragmentPersonalCenterBinding.inflate(inflater, container, false);
        // The old badges were bound to the previous view's images, so they are dropped here and
        // updateUserinfo rebuilds them for the new views.
        mSendGoodsBadge = null;
        mRecvGoodsBadge = null;
        mCommentBadge = null;
        View view = mBinding.getRoot();

        initView();

        initListener();

        // The flag must be set before the replay below, or launchButton would just store the name
        // again. Example: launchButton("vip") is called before the view exists, so the name is
        // kept; here it is replayed, VipInfoActivity opens and the name is cleared.
        mInitFinish = true;

        if (!TextUtils.isEmpty(mLaunchButtonName)) {
            launchButton(mLaunchButtonName);
        }

        return view;
    }

    private void initView() {

        // Name, ID and avatar come from the persisted UserInfoDB record, while updateUserinfo
        // fills the rest from the cached UserInfoBean.
        final UserInfoDB userInfo = DataUtils.getPersistentUserInfo();

        mBinding.name.setText(userInfo.nickname);
        mBinding.id_2.setText("ID:" + userInfo.uid);

        // The avatar skips Glide's memory cache and caches every variant on disk; the default
        // avatar is shown until the load completes.
        Glide.with(getActivity()).load(userInfo.headicon).placeholder(R.drawable.default_headicon)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(mBinding.face);

        updateUserinfo();

        // The receiver is registered with each view creation; it is removed in onDestroy or
        // through unRegsiterBrodcast.
        regsiterBrodcast();

    }

    /**
     * A clickable view needs both a line here and a matching branch in onClick, or taps on it do
     * nothing.
     */
    private void initListener() {

        mBinding.face.setOnClickListener(this);

        mBinding.layoutPersonalCenterSign.setOnClickListener(this);
        mBinding.layoutPersonalCenterSetting.setOnClickListener(this);
        mBinding.layoutPersonalCenterInvite.setOnClickListener(this);
        mBinding.layoutPersonalCenterNotice.setOnClickListener(this);
        mBinding.layoutPersonalCenterInvitelist.setOnClickListener(this);
        mBinding.btnBuyvip.setOnClickListener(this);
        mBinding.layoutPersonalCenterCustomer.setOnClickListener(this);
        mBinding.layoutPersonalCenterBusiness.setOnClickListener(this);
        mBinding.layoutPersonalCenterDevelopapp.setOnClickListener(this);
        mBinding.btnMoney.setOnClickListener(this);
        mBinding.btnGetmoeny.setOnClickListener(this);
        mBinding.btnScore.setOnClickListener(this);
        mBinding.layoutPersonalCenterAddress.setOnClickListener(this);
        mBinding.layoutPersonalCenterShop.setOnClickListener(this);
        mBinding.layoutPersonalCenterScoreShop.setOnClickListener(this);

        // 订单
        mBinding.layoutPersonalOrder2.setOnClickListener(this);
        // Together with order2 these three rows open OrderStateActivity with states 2, 3 and 4.
        mBinding.layoutPersonalOrder3.setOnClickListener(this);
        mBinding.layoutPersonalOrder4.setOnClickListener(this);

    }

    private void regsiterBrodcast() {
        // Only broadcasts sent through LocalBroadcastManager inside the app with this action reach
        // myBroadcast.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.userinfo.update");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(myBroadcast, filter);
    }

    /**
     * Removes the same receiver that onDestroy also removes.
     */
    public void unRegsiterBrodcast() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(myBroadcast);
    }

    /**
     * The name is stored first so a call made before setup is kept. A null name or an unfinished
     * view returns at once. Only "vip" does anything; any other name stays stored and is ignored
     * on replay.
     */
    public void launchButton(String buttonName) {
        mLaunchButtonName = buttonName;
        if (null == mLaunchButtonName || !mInitFinish) {
            return;
        }

        if (mLaunchButtonName.equals("vip")) {
            // Cleared before the screen opens, so a later onCreateView does not open
            // VipInfoActivity a second time.
            mLaunchButtonName = "";
            startActivity(new Intent(getActivity(), VipInfoActivity.class));
        }
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();

        if (id == R.id.layout_personal_center_sign) {
            startActivity(new Intent(getActivity(), SignActivity.class));

        } else if (id == R.id.face) {
            startActivity(new Intent(getActivity(), PersonalInfoActivity.class));

        } else if (id == R.id.layout_personal_center_setting) {
            startActivity(new Intent(getActivity(), SettingActivity.class));

        } else if (id == R.id.layout_personal_center_invitelist) {
            startActivity(new Intent(getActivity(), InviteListActivity.class));

        } else if (id == R.id.layout_personal_center_invite) {
            ShareDialog dialog = new ShareDialog(getActivity(), null);
            dialog.show();

        } else if (id == R.id.layout_personal_center_notice) {
            startActivity(new Intent(getActivity(), NoticeListActivity.class));

        } else if (id == R.id.btn_buyvip) {
            startActivity(new Intent(getActivity(), VipInfoActivity.class));

        } else if (id == R.id.layout_personal_center_customer) {
            startActivity(new Intent(getActivity(), CustomerActivity.class));

        } else if (id == R.id.layout_personal_center_business) {
            startActivity(new Intent(getActivity(), BusinessActivity.class));

        } else if (id == R.id.layout_personal_center_developapp) {
            // WebActivity gets its page title and address through the "title" and "url" extras.
            Intent intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("title", "APP开发");
            intent.putExtra("url", "http://app.example/about.html");
            startActivity(intent);

        } else if (id == R.id.btn_money || id == R.id.btn_getmoeny) {
            startActivity(new Intent(getActivity(), MoneyActivity.class));

        } else if (id == R.id.btn_score) {
            startActivity(new Intent(getActivity(), ScoreDetailListActivity.class));

        } else if (id == R.id.layout_personal_center_address) {
            startActivity(new Intent(getActivity(), AddressActivity.class));

        } else if (id == R.id.layout_personal_center_shop) {
            // The regular shop and the score shop share ShopActivity and differ only in the
            // "exchange" flag: false here, true in the next branch.
            Intent intent1 = new Intent(getActivity(), ShopActivity.class);
            intent1.putExtra("exchange", false);
            startActivity(intent1);

        } else if (id == R.id.layout_personal_center_score_shop) {
            Intent intent2 = new Intent(getActivity(), ShopActivity.class);
            intent2.putExtra("exchange", true);
            startActivity(intent2);

        } else if (id == R.id.layout_personal_order2) {
            // OrderStateActivity reads the "orderstate" extra, which matches the row number: 2, 3
            // or 4.
            Intent intent2 = new Intent(getActivity(), OrderStateActivity.class);
            intent2.putExtra("orderstate", 2);
            startActivity(intent2);

        } else if (id == R.id.layout_personal_order3) {
            Intent intent2 = new Intent(getActivity(), OrderStateActivity.class);
            intent2.putExtra("orderstate", 3);
            startActivity(intent2);

        } else if (id == R.id.layout_personal_order4) {
            Intent intent2 = new Intent(getActivity(), OrderStateActivity.class);
            intent2.putExtra("orderstate", 4);
            startActivity(intent2);
        }
    }

    // 接收用户信息更新广播
    private BroadcastReceiver myBroadcast = new BroadcastReceiver() {
        // Only redraws from the cached data; it does not fetch anything new.
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.userinfo.update".equals(intent.getAction())) {
                updateUserinfo();
            }
        }
    };


    /**
     * Notices and user info are refetched on every resume. Sign info is fetched only while none is
     * cached, so the sign dialog broadcast in getSignInfo does not repeat once sign info is known.
     */
    @Override
    public void onResume() {
        getNoticeInfo();
        if (null == DataUtils.getSignInfo()) {
            getSignInfo();
        }
        getUserInfo();
        // The name shown comes from the persisted record, as in initView.
        if (null != mBinding.name) {
            mBinding.name.setText(DataUtils.getPersistentUserInfo().nickname);
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Removes the receiver registered in regsiterBrodcast.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(myBroadcast);
        super.onDestroy();
    }

    /**
     * Repeats the onResume refresh for the case where the fragment is shown again through
     * hide/show rather than resumed.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getNoticeInfo();
            if (null == DataUtils.getSignInfo()) {
                getSignInfo();
            }
            getUserInfo();
            if (null != mBinding.name) {
                mBinding.name.setText(DataUtils.getPersistentUserInfo().nickname);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Redraws whatever the request or result codes are, so any child screen that changed the
        // cached user data is reflected on return.
        updateUserinfo();
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each call reads the current UserInfoBean from DataUtils and rewrites every field, so the
     * callers can run it as often as they like.
     */
    public void updateUserinfo() {
        if (null == mBinding) return;

        UserInfoBean userInfo = DataUtils.getUserInfo();

        if (null != mBinding.vipdesc) {
            // The VIP kind picks the label. 4 gets the lifetime label and hides the buy button. 1
            // gets the regular user label and an "open VIP" button. Any other value, for example
            // 2, shows "会员到期：" followed by the end date, with a renew button.
            if (userInfo.getVipkind() == 4) {
                mBinding.vipdesc.setText("终身vip");
                mBinding.btnBuyvip.setVisibility(View.INVISIBLE);
            } else if (userInfo.getVipkind() == 1) {
                mBinding.vipdesc.setText("普通用户");
                mBinding.btnBuyvip.setText("开通VIP");
            } else {
                mBinding.vipdesc.setText("会员到期：" + userInfo.getVipenddate());
                mBinding.btnBuyvip.setText("VIP续费");
            }
        }

        if (null != mBinding.score) {
            // The score is joined with an empty string so setText gets the decimal text of the
            // number.
            mBinding.score.setText(userInfo.getScore() + "");
        }

        if (null != mBinding.money) {
            mBinding.money.setText("¥" + userInfo.getMoney());
        }

        if (null != mBinding.reddotNotice) {
            // The notice dot shows only while DataUtils reports new notices; the sign dot shows
            // only while sign-in is not finished.
            mBinding.reddotNotice.setVisibility(DataUtils.hasNewNotice() ? View.VISIBLE : View.GONE);
        }

        if (null != mBinding.reddotSign) {
            mBinding.reddotSign.setVisibility(DataUtils.isSignFinish() ? View.GONE : View.VISIBLE);
        }

        // 订单
        if (null != mBinding.imagePersonalOrder2) {
            // Each badge is created and bound to its image once per view and then reused. Later
            // refreshes only change the number.
            if (null == mSendGoodsBadge)
                mSendGoodsBadge = new QBadgeView(getActivity()).bindTarget(mBinding.imagePersonalOrder2);
            // The badge shows the number of orders waiting to ship; QBadgeView hides it when the
            // number is 0.
            mSendGoodsBadge.setBadgeNumber(userInfo.getWaitsendgoods());
        }
        if (null != mBinding.imagePersonalOrder3) {
            if (null == mRecvGoodsBadge)
                mRecvGoodsBadge = new QBadgeView(getActivity()).bindTarget(mBinding.imagePersonalOrder3);
            mRecvGoodsBadge.setBadgeNumber(userInfo.getWaitrecvgoods());
        }
        if (null != mBinding.imagePersonalOrder4) {
            if (null == mCommentBadge)
                mCommentBadge = new QBadgeView(getActivity()).bindTarget(mBinding.imagePersonalOrder4);
            mCommentBadge.setBadgeNumber(userInfo.getWaitcomment());
        }


    }

    /**
     * The request has no parameters, and its typed result is read as HttpResult of SignInfoBean.
     */
    private void getSignInfo() {
        Map<String, String> params = new HashMap();
        Type type = new TypeToken<HttpResult<SignInfoBean>>() {
        }.getType();
        new MCHttp<SignInfoBean>(type, HttpConstant.API_SIGNINFO_GET, params, "查询签到信息", true) {
            @Override
            protected void _onSuccess(SignInfoBean data, String msg, String json) {
                // The sign info is cached before the redraw so that the sign dot reads the new
                // state.
                DataUtils.setSignInfo(data);
                updateUserinfo();
                //如果没有签到,弹出签到Dialog
                if (DataUtils.isSignFinish() == false) {
                    // Sent through the application context from x.app(), so the sign dialog
                    // request needs no attached activity; the listener matches on the "com.dlg"
                    // action and the "signdlg" extra.
                    Intent intent = new Intent("com.dlg");
                    intent.putExtra("dlg", "signdlg");
                    LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
                }
            }

            // Errors are ignored, so the view keeps showing the last cached values.
            @Override
            protected void _onError(int code, String msg, String json) {

            }

            @Override
            protected void _onError() {

            }
        };
    }

    /**
     * On success the cached user data is replaced and the screen redrawn, which updates VIP,
     * score, balance and the order badges.
     */
    private void getUserInfo() {
        Map<String, String> params = new HashMap();
        Type type = new TypeToken<HttpResult<UserInfoBean>>() {
        }.getType();
        new MCHttp<UserInfoBean>(type, HttpConstant.API_USERINFO_GET, params, "查询用户信息", true) {
            @Override
            protected void _onSuccess(UserInfoBean data, String msg, String json) {
                DataUtils.setUserInfo(data);
                updateUserinfo();
            }

            @Override
            protected void _onError(int code, String msg, String json) {

            }

            @Override
            protected void _onError() {

            }
        };
    }

    private void getNoticeInfo() {
        Map<String, String> params = new HashMap();
        // Only the first page of up to 10 notices is requested.
        params.put("limit", "10");
        params.put("page", "1");
        Type type = new TypeToken<HttpResult<List<NoticeBean>>>() {
        }.getType();
        new MCHttp<List<NoticeBean>>(type, HttpConstant.API_NOTICE_GET, params, "公告消息", true) {

            @Override
            protected void _onSuccess(List<NoticeBean> data, String msg, String json) {
                //更新悬浮按钮
                DataUtils.clearNotice();
                // The cache is cleared before adding, so it holds only this latest page and not an
                // ever-growing list.
                DataUtils.addNotice(data);
                updateUserinfo();
                // Tells another listener to update the "personal" tab button, for example its
                // notice marker, after the cache changes.
                Intent intent = new Intent("update.button.state");
                intent.putExtra("tab", "personal");
                LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
            }

            @Override
            protected void _onError(int code, String msg, String json) {

            }

            @Override
            protected void _onError() {

            }
        };
    }

    // 获取消息推送设置
    public void getPushMessageSetting() {
        // Sends null parameters and only stores the setting; nothing on this screen is redrawn
        // from it.
        Type type = new TypeToken<HttpResult<UserSettingBean>>() {
        }.getType();
        new MCHttp<UserSettingBean>(type, HttpConstant.API_USER_SETTING_GET, null, "用户设置", true) {
            @Override
            protected void _onSuccess(UserSettingBean resultBean, String msg, String json) {
                DataUtils.setUserSetting(resultBean);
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
