/*
 * Base activity for fragment screens that locks portrait orientation, runs the subclass's
 * initView, makes the status bar translucent and registers itself with ActivityFinishUtil until
 * onDestroy. Listeners added through registerDispatchTouchEvent see every touch event before
 * normal dispatch. The activity also owns at most one non-cancelable loading dialog, which each
 * show replaces.
 */
package com.app.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.app.R;
import com.app.view.LoadDialog;
import com.lib.utils.ActivityFinishUtil;

import java.util.ArrayList;

abstract public class BaseFragmentActivity extends FragmentActivity
{
    private ArrayList<IDispatchTouchEvent> mDispatchTouchEventList = new ArrayList<>();
    private LoadDialog loadDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // initView runs before the status bar flag is added and before the activity is registered
        // with ActivityFinishUtil.
        initView();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);   // 通知栏变透明
        ActivityFinishUtil.addActivity(this);
    }

    public void registerDispatchTouchEvent(IDispatchTouchEvent dispatchTouchEvent)
    {
        mDispatchTouchEventList.add(dispatchTouchEvent);
    }

    public void unRegisterDispatchTouchEvent(IDispatchTouchEvent dispatchTouchEvent)
    {
        mDispatchTouchEventList.remove(dispatchTouchEvent);
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        // setIntent comes first so that getIntent returns the new intent in later callbacks, not
        // the one that created the activity.
        setIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        ActivityFinishUtil.removeActivity(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // Each listener sees the event before the views do, but its return value is ignored, so it
        // cannot consume the event. Listeners must not register or unregister during this loop, or
        // the ArrayList iterator throws ConcurrentModificationException.
        for (IDispatchTouchEvent dispatchTouchEvent : mDispatchTouchEventList)
        {
            dispatchTouchEvent.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public abstract void initView();

    public void showLoadDialog()
    {
        // Dismissing any earlier dialog first keeps a single tracked dialog, so repeated calls
        // never leave an untracked one on screen.
        dismissLoadDialog();
        loadDialog = new LoadDialog(this, R.style.MyDialogStyle);
        loadDialog.setCancelable(false);
        loadDialog.show();
    }

    public void dismissLoadDialog()
    {
        if(loadDialog != null)
        {
            loadDialog.dismiss();
            loadDialog = null;
        }
    }

    public boolean isShowLoading()
    {
        // True from showLoadDialog until dismissLoadDialog clears the field.
        return loadDialog != null;
    }
}
