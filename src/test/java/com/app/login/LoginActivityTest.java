/*
 * Covers LoginActivity as reached by agreeing on a fresh start. The cases are guest login and its
 * required agreement tick, the WeChat and QQ buttons when neither app is installed, a WeChat
 * answer delivered through WXEntryActivity, and the update prompt for a newer stored version.
 * toLogin launches, taps the agreement's OK and returns the settled top screen. shown collects the
 * shown dialogs of one class so a test can pick a given instance by index.
 */
package com.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.app.AppTestCase;
import com.app.MainActivity;
import com.app.R;
import com.app.view.PromptInfo;
import com.app.view.UpdateHintDialog;
import com.data.DataUtils;
import com.lib.third.weixin.WXHelper;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.z6z6.shufa.wxapi.WXEntryActivity;

import java.util.ArrayList;
import java.util.List;

import standin.AppServer;
import standin.Host;

public class LoginActivityTest extends AppTestCase {

    private Activity toLogin() {
        launch();
        click(ShadowDialog.getLatestDialog(), R.id.btn_ok);
        return host.settle();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Dialog> List<T> shown(Class<T> cls) {
        List<T> l = new ArrayList<>();
        // The isInstance check is what lets the unchecked cast to T hold for every kept dialog.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (cls.isInstance(d)) l.add((T) d);
        return l;
    }

    /** Guest login: without the tick the toast and no request; with it a visitor account, MainActivity and the guest warning. */
    @Test
    public void guestLoginNeedsTheTick() throws Exception {
        Activity login = toLogin();
        int users = Host.server().users().size();
        click(login, R.id.guest);
        host.settle(3000, 500);
        assertEquals("请勾选同意下方的协议", ShadowToast.getTextOfLatestToast());
        // Without the tick the server gains no user and login stays on top.
        assertEquals(users, Host.server().users().size());
        assertSame(login, host.top());

        click(login, R.id.useragementstate);
        click(login, R.id.guest);
        assertTrue(host.describe(), host.settle() instanceof MainActivity);
        AppServer.User u = Host.server().users().get(DataUtils.getPersistentUserInfo().token);
        // The visitor account stored on the device matches the account the server created for the
        // token.
        assertEquals(u.account, DataUtils.getVisitorAccount());
        assertEquals(1, DataUtils.getLastLogonType());
        // The first PromptInfo shown carries the guest-mode warning.
        TextView warning = shown(PromptInfo.class).get(0).findViewById(R.id.tv_msg);
        assertTrue(warning.getText().toString().contains("游客模式"));
    }

    /** WeChat and QQ are not installed here; a WeChat answer through WXEntryActivity reaches WXHelper and LoginCallBack. */
    @Test
    public void weChatAndQqLogin() {
        Activity login = toLogin();
        click(login, R.id.useragementstate);
        click(login, R.id.weixin);
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        // As WeChat answers: a login response whose state is not the one of the latest request fails.
        WXHelper.setListener(new LoginCallBack(login, 4));
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "code1";
        // A state that does not match the latest request's state is what makes this answer fail.
        resp.state = "stale";
        Bundle b = new Bundle();
        resp.toBundle(b);
        // The token key goes into the bundle along with the response fields.
        b.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = login.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = b;
        // MMessageActV2.send delivers the bundle to WXEntryActivity in this package, as the WeChat
        // app would.
        MMessageActV2.send(login, args);
        host.settle(3000, 500);
        assertTrue(host.started.get(host.started.size() - 1).get() instanceof WXEntryActivity);
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());

        click(login, R.id.qq);
        assertEquals("请先安装QQ", ShadowToast.getTextOfLatestToast());
        assertSame(login, host.top());
        // No successful login happened, so the last login type is still 0.
        assertEquals(0, DataUtils.getLastLogonType());
    }

    /** A stored version newer than the app's: UpdateHintDialog on login (back cannot close it), not again on the way to main, and on main at the next start. */
    @Test
    public void newerVersionShowsTheUpdatePrompt() throws Exception {
        // The returned Runnable undoes the version change; it runs in finally so later tests see
        // the app's own version.
        Runnable restore = announceNewerVersion();
        try {
            Activity login = toLogin();
            UpdateHintDialog update = shown(UpdateHintDialog.class).get(0);
            assertTrue(host.describe(), host.describe().contains("最新版本：1.2.0"));
            // Back does not dismiss the update prompt; only its close button does.
            update.onBackPressed();
            assertTrue(update.isShowing());
            click(update, R.id.btn_close);
            assertFalse(update.isShowing());

            click(login, R.id.useragementstate);
            click(login, R.id.guest);
            assertTrue(host.settle() instanceof MainActivity);
            // Still one prompt: it is not shown again on the way from login to main.
            assertEquals(1, shown(UpdateHintDialog.class).size());

            launch();
            assertTrue(host.top() instanceof MainActivity);
            // The next start shows a second prompt on main, and back cannot close that one either.
            update = shown(UpdateHintDialog.class).get(1);
            update.onBackPressed();
            assertTrue(update.isShowing());
        } finally {
            restore.run();
        }
    }
}
