/*
 * Checks the tracking screen for a received order. The OrderTestCase helpers place an order for
 * item 105 to a new address. ShopApi then confirms payment and ships it, and orderfinish marks it
 * received. The screen, opened from the first order in the fourth order tab, must show the
 * carrier, the number stored on the server, three trace rows newest first with the new tag only on
 * the top row, and copy the number to the clipboard.
 */
package com.app.shop.Logistics;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.app.MainActivity;
import com.app.R;
import com.app.shop.OrderTestCase;
import com.lib.http.HttpCom;

import org.junit.Test;

import standin.Host;
import standin.ShopApi;

public class LogisticsTest extends OrderTestCase {

    @Test
    public void traceOfAReceivedOrderNewestFirst() throws Exception {
        MainActivity main = loginAsGuest();
        String id = order(105, address("张三"));
        ShopApi.confirmPayment(id);
        ShopApi.ship(id);
        Host.call("app.php/shop/orderfinish", HttpCom.getToken(), "orderid", id);
        // The received order is the first child of the list for tab 4.
        tap(orderList(myOrders(main, R.id.layout_personal_order4), 4).getChildAt(0), R.id.btn_looklogistics);
        Activity trace = host.settle();
        String number = serverOrder(id).getAsJsonObject("data").get("logisticsnumber").getAsString();
        assertEquals("申通快递", text(trace, R.id.logisticsname));
        assertEquals(number, text(trace, R.id.logisticsno));
        ListView list = trace.findViewById(R.id.tracelist);
        assertEquals(3, list.getCount());
        // The top row is the sign-off event and names the recipient given to address().
        assertEquals("已签收，签收人：张三", ((TextView) list.getChildAt(0).findViewById(R.id.tvAcceptStation)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_new).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.tv_new).getVisibility());
        click(trace, R.id.copyorderid);
        assertEquals(number, clipboard(trace));
    }
}
