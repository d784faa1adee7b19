/*
 * Checks character-block detection in two ways: by stepping the detect screen through its sample
 * pages, and by detecting blocks on a drawn page. The page helper builds a 600x800 bitmap in the
 * paper colour with twelve 60 px ink squares. The assertBlocksFound helper runs detectCharBlocks
 * on that page and expects three columns and twelve word blocks in reading order, each at its
 * drawn centre and size.
 */
package com.app.shufa.charBlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.AppTestCase;
import com.app.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class CharBlockDetectTest extends AppTestCase {

    /** Opened by intent on sample 22; next and previous step through the samples, wrapping round. */
    @Test
    public void stepsThroughSamplePagesShowingBlocksFound() {
        Activity a = host.launch(CharBlockDetectActivity.class, new Intent(RuntimeEnvironment.getApplication(), CharBlockDetectActivity.class));
        TextView info = a.findViewById(R.id.tv_info);
        // The screen opens on sample 22 of 23, and the info text lists the fourth block's centre.
        assertTrue(info.getText().toString(), info.getText().toString().startsWith("当前图片：ji_shufa_22（22/23）\n共检测到 4 个字块"));
        assertTrue(info.getText().toString().contains("#4  中心=(75, 240)"));
        assertEquals(150, ((android.graphics.drawable.BitmapDrawable) ((ImageView) a.findViewById(R.id.iv_preview)).getDrawable()).getBitmap().getWidth());
        // Two steps forward from 22 reach 23 and then wrap round to 1.
        click(a, R.id.btn_next);
        click(a, R.id.btn_next);
        assertTrue(info.getText().toString(), info.getText().toString().startsWith("当前图片：ji_shufa_1（1/23）\n共检测到 273 个字块"));
        // Stepping back from 1 wraps to 23.
        click(a, R.id.btn_pre);
        assertTrue(info.getText().toString().startsWith("当前图片：ji_shufa_23（23/23）\n共检测到 4 个字块"));
    }

    /** Three columns of four dark blocks on light paper: found right to left, top to bottom, where drawn. */
    @Test
    public void findsTheBlocksDrawnOnAPage() {
        assertBlocksFound(0xFFF2E8D5, 0xFF1E1E1E);
        // light ink on dark paper is turned round first
        assertBlocksFound(0xFF202020, 0xFFF0F0F0);
        CharBlockImage blank = new CharBlockImage();
        // A page drawn entirely in the paper colour gives no word blocks.
        CharBlockDetectUtils.detectCharBlocks(CharBlockDetectType.KaiShu, page(0xFFF2E8D5, 0xFFF2E8D5), blank);
        assertEquals(0, blank.wordBlocks.size());
    }

    private static void assertBlocksFound(int paper, int ink) {
        CharBlockImage item = new CharBlockImage();
        CharBlockDetectUtils.detectCharBlocks(CharBlockDetectType.KaiShu, page(paper, ink), item);
        assertEquals(3, item.columnBlocks.size());
        assertEquals(12, item.wordBlocks.size());
        for (int i = 0; i < 12; i++) {
            CharBlockInfo b = item.wordBlocks.get(i);
            // Block i is in column i/4 counted from the right and in row i%4. For example, i=5
            // gives column 1 and row 1, so the centre is at x 450-150 = 300 and y 130+150 = 280,
            // inside the square drawn at x 270 to 330 and y 250 to 310.
            assertEquals(b.toString(), 450 - i / 4 * 150, b.centerX, 3);
            assertEquals(b.toString(), 130 + i % 4 * 150, b.centerY, 3);
            // Width and height must each be 60 within 4 px.
            assertEquals(b.toString(), 60, b.width, 4);
            assertEquals(b.toString(), 60, b.height, 4);
        }
    }

    /** 600x800 paper with 60px ink blocks at x 420, 270, 120 and y 100, 250, 400, 550. */
    private static Bitmap page(int paper, int ink) {
        int w = 600;
        int[] px = new int[w * 800];
        Arrays.fill(px, paper);
        // x takes the values 120, 270 and 420, and y takes 100, 250, 400 and 550, giving 3 by 4
        // squares.
        for (int x = 120; x <= 420; x += 150)
            for (int y = 100; y <= 550; y += 150)
                for (int j = y; j < y + 60; j++) Arrays.fill(px, j * w + x, j * w + x + 60, ink);
        Bitmap bmp = Bitmap.createBitmap(w, 800, Bitmap.Config.ARGB_8888);
        // The stride is w because px is row-major with one int per pixel.
        bmp.setPixels(px, 0, w, 0, 0, w, 800);
        return bmp;
    }
}
