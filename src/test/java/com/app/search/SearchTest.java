/*
 * Tests the search screen: results for a key with the key in red, the end of paging, opening a
 * result page, creating its text in the composer, unknown and cleared keys, and recreating the
 * screen. search opens the screen from main and types a key. type focuses the field, sets the text
 * and settles so the query finishes. list returns the result list.
 */
package com.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.AppTestCase;
import com.app.MainActivity;
import com.app.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SearchTest extends AppTestCase {

    SearchListActivity search(MainActivity main, String key) {
        click(main, R.id.search);
        SearchListActivity search = (SearchListActivity) host.settle();
        type(search, key);
        return search;
    }

    void type(SearchListActivity search, String key) {
        EditText edit = search.findViewById(R.id.edt_search_search_text);
        edit.requestFocus();
        edit.setText(key);
        host.settle();
    }

    static RecyclerView list(SearchListActivity search) {
        return search.findViewById(R.id.notice_list);
    }

    /** Searching by key pages the results with the key in red; a result's page creates its text in the composer. */
    @Test
    public void resultPageCreatesItsTextInComposer() {
        MainActivity main = loginAsGuest();
        // 集字页先打开过：结果仍要写进它已建好的输入框
        click(main, R.id.tab_second);
        host.settle();
        click(main, R.id.tab_first);
        SearchListActivity search = search(main, "李白");
        RecyclerView list = list(search);
        // The key gives three results, which all fit on the first page, so pulling up after row 2
        // only shows the end toast.
        assertEquals(3, list.getAdapter().getItemCount());
        TextView author = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.author);
        Spanned s = (Spanned) author.getText();
        // The first foreground span on the author text is red and covers exactly the key.
        ForegroundColorSpan red = s.getSpans(0, s.length(), ForegroundColorSpan.class)[0];
        assertEquals(Color.RED, red.getForegroundColor());
        assertEquals("李白", s.subSequence(s.getSpanStart(red), s.getSpanEnd(red)).toString());
        list.scrollToPosition(2);
        host.settle();
        pull(search.findViewById(R.id.springView), -400);
        host.settle();
        assertEquals("没有更多数据了~", ShadowToast.getTextOfLatestToast());

        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.cell).performClick();
        SearchShuFaWebActivity page = (SearchShuFaWebActivity) host.settle();
        assertEquals("早发白帝城", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("gushi.html"));
        click(page, R.id.create);
        // Create returns a result to the search screen, which finishes and passes it on to main.
        // Main then checks the second tab and fills its body with the poem text.
        returnResult(page, search);
        assertTrue(search.isFinishing());
        returnResult(search, main);
        assertTrue(((RadioButton) main.findViewById(R.id.tab_second)).isChecked());
        assertEquals("朝辞白帝彩云间，千里江陵一日还。", ((TextView) main.findViewById(R.id.edit_body)).getText().toString());
    }

    /** An unknown key shows "no data"; an empty key clears the list without asking; back from a result page returns nothing. */
    @Test
    public void emptyOrUnknownKeyAndBackFromPage() {
        MainActivity main = loginAsGuest();
        SearchListActivity search = search(main, "无此诗");
        // An unknown key shows the no-data view, and a matching key hides it again.
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_no_data).getVisibility());
        type(search, "春");
        assertEquals(View.GONE, search.findViewById(R.id.ll_no_data).getVisibility());
        assertEquals(2, list(search).getAdapter().getItemCount());
        // Clearing the key empties the list without a new query.
        click(search, R.id.edit_clear);
        host.settle();
        assertEquals(0, list(search).getAdapter().getItemCount());
        type(search, "春");
        list(search).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cell).performClick();
        SearchShuFaWebActivity page = (SearchShuFaWebActivity) host.settle();
        // Back from a result page returns to the search screen without closing it.
        click(page, R.id.back);
        returnResult(page, search);
        assertTrue(!search.isFinishing());
    }

    /** Recreated, as when the screen turns, the screen still searches what is typed. */
    @Test
    public void searchesAfterRecreate() {
        MainActivity main = loginAsGuest();
        click(main, R.id.search);
        host.settle();
        // The last started controller is the search screen; after recreate, c.get() returns the
        // new instance, which must still search.
        org.robolectric.android.controller.ActivityController<?> c = host.started.get(host.started.size() - 1);
        c.recreate();
        SearchListActivity search = (SearchListActivity) c.get();
        type(search, "春");
        assertEquals(2, list(search).getAdapter().getItemCount());
    }
}
