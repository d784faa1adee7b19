/*
 * Tests the dictionary tab and the poems screen opened from the main menu popup. The dictionary
 * test finds ShuFaZhiDianFragment among the main activity's fragments and checks the last URL its
 * WebView loaded. The poems helper opens the popup, clicks its poems item and returns the settled
 * top activity; the back-and-create test uses it twice.
 */
package com.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.RadioButton;

import com.app.AppTestCase;
import com.app.MainActivity;
import com.app.R;
import com.app.shufa.GuShiDaQuanActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.Host;

public class DictionaryPoemsTest extends AppTestCase {

    /** The dictionary tab opens the server's dictionary page in its WebView. */
    @Test
    public void dictionaryTabOpensItsPage() throws Exception {
        MainActivity main = loginAsGuest();
        click(main, R.id.tab_third);
        host.settle();
        WebView web = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof ShuFaZhiDianFragment) web = f.getView().findViewById(R.id.webview);
        // The expected URL is built from the server's reported root plus the page name.
        assertEquals(Host.server().root() + "zidian.html", shadowOf(web).getLastLoadedUrl());
    }

    GuShiDaQuanActivity poems(MainActivity main) {
        click(main, R.id.menu);
        // The popup is reached through the application shadow's latest popup window, not through
        // the activity's views.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.gushidaquan).performClick();
        return (GuShiDaQuanActivity) host.settle();
    }

    /** Poems: back steps back in the page and then closes the screen; create closes it on the composer tab. */
    @Test
    public void poemsBackAndCreate() throws Exception {
        MainActivity main = loginAsGuest();
        GuShiDaQuanActivity poems = poems(main);
        WebView web = poems.findViewById(R.id.webview);
        assertEquals(Host.server().root() + "gushi.html", shadowOf(web).getLastLoadedUrl());
        // 页面里点开了一首诗：有可退回的一页
        shadowOf(web).pushEntryToHistory(Host.server().root() + "gushi.html");
        // With two history entries the first back click has a page to go back to; the second finds
        // none and finishes the screen.
        shadowOf(web).pushEntryToHistory(Host.server().root() + "gushi.html#libai");
        click(poems, R.id.back);
        // Queued main-looper work runs before the check that the screen stayed open.
        idle();
        assertFalse(poems.isFinishing());
        click(poems, R.id.back);
        assertTrue(poems.isFinishing());

        poems = poems(main);
        click(poems, R.id.create);
        // create both finishes the poems screen and checks the composer tab on main.
        host.settle();
        assertTrue(poems.isFinishing());
        assertTrue(((RadioButton) main.findViewById(R.id.tab_second)).isChecked());
    }
}
