/*
 * Checks that each screen offering a web page opens WebActivity with the expected title and URL.
 * One test walks a whole session: launch with a push payload, accept the first-start agreement,
 * log in as a guest, then visit the home ticker and tab, the personal center, settings and the VIP
 * shop. Each step relies on the screen the previous step left on top, so the steps cannot be
 * freely reordered. web() checks the activity host.settle() returns, and closes() taps back and
 * expects that activity to finish.
 */
package com.app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.app.AppTestCase;
import com.app.R;
import com.app.launch.LaunchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.Host;

public class WebTest extends AppTestCase {

    /** The page just opened is a WebActivity showing title and url; back, with no page history, closes it. */
    Activity web(String title, String url) {
        Activity web = host.settle();
        assertTrue(web instanceof WebActivity);
        assertEquals(title, ((TextView) web.findViewById(R.id.title)).getText().toString());
        // Compares with the last URL the shadow WebView recorded as loaded, so a later load inside
        // the page would change the result.
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        return web;
    }

    void closes(Activity web) {
        click(web, R.id.back);
        assertTrue(web.isFinishing());
    }

    /** Every caller opens its page: agreement, login, push, home ticker and tab, personal center, settings, VIP payment. */
    @Test
    public void everyCallerOpensItsPage() throws Exception {
        String root = Host.server().root();
        Bundle push = new Bundle();
        push.putInt("type", 1);
        push.putString("title", "推送网页");
        push.putString("url", root + "push.html");
        // The pushed page does not open at launch; it is checked only after the agreement dialog
        // and the guest login below.
        host.launch(LaunchActivity.class, new Intent(Intent.ACTION_MAIN).putExtra("push", push));
        host.settle();
        TextView msg = ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg);
        ((Spanned) msg.getText()).getSpans(0, msg.length(), ClickableSpan.class)[0].onClick(msg);
        closes(web("服务协议", "http://app.example/agreement.html"));
        click(ShadowDialog.getLatestDialog(), R.id.btn_ok);
        Activity login = host.settle();
        click(login, R.id.agreement);
        closes(web("用户协议", "http://app.example/agreement.html"));
        click(login, R.id.useragementstate);
        click(login, R.id.guest);
        // 推送的网页；页面里点开过一页时，返回先退回页面
        Activity web = web("推送网页", root + "push.html");
        shadowOf((WebView) web.findViewById(R.id.webview)).pushEntryToHistory(root + "push.html");
        // These two entries leave the WebView on push.html#2. The first back returns to push.html
        // and keeps the activity open, and the next back, with no earlier entry, finishes it.
        shadowOf((WebView) web.findViewById(R.id.webview)).pushEntryToHistory(root + "push.html#2");
        click(web, R.id.back);
        assertFalse(web.isFinishing());
        closes(web);

        Activity main = host.top();
        ViewFlipper ticker = main.findViewById(R.id.filpper);
        // Child 1 is the dictionary notice, and clicking the flipper opens the page of the child
        // on display.
        ticker.setDisplayedChild(1);
        ticker.performClick();
        closes(web("书法字典上线", root + "zidian.html"));
        clickText(main.findViewById(R.id.hometabimagelayout), "书法字典");
        closes(web("书法字典", root + "zidian.html"));

        click(main, R.id.tab_five);
        host.settle();
        click(main, R.id.layout_personal_center_developapp);
        closes(web("APP开发", "http://app.example/about.html"));
        click(main, R.id.layout_personal_center_setting);
        Activity settings = host.settle();
        click(settings, R.id.useragreement);
        closes(web("用户协议", "http://www.app.example/agreement.html"));
        // Finishing settings leaves main on top, where the VIP button is clicked.
        settings.finish();
        click(main, R.id.btn_buyvip);
        RecyclerView vips = host.settle().findViewById(R.id.shop_list);
        // findViewHolderForAdapterPosition gives null for an item with no bound view, so the list
        // must already hold its first item here.
        vips.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageview).performClick();
        click(host.settle(), R.id.membershipagreement);
        closes(web("会员服务协议", "http://shop.example/membership.html"));
    }
}
