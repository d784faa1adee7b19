/*
 * Drives a fresh guest's calligraphy composer through queries and checks three things: the
 * server's per-user queryTimes, the newest record in the local result store, and the views the
 * result screen draws. Each test begins with composer(false), so the guest has closed the sign-in
 * hint and holds 0 points. query and tapQuery type text, tap query and wait for a new
 * JiZhiShuFaActivity. back finishes that screen so the composer is in front before the next tap.
 * record(3) reads body-and-inscriber results and record(4) reads couplet results.
 */
package com.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.app.MainActivity;
import com.app.R;
import com.app.shufa.JiZhiShuFaActivity;
import com.app.shufa.QueryShuFaFailDialog;
import com.app.shufa.author.AuthorListActivity;
import com.data.bean.QueryResultInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class JiZhiShuFaQueryTest extends JiZhiShuFaTestBase {

    /**
     * Looks only inside main, so it reads composer labels and never the result screen.
     */
    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void queryInBothModesIsStoredAndAskedOnce() {
        composer(false);
        // Picking this font is what makes the stored record carry the font name 行书 below.
        click(main, R.id.xingshu);
        type(R.id.edit_body_column, "2");
        click(main, R.id.select_color);
        // The colour picker is the latest dialog; confirming it with the positive button is what
        // applies the chosen colour.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((SeekBar) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0)).getChildAt(3)).setProgress(0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // This is the first query of the day, so the server count goes from 0 to 1.
        query("床前明月光", "李白");
        QueryResultInfo rec = record(3);
        assertEquals("行书", rec.body.font);
        assertEquals(0xFF006C00, rec.body.color);
        assertEquals(2, rec.body.line);
        // The stored result is the server's JSON text, holding an entry for each character plus
        // the author and font name chosen for the query.
        assertTrue(rec.result, rec.result.contains("\"content\":\"白\",\"imageurl\"") && rec.result.contains("\"author\":\"赵孟頫\",\"fontname\":\"行书\""));
        assertEquals(1, user().queryTimes);
        assertEquals("今天已查询1次", text(R.id.querylefttime));

        // Asking again for the same text opens a result screen but leaves queryTimes at 1, so an
        // identical repeat is not counted again.
        back();
        tapQuery();
        assertEquals(1, user().queryTimes);

        back();
        // Couplet mode reads the right and left lines instead of the body.
        click(main, R.id.mode_spring);
        type(R.id.edit_right_spring, "春来");
        type(R.id.edit_left_spring, "福到");
        JiZhiShuFaActivity couplet = tapQuery();
        assertEquals("保存春联", ((TextView) couplet.findViewById(R.id.btn_saveiamge)).getText().toString());
        // The stored couplet text is the right line, the left line and a fixed closing line,
        // joined by newlines.
        assertEquals("春来\n福到\n集大家书法", record(4).body.text);
        // New text counts again, so the total is 2.
        assertEquals(2, user().queryTimes);
    }

    @Test
    public void emptyTextAsksNothingAndTheFourthQueryIsRefused() {
        composer(false);
        // An empty body is refused on the client, with a toast asking for text.
        click(main, R.id.btn_query);
        assertEquals("请输入需要查询的文字", ShadowToast.getTextOfLatestToast());
        // Digits and punctuation alone are treated like empty text.
        type(R.id.edit_body, "12，。");
        // Clearing the toast record makes the next assertion depend on a toast from this tap only.
        ShadowToast.reset();
        click(main, R.id.btn_query);
        assertEquals("请输入需要查询的文字", ShadowToast.getTextOfLatestToast());
        click(main, R.id.mode_spring);
        type(R.id.edit_right_spring, "春来");
        click(main, R.id.btn_query);
        // A couplet with only the right line asks for the left line (下联).
        assertEquals("请输入下联", ShadowToast.getTextOfLatestToast());
        // None of the refused taps reached the server.
        assertEquals(0, user().queryTimes);

        click(main, R.id.mode_common);
        // Three accepted queries in common mode; each back returns to the composer for the next
        // one.
        for (String s : new String[]{"一", "二", "三"}) {
            query(s, "");
            back();
        }
        // After three queries the label says they are used up and that each further query costs 10
        // points.
        assertEquals("今天已使用3次。继续查询10积分/次", text(R.id.querylefttime));
        type(R.id.edit_body, "四");
        click(main, R.id.btn_query);
        // The guest has 0 points, so the fourth tap opens QueryShuFaFailDialog, which says the 3
        // free queries are gone, and the count stays 3.
        until(() -> ShadowDialog.getLatestDialog() instanceof QueryShuFaFailDialog);
        assertTrue(host.describe(), host.describe().contains("今天的3次免费查询已用完"));
        assertEquals(3, user().queryTimes);
    }

    @Test
    public void aColumnCountTooLargeForANumberCountsAsOne() {
        composer(false);
        // "99999999999" is above Integer.MAX_VALUE (2147483647), so it cannot be read as an int;
        // the composer then falls back to one column, both in the record and on screen.
        type(R.id.edit_body_column, "99999999999");
        JiZhiShuFaActivity r = query("床前明月光", "");
        assertEquals(1, record(3).body.line);
        assertEquals(1, ((ViewGroup) r.findViewById(R.id.layoutimage)).getChildCount());
    }

    @Test
    public void separatorsSplitColumnsAndComeBackNextStart() {
        composer(false);
        // The radio button switches splitting by marks on, and the three check boxes select which
        // marks split.
        click(main, R.id.radio_sign);
        for (int id : new int[]{R.id.char_kongge, R.id.char_douhao, R.id.char_fengefu})
            ((CompoundButton) main.findViewById(id)).setChecked(true);
        // The text holds a space, a full-width comma and a bar. It ends up as 3 columns: 床前,
        // space, 明月光 make 6 cells; 疑是 makes 2 and 地上霜 makes 3.
        JiZhiShuFaActivity r = query("床前 明月光，疑是|地上霜", "");
        // 3 body columns (first on the right), the space an empty cell
        ViewGroup columns = r.findViewById(R.id.layoutimage);
        // Column order runs right to left, so child 2 is the first column (6 cells) and child 0 is
        // the last (3 cells).
        assertEquals(3, columns.getChildCount());
        assertEquals(6, ((ViewGroup) columns.getChildAt(2)).getChildCount());
        assertEquals(3, ((ViewGroup) columns.getChildAt(0)).getChildCount());

        // A relaunch creates a new MainActivity; waiting for one that is not the old one avoids
        // reading the finished screen.
        MainActivity old = main;
        launch();
        main = (MainActivity) until(() -> host.top() instanceof MainActivity && host.top() != old);
        click(main, R.id.tab_second);
        host.settle();
        // The choices survive the restart: the three boxes and the radio button are checked again,
        // and char_enter stays off.
        for (int id : new int[]{R.id.char_kongge, R.id.char_douhao, R.id.char_fengefu, R.id.radio_sign})
            assertTrue(((CompoundButton) main.findViewById(id)).isChecked());
        assertTrue(!((CompoundButton) main.findViewById(R.id.char_enter)).isChecked());
    }

    @Test
    public void anAuthorIsPickedFromTheFontsList() {
        composer(false);
        click(main, R.id.lvshu);
        // Choosing this font shows its default author before the list is opened.
        assertEquals("何绍基", text(R.id.authorlist2));
        click(main, R.id.authorlist2);
        AuthorListActivity a = (AuthorListActivity) until(() -> host.top() instanceof AuthorListActivity);
        // The ListView is the first child of the country_lvcountry container.
        ListView list = (ListView) ((ViewGroup) a.findViewById(R.id.country_lvcountry)).getChildAt(0);
        assertEquals(10, list.getCount());
        assertEquals("曹全碑", list.getItemAtPosition(0));
        ((TextView) a.findViewById(R.id.filter_edit)).setText("碑");
        assertEquals(5, list.getCount());
        ((TextView) a.findViewById(R.id.filter_edit)).setText("");
        View bar = a.findViewById(R.id.sidrbar);
        long t = SystemClock.uptimeMillis();
        // The touch y is 10.5/28 of the bar height, the middle of the 11th of 28 equal bands; the
        // list then jumps so that position 3 is first.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, bar.getHeight() * 10.5f / 28, 0));
        host.settle();
        assertEquals(3, list.getFirstVisiblePosition());
        // Clicking position 3 and handing its result back to main replaces the author label.
        list.performItemClick(list.getChildAt(0), 3, 3);
        returnResult(a, main);
        assertEquals("金农", text(R.id.authorlist2));
    }
}
