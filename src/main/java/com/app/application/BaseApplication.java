/*
 * Application subclass that keeps static references to itself, initializes the app's libraries,
 * logs device details and installs a crash handler. Lifecycle callbacks keep a list of live
 * activities and count started activities to detect when the app goes to the background and back,
 * forwarding those transitions to AppDelegate. The resumed activity is handed to AppDelegate and
 * lib Utils so they can reach the UI. On an uncaught exception the handler logs the trace,
 * finishes every listed activity and kills the process.
 */
package com.app.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.bravin.btoast.BToast;
import com.data.constant.PlatformConstant;
import com.data.db.ShuFaRecordSQLiteOpenHelper;
import com.lib.utils.AppUtils;
import com.lib.utils.LOG;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.orhanobut.hawk.Hawk;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class BaseApplication extends Application {
    private static Context sContext;
    private static BaseApplication sApplication;

    public static Context getContext() {
        return sContext;
    }

    public static BaseApplication getInstance() {
        return sApplication;
    }

    /**
     * Starts true so the first onActivityStarted counts as entering the foreground.
     */
    private boolean isRunInBackground = true;
    /**
     * Number of started but not yet stopped activities; A starts (1), B starts (2), A stops (1), B
     * stops (0) and only then leaveApp runs.
     */
    private int appCount = 0;
    private List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();

        sContext = this;
        sApplication = this;

        x.Ext.init(this);
        Utils.init(this);
        Hawk.init(this).build();
        BToast.Config.getInstance().apply(this);

        LOG.info("APP信息", "channel=" + AppUtils.getChannelName());
        LOG.info("APP信息", "phone="+ AppUtils.getPhoneName());
        LOG.info("APP信息", "android api=" + AppUtils.getSdkApiLevel());
        LOG.info("APP信息", "android sdk=" + AppUtils.getSdkVersion());

        // The guard skips initialization if ImageLoader is already set up.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        }

        PlatformConstant.init();

		registerActivityListener();
		// The handler field is set by its initializer at construction, so it is non-null here.
		Thread.setDefaultUncaughtExceptionHandler(restartHandler);
	}

	// 记录崩溃信息，结束所有Activity并杀死进程
	private Thread.UncaughtExceptionHandler restartHandler = new Thread.UncaughtExceptionHandler() {
		@Override
		public void uncaughtException(Thread t, Throwable e) {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			e.printStackTrace(pw);
			Throwable cause = e.getCause();
			// Each cause in the chain is printed again after the main trace.
			while (cause != null) {
				cause.printStackTrace(pw);
				cause = cause.getCause();
			}
			pw.flush();
			pw.close();
			LOG.error("崩溃信息", sw.toString());
			for (int i = 0; i < activities.size(); i++) {
				LOG.error("崩溃类名", activities.get(i).getLocalClassName());
				if (activities.get(i) != null) {
					activities.get(i).finish();
				}
			}
			// Killing the process ends the app here instead of passing the exception to the
			// previous default handler.
			android.os.Process.killProcess(android.os.Process.myPid());
		}
	};

	@Override
	public void onTerminate() {
		ShuFaRecordSQLiteOpenHelper.getInstance().close();
		super.onTerminate();
	}

	// activity生命周期监听
	private void registerActivityListener() {
		this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
			@Override
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
				activities.add(activity);
			}

			@Override
			public void onActivityStarted(Activity activity) {
				appCount++;
				if (isRunInBackground) {
					back2App(activity);
				}
			}

			@Override
			public void onActivityResumed(Activity activity) {
				com.lib.utils.Utils.setActivity(activity);
				AppDelegate.getInstance().setActivity(activity);
			}

			@Override
			public void onActivityPaused(Activity activity) {

			}


			@Override
			public void onActivityStopped(Activity activity) {
				appCount--;
				if (appCount == 0) {
					leaveApp(activity);
				}
			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

			}

			@Override
			public void onActivityDestroyed(Activity activity) {
				// Nothing to remove when the list is empty.
				if (activities == null || activities.isEmpty()) {
					return;
				}
				if (activities.contains(activity)) {
					activities.remove(activity);
				}
			}
		});
	}

	public boolean isMainProcess() {
		// Always false in this class.
		return false;
	}

	public void onStart() {

	}

	/**
	 * 回到前台
	 *
	 * @param activity 当前Activity
	 */
	private void back2App(Activity activity) {
		// Clearing the flag stops further starts from re-entering until leaveApp sets it again.
		isRunInBackground = false;
		AppDelegate.getInstance().OnEventEnterForeground();
	}

	/**
	 * 离开程序
	 */
	private void leaveApp(Activity activity) {
		isRunInBackground = true;
		AppDelegate.getInstance().OnEventEnterBackground();
	}
}
