package com.app.shop;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.AppTestCase;
import com.app.MainActivity;
import com.app.R;
import com.google.gson.JsonObject;
import com.lib.http.HttpCom;

import java.io.IOException;

import standin.AppServer;
import standin.Host;

/** Base of the order, pay and VIP tests: the user's state on the server, money earned the server's way, addresses, orders and the pay screens. */
public abstract class OrderTestCase extends AppTestCase {

    /** The logged-in user on the stand-in server. */
    protected static AppServer.User user() throws IOException {
        return Host.server().users().get(HttpCom.getToken());
    }

    /** Earns the user n yuan the server's way: n new visitors name them as their recommender (1.00 each). */
    protected static void invite(int n) throws IOException {
        for (int i = 0; i < n; i++) {
            JsonObject v = Host.call("app.php/user/visitor", null).getAsJsonObject("data");
            JsonObject login = Host.call("app.php/user/login", null, "account", v.get("account").getAsString(), "password", v.get("password").getAsString());
            Host.call("app.php/user/recommend", login.getAsJsonObject("data").get("token").getAsString(), "recommendid", "" + user().id);
        }
    }

    /** Adds an address as the user's default one; its id. */
    protected static String address(String name) throws IOException {
        return Host.call("app.php/address/add", HttpCom.getToken(), "name", name, "phone", "13800000000", "province", "浙江省", "city", "杭州市",
                "district", "西湖区", "detail", "文三路1号", "enabledefault", "1").getAsJsonObject("data").get("id").getAsString();
    }

    /** Places an unpaid order of one good, as the order screen does for Alipay; its number. */
    protected static String order(int shopid, String addressid) throws IOException {
        return Host.call("app.php/shop/pay", HttpCom.getToken(), "paytype", "alipay", "addressid", addressid,
                "data", "[{\"shopid\":" + shopid + ",\"shopcount\":1}]").getAsJsonObject("data")
                .getAsJsonArray("orderidlist").get(0).getAsJsonObject().get("orderid").getAsString();
    }

    /** The order as the server holds it (envelope). */
    protected static JsonObject serverOrder(String id) throws IOException {
        return Host.call("app.php/shop/orderdetail", HttpCom.getToken(), "orderid", id);
    }

    /** My orders, opened from one state's row of the personal centre. */
    protected Activity myOrders(MainActivity main, int row) {
        click(main, R.id.tab_five);
        host.settle();
        click(main, row);
        return host.settle();
    }

    /** The list of one state tab of my orders (0 all, 1 unpaid … 4 to review). */
    protected static RecyclerView orderList(Activity orders, int state) {
        for (Fragment f : ((FragmentActivity) orders).getSupportFragmentManager().getFragments())
            if (f.getArguments().getInt("orderstate") == state) return f.getView().findViewById(R.id.order_list);
        return null;
    }

    /** Taps a view under root, which has to be showing. */
    protected static void tap(View root, int id) {
        View v = root.findViewById(id);
        assertEquals(View.VISIBLE, v.getVisibility());
        v.performClick();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String clipboard(Activity a) {
        return ((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }
}
