/*
 * Tests balance withdrawal and the balance and score detail lists. invitedBy(n) logs in a guest,
 * has n new users name the guest as recommender at 1.00 each, opens the personal tab and returns
 * the server's user record. It also sets main, so each test calls it first. loadMore scrolls to
 * the last row and pulls up. Checks use toasts, the server balance and log, and row counts with a
 * page size of 30.
 */
package com.app.personal.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.app.AppTestCase;
import com.app.MainActivity;
import com.app.R;
import com.data.DataUtils;
import com.lib.http.HttpCom;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.AppServer;
import standin.Host;
import standin.ShopApi;

public class MoneyTest extends AppTestCase {

    private MainActivity main;

    /** A guest whom n other users named as their recommender (1.00 each), on the personal tab. */
    private AppServer.User invitedBy(int n) throws Exception {
        main = loginAsGuest();
        for (int i = 0; i < n; i++)
            Host.call("app.php/user/recommend", Host.server().newUser().token, "recommendid", DataUtils.getPersistentUserInfo().uid);
        click(main, R.id.tab_five);
        host.settle();
        return Host.server().users().get(HttpCom.getToken());
    }

    private Activity open(Activity a, int id) {
        click(a, id);
        return host.settle();
    }

    private static void fill(Activity a, String money, String account, String name) {
        ((EditText) a.findViewById(R.id.money)).setText(money);
        ((EditText) a.findViewById(R.id.account)).setText(account);
        ((EditText) a.findViewById(R.id.usernmae)).setText(name);
    }

    @Test
    public void withdrawLowersTheBalance() throws Exception {
        AppServer.User u = invitedBy(2);
        assertTrue(host.describe(), host.describe().contains("¥2.00\n  余额"));
        Activity money = open(main, R.id.btn_getmoeny);
        // Withdrawing 1.5 from a 2.00 balance should leave exactly 0.5.
        fill(money, "1.5", "zhangsan@example.com", "张 三");
        host.destroyFinished();//启动页和登录页已关闭：成功后只留下最早的主页
        open(money, R.id.btn_money);
        assertEquals("申请提现成功", ShadowToast.getTextOfLatestToast());
        assertTrue(money.isFinishing());
        assertEquals(0.5, u.balance, 0);
        assertEquals("提现到支付宝 zhangsan@example.com", u.moneyLog.get(0).get("desc"));
        assertTrue(host.describe(), host.describe().contains("¥0.50\n  余额"));
    }

    @Test
    public void withdrawRefusesBelowOneYuanAnEmptyFieldOrMoreThanTheBalance() throws Exception {
        AppServer.User u = invitedBy(0);
        Activity money = open(main, R.id.btn_money);
        // Each case holds amount, account, name and the expected toast. An empty amount counts as
        // below the minimum, and a lone space counts as an empty account. The last case is
        // otherwise valid but meets a zero balance.
        String[][] cases = {{"0.99", "a@example.com", "张三", "提现金额不能低于¥1.00"}, {"", "a@example.com", "张三", "提现金额不能低于¥1.00"},
                {"1", " ", "张三", "请输入账号"}, {"1", "a@example.com", "", "请输入姓名"}, {"1", "a@example.com", "张三", "余额不足，当前余额0.00元"}};
        for (String[] c : cases) {
            fill(money, c[0], c[1], c[2]);
            open(money, R.id.btn_money);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // No case finished the screen or added to the money log.
        assertFalse(money.isFinishing());
        assertTrue(u.moneyLog.isEmpty());
    }

    private static int rows(Activity list) {
        return ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.notice_list)).getAdapter().getItemCount();
    }

    /** Scrolls the list to its end and pulls it up. */
    private void loadMore(Activity list) {
        ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.notice_list)).scrollToPosition(rows(list) - 1);
        host.settle(3000, 500);
        // A negative pull drags up at the end of the list, asking for the next page.
        pull(list.findViewById(R.id.springView), -300);
        host.settle();
    }

    @Test
    public void balanceAndScoreDetailsRefreshAndPage() throws Exception {
        AppServer.User u = invitedBy(2);
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof com.app.fragment.PersonalCenterFragment) f.getView().findViewById(R.id.face).performClick();
        Activity info = host.settle();
        Activity list = open(info, R.id.btn_moneydetail);
        // The two invite rebates give two rows.
        assertEquals(2, rows(list));
        assertTrue(host.describe(), host.describe().contains("余额明细\n  邀请好友奖励\n  " + u.moneyLog.get(0).get("date") + "\n  +1.00\n"));
        Host.call("app.php/user/recommend", Host.server().newUser().token, "recommendid", "" + u.id);
        // A downward pull reloads from the first page, picking up the third rebate without
        // duplicating rows.
        pull(list.findViewById(R.id.smartrefreshLayout), 300);
        host.settle();
        assertEquals(3, rows(list));

        list.finish();
        // 31 point grants give a first page of 30 and a second page of 1. A third pull then only
        // shows the end toast, and the count stays at 31.
        for (int i = 0; i < 31; i++) ShopApi.grantPoints(u, 1);
        list = open(info, R.id.btn_scoredetail);
        assertEquals(30, rows(list));
        loadMore(list);
        assertEquals(31, rows(list));
        loadMore(list);
        assertEquals("没有更多数据了~", ShadowToast.getTextOfLatestToast());
        assertEquals(31, rows(list));
    }

    @Test
    public void aLoadMoreThatFailsOfflineSkipsNoPage() throws Exception {
        AppServer.User u = invitedBy(0);
        // 61 grants fill two pages of 30. The offline load fails and adds nothing, and the next
        // load brings rows 31 to 60, so the failed page was not counted as loaded.
        for (int i = 0; i < 61; i++) ShopApi.grantPoints(u, 1);
        Activity list = open(main, R.id.btn_score);
        assertEquals(30, rows(list));
        Host.server().offline = true;
        try {
            loadMore(list);
        } finally {
            Host.server().offline = false;
        }
        assertEquals(30, rows(list));
        loadMore(list);
        assertEquals(60, rows(list));
    }

    @Test
    public void aLoadMoreAfterTheFirstPageFailedOfflineLoadsPageOne() throws Exception {
        // With 31 rebates on the server, the list opens offline with 0 rows. The first load-more
        // must then fetch page one (30 rows) rather than page two.
        invitedBy(31);
        Activity money = open(main, R.id.btn_getmoeny), list;
        Host.server().offline = true;
        try {
            list = open(money, R.id.btn_moneydetail);
        } finally {
            Host.server().offline = false;
        }
        assertEquals(0, rows(list));
        loadMore(list);
        assertEquals(30, rows(list));
    }
}
