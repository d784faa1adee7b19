/*
 * Exercises app start-up: the user agreement on first start and its links, the path to login and
 * then main, a later start with a stored user, a token the server no longer knows, an offline
 * start, and a user-info request that fails once. Each test starts the app with launch and follows
 * the screens through host.started, host.top and host.settle. Tests that change the network or the
 * server's state and routes restore them in finally blocks, so later tests meet the normal server.
 */
package com.app.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Process;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.AppTestCase;
import com.app.MainActivity;
import com.app.R;
import com.app.login.LoginActivity;
import com.data.DataUtils;
import com.data.constant.HttpConstant;
import com.lib.http.HttpCom;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.security.Permission;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import standin.AppServer;
import standin.Host;

public class StartTest extends AppTestCase {

    /** First start: the agreement and its links, agree, about-us stored, login; the next start goes by the stored user to MainActivity. */
    @Test
    public void firstStartThenNextStartWithStoredUser() {
        launch();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(host.describe(), agreement instanceof UserAgreement);
        TextView msg = agreement.findViewById(R.id.tv_msg);
        ((Spanned) msg.getText()).getSpans(0, msg.length(), ClickableSpan.class)[1].onClick(msg);
        Activity web = host.settle();
        assertEquals("隐私政策", ((TextView) web.findViewById(R.id.title)).getText().toString());
        assertEquals("http://app.example/privacypolicy.html", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        // Going back leaves the agreement dialog open, ready for the OK tap.
        web.onBackPressed();

        click(agreement, R.id.btn_ok);
        Activity login = host.settle();
        assertTrue(host.describe(), login instanceof LoginActivity);
        // Agreeing is what stores the about-us info; the close test shows that nothing is stored
        // when the agreement is declined.
        assertEquals("93", DataUtils.getPersistentAboutusInfo().getApp_version());
        // The agreement tick has to be set before guest login is accepted.
        click(login, R.id.useragementstate);
        click(login, R.id.guest);
        assertTrue(host.describe(), host.settle() instanceof MainActivity);
        String uid = DataUtils.getPersistentUserInfo().uid;

        int before = host.started.size();
        launch();
        // The activity started right after this launch's first one is MainActivity, so a stored
        // user skips the login screen.
        assertEquals(MainActivity.class, host.started.get(before + 1).get().getClass());
        assertTrue(host.top() instanceof MainActivity);
        assertEquals(uid, DataUtils.getPersistentUserInfo().uid);
    }

    /** Closing the agreement ends the process (its System.exit is caught here). */
    @Test
    public void closingTheAgreementEndsTheApp() {
        launch();
        // checkPermission allows everything so that only exit is intercepted; checkExit turns
        // System.exit into a SecurityException carrying the status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            click(ShadowDialog.getLatestDialog(), R.id.btn_close);
            // Reaching this line means closing the agreement did not call System.exit.
            fail("no exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Removing the manager in finally keeps later tests from having their exits blocked.
            System.setSecurityManager(null);
        }
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertNull(DataUtils.getPersistentAboutusInfo());
    }

    /** A token the server rejects clears the user and goes to login, which logs in again as a guest by the last login type. */
    @Test
    public void rejectedTokenGoesToLogin() throws Exception {
        loginAsGuest();
        String first = DataUtils.getPersistentUserInfo().uid;
        // Dropping the token from the server's users makes the next start's token check fail.
        Host.server().users().remove(HttpCom.getToken());

        int before = host.started.size();
        launch();
        // Login comes next; it logs in again on its own, so the test ends on MainActivity with a
        // new uid and login type 1, the value a guest login stores.
        assertEquals(LoginActivity.class, host.started.get(before + 1).get().getClass());
        assertTrue(host.describe(), host.top() instanceof MainActivity);
        assertNotEquals(first, DataUtils.getPersistentUserInfo().uid);
        assertEquals(1, DataUtils.getLastLogonType());
    }

    /** Offline: the toast, the alert after agreeing, and once the network is back a retry that reaches login. */
    @Test
    public void offlineAlertThenRetry() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The real network info is kept so it can be put back after the offline part.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // Both the device and the server are made offline; the server flag is cleared in finally
        // even if an assertion fails.
        Host.server().offline = true;
        try {
            launch();
            assertTrue(ShadowToast.showedToast("网络异常"));
            click(ShadowDialog.getLatestDialog(), R.id.btn_ok);
            host.settle();
            // Agreeing while offline shows the alert asking the user to check the network.
            assertTrue(host.describe(), host.describe().contains("网络连接失败，请查检网络是否正常！"));
        } finally {
            Host.server().offline = false;
        }
        shadowOf(cm).setActiveNetworkInfo(network);
        // With the network back, the alert's positive button retries; it first shows the retrying
        // toast and then reaches login.
        clickAlert(DialogInterface.BUTTON_POSITIVE);
        assertEquals("服务器通讯异常，正在重新尝试...", ShadowToast.getTextOfLatestToast());
        // This settle uses longer waits than the default because the retry is delayed.
        assertTrue(host.describe(), host.settle(15000, 3000) instanceof LoginActivity);
    }

    /** A stored user whose user info request gets a server error once: the toast, a retry after 2 s, and MainActivity. */
    @Test
    public void userInfoErrorRetriesToMain() throws Exception {
        loginAsGuest();
        AppServer s = Host.server();
        // The private routes map is read through reflection to keep the original handler; its key
        // is the API path from "app.php/" on.
        Map<String, AppServer.Handler> routes = ReflectionHelpers.getField(s, "routes");
        AppServer.Handler userInfo = routes.get(HttpConstant.API_USERINFO_GET.substring(HttpConstant.API_USERINFO_GET.indexOf("app.php/")));
        AtomicInteger calls = new AtomicInteger();
        // The replacement refuses only the first call and hands every later call to the original
        // handler.
        s.route(HttpConstant.API_USERINFO_GET, (p, u) -> {
            if (calls.getAndIncrement() == 0) throw new AppServer.Refusal("服务器繁忙");
            return userInfo.handle(p, u);
        });
        try {
            launch();
            assertTrue(ShadowToast.showedToast("服务器通讯异常，正在重新尝试..."));
            // After the retrying toast, the second request succeeds and the start ends on
            // MainActivity.
            assertTrue(host.describe(), until(() -> host.top() instanceof MainActivity) instanceof MainActivity);
        } finally {
            // Putting the original handler back keeps the one-time failure out of later tests.
            s.route(HttpConstant.API_USERINFO_GET, userInfo);
        }
    }
}
