/*
 * Drives the order screen from a product page to a finished payment, checking totals, pay ways and
 * what the server records. Each test logs in as a guest, funds the user on the server through
 * invite or ShopApi.grantPoints, and opens a product with product(). It then walks from the order
 * screen to PayActivity through pay() and checks the result or order detail screen. Balance,
 * weixin, Alipay and points are all exercised, and an Alipay success is set up with
 * PayTask.setNextResult before the tap. Two tests take the server offline around single steps and
 * restore it in finally blocks.
 */
package com.app.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.app.R;
import com.app.shop.order.OrderDetailActivity;
import com.data.bean.ShopInfoBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

import standin.Host;
import standin.ShopApi;

public class OrderPayTest extends OrderTestCase {

    @Test
    public void balancePaysADownloadAndShowsItsLink() throws Exception {
        loginAsGuest();
        // Ten invites credit 10.00 to the balance, enough for the 9.90 download.
        invite(10);
        click(product(104, false), R.id.btn_pay);
        Activity order = host.settle();
        assertEquals("¥9.90", total(order));
        // Ticking the balance box reprices the order, so once settled the payable total drops from
        // ¥9.90 to ¥0.00.
        click(order, R.id.check_enableselfmoney);
        host.settle();
        assertEquals("¥0.00", total(order));
        pay(order, R.id.layout_pay_selfmoney);
        Activity result = host.settle();
        assertTrue(result instanceof ShopPayResultActivity);
        // Paying for a download lands on ShopPayResultActivity with the link and its site label
        // filled in; the copy button puts the password on the clipboard and confirms with a toast.
        assertEquals("https://pan.baidu.com/s/1standin-outi", text(result, R.id.url1));
        assertEquals("百度网盘：", text(result, R.id.webname1));
        click(result, R.id.copy_password1);
        assertEquals("k8m2", clipboard(result));
        assertEquals("复制成功，请打开浏览器或百度网盘下载", ShadowToast.getTextOfLatestToast());
        // The 10.00 earned minus the 9.90 paid leaves 0.10.
        assertEquals(0.10, user().balance, 0.001);
    }

    @Test
    public void goodsThatShipArePaidOnlyWhenAlipaySaysSo() throws Exception {
        loginAsGuest();
        // Two addresses are added and the later one becomes the default, so the order screen
        // starts with the second name and the picker is used to switch back to the first.
        address("李四");
        address("张三");
        click(product(105, false), R.id.btn_pay);
        Activity order = host.settle();
        assertEquals("张三", text(order, R.id.username));
        click(order, R.id.addressview);
        Activity picker = host.settle();
        clickText(picker.getWindow().getDecorView(), "李四");
        // returnResult hands the picker's choice back to the order screen, whose address block
        // then shows the picked name.
        returnResult(picker, order);
        assertEquals("李四", text(order, R.id.username));
        // Tapping + raises the count to two; at 120 per item (the one-item price OrderStateTest
        // reads) the total becomes ¥240.00.
        clickText(order.getWindow().getDecorView(), "+");
        ((EditText) order.findViewById(R.id.remark)).setText("请用顺丰");
        host.settle();
        assertEquals("¥240.00", total(order));

        // A guest with no invites has no balance, so the balance way fails with a toast, and the
        // weixin way fails with the install toast.
        pay(order, R.id.layout_pay_selfmoney);
        host.settle();
        assertTrue(ShadowToast.showedToast("余额不足，请充值或选择其他支付方式"));
        pay(order, R.id.layout_pay_weixin);
        host.settle();
        assertTrue(ShadowToast.showedToast("请先安装微信"));
        // With no PayTask result queued, the Alipay call reports failure and the server still
        // holds the order at orderstate 1.
        pay(order, R.id.layout_pay_alipay);
        host.settle();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        String id = ((ShopOrderPayDetailActivity) order).mOrderID;
        assertEquals(1, serverOrder(id).getAsJsonObject("data").get("orderstate").getAsInt());

        // The result code is queued for the next PayTask call; awaitStart waits until the app
        // starts its next screen, and only then is the server told the order is paid.
        PayTask.setNextResult("9000");
        pay(order, R.id.layout_pay_alipay);
        awaitStart(order);
        ShopApi.confirmPayment(id);
        // The detail screen shows the paid order with the picked address, the ¥240 total and the
        // remark typed earlier.
        Activity detail = host.settle();
        assertTrue(detail instanceof OrderDetailActivity);
        assertEquals("等待卖家发货", text(detail, R.id.orderstate));
        assertEquals("李四", text(detail, R.id.username));
        assertEquals("¥240", text(detail, R.id.totalmoney));
        assertEquals("请用顺丰", text(detail, R.id.orderremark));
    }

    @Test
    public void pointsBuyAGoodThatShips() throws Exception {
        loginAsGuest();
        address("张三");
        // Passing true fetches the list with shopkind 1, the points goods, and opens the detail in
        // exchange mode.
        click(product(203, true), R.id.btn_pay);
        Activity order = host.settle();
        assertEquals("300积分", total(order));
        // Submitting with no points fails with a toast naming the 300 needed, and the order screen
        // stays open so the same tap can be retried after the grant.
        click(order, R.id.btn_submit_order);
        host.settle();
        assertEquals("积分不足，兑换需要300积分", ShadowToast.getTextOfLatestToast());
        ShopApi.grantPoints(user(), 300);
        click(order, R.id.btn_submit_order);
        Activity detail = host.settle();
        assertEquals("300积分", text(detail, R.id.totalmoney));
        assertEquals("等待卖家发货", text(detail, R.id.orderstate));
        // Granting exactly 300 and spending 300 leaves the score at 0.
        assertEquals(0, user().score);
    }

    /** The all-comments page buys without a choice: the order takes each property's first option. */
    @Test
    public void allCommentsPageBuysWithTheFirstOptions() throws Exception {
        loginAsGuest();
        // 68 invites give 68.00, exactly the ¥68.00 total, so the balance ends at 0.
        invite(68);
        address("张三");
        click(product(101, false), R.id.lookallcomment);
        // Here host.settle returns the all-comments screen, whose own buy button opens the order
        // screen.
        click(host.settle(), R.id.btn_pay);
        Activity order = host.settle();
        assertEquals("¥68.00", total(order));
        click(order, R.id.check_enableselfmoney);
        host.settle();
        pay(order, R.id.layout_pay_selfmoney);
        Activity detail = host.settle();
        assertTrue(host.describe(), detail instanceof OrderDetailActivity);
        assertEquals("等待卖家发货", text(detail, R.id.orderstate));
        // With no choice made, the order line joins the first option of each property with ';'.
        assertNotNull(host.describe(), withText(detail.getWindow().getDecorView(), "小楷;礼盒装"));
        assertEquals(0, user().balance, 0.001);
    }

    /** Price queries that fail offline: submitting then asks for the price again, and the balance box still reprices. */
    @Test
    public void failedPriceQueriesAreAskedAgain() throws Exception {
        loginAsGuest();
        invite(10);
        Activity product = product(104, false);
        Activity order;
        // Only opening the order screen runs offline, so its first price query fails; finally
        // restores the server even if the click throws.
        Host.server().offline = true;
        try {
            click(product, R.id.btn_pay);
            order = host.settle();
        } finally {
            Host.server().offline = false;
        }
        // Submitting triggers a fresh price query, after which the total reads ¥9.90.
        click(order, R.id.btn_submit_order);
        host.settle();
        assertEquals("¥9.90", total(order));

        Host.server().offline = true;
        try {
            // The first tap on the balance box reprices offline and fails; two more taps online
            // bring the box back to the state after one tap, and that repricing gives ¥0.00.
            click(order, R.id.check_enableselfmoney);
            host.settle();
        } finally {
            Host.server().offline = false;
        }
        click(order, R.id.check_enableselfmoney);
        host.settle();
        click(order, R.id.check_enableselfmoney);
        host.settle();
        assertEquals("¥0.00", total(order));
        pay(order, R.id.layout_pay_selfmoney);
        assertTrue(host.describe(), host.settle() instanceof ShopPayResultActivity);
        // As in the first test, 10.00 - 9.90 leaves 0.10.
        assertEquals(0.10, user().balance, 0.001);
    }

    /** The product screen of a good, opened with the item as the shop's list hands it over. */
    private Activity product(int id, boolean exchange) throws IOException {
        // Scans up to 50 list items of the matching kind and launches the detail with the matching
        // item parsed into a ShopInfoBean; if the id is absent nothing is launched and settle
        // returns whatever screen is on top.
        for (JsonElement e : Host.call("app.php/shop/list", null, "shopkind", exchange ? "1" : "0", "limit", "50").getAsJsonArray("data"))
            if (e.getAsJsonObject().get("id").getAsInt() == id)
                host.launch(ShopDetailActivity.class, new Intent().putExtra("data", new Gson().fromJson(e, ShopInfoBean.class)).putExtra("exchange", exchange));
        return host.settle();
    }

    /** On the order screen: submits, picks a way of paying in PayActivity and hands it back. */
    private void pay(Activity order, int way) {
        // Submitting opens PayActivity, and the way is selected before btn_pay; returnResult then
        // passes PayActivity's result back to the order screen, which acts on the chosen way.
        click(order, R.id.btn_submit_order);
        Activity pay = host.settle();
        click(pay, way);
        click(pay, R.id.btn_pay);
        returnResult(pay, order);
    }

    /** Runs the main looper, with time passing, until the app starts another activity (not launched yet). */
    private static void awaitStart(Activity a) throws InterruptedException {
        // At most 200 rounds, each advancing the looper 100 ms (20 s in all) and sleeping 30 ms of
        // real time so other threads can post back; it returns quietly if nothing started.
        for (int i = 0; i < 200 && shadowOf(a).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    /** The order screen's total (its goods rows show their own). */
    private static String total(Activity order) {
        // Searching only under the submit button's parent keeps findViewById from matching a goods
        // row's view with the same id first.
        return ((TextView) ((View) order.findViewById(R.id.btn_submit_order).getParent()).findViewById(R.id.totalmoeny)).getText().toString();
    }
}
