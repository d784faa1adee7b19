/*
 * Stand-in for SpringView (com.liaoinstan.springview): not served here. A FrameLayout around one
 * scrolling child (its first child). A vertical drag past a threshold, where the child can scroll
 * no further that way, calls OnFreshListener.onRefresh (pulled down) or onLoadmore (pulled up)
 * and shows the header or footer until onFinishFreshAndLoad.
 */
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SpringView extends FrameLayout {

    /** FOLLOW: the content follows the finger while pulled; OVERLAP: it stays put. */
    public enum Type { OVERLAP, FOLLOW }

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private final int mSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private final float mThreshold = 60 * getResources().getDisplayMetrics().density;
    private Type mType = Type.OVERLAP;
    private OnFreshListener mListener;
    private View mHeader, mFooter;
    private boolean mEnable = true, mEnableHeader = true, mEnableFooter = true;
    private float mDownY;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(Type type) {
        mType = type;
    }

    public void setListener(OnFreshListener listener) {
        mListener = listener;
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    public void setEnableHeader(boolean enable) {
        mEnableHeader = enable;
    }

    public void setEnableFooter(boolean enable) {
        mEnableFooter = enable;
    }

    public void setHeader(View header) {
        mHeader = replace(mHeader, header, Gravity.TOP);
    }

    public void setFooter(View footer) {
        mFooter = replace(mFooter, footer, Gravity.BOTTOM);
    }

    /** Ends a refresh or load: hides the header and footer. */
    public void onFinishFreshAndLoad() {
        if (mHeader != null) mHeader.setVisibility(GONE);
        if (mFooter != null) mFooter.setVisibility(GONE);
    }

    private View replace(View old, View view, int gravity) {
        if (old != null) removeView(old);
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                gravity));
        return view;
    }

    /** True when a drag of dy may start a refresh (dy > 0) or a load (dy < 0). */
    private boolean canPull(float dy) {
        if (!mEnable || mListener == null || Math.abs(dy) < mSlop || getChildCount() == 0) {
            return false;
        }
        View content = getChildAt(0);
        return dy > 0 ? mEnableHeader && !content.canScrollVertically(-1)
                : mEnableFooter && !content.canScrollVertically(1);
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
                if (mType == Type.FOLLOW && canPull(dy)) content.setTranslationY(dy / 2);
                break;
            case MotionEvent.ACTION_UP:
                content.setTranslationY(0);
                if (Math.abs(dy) >= mThreshold && canPull(dy)) {
                    if (dy > 0) {
                        if (mHeader != null) mHeader.setVisibility(VISIBLE);
                        mListener.onRefresh();
                    } else {
                        if (mFooter != null) mFooter.setVisibility(VISIBLE);
                        mListener.onLoadmore();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                content.setTranslationY(0);
                break;
        }
        return mEnable;
    }
}
