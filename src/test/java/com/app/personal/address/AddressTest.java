/*
 * Tests the shipping-address screens: the list, the add and edit form, the default mark,
 * swipe-to-delete, validation messages, and the picker reached while ordering a shop item. fill
 * types the fields and accepts the area the city picker offers first, which is where the province,
 * city and district in the assertions come from. save delivers the form's result back to the
 * caller with returnResult. shown renders the list as names, with "*" after the default. Server
 * state is read through Host.call on address/list.
 */
package com.app.personal.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.AppTestCase;
import com.app.MainActivity;
import com.app.R;
import com.app.shop.ShopDetailActivity;
import com.data.bean.ShopInfoBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.lib.http.HttpCom;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.Host;

public class AddressTest extends AppTestCase {

    /**
     * Clicks the view and returns the activity on top after the host settles, whether or not a new
     * one started.
     */
    private Activity open(Activity a, int id) {
        click(a, id);
        return host.settle();
    }

    /** The address screen, opened from the personal tab of a new guest. */
    private Activity addresses() {
        MainActivity main = loginAsGuest();
        open(main, R.id.tab_five);
        return open(main, R.id.layout_personal_center_address);
    }

    /** Fills the form, confirming the area the city picker offers first. */
    private static void fill(Activity form, String name, String phone, String detail) {
        ((EditText) form.findViewById(R.id.edit_username)).setText(name);
        ((EditText) form.findViewById(R.id.edit_phone)).setText(phone);
        ((EditText) form.findViewById(R.id.edit_detail)).setText(detail);
        // Clicking the area field opens an AlertDialog, and its positive button confirms whatever
        // the picker shows first; idle then runs the pending main-looper work.
        click(form, R.id.edit_area);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Saves the form and hands its result back to the screen that opened it. */
    private void save(Activity form, Activity caller) {
        open(form, R.id.btn_save);
        // The result is delivered to the caller by hand; settling afterwards lets the caller
        // finish handling it before the list is read.
        returnResult(form, caller);
        host.settle();
    }

    /**
     * The position must be laid out, or the holder lookup returns null and this throws.
     */
    private static View row(Activity list, int i) {
        return ((RecyclerView) list.findViewById(R.id.address_list)).findViewHolderForAdapterPosition(i).itemView;
    }

    /** Names and default marks of the list, top to bottom. */
    private static String shown(Activity list) {
        // Every entry ends with a space, so two addresses with the first as default read "A* B ".
        String s = "";
        for (int i = 0; i < ((RecyclerView) list.findViewById(R.id.address_list)).getAdapter().getItemCount(); i++)
            s += ((android.widget.TextView) row(list, i).findViewById(R.id.name)).getText()
                    + (row(list, i).findViewById(R.id.default_address).getVisibility() == View.VISIBLE ? "*" : "") + " ";
        return s;
    }

    @Test
    public void addEditSetDefaultAndDeleteBySliding() throws Exception {
        Activity list = addresses();
        assertTrue(host.describe(), host.describe().contains("暂无收货地址"));
        Activity form = open(list, R.id.add);
        fill(form, "张三", "13812345678", "江南大道1号");
        save(form, list);
        // The first address saved becomes the default without ticking anything, so "默认" shows
        // under it.
        assertTrue(host.describe(), host.describe().contains("张三\n  13812345678\n  默认\n  浙江省杭州市滨江区江南大道1号"));
        form = open(list, R.id.add);
        fill(form, "李四", "010-12345678", "文三路2号");
        save(form, list);
        assertEquals("张三* 李四 ", shown(list));

        // Editing the second row and ticking default moves it to the top and clears the mark on
        // the other, turning "A* B " into "B* A ".
        row(list, 1).findViewById(R.id.btn_edit).performClick();
        form = host.settle();
        click(form, R.id.userdefault);
        save(form, list);
        assertEquals("李四* 张三 ", shown(list));

        // 左滑张三一行露出菜单，再点删除
        RecyclerView rv = list.findViewById(R.id.address_list);
        View zhang = row(list, 1);
        // The touch starts 10 px inside the right edge, halfway down the second row.
        float x = rv.getWidth() - 10, y = zhang.getTop() + zhang.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Four moves of 100 px each, then a release 400 px left of the start, scroll the row
        // sideways by twice the edit button's width, exposing the buttons behind it.
        for (int i = 1; i <= 4; i++)
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x - 100 * i, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x - 400, y, 0));
        assertEquals(zhang.findViewById(R.id.btn_edit).getWidth() * 2, zhang.getScrollX());
        zhang.findViewById(R.id.btn_delete).performClick();
        host.settle();
        assertEquals("李四* ", shown(list));
        // The id is read from the same server list, so the expected JSON differs only in data.
        // Because the comparison uses toString, the field order must match too.
        assertEquals("[{\"id\":" + Host.call("app.php/address/list", HttpCom.getToken()).getAsJsonArray("data").get(0).getAsJsonObject().get("id")
                + ",\"name\":\"李四\",\"phone\":\"010-12345678\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"district\":\"滨江区\",\"detail\":\"文三路2号\",\"enabledefault\":true}]",
                Host.call("app.php/address/list", HttpCom.getToken()).getAsJsonArray("data").toString());
    }

    @Test
    public void anAddressAddedAfterTheListFailedToLoadIsShown() throws Exception {
        MainActivity main = loginAsGuest();
        open(main, R.id.tab_five);
        Activity list;
        // Offline is set only while the list opens, so its first load fails; finally clears the
        // flag even if opening throws.
        Host.server().offline = true;
        try {
            list = open(main, R.id.layout_personal_center_address);
        } finally {
            Host.server().offline = false;
        }
        Activity form = open(list, R.id.add);
        fill(form, "张三", "13812345678", "江南大道1号");
        save(form, list);
        assertEquals("张三* ", shown(list));
    }

    @Test
    public void aMissingNamePhoneOrDetailShowsTheCodesMessage() throws Exception {
        Activity form = open(addresses(), R.id.add);
        // Each case holds name, phone, detail and the expected message. The fourth case's
        // all-digit detail gets the same message as an empty detail.
        String[][] cases = {{"", "13812345678", "江南大道1号", "请输入正确的收货人姓名"}, {"张三", "", "江南大道1号", "请输入正确的联系电话"},
                {"张三", "13812345678", "", "请输入正确详细地址"}, {"张三", "13812345678", "12345678901", "请输入正确详细地址"}};
        for (String[] c : cases) {
            fill(form, c[0], c[1], c[2]);
            open(form, R.id.btn_save);
            assertTrue(host.describe(), host.describe().contains("dialog: com.app.personal.address.DialogAddressInformation\n  提示\n  " + c[3]));
            // The hint dialog is closed so the next case can refill the same form.
            ShadowDialog.getLatestDialog().dismiss();
        }
        // None of the refused saves reached the server.
        assertEquals(0, Host.call("app.php/address/list", HttpCom.getToken()).getAsJsonArray("data").size());
    }

    @Test
    public void theOrderScreensPickerWithoutAddressesAddsOneAndReturnsIt() throws Exception {
        loginAsGuest();
        // The item with id 105 is found in the server's shop list and its detail screen is
        // launched with it. If no item had that id, nothing would launch and settle would return
        // the screen already on top.
        for (JsonElement e : Host.call("app.php/shop/list", null, "shopkind", "0", "limit", "50").getAsJsonArray("data"))
            if (e.getAsJsonObject().get("id").getAsInt() == 105)
                host.launch(ShopDetailActivity.class, new Intent().putExtra("data", new Gson().fromJson(e, ShopInfoBean.class)));
        // 没有地址：订单页直接打开地址选择，选择页列表为空又直接进入新增
        Activity form = open(host.settle(), R.id.btn_pay);
        // host.started keeps controllers in start order, so the last three are the order screen,
        // the address picker and the form.
        Activity order = host.started.get(host.started.size() - 3).get(), picker = host.started.get(host.started.size() - 2).get();
        assertTrue(order instanceof com.app.shop.ShopOrderPayDetailActivity && picker instanceof AddressActivity && form instanceof NewAddressActivity);
        assertEquals("请先填写物流地址!", ((android.widget.TextView) order.findViewById(R.id.username)).getText().toString());
        fill(form, "王五", "13712345678", "西溪路3号");
        // Saving with the picker as caller makes the picker finish, carrying the new address; that
        // result is then handed to the order screen.
        save(form, picker);
        assertTrue(picker.isFinishing());
        returnResult(picker, order);
        assertTrue(host.describe(), host.describe().contains("王五\n  13712345678\n  浙江省杭州市滨江区西溪路3号"));
    }
}
