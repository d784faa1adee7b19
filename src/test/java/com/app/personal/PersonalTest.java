/*
 * Tests the personal tab's screens: daily sign-in, the invite list, the business and about pages,
 * and settings. Each test logs in as a guest through AppTestCase and walks the UI with open, which
 * clicks a view and returns the activity on top once the host settles. Results are checked on
 * screen through host.describe(), and in the server's user record from Host.server().users(),
 * keyed by the current token.
 */
package com.app.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.app.AppTestCase;
import com.app.MainActivity;
import com.app.R;
import com.app.login.LoginActivity;
import com.app.view.ShareDialog;
import com.app.view.UpdateHintDialog;
import com.data.DataUtils;
import com.lib.http.HttpCom;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.AppServer;
import standin.Host;

public class PersonalTest extends AppTestCase {

    /**
     * Clicks the view with this id in a and returns the activity on top after settling; this is a
     * itself when no new screen starts.
     */
    private Activity open(Activity a, int row) {
        click(a, row);
        return host.settle();
    }

    /** Logs in as a guest and opens the personal tab. */
    private MainActivity personal() {
        MainActivity main = loginAsGuest();
        open(main, R.id.tab_five);
        return main;
    }

    @Test
    public void signAddsTheDaysScoreOnceAndASecondSignIsRefused() throws Exception {
        MainActivity main = loginAsGuest();
        // After a guest login the sign hint dialog appears first, and it is closed before the tab
        // is clicked.
        assertTrue(host.describe(), host.describe().contains("dialog: com.app.view.SignHintDialog\n  关闭\n  签到可获得5积分"));
        click(ShadowDialog.getLatestDialog(), R.id.btn_close);
        open(main, R.id.tab_five);
        Activity sign = open(main, R.id.layout_personal_center_sign);
        // The sign screen shows one image row per five days of the current month, rounded up. A
        // 31-day month gives (31+4)/5 = 7 children; a 28-day month gives 6.
        int days = java.time.LocalDate.now().lengthOfMonth();
        assertEquals((days + 4) / 5, ((ViewGroup) sign.findViewById(R.id.layoutimage)).getChildCount());

        // 连点两下：两次签到都发出，服务器只认第一次
        click(sign, R.id.btn_sign);
        click(sign, R.id.btn_sign);
        host.settle();
        assertTrue(ShadowToast.showedToast("签到成功。获取5积分"));
        assertTrue(ShadowToast.showedToast("今天已经签到过了"));
        assertTrue(host.describe(), host.describe().contains("已签到完成"));
        AppServer.User u = Host.server().users().get(HttpCom.getToken());
        assertEquals(5, u.score);
        assertEquals(1, u.scoreLog.size());
        sign.finish();
        // Resuming the main screen after the sign screen finishes makes the tab show the new
        // score.
        host.resume(main);
        host.settle();
        assertTrue(host.describe(), host.describe().contains("5\n  积分"));
    }

    @Test
    public void inviteListShowsRebatesAndInvitedUsers() throws Exception {
        MainActivity main = loginAsGuest();
        String uid = DataUtils.getPersistentUserInfo().uid;
        // Two new users each name the guest's uid as their recommender. At 1.00 per invite, that
        // gives 2 invitees and 2.00 in rebates.
        AppServer.User b = Host.server().newUser(), c = Host.server().newUser();
        Host.call("app.php/user/recommend", b.token, "recommendid", uid);
        Host.call("app.php/user/recommend", c.token, "recommendid", uid);
        open(main, R.id.tab_five);
        Activity invites = open(main, R.id.layout_personal_center_invitelist);
        String s = host.describe();
        assertTrue(s, s.contains("已邀请：2人\n  我的返利：2.00"));
        // The newest invitee is listed first, so the second user created appears before the first.
        assertTrue(s, s.contains("昵称:" + c.nickname + "\n  1.00¥\n  已到账\n  昵称:" + b.nickname + "\n  1.00¥\n  已到账\n"));

        invites.finish();
        click(main, R.id.layout_personal_center_invite);
        // The invite row opens a share dialog rather than a new activity.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
    }

    @Test
    public void businessAndAboutShowTheStoredAboutUs() {
        MainActivity main = personal();
        Activity business = open(main, R.id.layout_personal_center_business);
        assertTrue(host.describe(), host.describe().contains("联系客服\n  联系电话：010-00000002\n  邮箱：kefu@app.example"));
        business.finish();
        // The about page is reached through the settings screen, which is why open is nested.
        open(open(main, R.id.layout_personal_center_setting), R.id.adoutas);
        assertTrue(host.describe(), host.describe().contains("关于我们\n  书法\n  集字书法"));
    }

    @Test
    public void settingsShowVersionCheckUpdateSavePushOpenPagesAndLogOut() throws Exception {
        Activity set = open(personal(), R.id.layout_personal_center_setting);
        assertTrue(host.describe(), host.describe().contains("消息推送\n  当前版本：1.1.19\n  关于我们"));
        assertEquals(View.GONE, set.findViewById(R.id.market_list_layout).getVisibility());//huawei 渠道不显示市场

        // The push switch is toggled before the version check; the check settles the host, so by
        // then the server has stored push as 0.
        click(set, R.id.switch_push_message);
        open(set, R.id.app_version);
        assertEquals(0, Host.server().users().get(HttpCom.getToken()).push);
        assertEquals("已经是最新版本了", ShadowToast.getTextOfLatestToast());
        // announceNewerVersion returns a Runnable that undoes it; running it in finally keeps
        // later checks seeing no update even when an assertion fails.
        Runnable restore = announceNewerVersion();
        try {
            open(set, R.id.app_version);
            assertTrue(ShadowDialog.getLatestDialog() instanceof UpdateHintDialog);
            assertTrue(host.describe(), host.describe().contains("最新版本：1.2.0"));
        } finally {
            restore.run();
        }

        String pages = "";
        // Each of the three rows starts an activity with a title extra; getNextStartedActivity
        // hands back the started intents in order.
        for (int id : new int[]{R.id.useragreement, R.id.privacypolicy, R.id.deleteaccount}) {
            click(set, id);
            pages += shadowOf(set).getNextStartedActivity().getStringExtra("title") + " ";
        }
        assertEquals("用户协议 隐私政策 账号注销 ", pages);
        // Logging out lands on the login screen and resets the last logon type to 0.
        assertTrue(open(set, R.id.logout) instanceof LoginActivity);
        assertEquals(0, DataUtils.getLastLogonType());
    }
}
