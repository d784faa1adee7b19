/*
 * Runs a couplet query as a guest and opens the share poster from its result. The poster text must
 * name both lines, the banner and the guest. The right-line and banner layouts each hold one cell
 * per character plus end caps, and the background is a bitmap. Tapping a share target that is not
 * installed still saves the poster under the external image dir, which is checked by file count
 * and image height.
 */
package com.app.shufa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.AppTestCase;
import com.app.MainActivity;
import com.app.R;
import com.lib.utils.FileUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class ShareSpringTest extends AppTestCase {

    /** Result of a couplet query → share: the poster of glyph strips, name and background; a target saves it. */
    @Test
    public void posterFromCoupletResultIsSavedForShareTargets() {
        MainActivity main = loginAsGuest();
        click(main, R.id.tab_second);
        host.settle();
        // The couplet fields are set directly on the views rather than through a typing helper.
        click(main, R.id.mode_spring);
        ((TextView) main.findViewById(R.id.edit_right_spring)).setText("春满人间");
        ((TextView) main.findViewById(R.id.edit_left_spring)).setText("福临门第");
        ((TextView) main.findViewById(R.id.edit_banner_spring)).setText("吉祥");
        click(main, R.id.btn_query);
        click(host.settle(), R.id.btn_shareiamge);
        Activity poster = host.settle();
        String screen = host.describe();
        assertTrue(screen, poster instanceof ShareSpringActivity && screen.contains("上联：春满人间")
                && screen.contains("下联：福临门第") && screen.contains("横批：吉祥") && screen.contains("游客"));
        // caps around one cell per character, each cell showing the glyph the server sent
        ViewGroup right = poster.findViewById(R.id.layout_spring_right);
        ViewGroup banner = poster.findViewById(R.id.layout_spring_banner1);
        // Each layout has three more children than characters: 4 characters give 7 children, and 2
        // give 5.
        assertEquals(7, right.getChildCount());
        assertEquals(5, banner.getChildCount());
        // Index 2 is a character cell, and its second child is the glyph image.
        assertTrue(((ImageView) ((ViewGroup) right.getChildAt(2)).getChildAt(1)).getDrawable() instanceof BitmapDrawable);
        assertTrue(((ImageView) poster.findViewById(R.id.iv_spring_bg)).getDrawable() instanceof BitmapDrawable);

        View root = poster.getWindow().getDecorView();
        clickText(root, "微信好友");
        host.settle();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        clickText(root, "QQ空间");
        host.settle();
        assertEquals("请先安装QQ", ShadowToast.getTextOfLatestToast());
        // Each of the two taps saved one file; only files are counted.
        File[] saved = new File(FileUtils.getExternalImageDir(), "Image").listFiles(File::isFile);
        assertEquals(2, saved.length);
        // The saved image has the same height as the poster layout.
        assertEquals(poster.findViewById(R.id.layout_image).getHeight(), BitmapFactory.decodeFile(saved[0].getPath()).getHeight());
    }
}
