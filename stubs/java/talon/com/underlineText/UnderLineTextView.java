/*
 * Stand-in for UnderLineTextView (talon.com.underlineText): not served here. A TextView whose
 * text is underlined.
 */
package talon.com.underlineText;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class UnderLineTextView extends TextView {

    public UnderLineTextView(Context context) {
        this(context, null);
    }

    public UnderLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
