/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): not served here. A
 * FrameLayout around its content (its first child). Pulling down past a threshold while the content
 * is at its top (no view under the finger can scroll up, no AppBarLayout in it is collapsed) shows
 * the header and calls OnRefreshListener.onRefresh; finishRefresh hides the header after the given
 * delay.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.appbar.AppBarLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int mSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private final float mThreshold = 60 * getResources().getDisplayMetrics().density;
    private OnRefreshListener mListener;
    private View mHeader;
    private boolean mEnableRefresh = true;
    private float mDownX, mDownY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayout setRefreshHeader(View header) {
        if (mHeader != null) removeView(mHeader);
        mHeader = header;
        header.setVisibility(GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP));
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mHeader != null) mHeader.setVisibility(GONE);
            }
        }, delayed);
        return this;
    }

    private boolean canPull(float dy) {
        if (!mEnableRefresh || mListener == null || dy < mSlop || getChildCount() == 0) return false;
        View content = getChildAt(0);
        return !canScrollUp(content, mDownX - content.getLeft(), mDownY - content.getTop());
    }

    /** True when v, or a view in it under (x, y) (v's own coordinates), can scroll up, or when an AppBarLayout in it is not fully expanded. */
    private static boolean canScrollUp(View v, float x, float y) {
        if (v.canScrollVertically(-1)) return true;
        if (!(v instanceof ViewGroup)) return false;
        ViewGroup group = (ViewGroup) v;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != VISIBLE) continue;
            if (child instanceof AppBarLayout && child.getTop() < 0) return true;
            float cx = x + group.getScrollX() - child.getLeft();
            float cy = y + group.getScrollY() - child.getTop();
            if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                    && canScrollUp(child, cx, cy)) return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && canPull(ev.getY() - mDownY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        View content = getChildCount() > 0 ? getChildAt(0) : this;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (canPull(dy)) content.setTranslationY(dy / 2);
                break;
            case MotionEvent.ACTION_UP:
                content.setTranslationY(0);
                // This stub keeps no refreshing state, so a second pull past the threshold before
                // finishRefresh calls onRefresh again. SmartRefreshLayout itself ignores a new
                // pull while a refresh is running.
                if (dy >= mThreshold && canPull(dy)) {
                    if (mHeader != null) mHeader.setVisibility(VISIBLE);
                    mListener.onRefresh(this);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                content.setTranslationY(0);
                break;
        }
        return mEnableRefresh;
    }
}
