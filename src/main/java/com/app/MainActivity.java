/*
 * Hosts the bottom-tab home screen: it builds one fragment per tab, switches between them by
 * hiding and showing, and sends push payloads, local broadcasts and search results to a tab or to
 * another screen. initView runs the setup in a fixed order: the tab map and first fragment, an
 * update check against the stored about-us info, receiver registration, the guest notice, and then
 * the push bundle. The flags mShowGuShiDaQuan and mSpringView decide which slots hold which
 * fragment. showGuShiDaQuan and showShop open a separate activity when their tab is not in use.
 * The single receiver registered here is removed again in onDestroy.
 */
package com.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.activity.BaseFragmentActivity;
import com.app.application.AppDelegate;
import com.app.databinding.ActivityMainBinding;
import com.app.fragment.GuShiDaQuanFragment;
import com.app.fragment.HomeFragment;
import com.app.fragment.JiZhiShuFaFragment;
import com.app.fragment.PersonalCenterFragment;
import com.app.fragment.ShuFaZhiDianFragment;
import com.app.notice.NoticeDetailActivity;
import com.app.shop.ShopActivity;
import com.app.shop.ShopFragment;
import com.app.shufa.GuShiDaQuanActivity;
import com.app.shufa.SpringActivity;
import com.app.view.PromptInfo;
import com.app.view.ShareDialog;
import com.app.view.SignHintDialog;
import com.app.view.UpdateHintDialog;
import com.app.web.WebActivity;
import com.data.DataUtils;
import com.data.bean.AboutUsBean;
import com.data.constant.HttpConstant;
import com.data.db.ShuFaRecordSQLiteOpenHelper;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.http.MCHttp2;
import com.lib.utils.AppUtils;
import com.lib.utils.ViewUtils;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseFragmentActivity {
    /**
     * Set in initView and read later by the broadcast receiver to toggle the personal tab's dot.
     */
    private ActivityMainBinding mBinding;

    @Override
    public void initView() {
        // The layout must be set before findViewById and the binding fields are used below.
        mBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        ViewUtils.initActionBarPosition(this, mBinding.tou);

        mTabRadioGroup = (RadioGroup) findViewById(R.id.tabs_rg);
        // Field initializers run before initView, so with mShowGuShiDaQuan false this makes
        // mShowShop true and the shop fragment takes the fourth slot.
        mShowShop = !mShowGuShiDaQuan;
        // The helper is given the stored user's uid before init is called on its shared instance.
        ShuFaRecordSQLiteOpenHelper.setUserID(DataUtils.getPersistentUserInfo().uid);
        ShuFaRecordSQLiteOpenHelper.getInstance().init();
        DataUtils.setFirstLogin(false);
        mJiZhiShuFaFragment = new JiZhiShuFaFragment();
        mPersonalCenterFragment = new PersonalCenterFragment();
        // Keys are the radio button ids, so the id passed to the checked-change listener looks up
        // its fragment directly.
        mFragmentSparseArray = new SparseArray<>();
        mFragmentSparseArray.append(R.id.tab_first, new HomeFragment());
        mFragmentSparseArray.append(R.id.tab_second, mJiZhiShuFaFragment);
        // When the middle spring button is used, the third tab is made INVISIBLE rather than GONE,
        // so it still keeps its space in the tab row.
        if (!mSpringView) {
            mFragmentSparseArray.append(R.id.tab_third, new ShuFaZhiDianFragment());
        }else {
            mBinding.tabThird.setVisibility(View.INVISIBLE);
        }
        // Only one of tabFour and tabFour2 is visible, and only the visible one gets a fragment in
        // the map.
        if(mShowGuShiDaQuan){
            mBinding.tabFour.setVisibility(View.VISIBLE);
            mBinding.tabFour2.setVisibility(View.GONE);
            mFragmentSparseArray.append(R.id.tab_four, new GuShiDaQuanFragment());
        }else{
            mBinding.tabFour.setVisibility(View.GONE);
            mBinding.tabFour2.setVisibility(View.VISIBLE);
            mFragmentSparseArray.append(R.id.tab_four2, new ShopFragment());
        }
        mFragmentSparseArray.append(R.id.tab_five, mPersonalCenterFragment);
        mTabRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // mCurrentFragment is passed as the fragment to hide; switchFragment then updates
                // it to the new one.
                MainActivity.this.switchFragment(mCurrentFragment, mFragmentSparseArray.get(checkedId));
            }
        });
        // The first tab's fragment is added directly and recorded as current, so the first tab
        // switch has a fragment to hide.
        mCurrentFragment = mFragmentSparseArray.get(R.id.tab_first);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, mCurrentFragment).commit();

        mBinding.tabMiddle.setVisibility(mSpringView ? View.VISIBLE : View.GONE);
        mBinding.tabMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, SpringActivity.class);
                startActivity(intent);
            }
        });

        // Callers can pass hintupdate=true to skip this check. Example: a stored version "94"
        // against an installed code of 93 shows a dialog that can't be cancelled; a non-numeric or
        // missing version makes Integer.valueOf throw, and only a toast is shown.
        boolean hintupdate = getIntent().getBooleanExtra("hintupdate", false);
        if (!hintupdate) {
            try {
                String version = DataUtils.getPersistentAboutusInfo().getApp_version();
                int newestVer = Integer.valueOf(version).intValue();
                if (newestVer > AppUtils.getVersionCode()) {
                    UpdateHintDialog dialog = new UpdateHintDialog(this, R.style.MillionDialogStyle, DataUtils.getPersistentAboutusInfo());
                    dialog.setCancelable(false);
                    dialog.show();
                }
            } catch (Exception e) {
                ViewUtils.showToast("检测更新出现异常");
            }
        }
        // Registered only after the tab map and fragments exist, because the receiver switches
        // tabs and calls into the fragments.
        regsiterBrodcast();
        TextUtils.isEmpty(DataUtils.getUserInfo().getRecommendid());

        // Marks the logon flow as finished on the app delegate once the main screen is built.
        AppDelegate.getInstance().setLogonFinish(true);

        boolean isGuestLogin = getIntent().getBooleanExtra("guestlogin", false);
        if (isGuestLogin) {
            PromptInfo promptInfo = new PromptInfo(this, "尊敬的用户，您正在使用游客模式进行体验APP，游客模式下的用户数据（包含付费数据）在删除APP、更换设备后会被清空！为了保障您的数据安全，我们强烈建议您使用其他方式登陆！");
            promptInfo.show();
        }

        // Bundle.getInt returns 0 when "type" is absent, and 0 matches no case, so such a payload
        // does nothing.
        Bundle bundle = getIntent().getBundleExtra("push");
        if (null != bundle) {
            int type = bundle.getInt("type");
            String title = bundle.getString("title");
            String content = bundle.getString("content");
            String date = bundle.getString("date");
            String url = bundle.getString("url");
            switch (type) {
                // Type 13 hands the URL to any app that can view it; type 1 opens it inside
                // WebActivity with a title.
                case 13:
                    Intent webIntent = new Intent();
                    webIntent.setData(Uri.parse(url));
                    webIntent.setAction(Intent.ACTION_VIEW);
                    startActivity(webIntent);
                    break;
                case 1:
                    Intent browserIntent = new Intent(MainActivity.this, WebActivity.class);
                    browserIntent.putExtra("title", title);
                    browserIntent.putExtra("url", url);
                    startActivity(browserIntent);
                    break;
                case 2:
                    Intent intent = new Intent(MainActivity.this, NoticeDetailActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("content", content);
                    intent.putExtra("date", date);
                    startActivity(intent);
                    break;
                // Types 3 and 4 pass the content to the writing fragment first, then checking
                // tab_second makes the listener show that fragment.
                case 3:
                case 4:
                    mJiZhiShuFaFragment.setBodyContent(type, content);
                    mTabRadioGroup.check(R.id.tab_second);
                    break;
                case 5:
                    Intent intentShufa = new Intent();
                    intentShufa.setClass(this, SpringActivity.class);
                    startActivity(intentShufa);
                    break;
                // Opens the personal tab with its "vip" button action requested.
                case 6:
                    mPersonalCenterFragment.launchButton("vip");
                    mTabRadioGroup.check(R.id.tab_five);
                    break;
                case 7:
                    showGuShiDaQuan();
                    break;
                case 8:
                    // The about-us info is fetched again only when the stored version is not
                    // newer or can't be read. A newer stored version was already offered above,
                    // unless hintupdate was set.
                    try {
                        String version = DataUtils.getPersistentAboutusInfo().getApp_version();
                        int newestVer = Integer.valueOf(version).intValue();
                        if (newestVer <= AppUtils.getVersionCode()) {
                            checkVersion();
                        }
                    } catch (Exception e) {
                        checkVersion();
                    }
                    break;
                case 9:
                    showShop(false);
                    break;
                case 10:
                    Intent shopIntent = new Intent(MainActivity.this, ShopActivity.class);
                    shopIntent.putExtra("exchange", true);
                    startActivity(shopIntent);
                    break;
            }
        }
    }

    private Fragment mCurrentFragment;
    private SparseArray<Fragment> mFragmentSparseArray;
    private RadioGroup mTabRadioGroup;
    private JiZhiShuFaFragment mJiZhiShuFaFragment;
    private PersonalCenterFragment mPersonalCenterFragment;
    /**
     * Does nothing when the target is already current. A fragment is added to the container the
     * first time it is shown and only hidden and shown after that, so every visited tab keeps its
     * state. commitAllowingStateLoss lets a switch run even after the activity state has been
     * saved.
     */
    public void switchFragment(Fragment from, Fragment to) {
        if (mCurrentFragment != to) {
            mCurrentFragment = to;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!to.isAdded()) {
                transaction.hide(from).add(R.id.fragment_container, to).commitAllowingStateLoss();
            } else {
                transaction.hide(from).show(to).commitAllowingStateLoss();
            }
        }
    }

    /**
     * Handles the five actions registered in regsiterBrodcast and dispatches on the action string.
     */
    private BroadcastReceiver myActivityBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() == "com.bottom.index") {
                String tab = intent.getStringExtra("tab");
                String btn = intent.getStringExtra("button");
                // Senders must supply "tab", because contains is called on it directly. The checks
                // run in order and the first substring match wins, so a value holding both
                // "personal" and "shop" goes to the personal tab.
                if (tab.contains("personal")) {
                    mPersonalCenterFragment.launchButton(btn);
                    mTabRadioGroup.check(R.id.tab_five);
                } else if (tab.contains("spring")) {
                    Intent intentShufa = new Intent();
                    intentShufa.setClass(MainActivity.this, SpringActivity.class);
                    startActivity(intentShufa);
                } else if (tab.contains("shufa")) {
                    mTabRadioGroup.check(R.id.tab_second);
                } else if (tab.contains("gushidaquan")) {
                    showGuShiDaQuan();

                } else if (tab.contains("zitiyuantie")) {
                    mTabRadioGroup.check(R.id.tab_third);
                } else if (tab.contains("shop")) {
                    showShop(false);
                }
            } else if (intent.getAction() == "com.shufa.content") {
                // A content broadcast with no "type" extra is treated as type 3, the same type
                // used for search results.
                int type = intent.getIntExtra("type", 3);
                String content = intent.getStringExtra("content");
                mJiZhiShuFaFragment.setBodyContent(type, content);
                mTabRadioGroup.check(R.id.tab_second);

            } else if (intent.getAction() == "com.dlg") {
                String dlg = intent.getStringExtra("dlg");
                if (dlg.equals("signdlg")) {
                    // The date is formatted as yyyy-MM-dd, so comparing strings compares calendar
                    // days. The sign dialog is therefore shown at most once per day for each
                    // instance of this activity; mShowSignDate lives only in memory, so a new
                    // instance can show it again.
                    Date currDate = new Date();
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    String currDateStr = formatter.format(currDate);

                    if (mShowSignDate == null || mShowSignDate.compareTo(currDateStr) != 0) {
                        SignHintDialog signDialog = new SignHintDialog(MainActivity.this, R.style.MillionDialogStyle);
                        signDialog.show();
                        mShowSignDate = currDateStr;
                    }
                } else if (dlg.equals("invitefriend")) {
                    // Shows the invite-friends share dialog.
                    new ShareDialog(MainActivity.this, null).show();
                }
            } else if (intent.getAction() == "update.button.state") {
                String tab = intent.getStringExtra("tab");
                if (tab.contains("personal")) {
                    // The dot reflects DataUtils.hasNewNotice each time this broadcast arrives for
                    // the personal tab.
                    mBinding.tabFive.setShowSmallDot(DataUtils.hasNewNotice());
                }
            }else if(intent.getAction() == "api.user.token"){
                System.out.println("test 用户登陆信息过期");
                // The dialog is built on the delegate's current activity rather than on this one,
                // so it appears on whatever screen is in front. Its only button hands control to
                // tokenIsExpire.
                ViewUtils.showAlertDialog(new AlertDialog.Builder(AppDelegate.getInstance().getActivity()).setMessage("用户登陆信息过期，请重新登陆！").setTitle("温馨提示")
                        .setPositiveButton("重新登陆", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                AppDelegate.getInstance().tokenIsExpire();
                            }
                        }).create());
            }
        }
    };

    /**
     * The same receiver is registered under five separate filters, one per action.
     */
    private void regsiterBrodcast() {
        IntentFilter filter = new IntentFilter("com.bottom.index");
        LocalBroadcastManager.getInstance(MainActivity.this).registerReceiver(myActivityBroadcast, filter);//注册本地广播监听器

        filter = new IntentFilter("update.button.state");
        LocalBroadcastManager.getInstance(MainActivity.this).registerReceiver(myActivityBroadcast, filter);//注册本地广播监听器

        filter = new IntentFilter("com.shufa.content");
        LocalBroadcastManager.getInstance(MainActivity.this).registerReceiver(myActivityBroadcast, filter);//注册本地广播监听器

        filter = new IntentFilter("com.dlg");
        LocalBroadcastManager.getInstance(MainActivity.this).registerReceiver(myActivityBroadcast, filter);//注册本地广播监听器

        filter = new IntentFilter("api.user.token");
        LocalBroadcastManager.getInstance(MainActivity.this).registerReceiver(myActivityBroadcast, filter);//注册本地广播监听器
    }

    /**
     * Time of the last back press that showed the exit hint; 0 means no press yet.
     */
    private long exitTime = 0;

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        // Unregistering the receiver once removes every filter registered for it in
        // regsiterBrodcast.
        LocalBroadcastManager.getInstance(MainActivity.this).unregisterReceiver(myActivityBroadcast);//解绑本地广播监听器

        // The personal fragment registers its own receiver and is told to release it here.
        mPersonalCenterFragment.unRegsiterBrodcast();

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit. Example: a press at time t shows the hint and stores t;
        // a second press at t+1500 gives 1500, not above 2000, so the activity finishes and the
        // process is killed. Because exitTime starts at 0, the first press always shows the hint.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ViewUtils.showToast("再按一次退出程序！");
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 101 carries a search result, which is loaded as type 3 content into the
        // writing tab.
        if (requestCode == 101 && data != null) {
            String result = data.getStringExtra("searchresult");
            mJiZhiShuFaFragment.setBodyContent(3, result);
            mTabRadioGroup.check(R.id.tab_second);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Date string of the last sign dialog shown by this instance; null until the first one.
     */
    private String mShowSignDate = null;
    /**
     * Read in initView and in showGuShiDaQuan; these flags must not change after initView, or the
     * tab map and these helpers stop agreeing.
     */
    private boolean mShowGuShiDaQuan = false;
    private boolean mShowShop = true;
    private boolean mSpringView = false;

    /**
     * Returns early when share install is enabled; otherwise it reports the screen's size to a
     * tracking endpoint.
     */
    private void getInstallInfo() {
        boolean bShareInstall = DataUtils.isEnableShareInstall();
        if (bShareInstall) {
            return;
        }

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager manager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // include navigation bar
        manager.getDefaultDisplay().getRealMetrics(dm);

        // The "w", "h" and "md" values are the raw pixel width, pixel height and density, sent as
        // strings.
        Map<String, String> params = new HashMap<String, String>();
        params.put("key", "6");
        params.put("value", "YOUR_SHARE_SECRET");
        params.put("appid", "YOUR_APP_ID");
        params.put("w", dm.widthPixels + "");
        params.put("h", dm.heightPixels + "");
        params.put("md", dm.density + "");

        new MCHttp2("http://track.example/api/getuniqidkey", params, "分享追踪") {
            @Override
            protected void _onSuccess(final String response) {
                if (!TextUtils.isEmpty(response)) {
                    try {
                        final JSONObject json = new JSONObject(response);
                        int code = json.getInt("code");
                        // Only a zero code with non-empty data goes on to sendRecommendid, with
                        // type 1; bad JSON is only logged.
                        if (code == 0) {
                            String data = json.optString("data");
                            if (!TextUtils.isEmpty(data)) {
                                sendRecommendid(data, 1);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            protected void _onError(final String error) {

            }
        };
    }

    /**
     * Sends the recommend id and type to the recommend API and stores the id the server returns on
     * the in-memory user info. Both error callbacks are empty, so a failure leaves the user info
     * unchanged.
     */
    private void sendRecommendid(String recommendid, int type) {
        Type type2 = new TypeToken<HttpResult<String>>(){}.getType();
        Map<String, String> params = new HashMap();
        params.put("recommendid", recommendid);
        params.put("type", ""+ type);
        new MCHttp<String>(type2, HttpConstant.API_RECOMMEND_SET, params, "推荐用户", true) {
            @Override
            protected void _onSuccess(String data, String msg, String json) {
                DataUtils.getUserInfo().setRecommendid(data);
            }

            @Override
            protected void _onError() {

            }

            @Override
            protected void _onError(int code, String msg, String json) {

            }

        };
    }

    //检查版本
    private void checkVersion() {
        // The request carries type 1 and the build's channel name.
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", "1");
        params.put("channel", AppUtils.getChannelName());

        Type type2 = new TypeToken<HttpResult<AboutUsBean>>() {
        }.getType();
        new MCHttp<AboutUsBean>(type2, HttpConstant.API_PERSONAL_USER_ABOUT_US, params, "关于我们信息", false) {
            @Override
            protected void _onSuccess(AboutUsBean data, String msg, String json) {
                // The fresh info is saved first, and the comparison below reads it back from
                // storage, so it matches what the launch check in initView would see next time.
                DataUtils.setPersistentAboutusInfo(data);
                //检测新版本
                try {
                    String version = DataUtils.getPersistentAboutusInfo().getApp_version();
                    int newestVer = Integer.valueOf(version).intValue();
                    if (newestVer > AppUtils.getVersionCode()) {
                        UpdateHintDialog dialog = new UpdateHintDialog(MainActivity.this, R.style.MillionDialogStyle, DataUtils.getPersistentAboutusInfo());
                        dialog.setCancelable(false);
                        dialog.show();
                    }
                } catch (Exception e) {
                    ViewUtils.showToast("检测更新出现异常");
                }
            }

            @Override
            protected void _onError() {
            }

            @Override
            protected void _onError(int code, String msg, String json) {
            }
        };
    }
    /**
     * Uses the tab when it exists; otherwise it opens the standalone activity.
     */
    private void showGuShiDaQuan(){
        if(mShowGuShiDaQuan){
            mTabRadioGroup.check(R.id.tab_four);
        }else {
            Intent intentShufa = new Intent();
            intentShufa.setClass(MainActivity.this, GuShiDaQuanActivity.class);
            startActivity(intentShufa);
        }

    }

    /**
     * With the shop tab in use, the exchange flag is ignored and only the tab is selected;
     * otherwise it is passed on to ShopActivity.
     */
    private void showShop(boolean exchange){
        if(mShowShop){
            mTabRadioGroup.check(R.id.tab_four2);
        }else {
            Intent intent = new Intent(MainActivity.this, ShopActivity.class);
            intent.putExtra("exchange", exchange);
            startActivity(intent);
        }
    }
}
