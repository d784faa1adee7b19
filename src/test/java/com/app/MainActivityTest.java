/*
 * Robolectric tests of MainActivity after a guest login: tab switching, the local broadcasts its
 * receiver handles, the expired-token alert, push bundles routed through LaunchActivity, an update
 * push, and the refresh when the app returns on another day. Helpers read and write private fields
 * by reflection, count shown dialogs by class, find the fragment visible in the container, and
 * take the last activity in host.started. Broadcasts go through LocalBroadcastManager on the top
 * activity, and the host is settled before anything is asserted. Changes to Host.server() are
 * undone in finally blocks, since later tests use the same server.
 */
package com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.application.AppDelegate;
import com.app.fragment.HomeFragment;
import com.app.fragment.JiZhiShuFaFragment;
import com.app.fragment.PersonalCenterFragment;
import com.app.fragment.ShuFaZhiDianFragment;
import com.app.launch.LaunchActivity;
import com.app.notice.NoticeDetailActivity;
import com.app.shop.ShopFragment;
import com.app.shop.VipInfoActivity;
import com.app.shufa.GuShiDaQuanActivity;
import com.app.shufa.SpringActivity;
import com.app.view.ShareDialog;
import com.app.view.SignHintDialog;
import com.app.web.WebActivity;
import com.data.DataUtils;
import com.data.constant.HttpConstant;
import com.google.gson.JsonObject;
import com.lib.http.HttpCom;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicInteger;

import standin.AppServer;
import standin.Host;

public class MainActivityTest extends AppTestCase {

    /**
     * Looks only at the object's own class, so a field declared in a superclass throws
     * NoSuchFieldException; setAccessible lets tests touch private state.
     */
    private static Field field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /**
     * Counts the dialogs of cls in ShadowDialog's shown list, so an unchanged count means no new
     * dialog of that class was added.
     */
    private static int count(Class<? extends Dialog> cls) {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (cls.isInstance(d)) n++;
        return n;
    }

    /**
     * Returns the first fragment in fragment_container that is not hidden, or null when none is.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f.getId() == R.id.fragment_container && !f.isHidden()) return f;
        return null;
    }

    /**
     * The activity of the last controller in host.started, the one started most recently.
     */
    private Activity newest() {
        return host.started.get(host.started.size() - 1).get();
    }

    private void send(Intent intent) {
        LocalBroadcastManager.getInstance(host.top()).sendBroadcast(intent);
        // Settling after the send gives the receiver's work and the requests it starts time to
        // run.
        host.settle(3000, 400);
    }

    /** The five tabs: home, composer, dictionary, shop (the poems tab is hidden), personal. */
    @Test
    public void tabsSwitchFragments() {
        MainActivity main = loginAsGuest();
        assertEquals(View.GONE, main.findViewById(R.id.tab_four).getVisibility());
        // tabs and fragments are parallel arrays; tab_first comes last so home is also checked
        // after switching away from another tab.
        int[] tabs = {R.id.tab_second, R.id.tab_third, R.id.tab_four2, R.id.tab_five, R.id.tab_first};
        Class<?>[] fragments = {JiZhiShuFaFragment.class, ShuFaZhiDianFragment.class, ShopFragment.class, PersonalCenterFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            host.settle(3000, 400);
            assertEquals(fragments[i], shown(main).getClass());
        }
    }

    /** The receiver: tab switches and screens by "com.bottom.index", text to the composer, the sign dialog once a day, invite, the notice dot. */
    @Test
    public void broadcastsDoWhatTheReceiverSays() throws Exception {
        MainActivity main = loginAsGuest();
        RadioGroup tabs = main.findViewById(R.id.tabs_rg);
        send(new Intent("com.shufa.content").putExtra("content", "春眠不觉晓"));
        assertEquals(R.id.tab_second, tabs.getCheckedRadioButtonId());
        assertEquals("春眠不觉晓", ((TextView) main.findViewById(R.id.edit_body)).getText().toString());
        // A second text checks that edit_body is replaced, not kept from the first broadcast.
        send(new Intent("com.shufa.content").putExtra("content", "处处闻啼鸟"));
        assertEquals("处处闻啼鸟", ((TextView) main.findViewById(R.id.edit_body)).getText().toString());

        String[] names = {"zitiyuantie", "shop", "shufa", "personal"};
        int[] ids = {R.id.tab_third, R.id.tab_four2, R.id.tab_second, R.id.tab_five};
        for (int i = 0; i < names.length; i++) {
            // Each name must check the tab at the same index in ids; the vip button extra goes
            // with every send, and after the loop VipInfoActivity is the newest screen.
            send(new Intent("com.bottom.index").putExtra("tab", names[i]).putExtra("button", "vip"));
            assertEquals(names[i], ids[i], tabs.getCheckedRadioButtonId());
        }
        assertEquals(VipInfoActivity.class, newest().getClass());
        send(new Intent("com.bottom.index").putExtra("tab", "spring"));
        assertEquals(SpringActivity.class, newest().getClass());
        send(new Intent("com.bottom.index").putExtra("tab", "gushidaquan"));
        assertEquals(GuShiDaQuanActivity.class, newest().getClass());

        // The guest login showed one sign dialog; a signdlg broadcast on the same day adds none.
        assertEquals(1, count(SignHintDialog.class));
        send(new Intent("com.dlg").putExtra("dlg", "signdlg"));
        assertEquals(1, count(SignHintDialog.class));
        send(new Intent("com.dlg").putExtra("dlg", "invitefriend"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);

        View five = main.findViewById(R.id.tab_five);
        // The dot is cleared by reflection first, so a later true can only come from the
        // update.button.state broadcast.
        field(five, "mShowSmallDot").set(five, false);
        send(new Intent("update.button.state").putExtra("tab", "personal"));
        assertTrue(DataUtils.hasNewNotice());
        assertEquals(true, field(five, "mShowSmallDot").get(five));
    }

    /** A 202 reply (the token has expired on the server): the alert, whose button clears the user and restarts at LaunchActivity. */
    @Test
    public void expiredTokenAsksToLogInAgain() throws Exception {
        loginAsGuest();
        Dialog sign = ShadowDialog.getLatestDialog();
        assertTrue(sign instanceof SignHintDialog);
        // Removing the current token from the server's users makes the sign request that follows
        // get the expired reply.
        Host.server().users().remove(HttpCom.getToken());
        click(sign, R.id.btn_sign);
        host.settle(3000, 400);
        assertTrue(host.describe(), host.describe().contains("用户登陆信息过期，请重新登陆！"));

        // The count taken here is the index where the activity started after the alert will be
        // found.
        int before = host.started.size();
        clickAlert(DialogInterface.BUTTON_POSITIVE);
        assertNull(DataUtils.getPersistentUserInfo());
        // ShadowProcess records the kill instead of ending the JVM, so the test goes on to check
        // the restart.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        host.settle();
        assertEquals(LaunchActivity.class, host.started.get(before).get().getClass());
    }

    /** The push bundle, handed on from LaunchActivity: 1 web page, 2 notice, 3 composer text, 6 VIP, 9 shop tab. */
    @Test
    public void pushBundlesRoute() {
        loginAsGuest();
        // Type 1 opens the bundle's url in WebActivity, with the bundle title shown in its title
        // view.
        Activity web = push(1, "http://app.example/push.html");
        assertEquals(WebActivity.class, web.getClass());
        assertEquals("推送", ((TextView) web.findViewById(R.id.title)).getText().toString());
        assertEquals(NoticeDetailActivity.class, push(2, "").getClass());
        assertTrue(host.describe().contains("推送内容"));
        MainActivity main = (MainActivity) push(3, "");
        assertEquals("推送内容", ((TextView) main.findViewById(R.id.edit_body)).getText().toString());
        assertEquals(VipInfoActivity.class, push(6, "").getClass());
        main = (MainActivity) push(9, "");
        assertEquals(ShopFragment.class, shown(main).getClass());
    }

    /** A type 8 push while the stored version is empty: MainActivity opens, asks for the about-us info again and says the check failed. */
    @Test
    public void updatePushWithEmptyStoredVersionChecksAgain() throws Exception {
        loginAsGuest();
        AppServer s = Host.server();
        AtomicInteger asked = new AtomicInteger();
        // This handler counts each about-us request and replies with an empty APP_VERSION.
        s.open(HttpConstant.API_PERSONAL_USER_ABOUT_US, (p, u) -> {
            asked.incrementAndGet();
            JsonObject o = s.seed("aboutus").getAsJsonObject();
            o.addProperty("APP_VERSION", "");
            return o;
        });
        try {
            assertEquals(MainActivity.class, push(8, "").getClass());
        } finally {
            s.open(HttpConstant.API_PERSONAL_USER_ABOUT_US, (p, u) -> s.seed("aboutus"));
        }
        // Two requests show the check was asked for again after the empty version came back.
        assertEquals(2, asked.get());
        assertEquals("检测更新出现异常", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Puts the extras LaunchActivity reads under the push key, launches it with ACTION_MAIN,
     * settles, and returns the newest activity, the screen the push led to.
     */
    private Activity push(int type, String url) {
        Bundle b = new Bundle();
        b.putInt("type", type);
        b.putString("title", "推送");
        b.putString("content", "推送内容");
        b.putString("date", "2024-01-01");
        b.putString("url", url);
        host.launch(LaunchActivity.class, new Intent(Intent.ACTION_MAIN).putExtra("push", b));
        host.settle();
        return newest();
    }

    /** Back in the foreground on another day: token, user info and sign info again, and the sign dialog; a network failure retries after 2 s. */
    @Test
    public void backOnAnotherDayRefreshes() throws Exception {
        MainActivity main = loginAsGuest();
        ActivityController<?> mainController = null;
        // Pausing and stopping each started activity puts the whole app in the background, and the
        // controller of main is kept to bring it back.
        for (ActivityController<?> c : host.started) {
            c.pause().stop();
            if (c.get() == main) mainController = c;
        }
        String yesterday = LocalDate.now().minusDays(1).toString();
        // The launch date and the last sign date are set to yesterday, so resuming counts as a new
        // day.
        field(AppDelegate.getInstance(), "mLaunchDate").set(AppDelegate.getInstance(), yesterday + " 08:00:00");
        field(main, "mShowSignDate").set(main, yesterday);
        int signs = count(SignHintDialog.class);

        // The resume runs offline, so the first refresh fails and no sign dialog appears; online
        // again, the longer settle lets the retry succeed and add one.
        Host.server().offline = true;
        try {
            mainController.restart().resume();
            host.settle(1500, 1000);
        } finally {
            Host.server().offline = false;
        }
        assertEquals(signs, count(SignHintDialog.class));
        host.settle(15000, 3000);
        assertEquals(signs + 1, count(SignHintDialog.class));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
