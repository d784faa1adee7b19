/*
 * Stand-in for NumberPickerView (cn.com.cesgroup.numpickerview): not served here. A "-" button,
 * a number field and a "+" button; the buttons step the number within [min, max] and report a
 * step past either end as a warning; typed text goes to the OnInputNumberListener unchecked.
 * There is no stock count here, so onWarningForInventory is never called.
 */
package cn.com.cesgroup.numpickerview;

import android.content.Context;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class NumberPickerView extends LinearLayout {

    public interface OnClickInputListener {
        void onWarningForInventory(int count);

        void onWarningMaxInput(int count);

        void onWarningMinInput(int count);
    }

    /** Gets the number field's text changes. */
    public interface OnInputNumberListener extends TextWatcher {
    }

    private final EditText mNumber;
    private int mMin = 1, mMax = Integer.MAX_VALUE;
    private OnClickInputListener mClickListener;
    private OnInputNumberListener mInputListener;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        Button minus = new Button(context), plus = new Button(context);
        minus.setText("-");
        plus.setText("+");
        mNumber = new EditText(context);
        mNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        mNumber.setGravity(Gravity.CENTER);
        addView(minus);
        addView(mNumber, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(plus);
        minus.setOnClickListener(v -> step(-1));
        plus.setOnClickListener(v -> step(1));
    }

    private void step(int by) {
        String text = mNumber.getText().toString();
        long next = (text.isEmpty() ? 0 : Long.parseLong(text)) + by;
        if (next > mMax) {
            if (mClickListener != null) mClickListener.onWarningMaxInput(mMax);
        } else if (next < mMin) {
            if (mClickListener != null) mClickListener.onWarningMinInput(mMin);
        } else {
            setCurrentNum((int) next);
        }
    }

    public NumberPickerView setMinDefaultNum(int min) {
        mMin = min;
        return this;
    }

    public NumberPickerView setMaxValue(int max) {
        mMax = max;
        return this;
    }

    public int getMaxValue() {
        return mMax;
    }

    public NumberPickerView setCurrentNum(int num) {
        mNumber.setText(String.valueOf(num));
        return this;
    }

    public NumberPickerView setmOnClickInputListener(OnClickInputListener listener) {
        mClickListener = listener;
        return this;
    }

    public NumberPickerView setOnInputNumberListener(OnInputNumberListener listener) {
        if (mInputListener != null) mNumber.removeTextChangedListener(mInputListener);
        mInputListener = listener;
        mNumber.addTextChangedListener(listener);
        return this;
    }
}
