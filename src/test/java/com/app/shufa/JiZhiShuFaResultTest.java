/*
 * Checks the result screen of a query. It covers the layout set by the column count and other
 * settings, the saved JSON, paper that needs membership, the points prompt when glyphs are hidden,
 * and replacing a tapped glyph. The static cell helper walks from column to row to the row's first
 * child and returns the bean found there; other test classes use it too. Each test composes,
 * queries, acts on the returned activity, and reads record(3).result to see what was saved.
 */
package com.app.shufa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.R;
import com.app.fragment.JiZhiShuFaTestBase;
import com.data.bean.HandWritingInfoBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class JiZhiShuFaResultTest extends JiZhiShuFaTestBase {

    /** The glyph bean of one cell: row of column (columns counted from the left). */
    static HandWritingInfoBean cell(JiZhiShuFaActivity r, int column, int row) {
        // Goes from the layout to the column view, then the row view, then its first child.
        View v = ((ViewGroup) ((ViewGroup) ((ViewGroup) r.findViewById(R.id.layoutimage)).getChildAt(column)).getChildAt(row)).getChildAt(0);
        // The first child is tagged either with the bean itself or with another view that carries
        // it, so one more step is taken in the second case.
        return (HandWritingInfoBean) (v.getTag() instanceof View ? ((View) v.getTag()).getTag() : v.getTag());
    }

    @Test
    public void layoutFollowsTheSettingsAndIsSavedPaperNeedsVip() {
        composer(false);
        type(R.id.edit_body_column, "2");
        // the bar is no character: 3 and 2 to a column
        JiZhiShuFaActivity r = query("床前明|月光", "李白");
        // Two body columns plus one for the inscriber make three. Columns are indexed from the
        // left, so 床 is in index 2 and 李 in index 0.
        assertEquals(3, ((ViewGroup) r.findViewById(R.id.layoutimage)).getChildCount());
        assertEquals("床", cell(r, 2, 0).getContent());
        assertEquals("月", cell(r, 1, 0).getContent());
        assertEquals("光", cell(r, 1, 1).getContent());
        assertEquals("李", cell(r, 0, 0).getContent());
        int width = cell(r, 2, 0).getWidth();
        click(r, R.id.layoutscale_large);
        // The large scale widens the cell by a tenth, for example from 100 to 110, within 1 px for
        // rounding.
        assertEquals(width * 11 / 10, cell(r, 2, 0).getWidth(), 1);

        click(r, R.id.more_setting);
        // Toggles centring, inscriber order and landscape from one popup; afterwards the inscriber
        // 李 sits in column 2.
        for (int id : new int[]{R.id.btn_pop_aligncenter, R.id.btn_pop_inscriberorder, R.id.btn_pop_landscapelayout})
            popup(id).performClick();
        assertEquals("李", cell(r, 2, 0).getContent());
        click(r, R.id.btn_edit);
        click(r, R.id.inscriberscale_less);
        click(r, R.id.inscribertopmargins_large);
        // Every toggled setting must appear in the saved JSON, including an inscriber scale of 90
        // after one step down.
        String saved = record(3).result;
        for (String s : new String[]{"\"alignCenter\":false", "\"inscriberorder\":true", "\"landscape\":true", "\"inscriberscale\":90", "\"topMarginScale\":10"})
            assertTrue(saved, saved.contains(s));
        popup(R.id.btn_pop_showall).performClick();
        // After show-all, the zoom bar must be below 110.
        assertTrue(((android.widget.SeekBar) r.findViewById(R.id.percnet)).getProgress() < 110);
        click(r, R.id.btn_showauthor);
        assertEquals("隐藏作者", ((TextView) r.findViewById(R.id.btn_showauthor)).getText().toString());
        // With authors shown, the screen text includes a calligrapher's name, here 颜真卿.
        assertTrue(host.describe(), host.describe().contains("颜真卿"));
        click(r, R.id.btn_showauthor);

        pick(r, R.id.btn_pop_paper, R.id.layoutimagebackground);
        assertEquals(3, ((ViewGroup) r.findViewById(R.id.layoutimagebackground)).getChildCount());
        pick(r, R.id.btn_pop_paperframe, R.id.layoutimagebackgroundframe);
        click(r, R.id.btn_saveiamge);
        host.settle();
        // For this user, saving with paper opens the paper dialog, and cancelling it hides both
        // the paper and the frame.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PaperFailDialog);
        click(ShadowDialog.getLatestDialog(), R.id.btn_cancel);
        assertEquals(View.GONE, r.findViewById(R.id.layoutimagebackground).getVisibility());
        assertEquals(View.GONE, r.findViewById(R.id.layoutimagebackgroundframe).getVisibility());
    }

    @Test
    public void hiddenGlyphsCostPointsAndTooFewPointsSaySo() {
        composer(true);
        JiZhiShuFaActivity r = query("床前明月光疑是地上霜", "李白");
        until(() -> ShadowDialog.getLatestDialog() instanceof QueryShuFaLackDialog);
        // Twelve characters with ten shown, so the dialog says two are still hidden.
        assertTrue(host.describe(), host.describe().contains("温馨提示：普通用户每次显示10字，还有2字未显示。"));
        assertEquals(10, r.mImageViewInfoMap.size());
        click(ShadowDialog.getLatestDialog(), R.id.btn_exchange);
        until(() -> r.mImageViewInfoMap.size() == 12);
        // The exchange shows all 12 glyphs and leaves 1 point.
        assertEquals(1, user().score);
        assertEquals(View.GONE, r.findViewById(R.id.scoreView).getVisibility());
        assertTrue(record(3).result.startsWith("{\"code\":200"));

        back();
        JiZhiShuFaActivity r2 = query("春眠不觉晓处处闻啼鸟", "孟浩然");
        // Waits for the dialog to be showing for the new query, because the latest dialog could
        // still be the old one.
        until(() -> ShadowDialog.getLatestDialog() instanceof QueryShuFaLackDialog && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog(), R.id.btn_close);
        click(r2, R.id.btn_usescore);
        // With 1 point left, using points fails with 积分不足, and both the glyph count and the score
        // stay the same.
        until(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, r2.mImageViewInfoMap.size());
        assertEquals(1, user().score);
    }

    @Test
    public void aTappedGlyphIsReplacedByThePick() {
        composer(false);
        JiZhiShuFaActivity r = query("明月", "");
        ((ViewGroup) ((ViewGroup) ((ViewGroup) r.findViewById(R.id.layoutimage)).getChildAt(0)).getChildAt(0)).getChildAt(0).performClick();
        SingleWordListActivity w = (SingleWordListActivity) until(() -> host.top() instanceof SingleWordListActivity
                && ((ViewGroup) host.top().findViewById(R.id.layoutimage)).getChildCount() > 0);
        ViewGroup row = (ViewGroup) ((ViewGroup) w.findViewById(R.id.layoutimage)).getChildAt(0);
        // The first row of choices has four children, and the one at index 2 is picked.
        assertEquals(4, row.getChildCount());
        ((ViewGroup) row.getChildAt(2)).getChildAt(0).performClick();
        click(w, R.id.fontsize3);
        click(w, R.id.btn_save);
        returnResult(w, r);
        assertEquals("欧阳询", cell(r, 0, 0).getAuthor());
        // Font size 3 gives a scale of 80, and the picked author is saved into the record's JSON.
        assertEquals(80, cell(r, 0, 0).getScale());
        assertTrue(record(3).result.contains("\"author\":\"欧阳询\""));
    }
}
