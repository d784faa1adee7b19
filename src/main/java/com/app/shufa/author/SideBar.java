/*
 * Draws LETTERS as equal slots down the view's height, highlights the touched one and maps a
 * touch's y position to a slot. The listener fires only when the touched slot changes; lifting or
 * cancelling clears the highlight, background and dialog. The array order also sets the order
 * AuthorListActivity sorts names by.
 */
package com.app.shufa.author;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.app.R;

/**
 * The index bar beside the author list: the recent mark, A to Z and "#", top to bottom. Touching
 * or sliding over a letter reports it and shows it large in the text view given by setTextView.
 */
public class SideBar extends View {

    /**
     * Section of the recently picked authors, the first one of the list.
     */
    public static final String RECENT = "☆";
    /**
     * Index 0 is RECENT and the last is "#"; drawing and touch mapping both take the slot count,
     * 28, from this length.
     */
    public static final String[] LETTERS = {RECENT, "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener mListener;
    private TextView mTextDialog;
    /**
     * Index into LETTERS of the highlighted slot, or -1 when none is touched.
     */
    private int mChoose = -1;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setTextView(TextView textDialog) {
        mTextDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float singleHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? Color.parseColor("#3399ff") : Color.parseColor("#666666"));
            float x = (getWidth() - mPaint.measureText(LETTERS[i])) / 2;
            // The baseline sits half a slot plus half the text size below the slot top: with
            // height 560, slot 20 and text size 24, letter 1 is drawn at 20 + 22 = 42.
            float y = singleHeight * i + (singleHeight + mPaint.getTextSize()) / 2;
            canvas.drawText(LETTERS[i], x, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setBackground(null);
            mChoose = -1;
            if (mTextDialog != null) {
                mTextDialog.setVisibility(View.INVISIBLE);
            }
        } else {
            setBackgroundResource(R.drawable.background_contacts_sidebar);
            // With height 560 and y 100 this gives 100/560*28 = 5, which is "E"; the cast
            // truncates toward zero, so a touch slightly above the top still yields slot 0.
            int c = (int) (event.getY() / getHeight() * LETTERS.length);
            if (c != mChoose && c >= 0 && c < LETTERS.length) {
                mChoose = c;
                if (mListener != null) {
                    mListener.onTouchingLetterChanged(LETTERS[c]);
                }
                if (mTextDialog != null) {
                    mTextDialog.setText(LETTERS[c]);
                    mTextDialog.setVisibility(View.VISIBLE);
                }
            }
        }
        invalidate();
        // Returning true keeps the gesture's move events coming to this view.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }
}
