/*
 * Builds the settings screen and handles its actions. initView shows the installed version and,
 * when the server's is newer, the latest one, wires the push-message switch and shows the market
 * rows only for the beta channel. The push setting goes through DataUtils: getPushMessageSetting
 * stores the server value before ticking the switch, and sendPushMessageSetting skips any value
 * equal to the stored one, so that tick is not sent back. checkVersion refreshes the persisted
 * about-us info and either opens an update dialog or reports that the app is current; other rows
 * log out or open other screens.
 */
package com.app.personal;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivitySettingBinding;
import com.app.login.LoginActivity;
import com.app.personal.market.MarketListActivity;
import com.app.view.UpdateHintDialog;
import com.app.web.WebActivity;
import com.data.DataUtils;
import com.data.bean.AboutUsBean;
import com.data.bean.UserSettingBean;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.AppUtils;
import com.lib.utils.MarketTools;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.ViewUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class SettingActivity extends BaseFragmentActivity implements View.OnClickListener{
    private ActivitySettingBinding mBinding;

    @Override
    public void initView() {
        mBinding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        ViewUtils.initActionBarPosition(this,mBinding.titleView.tou);

        mBinding.titleView.title.setText("设置");
        // Debug builds show the full version name.
        String version = AppUtils.getVersionName();
        if(!AppUtils.isDebug()){
            version = version.replaceAll("(\\d+\\.\\d+\\.\\d+).*","$1");
        }
        mBinding.tvAppCurrentVersion.setText("当前版本："+version);

        // app_version is compared as a version code: a server value of 12 against an installed
        // value of 11 shows the latest version name. A missing or non-numeric value hides it.
        int version_code_server = 0;
        try {
            version_code_server = Integer.valueOf(DataUtils.getPersistentAboutusInfo().getApp_version()).intValue();
        } catch (Exception e) {
        }
        int version_code_current = AppUtils.getVersionCode();

        if (version_code_server > version_code_current){
            // Reached only when parsing succeeded, so the about-us info is present here.
            mBinding.tvAppServerVersion.setText("最新版本："+DataUtils.getPersistentAboutusInfo().getApp_version_name());
        }else {
            mBinding.tvAppServerVersion.setVisibility(View.GONE);
        }

        // The listener also fires when getPushMessageSetting sets the switch from code, and
        // sendPushMessageSetting's early return absorbs that call.
        mBinding.switchPushMessage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                sendPushMessageSetting(isChecked ? 1 : 0);
            }
        });

        getPushMessageSetting();

        //只有beta渠道才显示市场相关设置
        boolean isChannel = AppUtils.getChannelName().equals("beta");
        // The comparison is case-sensitive, so a channel named Beta hides the rows.
        mBinding.marketChannelLayout.setVisibility(isChannel ? View.VISIBLE : View.GONE);
        mBinding.marketAutoLayout.setVisibility(isChannel ? View.VISIBLE : View.GONE);
        mBinding.marketListLayout.setVisibility(isChannel ? View.VISIBLE : View.GONE);

        mBinding.titleView.back.setOnClickListener(this);
        mBinding.logout.setOnClickListener(this);
        mBinding.appVersion.setOnClickListener(this);
        mBinding.adoutas.setOnClickListener(this);
        mBinding.useragreement.setOnClickListener(this);
        mBinding.privacypolicy.setOnClickListener(this);
        mBinding.deleteaccount.setOnClickListener(this);
        mBinding.marketChannelLayout.setOnClickListener(this);
        mBinding.marketAutoLayout.setOnClickListener(this);
        mBinding.marketListLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.logout) {
            // Clears the last logon type and the stored user before opening the login screen, then
            // finishes so back does not return here.
            DataUtils.setLastLogonType(0);
            DataUtils.deletePersistentUserInfo();
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else if (id == R.id.app_version) {
            // Every callback of checkVersion dismisses the loading dialog shown here.
            showLoadDialog();
            checkVersion();
        } else if (id == R.id.adoutas) {
            startActivity(new Intent(this, AboutusActivity.class));
        } else if (id == R.id.useragreement) {
            // The agreement, privacy and account-deletion rows each open WebActivity with a title
            // and a url extra.
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("title", "用户协议");
            intent.putExtra("url", "http://www.app.example/agreement.html");
            startActivity(intent);
        } else if (id == R.id.privacypolicy) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("title", "隐私政策");
            intent.putExtra("url", "http://www.app.example/privacypolicy.html");
            startActivity(intent);
        } else if (id == R.id.deleteaccount) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("title", "账号注销");
            intent.putExtra("url", "http://www.app.example/accountdelete.html");
            startActivity(intent);
        } else if (id == R.id.market_channel_layout) {
            //指定渠道市场
            MarketTools.getInstance().startMarketByChannel(this);
        } else if (id == R.id.market_auto_layout) {
            //自动校验市场
            MarketTools.getInstance().startMarket(this);
        } else if (id == R.id.market_list_layout) {
            //已安装市场列表
            startActivity(new Intent(this,MarketListActivity.class));
        }
    }

    private void checkVersion() {
        // Sends the app's channel name along with the fixed promote_id and type values.
        Map<String, String> params = new HashMap<>();
        params.put("promote_id", "0");
        params.put("type", "1");
        params.put("channel",AppUtils.getChannelName());

        Type type = new TypeToken<HttpResult<AboutUsBean>>() {
        }.getType();
        new MCHttp<AboutUsBean>(type, HttpConstant.API_PERSONAL_USER_ABOUT_US, params, "关于我们信息", false) {

            @Override
            protected void _onSuccess(AboutUsBean aboutus, String msg, String json) {
                // Stores the response first, so the parse below, the update dialog and later
                // screens all read the new about-us info.
                DataUtils.setPersistentAboutusInfo(aboutus);
                dismissLoadDialog();

                int version_code_server;
                try {
                    version_code_server = Integer.valueOf(DataUtils.getPersistentAboutusInfo().getApp_version()).intValue();
                } catch (Exception e) {
                    // A missing or non-numeric app_version ends the check with a toast instead of
                    // a comparison.
                    ViewUtils.showToast("检测更新出现异常");
                    return;
                }
        int version_code_current = AppUtils.getVersionCode();
                if (version_code_server > version_code_current) {
                    UpdateHintDialog dialog = new UpdateHintDialog(SettingActivity.this, R.style.MillionDialogStyle, DataUtils.getPersistentAboutusInfo());
                    // The update dialog cannot be dismissed with back.
                    dialog.setCancelable(false);
                    dialog.show();
                } else {
                    MessageTipUtils.info("已经是最新版本了");
                }
            }

            @Override
            protected void _onError() {
                // Errors only close the loading dialog; nothing is reported.
                dismissLoadDialog();
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                dismissLoadDialog();
            }
        };
    }

    //发送推送消息状态设置
    private void sendPushMessageSetting(int push_message) {
        // Skips the request when the value matches the stored setting, e.g. the server's own value
        // applied by getPushMessageSetting.
        if (DataUtils.getUserSetting().getPush_message() == push_message) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("key", "push_message");
        params.put("value", push_message + "");

        Type type = new TypeToken<HttpResult<String>>() {
        }.getType();
        new MCHttp<String>(type, HttpConstant.API_USER_SETTING_SET, params, "消息推送", true) {

            @Override
            protected void _onSuccess(String data, String msg, String json) {
                // Records the switch's state when the response arrives, not the value that was
                // sent.
                DataUtils.getUserSetting().setPush_message(mBinding.switchPushMessage.isChecked() ? 1 : 0);
            }

            // A failed update leaves the stored setting unchanged, while the switch keeps the
            // user's new position.
            @Override
            protected void _onError() {

            }

            @Override
            protected void _onError(int code, String msg, String json) {

            }
        };
    }

    //获取用户推送消息状态
    public void getPushMessageSetting() {
        Type type = new TypeToken<HttpResult<UserSettingBean>>() {
        }.getType();
        new MCHttp<UserSettingBean>(type, HttpConstant.API_USER_SETTING_GET, null, "用户设置", true) {

            @Override
            protected void _onSuccess(UserSettingBean data, String msg, String json) {
                // Stored before setChecked so that the listener's call to sendPushMessageSetting
                // finds an equal value and returns.
                DataUtils.setUserSetting(data);
                mBinding.switchPushMessage.setChecked(data.getPush_message() > 0 ? true : false);
            }

            // On failure the switch stays as inflated and no new setting is stored.
            @Override
            protected void _onError() {

            }

            @Override
            protected void _onError(int code, String msg, String json) {

            }
        };
    }

}
