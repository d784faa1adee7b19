/*
 * Buys VIP membership from the personal centre and checks its effect. The path runs from the
 * personal centre to the VIP screen and then to a plan's pay screen, where the agreement must be
 * ticked and a pay way chosen before btn_pay. After paying, back() replays the screens coming back
 * so the personal centre shows the new expiry. The second test runs through the ways of failing
 * and checks that the pay screen stays on top with vipKind still 1.
 */
package com.app.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.app.MainActivity;
import com.app.R;
import com.app.web.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;


public class VipBuyTest extends OrderTestCase {

    @Test
    public void balanceThenAlipayBuyVipShownInPersonalCentre() throws Exception {
        MainActivity main = loginAsGuest();
        // 18 invites give 18.00, the monthly plan's price, so paying by balance leaves 0.
        invite(18);
        Activity vip = vipScreen(main);
        assertEquals("普通用户", text(vip, R.id.vipdesc));
        Activity pay = pick(vip, 0);
        assertEquals("月度会员", text(pay, R.id.shopname));
        assertEquals("¥18.00", text(pay, R.id.shopprice));
        click(pay, R.id.membershipagreement_state);
        click(pay, R.id.layout_pay_selfmoney);
        click(pay, R.id.btn_pay);
        back(vip, main);
        // The monthly plan runs 30 days from today.
        String end = LocalDate.now().plusDays(30).toString();
        assertEquals("会员到期：" + end, text(main, R.id.vipdesc));
        assertEquals(0, user().balance, 0.001);

        vip = vipScreen(main);
        assertEquals("会员到期：" + end, text(vip, R.id.vipdesc));
        pay = pick(vip, 1);
        click(pay, R.id.membershipagreement_state);
        click(pay, R.id.layout_pay_alipay);
        // The result is queued before btn_pay so the Alipay call made by that tap receives it.
        PayTask.setNextResult("9000");
        click(pay, R.id.btn_pay);
        host.settle();
        confirmAlipay("支付宝购买VIP");
        back(vip, main);
        // Plan 1 extends the expiry already held: 30 days plus 365 gives today plus 395.
        assertEquals("会员到期：" + LocalDate.now().plusDays(395), text(main, R.id.vipdesc));
    }

    @Test
    public void vipNeedsTheAgreementAndAPayment() throws Exception {
        MainActivity main = loginAsGuest();
        Activity pay = pick(vipScreen(main), 0);
        click(pay, R.id.layout_pay_selfmoney);
        // Without the agreement ticked, paying stops at a toast before any way is tried.
        click(pay, R.id.btn_pay);
        assertEquals("请阅读并同意会员服务协议", ShadowToast.getTextOfLatestToast());
        click(pay, R.id.membershipagreement);
        Activity web = host.settle();
        assertTrue(host.describe(), web instanceof WebActivity);
        web.finish();
        click(pay, R.id.membershipagreement_state);
        click(pay, R.id.btn_pay);
        host.settle();
        assertEquals("余额不足，请充值或选择其他支付方式", ShadowToast.getTextOfLatestToast());
        click(pay, R.id.layout_pay_weixin);
        click(pay, R.id.btn_pay);
        host.settle();
        assertTrue(ShadowToast.showedToast("请先安装微信"));
        // The weixin way shows the install toast and then the failure toast; reset clears them so
        // only the Alipay failure below is read.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        click(pay, R.id.layout_pay_alipay);
        click(pay, R.id.btn_pay);
        host.settle();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // No PayTask result is queued, so Alipay fails, the pay screen stays on top and vipKind is
        // still 1.
        assertTrue(host.describe(), host.top() == pay);
        assertEquals(1, user().vipKind());
    }

    private Activity vipScreen(MainActivity main) {
        click(main, R.id.tab_five);
        host.settle();
        click(main, R.id.btn_buyvip);
        return host.settle();
    }

    private Activity pick(Activity vip, int i) {
        RecyclerView list = vip.findViewById(R.id.shop_list);
        // Scrolling binds the row first; findViewHolderForAdapterPosition returns null for a
        // position with no bound view holder.
        list.scrollToPosition(i);
        host.settle();
        list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.imageview).performClick();
        return host.settle();
    }

    /** PayActivity has closed: the VIP screen comes back, fetches the user info and closes; then the personal centre comes back. */
    private void back(Activity vip, MainActivity main) {
        // A settle follows each resume so that screen's refresh finishes before the next one
        // resumes.
        host.settle();
        host.resume(vip);
        host.settle();
        host.resume(main);
        host.settle();
    }
}
