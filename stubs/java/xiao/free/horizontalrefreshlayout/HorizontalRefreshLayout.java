/*
 * Stand-in for HorizontalRefreshLayout (xiao.free.horizontalrefreshlayout): not served here. A
 * FrameLayout around one horizontally scrolling child (its first child). A sideways drag past a
 * threshold, where the child can scroll no further that way, shows that side's header and calls
 * RefreshCallBack.onLeftRefreshing (pulled right at the start) or onRightRefreshing (pulled left
 * at the end); onRefreshComplete hides the headers.
 */
package xiao.free.horizontalrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class HorizontalRefreshLayout extends FrameLayout {

    private final int mSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private final float mThreshold = 60 * getResources().getDisplayMetrics().density;
    private final View[] mHeaders = new View[2];
    private RefreshCallBack mCallback;
    private float mDownX;

    public HorizontalRefreshLayout(Context context) {
        this(context, null);
    }

    public HorizontalRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshCallback(RefreshCallBack callback) {
        mCallback = callback;
    }

    /** side 0 puts the header at the left, 1 at the right. */
    public void setRefreshHeader(View header, int side) {
        if (mHeaders[side] != null) removeView(mHeaders[side]);
        mHeaders[side] = header;
        header.setVisibility(GONE);
        addView(header, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_VERTICAL | (side == 0 ? Gravity.LEFT : Gravity.RIGHT)));
    }

    public void onRefreshComplete() {
        for (View header : mHeaders) {
            if (header != null) header.setVisibility(GONE);
        }
    }

    private boolean canPull(float dx) {
        return mCallback != null && Math.abs(dx) >= mSlop && getChildCount() > 0
                && !getChildAt(0).canScrollHorizontally(dx > 0 ? -1 : 1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) mDownX = ev.getX();
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && canPull(ev.getX() - mDownX);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        View content = getChildCount() > 0 ? getChildAt(0) : this;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (canPull(dx)) content.setTranslationX(dx / 2);
                break;
            case MotionEvent.ACTION_UP:
                content.setTranslationX(0);
                if (Math.abs(dx) >= mThreshold && canPull(dx)) {
                    View header = mHeaders[dx > 0 ? 0 : 1];
                    if (header != null) header.setVisibility(VISIBLE);
                    if (dx > 0) mCallback.onLeftRefreshing();
                    else mCallback.onRightRefreshing();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                content.setTranslationX(0);
                break;
        }
        return mCallback != null;
    }
}
