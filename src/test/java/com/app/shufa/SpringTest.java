/*
 * Opens the couplet list from the home tab, checks its banner, paging and refresh, then checks
 * that tapping a row fills the composer. The composer tab is opened first, so the tap goes back to
 * the same main activity in couplet mode. The list shows ten rows, a pull past the end loads two
 * more, a further pull reports that no more data is left, and a pull at the top reloads the first
 * ten.
 */
package com.app.shufa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.AppTestCase;
import com.app.MainActivity;
import com.app.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SpringTest extends AppTestCase {

    /** Home's 春联 entry: banner and list, paged and refreshed; a tap fills the composer, opened before, in couplet mode. */
    @Test
    public void coupletListPagesRefreshesAndFillsComposer() {
        MainActivity main = loginAsGuest();
        click(main, R.id.tab_second);
        host.settle();
        click(main, R.id.tab_first);
        host.settle();
        clickText(main.getWindow().getDecorView(), "春联");
        Activity spring = host.settle();
        assertTrue(((ImageView) spring.findViewById(R.id.spring_banner_img)).getDrawable() instanceof BitmapDrawable);
        RecyclerView list = spring.findViewById(R.id.home_new_list);
        assertTrue(host.describe().contains("天增岁月人增寿 春满乾坤福满门"));
        assertEquals(10, list.getAdapter().getItemCount());

        // Scrolls to the last of the ten rows before pulling up for page two.
        list.scrollToPosition(9);
        host.settle();
        pull(spring.findViewById(R.id.springView), -600);
        host.settle();
        // Twelve rows in all, so the second page holds two.
        assertEquals(12, list.getAdapter().getItemCount());
        list.scrollToPosition(11);
        host.settle();
        pull(spring.findViewById(R.id.springView), -600);
        host.settle();
        // Another pull past row 12 finds nothing and shows the no-more-data toast.
        assertEquals("没有更多数据了~", ShadowToast.getTextOfLatestToast());
        list.scrollToPosition(0);
        host.settle();
        pull(spring.findViewById(R.id.smartrefreshLayout), 600);
        host.settle();
        // A pull-down refresh brings the list back to the first ten rows.
        assertEquals(10, list.getAdapter().getItemCount());

        // The row at index 1 holds the couplet whose lines are checked in the composer below.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cell).performClick();
        // The tap comes back to the same main activity rather than a new one.
        assertSame(main, host.settle());
        assertTrue(((CompoundButton) main.findViewById(R.id.tab_second)).isChecked());
        assertTrue(((CompoundButton) main.findViewById(R.id.mode_spring)).isChecked());
        assertEquals("天增岁月人增寿", ((TextView) main.findViewById(R.id.edit_right_spring)).getText().toString());
        assertEquals("春满乾坤福满门", ((TextView) main.findViewById(R.id.edit_left_spring)).getText().toString());
    }
}
