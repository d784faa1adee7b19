/*
 * Radio button that can draw a red dot on top of its normal content. setShowSmallDot stores the
 * flag and invalidates, so onDraw repaints the button with or without the dot.
 */
package com.lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * 底部导航的按钮，可以在图标右上角显示一个小红点（如有未读通知）。
 */
public class AppRadioButton extends RadioButton {

    private boolean mShowSmallDot = false;
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDotRadius;

    public AppRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDotPaint.setColor(Color.RED);
        // 4 dp converted to pixels, so 12 px at density 3.
        mDotRadius = 4 * getResources().getDisplayMetrics().density;
    }

    public void setShowSmallDot(boolean show) {
        mShowSmallDot = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mShowSmallDot) {
            // 有上方图标时画在图标右上角，否则画在按钮右上角
            Drawable top = getCompoundDrawables()[1];
            // With a top icon, cx is half the sum of the button and icon widths, which is the
            // icon's right edge when it is centred: 90 px and 48 px give 69. With no icon, the dot
            // sits one radius in from the right edge.
            float cx = top != null ? (getWidth() + top.getBounds().width()) / 2f : getWidth() - mDotRadius;
            // The dot's top touches the top padding line.
            canvas.drawCircle(cx, getPaddingTop() + mDotRadius, mDotRadius, mDotPaint);
        }
    }
}
