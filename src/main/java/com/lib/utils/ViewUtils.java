/*
 * Static UI helpers: size a spacer to the status bar, test a raw touch against a view's screen
 * rectangle, and focus a field while asking for the soft keyboard.
 */
package com.lib.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class ViewUtils {

    /**
     * 状态栏透明后内容顶到屏幕最上方：把标题栏上方的占位 View 设为状态栏的高度。
     */
    public static void initActionBarPosition(Activity activity, View tou) {
        int height = 0;
        // Looks up the platform's status_bar_height dimension by name. If it is absent, id is 0
        // and the spacer collapses to zero height.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            height = activity.getResources().getDimensionPixelSize(id);
        }
        // The view must already have layout params, meaning it was inflated or added into a
        // parent, or this call gets null.
        ViewGroup.LayoutParams params = tou.getLayoutParams();
        params.height = height;
        tou.setLayoutParams(params);
    }

    public static void showToast(String msg) {
        MessageTipUtils.toast(msg);
    }

    /**
     * 触摸点是否落在 view（通常是输入框）的屏幕区域内
     */
    public static boolean isEditTextArea(MotionEvent event, View view) {
        // Just delegates, with the arguments in the other order.
        return inTouchInslideOfView(view, event);
    }

    public static boolean inTouchInslideOfView(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Raw coordinates are screen-based, which matches getLocationOnScreen. Edges count as
        // inside, so a view at x 100 with width 50 accepts x from 100 through 150.
        float x = event.getRawX();
        float y = event.getRawY();
        return x >= location[0] && x <= location[0] + view.getWidth()
                && y >= location[1] && y <= location[1] + view.getHeight();
    }

    public static void showAlertDialog(Dialog dialog) {
        dialog.show();
    }

    // 输入框取得焦点并弹出软键盘
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // SHOW_IMPLICIT is a soft request the system may ignore; the request is skipped entirely
        // when no input manager is returned.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
