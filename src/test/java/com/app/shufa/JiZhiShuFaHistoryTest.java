/*
 * Tests the history screens opened from the composer. A poem query and a couplet query first store
 * inputs. Then each history button opens HistoryActivity, a tap on its first row hands the text
 * back through returnResult, and that text fills the matching field. The pageOn helper scrolls,
 * pulls up and scrolls on to count the rows that can be reached, which proves a second page
 * loaded. Deletes and clear-all are checked against the database helper's own queries.
 */
package com.app.shufa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.fragment.JiZhiShuFaTestBase;
import com.data.bean.QueryResultInfo;
import com.data.db.ShuFaRecordSQLiteOpenHelper;

import org.junit.Test;

public class JiZhiShuFaHistoryTest extends JiZhiShuFaTestBase {

    /**
     * Clicks a composer button and waits until the top activity is an instance of the given class.
     */
    private Activity open(int button, Class<? extends Activity> screen) {
        click(main, button);
        return until(() -> screen.isInstance(host.top()));
    }

    /** Taps a view of the list's first row. */
    private static void row(Activity h, int id) {
        ((RecyclerView) h.findViewById(R.id.history_list)).getChildAt(0).findViewById(id).performClick();
    }

    /** Scrolls to the end, pulls up for the next page and scrolls on: the rows that can be reached. */
    private int pageOn(Activity h) {
        RecyclerView list = h.findViewById(R.id.history_list);
        // Row 9 is the last row of a first page of ten, so the pull that follows asks for the next
        // page.
        list.scrollToPosition(9);
        host.settle();
        pull(h.findViewById(R.id.springView), -400);
        host.settle();
        list.scrollBy(0, 100000);
        host.settle();
        // The last visible position plus one gives the number of rows that can be reached.
        return ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition() + 1;
    }

    @Test
    public void eachInputHistoryPicksDeletesClearsAndPagesOn() {
        composer(false);
        query("床前明月光", "李白");
        back();
        click(main, R.id.mode_spring);
        type(R.id.edit_right_spring, "春来");
        type(R.id.edit_left_spring, "福到");
        type(R.id.edit_note_spring, "午");
        tapQuery();
        back();

        // The three arrays are parallel: button i must fill field i with texts[i]. The banner text
        // was not typed in this test.
        int[] buttons = {R.id.edit_body_history, R.id.edit_inscriber_history, R.id.edit_spring_history, R.id.edit_springnote_history, R.id.edit_springbanner_history};
        int[] fields = {R.id.edit_body, R.id.edit_inscriber, R.id.edit_left_spring, R.id.edit_note_spring, R.id.edit_banner_spring};
        String[] texts = {"床前明月光", "李白", "福到", "午", "集大家书法"};
        for (int i = 0; i < 5; i++) {
            // Clearing the field first shows that the text comes from the history pick.
            type(fields[i], "");
            Activity h = open(buttons[i], HistoryActivity.class);
            row(h, R.id.cell);
            returnResult(h, main);
            assertEquals(texts[i], ((EditText) main.findViewById(fields[i])).getText().toString());
        }

        ShuFaRecordSQLiteOpenHelper db = ShuFaRecordSQLiteOpenHelper.getInstance();
        // Twelve more body entries plus 床前明月光 make 13, which is more than one page holds.
        for (int i = 0; i < 12; i++)
            db.insertQueryHistory(0, "诗" + i);
        Activity h = open(R.id.edit_body_history, HistoryActivity.class);
        // 13 reachable rows show that the second page was loaded.
        assertEquals(13, pageOn(h));
        row(h, R.id.btn_delete);
        // Deleting one row leaves 12 entries of kind 0; page 1 with a size of 20 holds them all.
        assertEquals(12, db.getQueryHistory(0, 1, 20).size());
        click(h, R.id.clearall);
        assertEquals(View.VISIBLE, h.findViewById(R.id.ll_no_data).getVisibility());
        assertEquals(0, db.getQueryHistory(0, 1, 20).size());
        // Clear-all removes only the entries of kind 0; the single entry of kind 1 stays.
        assertEquals(1, db.getQueryHistory(1, 1, 20).size());
    }

    @Test
    public void aPastResultReopensWithoutRequest() {
        composer(false);
        query("床前明月光", "李白");
        back();
        Activity h = open(R.id.query_historyresult, HistoryResultActivity.class);
        // Counts the started activities before the tap, so the wait below needs a newly started
        // result screen.
        int n = host.started.size();
        row(h, R.id.cell);
        returnResult(h, main);
        JiZhiShuFaActivity r = (JiZhiShuFaActivity) until(() -> host.started.size() > n && host.top() instanceof JiZhiShuFaActivity);
        // Seven cells for 床前明月光 and 李白, with queryTimes still at 1, mean the past result was
        // rebuilt from the stored record without a new request.
        assertEquals(7, r.mImageViewInfoMap.size());
        assertEquals(1, user().queryTimes);
        back();

        QueryResultInfo q = record(3);
        ShuFaRecordSQLiteOpenHelper db = ShuFaRecordSQLiteOpenHelper.getInstance();
        // Eleven more logs with changed body text, plus the first one, give 12 rows.
        for (int i = 0; i < 11; i++) {
            q.body.text = "诗" + i;
            db.insertLog(3, q.body, q.inscriber, 0, "", "", 100, 0, q.result);
        }
        h = open(R.id.query_historyresult, HistoryResultActivity.class);
        assertEquals(12, pageOn(h));
        row(h, R.id.btn_delete);
        assertEquals(11, db.getQueryResult(3, 1, 20).size());
        click(h, R.id.clearall);
        assertTrue(db.getQueryResult(3, 1, 20).isEmpty());
    }
}
