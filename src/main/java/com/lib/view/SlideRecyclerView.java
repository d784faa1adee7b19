/*
 * Scrolls a row sideways when it is a ViewGroup with at least two children, keeping its scroll
 * between 0 and the width of the second child. A down picks the row and closes any other open row.
 * A move past touch slop that is more horizontal than vertical sets mIsSliding and takes the
 * gesture. onTouchEvent then drags the row and, on up or cancel, starts mScroller toward open or
 * closed, and computeScroll applies the scroller's x to the row on each draw.
 */
package com.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 可以左滑出菜单的列表。每行的布局是一个横向的 ViewGroup：第一个子 View 是内容，占满一行，第二个
 * 子 View 是内容右边的菜单（如删除按钮）。向左拖动一行露出菜单，松手时拖过菜单宽度一半就完全打开，
 * 否则合上。同时只有一行打开：按到别的行时先把它合上。
 */
public class SlideRecyclerView extends RecyclerView {

    private final int mTouchSlop;
    private final Scroller mScroller;
    // 正在拖动或已打开的行，及其菜单宽度
    private ViewGroup mSlideItem;
    private int mMenuWidth;
    /**
     * mFirstX and mFirstY hold the down point for the slop test; mLastX holds the previous x for
     * each move's delta.
     */
    private float mFirstX, mFirstY, mLastX;
    private boolean mIsSliding;

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new Scroller(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mFirstX = mLastX = x;
                mFirstY = y;
                View child = findChildViewUnder(x, y);
                if (mSlideItem != null && mSlideItem != child) {
                    closeMenu();
                }
                if (child instanceof ViewGroup && ((ViewGroup) child).getChildCount() > 1) {
                    mSlideItem = (ViewGroup) child;
                    // The width is read at down time, so a menu not yet laid out reads 0 and keeps
                    // the row pinned at scroll 0.
                    mMenuWidth = mSlideItem.getChildAt(1).getWidth();
                } else {
                    mSlideItem = null;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(x - mFirstX);
                // 横向拖动超过阈值且比纵向多时由本 View 处理，否则照常滚动列表
                if (mSlideItem != null && dx > mTouchSlop && dx > Math.abs(y - mFirstY)) {
                    mIsSliding = true;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mIsSliding && mSlideItem != null) {
            switch (e.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // A leftward drag lowers x, so mLastX minus x is positive and opens the row
                    // further; scrollX 30, last x 200 and new x 180 give 50, then clamped to
                    // 0..mMenuWidth.
                    int scrollX = mSlideItem.getScrollX() + (int) (mLastX - e.getX());
                    mSlideItem.scrollTo(Math.max(0, Math.min(scrollX, mMenuWidth)), 0);
                    mLastX = e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mIsSliding = false;
                    int start = mSlideItem.getScrollX();
                    // With a 200 px menu, a release at 120 passes the 100 midpoint and opens to
                    // 200; a release at 90 closes to 0.
                    int end = start > mMenuWidth / 2 ? mMenuWidth : 0;
                    mScroller.startScroll(start, 0, end - start, 0);
                    // The draw this requests calls computeScroll, which starts stepping the
                    // animation.
                    invalidate();
                    break;
            }
            return true;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset() && mSlideItem != null) {
            mSlideItem.scrollTo(mScroller.getCurrX(), 0);
            invalidate();
        }
    }

    /**
     * 立即合上已打开的菜单（如删除该行之前）。
     */
    public void closeMenu() {
        if (mSlideItem != null) {
            // Stopping the scroller first keeps computeScroll from moving the row away from 0
            // afterwards.
            mScroller.forceFinished(true);
            mSlideItem.scrollTo(0, 0);
        }
    }
}
