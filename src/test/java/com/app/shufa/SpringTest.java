package com.app.shufa;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.AppTestCase;
import com.app.MainActivity;
import com.app.R;

import org.junit.Test;

public class SpringTest extends AppTestCase {

    @Test
    public void coupletListPagesAndTapFillsComposer() {
        MainActivity main = loginAsGuest();
        click(main, R.id.tab_second);
        host.settle();
        click(main, R.id.tab_first);
        host.settle();
        System.out.println(host.describe());
        clickText(main, "春联");
        Activity spring = host.settle();
        System.out.println(host.describe());
        android.widget.ImageView banner = spring.findViewById(R.id.spring_banner_img);
        System.out.println("BANNER " + banner.getDrawable());
        androidx.recyclerview.widget.RecyclerView list = spring.findViewById(R.id.home_new_list);
        System.out.println("COUNT " + list.getAdapter().getItemCount());
        list.scrollToPosition(9);
        host.settle();
        pull(spring.findViewById(R.id.springView), -600);
        host.settle();
        System.out.println("COUNT " + list.getAdapter().getItemCount() + host.describe());
        list.scrollToPosition(0);
        host.settle();
        pull(spring.findViewById(R.id.smartrefreshLayout), 600);
        host.settle();
        System.out.println("COUNT " + list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cell).performClick();
        host.settle();
        System.out.println(host.describe());
        System.out.println(((TextView) main.findViewById(R.id.edit_right_spring)).getText() + "|" + ((TextView) main.findViewById(R.id.edit_left_spring)).getText());
    }

    static void pull(View v, float dy) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f - dy / 2;
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, 0, x, y, 0));
        for (int i = 1; i <= 4; i++) v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, 2, x, y + dy * i / 4, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, 1, x, y + dy, 0));
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    static void clickText(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }
}
