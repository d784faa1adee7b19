/*
 * Lazily created singleton that tracks the resumed activity and refreshes login data when the app
 * returns to the foreground. A refresh runs only after logon has finished and only when
 * Utils.CompareDate reports the stored launch time differs from now. The refresh is a chain: token
 * check, then user info, then sign info, each started from the previous request's callback through
 * nextUpdateInfo. A network-level failure (the no-argument _onError) restarts the whole chain from
 * the token check two seconds later on the UI thread, and entering the background cancels that
 * pending retry.
 */
package com.app.application;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.data.DataUtils;
import com.data.bean.SignInfoBean;
import com.data.bean.UserInfoBean;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.AppUtils;
import com.lib.utils.Utils;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.x;

public class AppDelegate {
	private static AppDelegate mAppDelegate;
	private Activity mActivity;
	private boolean mLogonFinish = false;	//用于标识所有数据初始化完毕
	private Timer mTimer = null;


	/**
	 * Not synchronized, so it relies on being called from a single thread.
	 */
	public static AppDelegate getInstance() {
		if (mAppDelegate == null)
			mAppDelegate = new AppDelegate();
		return mAppDelegate;
	}

	public void setActivity(Activity activity) {
		this.mActivity = activity;
	}
	public Activity getActivity() {
		return mActivity;
	}

	public void setLogonFinish(boolean logonFinish) {
		this.mLogonFinish = logonFinish;
	}
	public boolean isLogonFinish() {
		return mLogonFinish;
	}

	/**
	 * Empty until the first foreground entry, then replaced each time CompareDate reports a
	 * difference.
	 */
	private String mLaunchDate;
	public void OnEventEnterBackground()
	{
		if (mTimer != null)
			mTimer.cancel();
	}

	public void OnEventEnterForeground()
	{
		Date date = new Date();
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String curData = simpleDateFormat.format(date);
		boolean needUpdate = false;
		// The first foreground entry only records the time and never triggers a refresh; a later
		// entry with a different CompareDate result sets needUpdate and stores the new time.
		if (TextUtils.isEmpty(mLaunchDate))
			mLaunchDate = curData;
		else if (Utils.CompareDate(mLaunchDate, curData) != 0)
		{
			needUpdate = true;
			mLaunchDate = curData;
		}

		if (mLogonFinish && needUpdate)
			checkTokenIsValid();
	}

	private void OnUpdateFail()
	{
		TimerTask timerTask = new TimerTask() {
			@Override
			public void run() {
				restart();
			}
		};
		// A cancelled Timer cannot schedule again, so any pending retry is cancelled and a fresh
		// Timer is created, leaving at most one retry queued.
		if (mTimer != null)
			mTimer.cancel();
		mTimer = new Timer();
		// Delay is 2 * 1000 = 2000 ms.
		mTimer.schedule(timerTask, 2 * 1000);
	}

	private void restart()
	{
		// TimerTask runs on the Timer's thread, so the chain restart is posted to the UI thread;
		// mActivity must already be set by the resume callback.
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				checkTokenIsValid();
			}
		});
	}

	/**
	 * Step ids understood by nextUpdateInfo.
	 */
	private final int UPDATE_USER_INFO = 1;
	private final int UPDATE_SIGN_INFO = 2;

	private void updateSignInfo()
	{
		HashMap<String, String> params = new HashMap<>();
		Type type = new TypeToken<HttpResult<SignInfoBean>>(){}.getType();
		new MCHttp<SignInfoBean>(type, HttpConstant.API_SIGNINFO_GET, params, "查询签到信息",true) {
			@Override
			protected void _onSuccess(SignInfoBean signInfoBean, String msg, String json) {
				DataUtils.setSignInfo(signInfoBean);
				Intent intent = new Intent("com.userinfo.update");
				LocalBroadcastManager.getInstance(org.xutils.x.app()).sendBroadcast(intent);
				// When signing is not finished, a second broadcast asks listeners to show the sign
				// dialog.
				if (!DataUtils.isSignFinish())
				{
					Intent intentDlg = new Intent("com.dlg");
					intentDlg.putExtra("dlg","signdlg");
					LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intentDlg);
				}
			}

			// A server-reported error ends the chain here with no retry.
			@Override
			protected void _onError(int code, String msg, String json) {

			}

			@Override
			protected void _onError() {
				OnUpdateFail();
			}
		};
	}

	public void updateUserInfo()
	{
		HashMap<String, String> params = new HashMap<>();
		Type type = new TypeToken<HttpResult<UserInfoBean>>(){}.getType();
		new MCHttp<UserInfoBean>(type, HttpConstant.API_USERINFO_GET, params, "查询用户信息",true) {
			@Override
			protected void _onSuccess(UserInfoBean userInfoBean, String msg, String json) {
				DataUtils.setUserInfo(userInfoBean);
				Intent intent = new Intent("com.userinfo.update");
				LocalBroadcastManager.getInstance(org.xutils.x.app()).sendBroadcast(intent);
				nextUpdateInfo(UPDATE_SIGN_INFO);
			}

			@Override
			protected void _onError(int code, String msg, String json) {
				// A server-reported error still moves on to the sign-info step, so sign info is
				// fetched either way.
				nextUpdateInfo(UPDATE_SIGN_INFO);
			}

			@Override
			protected void _onError() {
				OnUpdateFail();
			}
		};
	}

	/**
	 * Deletes the stored user, starts the package's launch activity with CLEAR_TOP, then kills the
	 * current process so the app comes back up without the old session.
	 */
	public void tokenIsExpire()
	{
		DataUtils.deletePersistentUserInfo();

		PackageManager pm = mActivity.getPackageManager();
		Intent restartIntent = pm.getLaunchIntentForPackage(mActivity.getPackageName());
		restartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		mActivity.startActivity(restartIntent);
		Process.killProcess(Process.myPid());
	}

	private void checkTokenIsValid()
	{
		Map<String, String> params = new HashMap<>();
		// Version code is sent as a string, e.g. 5 becomes "5".
		params.put("channel", AppUtils.getChannelName());
		params.put("versioncode", ""+AppUtils.getVersionCode());
		Type type = new TypeToken<HttpResult<String>>() {}.getType();
		new MCHttp<String>(type, HttpConstant.API_TOKEN_IS_VALID, params,"检查token是否过期",true) {
			@Override
			protected void _onSuccess(String data, String msg, String json) {
				nextUpdateInfo(UPDATE_USER_INFO);
			}

			@Override
			protected void _onError(int code, String msg, String json) {
				// Any server-reported error is treated as an expired token.
				tokenIsExpire();
			}

			@Override
			protected void _onError() {
				OnUpdateFail();
			}
		};
	}

	private void nextUpdateInfo(int index)
	{
		// Indexes other than the two step ids are ignored, which ends the chain.
		switch (index) {
			case UPDATE_USER_INFO:
				updateUserInfo();
				break;
			case UPDATE_SIGN_INFO:
				updateSignInfo();
				break;

			default:
				break;
		}
	}
}
