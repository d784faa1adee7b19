/*
 * Checks saving the query result as an image, the share screen that follows, and the case where
 * the media store will not take the image. The first test saves the image, reads the stored bytes
 * back through the content resolver, tries the two share options that need membership, and taps
 * four share targets that are not installed. The second test puts RefusingMediaStore under the
 * media store authority, so every insert returns null, and then saves twice.
 */
package com.app.shufa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.R;
import com.app.fragment.JiZhiShuFaTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class JiZhiShuFaSaveTest extends JiZhiShuFaTestBase {

    @Test
    public void theResultIsSavedAsPngAndShownForSharing() throws Exception {
        composer(false);
        JiZhiShuFaActivity r = query("床前明月光", "李白");
        click(r, R.id.btn_saveiamge);
        ShareShuFaImageActivity s = (ShareShuFaImageActivity) until(() -> host.top() instanceof ShareShuFaImageActivity);
        // The success toast has already been shown by the time the share screen is on top.
        assertEquals("保存图像完成，请到相册查看", ShadowToast.getTextOfLatestToast());
        BitmapDrawable shown = (BitmapDrawable) ((ImageView) s.findViewById(R.id.image)).getDrawable();
        // The shown bitmap is as wide as the result layout, so the layout is drawn at its own
        // width.
        assertEquals(r.findViewById(R.id.layoutresultimage).getWidth(), shown.getBitmap().getWidth());
        try (java.io.InputStream png = s.getContentResolver().openInputStream(s.getIntent().getData())) {
            // The first four bytes of the stored file must equal the start of the PNG signature.
            assertEquals(0x89504E47, new java.io.DataInputStream(png).readInt());
        }

        // The note and QR options each open the membership dialog, yet the note and QR views stay
        // visible.
        for (int id : new int[]{R.id.btn_pop_sharenote, R.id.btn_pop_appqr}) {
            click(s, R.id.more_setting);
            popup(id).performClick();
            assertTrue(ShadowDialog.getLatestDialog() instanceof ShareEditFailDialog);
            ShadowDialog.getLatestDialog().dismiss();
        }
        assertEquals(View.VISIBLE, s.findViewById(R.id.note).getVisibility());
        assertEquals(View.VISIBLE, s.findViewById(R.id.qr).getVisibility());

        ViewGroup targets = s.findViewById(R.id.rv_appList);
        // These are the expected toasts for the four targets, two targets for each app.
        String[] said = {"请先安装微信", "请先安装微信", "请先安装QQ", "请先安装QQ"};
        for (int i = 0; i < 4; i++) {
            // The reset makes each check read only the toast from this tap.
            ShadowToast.reset();
            targets.getChildAt(i).performClick();
            host.settle();
            assertEquals(said[i], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aFailedStoreLetsTheUserSaveAgain() {
        composer(false);
        JiZhiShuFaActivity r = query("明月", "");
        // the media store refuses the new image, as when the device storage is full
        Robolectric.setupContentProvider(RefusingMediaStore.class, MediaStore.AUTHORITY);
        // Trying twice shows that a failure leaves saving possible again, and no dialog is left
        // showing.
        for (int i = 0; i < 2; i++) {
            ShadowToast.reset();
            click(r, R.id.btn_saveiamge);
            assertEquals("保存图像失败", ShadowToast.getTextOfLatestToast());
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A media store that takes no new image. */
    public static class RefusingMediaStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) { return null; }
        @Override public String getType(Uri uri) { return null; }
        /**
         * A null from insert is the refusal, because it leaves no URI to write the image to.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
