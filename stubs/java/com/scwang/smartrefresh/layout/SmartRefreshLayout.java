/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): not served here. A
 * FrameLayout around one scrolling child (its first child). Pulling down past a threshold while
 * the child is at its top shows the header and calls OnRefreshListener.onRefresh; finishRefresh
 * hides the header after the given delay.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int mSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private final float mThreshold = 60 * getResources().getDisplayMetrics().density;
    private OnRefreshListener mListener;
    private View mHeader;
    private boolean mEnableRefresh = true;
    private float mDownY;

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
        return mEnableRefresh && mListener != null && dy >= mSlop && getChildCount() > 0
                && !getChildAt(0).canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) mDownY = ev.getY();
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
