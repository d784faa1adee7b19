/*
 * Takes orders through their states on the my-orders screens: tabs by state, paging, refund,
 * confirm receipt, review, cancel, pay and remove. It checks both the rows and the orderstate the
 * server holds. Orders are placed on the server with order() and moved along with
 * ShopApi.confirmPayment and ShopApi.ship before the screens open. Lists are reached through
 * myOrders and orderList, and rows are acted on with tap, which first asserts that the button is
 * visible. The unpaid tab shows the newest order at row 0.
 */
package com.app.shop.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.MainActivity;
import com.app.R;
import com.app.shop.OrderTestCase;
import com.app.shop.ShopOrderPayDetailActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lib.http.HttpCom;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.Host;
import standin.ShopApi;

public class OrderStateTest extends OrderTestCase {

    @Test
    public void myOrdersListByStateAndAct() throws Exception {
        MainActivity main = loginAsGuest();
        String home = address("张三");
        List<String> unpaid = new ArrayList<>();
        // Eleven unpaid download orders with no address, one more than a first page of 10, so the
        // unpaid tab needs one load-more.
        for (int i = 0; i < 11; i++) unpaid.add(order(104, ""));
        // The shipped good needs the address; paying and shipping it on the server puts it on tab
        // 3.
        String shipped = order(105, home);
        ShopApi.confirmPayment(shipped);
        ShopApi.ship(shipped);
        Activity orders = myOrders(main, R.id.layout_personal_order3);
        RecyclerView received = orderList(orders, 3);
        assertEquals(1, received.getAdapter().getItemCount());
        View row = received.getChildAt(0);
        assertEquals("卖家已发货", label(row));
        // A refund request relabels the row and sets refundstate 1 on the server, while the row
        // stays on tab 3.
        tap(row, R.id.btn_refund);
        host.settle();
        assertEquals("申请退款中", label(received.getChildAt(0)));
        assertEquals(1, serverOrder(shipped).getAsJsonObject("data").get("refundstate").getAsInt());
        // Confirming receipt opens the review screen and moves the server order to state 4; once
        // that screen finishes, the tab-3 list is empty.
        tap(received.getChildAt(0), R.id.btn_confirm);
        Activity comment = host.settle();
        assertTrue(host.describe(), comment instanceof OrderCommentActivity);
        assertEquals(4, state(shipped));
        comment.finish();
        assertEquals(0, received.getAdapter().getItemCount());

        ((TabLayout) orders.findViewById(R.id.tab_ordertype)).getTabAt(1).select();
        host.settle();
        RecyclerView list = orderList(orders, 1);
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollToPosition(9);
        host.settle();
        pull((View) list.getParent(), -400);
        host.settle();
        assertEquals(11, list.getAdapter().getItemCount());
        list.scrollToPosition(0);
        host.settle();
        // Row 0 is the newest unpaid order, unpaid.get(10); cancelling moves it to state 5 and off
        // the unpaid tab, leaving 10.
        tap(list.getChildAt(0), R.id.btn_cancel);
        host.settle();
        assertEquals(5, state(unpaid.get(10)));
        assertEquals(10, list.getAdapter().getItemCount());
        // The new row 0 is the next newest, unpaid.get(9), and its id reaches the pay screen as
        // the orderid extra.
        tap(list.getChildAt(0), R.id.btn_pay);
        Activity pay = host.settle();
        assertEquals(unpaid.get(9), pay.getIntent().getStringExtra("orderid"));
        assertTrue(pay instanceof ShopOrderPayDetailActivity);
        pay.finish();

        ((TabLayout) orders.findViewById(R.id.tab_ordertype)).getTabAt(0).select();
        host.settle();
        RecyclerView all = orderList(orders, 0);
        // On the all tab, row 0 is the received order, placed last, and row 1 is the cancelled
        // one, labelled closed.
        row = all.getChildAt(1);
        assertEquals("交易关闭", label(row));
        tap(row, R.id.btn_remove);
        host.settle();
        // Removing deletes the order on the server, whose detail call then answers with a
        // does-not-exist message; the all list drops from its page of 10 to 9.
        assertEquals("订单不存在", serverOrder(unpaid.get(10)).get("msg").getAsString());
        assertEquals(9, all.getAdapter().getItemCount());
    }

    @Test
    public void detailShowsTheOrderAndActsOnIt() throws Exception {
        MainActivity main = loginAsGuest();
        String id = order(105, address("张三"));
        ShopApi.confirmPayment(id);
        ShopApi.ship(id);
        tap(orderList(myOrders(main, R.id.layout_personal_order3), 3).getChildAt(0), R.id.orderinfo);
        Activity detail = host.settle();
        // The detail shows the shipped state, the address name and the ¥120 price of one item.
        assertEquals("卖家已发货", text(detail, R.id.orderstate));
        assertEquals("张三", text(detail, R.id.username));
        assertEquals("¥120", text(detail, R.id.totalmoney));
        String number = serverOrder(id).getAsJsonObject("data").get("logisticsnumber").getAsString();
        // The logistics line puts the courier's name before the number the server assigned when
        // shipping.
        assertEquals("申通快递 " + number, text(detail, R.id.logisticsid));
        click(detail, R.id.copyorderid);
        assertEquals(id, clipboard(detail));
        click(detail, R.id.copylogisticsid);
        assertEquals(number, clipboard(detail));

        // Confirming receipt opens the review screen, which is closed at once; the detail then
        // shows state 4, relabels itself and shows its comment button.
        tap(detail.getWindow().getDecorView(), R.id.btn_confirm);
        host.settle().finish();
        host.settle();
        assertEquals(4, state(id));
        assertEquals("买家已收货", text(detail, R.id.orderstate));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_comment).getVisibility());
    }

    @Test
    public void reviewNeedsAStarThenFinishesTheOrder() throws Exception {
        MainActivity main = loginAsGuest();
        // A paid download with no address is listed on tab 4 for review without being shipped.
        String id = order(104, "");
        ShopApi.confirmPayment(id);
        Activity orders = myOrders(main, R.id.layout_personal_order4);
        RecyclerView list = orderList(orders, 4);
        tap(list.getChildAt(0), R.id.btn_comment);
        Activity comment = host.settle();
        click(comment, R.id.btn_save);
        // Saving with no star only shows a toast; rate() then gives all five stars.
        assertEquals("请评星级", ShadowToast.getTextOfLatestToast());
        rate(comment.findViewById(R.id.ratingBar));
        ((EditText) comment.findViewById(R.id.edit_comment)).setText("字迹清晰，值得");
        click(comment, R.id.btn_save);
        host.settle();
        assertTrue(comment.isFinishing());
        assertEquals(5, state(id));
        assertEquals(0, list.getAdapter().getItemCount());
        // The shop's comments for good 104 list the new review first, with its text and five
        // stars.
        JsonObject mine = Host.call("app.php/shop/comments", null, "shopid", "104").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("字迹清晰，值得", mine.get("content").getAsString());
        assertEquals(5, mine.get("star").getAsInt());
    }

    /** The stars given to the five goods of an order stay when the list scrolls them away and back. */
    @Test
    public void starsStayWhenTheReviewListScrolls() throws Exception {
        MainActivity main = loginAsGuest();
        // Places one order of five goods, one of each, so the review screen lists five rows.
        String id = Host.call("app.php/shop/pay", HttpCom.getToken(), "paytype", "alipay", "addressid", address("张三"), "data",
                "[{\"shopid\":101,\"shopcount\":1},{\"shopid\":102,\"shopcount\":1},{\"shopid\":103,\"shopcount\":1},"
                        + "{\"shopid\":104,\"shopcount\":1},{\"shopid\":105,\"shopcount\":1}]")
                .getAsJsonObject("data").getAsJsonArray("orderidlist").get(0).getAsJsonObject().get("orderid").getAsString();
        ShopApi.confirmPayment(id);
        ShopApi.ship(id);
        tap(orderList(myOrders(main, R.id.layout_personal_order3), 3).getChildAt(0), R.id.btn_confirm);
        Activity comment = host.settle();
        RecyclerView goods = comment.findViewById(R.id.shop_list);
        for (int i = 0; i < 5; i++) {
            // Each row is scrolled into view before rating, since its view holder may not be bound
            // otherwise.
            goods.scrollToPosition(i);
            host.settle();
            rate(goods.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ratingBar));
        }
        // Scrolling back to the top lets rows be recycled; save finishes the screen and moves the
        // order to state 5 only if every good's stars were kept.
        goods.scrollToPosition(0);
        host.settle();
        click(comment, R.id.btn_save);
        host.settle();
        assertTrue(host.describe(), comment.isFinishing());
        assertEquals(5, state(id));
    }

    /** Load-more of the unpaid orders misses none, after a load-more that failed offline and after a cancel in two full pages. */
    @Test
    public void loadMoreMissesNoOrder() throws Exception {
        MainActivity main = loginAsGuest();
        // 21 unpaid orders fill two pages of 10, plus one on a third page.
        for (int i = 0; i < 21; i++) order(104, "");
        Activity orders = myOrders(main, R.id.layout_personal_order2);
        ((TabLayout) orders.findViewById(R.id.tab_ordertype)).getTabAt(1).select();
        host.settle();
        RecyclerView list = orderList(orders, 1);
        assertEquals(10, list.getAdapter().getItemCount());
        // A load-more that fails offline must not advance the page, so the next one still brings
        // rows 11 to 20.
        Host.server().offline = true;
        try {
            loadMore(list);
        } finally {
            Host.server().offline = false;
        }
        loadMore(list);
        assertEquals(20, list.getAdapter().getItemCount());
        list.scrollToPosition(0);
        host.settle();
        // After one of the 20 shown is cancelled, 19 rows remain while the server holds 20 unpaid;
        // the next load-more must bring just the one not yet shown, giving 20.
        tap(list.getChildAt(0), R.id.btn_cancel);
        host.settle();
        assertEquals(19, list.getAdapter().getItemCount());
        loadMore(list);
        assertEquals(20, list.getAdapter().getItemCount());
    }

    /** Scrolls to the last row and pulls up for more. */
    private void loadMore(RecyclerView list) {
        // Needs a non-empty list: with no rows the position would be -1.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        host.settle();
        pull((View) list.getParent(), -400);
        host.settle();
    }

    /** Touches the last star of a rating bar. */
    private static void rate(RatingBar stars) {
        long t = SystemClock.uptimeMillis();
        // Down and then up, one pixel in from the right edge, lands on the last star; the bar must
        // already be laid out so getWidth is its real width.
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, stars.getWidth() - 1, 1, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, stars.getWidth() - 1, 1, 0));
    }

    private static String label(View row) {
        return ((TextView) row.findViewById(R.id.orderstate)).getText().toString();
    }

    private static int state(String id) throws Exception {
        return serverOrder(id).getAsJsonObject("data").get("orderstate").getAsInt();
    }
}
