/*
 * Checks the notice flow through the app's UI and the server reached by Host.call. A guest logs
 * in, and notices 2 to 12 are marked read directly on the server. The test then refreshes and
 * pages the notice list and opens the top row. Assertions cover row icons, page sizes, the
 * end-of-data toast, the detail fields, the notice's server state and the tab's dot. The icon
 * helper reports which drawable resource a row's icon was created from.
 */
package com.app.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.AppTestCase;
import com.app.MainActivity;
import com.app.R;
import com.data.DataUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.Host;

public class NoticeTest extends AppTestCase {

    /**
     * The row must already be laid out (scrolled into view and settled), or
     * findViewHolderForAdapterPosition returns null and the lookup throws.
     */
    static int icon(RecyclerView list, int row) {
        ImageView v = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.icon);
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /** The list pages through the server's notices; reading the last unread one clears the red dot. */
    @Test
    public void readingANoticeMarksItReadOnServerAndDot() throws Exception {
        MainActivity main = loginAsGuest();
        View dotTab = main.findViewById(R.id.tab_five);
        // The dot flag is a private field of the tab view, so it is read by reflection and
        // unboxed.
        assertTrue((Boolean) ReflectionHelpers.getField(dotTab, "mShowSmallDot"));
        // 其余公告已在别处读过
        String token = DataUtils.getPersistentUserInfo().token;
        // Ids 2 through 12 are read on the server before the list opens, so only notices outside
        // that range can still be unread; row 0 is expected to be one of them.
        for (int id = 2; id <= 12; id++) Host.call("app.php/notice/read", token, "id", "" + id);

        click(main, R.id.menu);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.message).performClick();
        NoticeListActivity notices = (NoticeListActivity) host.settle();
        RecyclerView list = notices.findViewById(R.id.notice_list);
        // A positive pull drags the refresh layout down and reloads the first page, which holds 10
        // rows.
        pull(notices.findViewById(R.id.smartrefreshLayout), 400);
        host.settle();
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(R.drawable.notice_unread, icon(list, 0));
        assertEquals(R.drawable.notice_read, icon(list, 1));

        list.scrollToPosition(9);
        host.settle();
        // A negative pull at the last row asks for the next page; going from 10 to 12 rows means
        // that page brought 2.
        pull(notices.findViewById(R.id.springView), -400);
        host.settle();
        assertEquals(12, list.getAdapter().getItemCount());
        list.scrollToPosition(11);
        host.settle();
        pull(notices.findViewById(R.id.springView), -400);
        host.settle();
        // The third pull finds nothing more, so only the toast changes.
        assertEquals("没有更多数据了~", ShadowToast.getTextOfLatestToast());
        // 滑下去时往下拖：列表往回滚，加载的行还在
        int offset = list.computeVerticalScrollOffset();
        // Dragging the list itself down while scrolled must scroll it back, not reset it: the
        // offset shrinks and all 12 rows stay.
        pull(list, 300);
        host.settle();
        assertTrue(list.computeVerticalScrollOffset() < offset);
        assertEquals(12, list.getAdapter().getItemCount());

        list.scrollToPosition(0);
        host.settle();
        // Opening row 0 must mark it read in two places: its icon in the list, and its state on
        // the server. The server's first list entry with limit 1 is expected to be that notice,
        // with state 1.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cell).performClick();
        NoticeDetailActivity detail = (NoticeDetailActivity) host.settle();
        assertEquals("欢迎使用集大家书法", ((TextView) detail.findViewById(R.id.notice_title)).getText().toString());
        assertEquals("2024-01-01", ((TextView) detail.findViewById(R.id.notice_date)).getText().toString());
        assertEquals("输入文字即可集字成篇。", ((TextView) detail.findViewById(R.id.notice_content)).getText().toString());
        assertEquals(R.drawable.notice_read, icon(list, 0));
        assertEquals(1, Host.call("app.php/notice/list", token, "page", "1", "limit", "1")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("state").getAsInt());
        // With no unread notice left, the dot field is false.
        assertEquals(false, ReflectionHelpers.getField(dotTab, "mShowSmallDot"));
    }
}
