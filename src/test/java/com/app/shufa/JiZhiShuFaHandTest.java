/*
 * Drives the hand-edit screens reached from a query result through the shared test base. Each test
 * composes, queries, opens the editor with the more-setting button and waits until it is the top
 * activity. The static glyph helper finds the first view tagged as a word layout by a depth-first
 * search. The drag helper feeds a down, move and up sequence into a view. Together they move,
 * rotate and scale a cell, and the test checks the bean tagged on it. Edits reach the result
 * screen only after returnResult hands the editor's result back, and then the cell and the saved
 * record are checked there.
 */
package com.app.shufa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.app.R;
import com.app.fragment.JiZhiShuFaTestBase;
import com.data.bean.HandWritingInfoBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class JiZhiShuFaHandTest extends JiZhiShuFaTestBase {

    /** The first glyph cell the editor drags, turns and scales. */
    static View glyph(View v) {
        // The search is depth-first with the parent before its children: a view carrying the
        // word-layout tag is returned at once, so tagged views nested inside it are never reached.
        if (v.getTag(R.id.tag_word_layout) != null) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View g = glyph(((ViewGroup) v).getChildAt(i));
            if (g != null) return g;
        }
        // Returns null when neither v nor any descendant has the tag, which the until conditions
        // rely on while the cells are still being built.
        return null;
    }

    static void drag(View v, float x0, float y0, float x1, float y1) {
        // All three events share one down time, so they form one gesture. The move and up events
        // follow at 10 and 20 ms, and the move carries the whole offset, so the handler sees a
        // single step from (x0,y0) to (x1,y1).
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x1, y1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    @Test
    public void handEditMovesTurnsScalesResetsAndGoesBackToTheResult() {
        composer(false);
        JiZhiShuFaActivity r = query("明月", "");
        click(r, R.id.btn_moresetting);
        JiZhiShuFaHandActivity h = (JiZhiShuFaHandActivity) until(() -> host.top() instanceof JiZhiShuFaHandActivity && glyph(host.top().findViewById(R.id.layoutimage)) != null);
        View g = glyph(h.findViewById(R.id.layoutimage));
        HandWritingInfoBean b = (HandWritingInfoBean) g.getTag();
        // A drag from (100,100) to (130,140) is an offset of 30 by 40, which the bean records as
        // its translation.
        drag(g, 100, 100, 130, 140);
        assertEquals(30, b.getTranslationX(), 0.01);
        assertEquals(40, b.getTranslationY(), 0.01);
        // Settle first so that the moved layout has its new screen position before its centre is
        // read.
        host.settle();
        int[] at = new int[2];
        g.getLocationOnScreen(at);
        // This is the centre of the cell on screen; the rotate and scale handles are dragged
        // relative to it.
        float cx = at[0] + g.getWidth() / 2f, cy = at[1] + g.getHeight() / 2f;
        // The rotate handle moves from a point 1000 px right of the centre to one 1000 px below
        // it. That is a quarter turn, so the rotation is expected to be 90 within 2.
        drag((View) g.getTag(R.id.tag_rotate), cx + 1000, cy, cx, cy + 1000);
        assertEquals(90, b.getRotation(), 2);
        // The distance to the centre grows from 100 to 150, so the scale is expected to be 150/100
        // = 1.5.
        drag((View) g.getTag(R.id.tag_scale), cx + 100, cy, cx + 150, cy);
        assertEquals(1.5, b.getScaleX(), 0.05);

        click(h, R.id.btn_reset);
        // Rotation and translation are summed here; after the reset each should be back at 0, and
        // the scale at 1.
        assertEquals(0, b.getRotation() + b.getTranslationX(), 0);
        assertEquals(1, b.getScaleX(), 0);
        pick(h, R.id.btn_pop_paper, R.id.layoutimagebackground);
        pick(h, R.id.btn_pop_paperframe, R.id.layoutimagebackgroundframe);
        g = glyph(h.findViewById(R.id.layoutimage));
        // A 20 px drag to the left gives a translationX of -20. This value must reach the result's
        // first cell and the JSON of record 3.
        drag(g, 100, 100, 80, 100);
        click(h, R.id.back);
        returnResult(h, r);
        assertEquals(-20, JiZhiShuFaResultTest.cell(r, 0, 0).getTranslationX(), 0.01);
        assertTrue(record(3).result.contains("\"translationX\":-20.0"));

        click(r, R.id.btn_moresetting);
        // The second editor must be a new activity, not h still on top, before the back key is
        // pressed.
        JiZhiShuFaHandActivity h2 = (JiZhiShuFaHandActivity) until(() -> host.top() instanceof JiZhiShuFaHandActivity && host.top() != h);
        h2.onBackPressed();
        returnResult(h2, r);
        // Leaving through the back key with no edits keeps the earlier -20 on the result cell.
        assertEquals(-20, JiZhiShuFaResultTest.cell(r, 0, 0).getTranslationX(), 0.01);
    }

    @Test
    public void aSpaceMarkerIsAnEmptyCellOfTheHandEditor() {
        composer(false);
        // The space-marker option on the sign tab makes the space in the query count as a cell.
        click(main, R.id.radio_sign);
        ((CompoundButton) main.findViewById(R.id.char_kongge)).setChecked(true);
        JiZhiShuFaActivity r = query("明 月", "");
        click(r, R.id.btn_moresetting);
        JiZhiShuFaHandActivity h = (JiZhiShuFaHandActivity) until(() -> host.top() instanceof JiZhiShuFaHandActivity && glyph(host.top().findViewById(R.id.layoutimage)) != null);
        ViewGroup cells = (ViewGroup) ((ViewGroup) h.findViewById(R.id.layoutimage)).getChildAt(0);
        // a cell and its two buttons for each of 明, the space and 月
        assertEquals(9, cells.getChildCount());
        // Index 3 is the space's cell, since indexes 0 to 2 belong to 明. It carries no bean tag,
        // and 月 starts at index 6.
        assertNull(cells.getChildAt(3).getTag());
        assertEquals("月", ((HandWritingInfoBean) cells.getChildAt(6).getTag()).getContent());
    }

    @Test
    public void templateEditLaysTheGlyphsOnEachTemplate() {
        composer(false);
        JiZhiShuFaActivity r = query("床前明月光", "李白");
        click(r, R.id.btn_moresetting);
        JiZhiShuFaHandActivity h = (JiZhiShuFaHandActivity) until(() -> host.top() instanceof JiZhiShuFaHandActivity);
        // The template editor is launched with a copy of the hand editor's intent, so it gets the
        // same extras.
        JiZhiShuFaHandMouldActivity m = host.launch(JiZhiShuFaHandMouldActivity.class, new Intent(h.getIntent()).setClass(h, JiZhiShuFaHandMouldActivity.class));
        host.settle();
        int[] widths = new int[2];
        for (int i = 0; i < 2; i++) {
            click(m, R.id.more_setting);
            popup(R.id.btn_pop_mould).performClick();
            host.settle();
            ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.rv_dataList)).getChildAt(i).performClick();
            host.settle();
            widths[i] = ((BitmapDrawable) ((ImageView) m.findViewById(R.id.blockimage)).getDrawable()).getBitmap().getWidth();
            assertTrue(glyph(m.findViewById(R.id.layoutimage)) != null);
        }
        // The two templates give block images 150 and 500 px wide, and both still hold a glyph
        // cell.
        assertEquals(150, widths[0]);
        assertEquals(500, widths[1]);
    }
}
