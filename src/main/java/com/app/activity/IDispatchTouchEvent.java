/*
 * Callback for touch events that BaseFragmentActivity forwards before its own dispatch.
 */
package com.app.activity;

import android.view.MotionEvent;

public interface IDispatchTouchEvent
{
    public boolean dispatchTouchEvent(MotionEvent ev);
}
