/*
 * Checks the personal-center tab of a guest: the header (name, ID, VIP state, points, balance),
 * the order badges, and which activity each row starts. Server state is changed with direct
 * Host.call requests and ShopApi calls, not through the UI. reopen switches to another tab and
 * back so the fragment reloads before each check. paidOrder and buyVip place an Alipay order and
 * then confirm it through ShopApi, so the server treats it as paid.
 */
package com.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.AppTestCase;
import com.app.MainActivity;
import com.app.R;
import com.data.DataUtils;
import com.google.gson.JsonObject;
import com.lib.http.HttpCom;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.Host;
import standin.ShopApi;

public class PersonalCenterTest extends AppTestCase {

    /** Pays an order of one good through Alipay (the test confirms the payment); its number. */
    private static String paidOrder(String tk, int shopid, String addressid) throws Exception {
        // The data parameter is a JSON array with one item of count 1, so the response's
        // orderidlist has exactly one entry to read.
        JsonObject d = Host.call("app.php/shop/pay", tk, "data", "[{\"shopid\":" + shopid + ",\"shopcount\":1}]",
                "paytype", "alipay", "addressid", addressid).getAsJsonObject("data");
        String no = d.getAsJsonArray("orderidlist").get(0).getAsJsonObject().get("orderid").getAsString();
        // Confirming the payment turns the order into a paid one, which is what the badges count.
        ShopApi.confirmPayment(no);
        return no;
    }

    private static void buyVip(String tk, String id) throws Exception {
        // The purchase's orderInfo string is what confirmPayment takes to mark the VIP order paid.
        ShopApi.confirmPayment(Host.call("app.php/vip/buy", tk, "id", id, "paytype", "alipay").getAsJsonObject("data").get("orderInfo").getAsString());
    }

    /** Shows another tab and the personal one again, which refreshes it. */
    private View reopen(MainActivity main) {
        click(main, R.id.tab_first);
        click(main, R.id.tab_five);
        host.settle();
        // Returns the view of the first PersonalCenterFragment found, or null when the manager
        // holds none.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof PersonalCenterFragment) return f.getView();
        return null;
    }

    private static String badge(View root, int id) {
        // The badge is child 1 of the icon's parent. An invisible badge reads as "", so three
        // badges concatenate to "111" only when each one shows 1.
        TextView b = (TextView) ((ViewGroup) root.findViewById(id).getParent()).getChildAt(1);
        return b.getVisibility() == View.VISIBLE ? b.getText().toString() : "";
    }

    @Test
    public void overviewShowsUserVipScoresBadgesAndOpensEachRow() throws Exception {
        MainActivity main = loginAsGuest();
        String tk = HttpCom.getToken(), uid = DataUtils.getPersistentUserInfo().uid;
        // Signing in at the hint grants the 5 points shown in the header.
        click(ShadowDialog.getLatestDialog(), R.id.btn_sign);//登录后的签到提示框
        View root = reopen(main);
        String screen = host.describe();
        assertTrue(screen, screen.contains("游客" + uid + "\n  ID:" + uid + "\n  普通用户\n  设置\n  开通VIP\n  5\n  积分\n  ¥0.00"));
        // The notice red dot is visible for a new guest.
        assertEquals(View.VISIBLE, root.findViewById(R.id.reddot_notice).getVisibility());

        // 另一用户填他为推荐人（余额 +1.00），两单待发货的宣纸其中一单发货，一单电子版待评价，开通月度会员
        Host.call("app.php/user/recommend", Host.server().newUser().token, "recommendid", uid);
        String addr = Host.call("app.php/address/add", tk, "id", "", "name", "张三", "phone", "13812345678", "province", "浙江省",
                "city", "杭州市", "district", "滨江区", "detail", "江南大道1号", "enabledefault", "1").getAsJsonObject("data").get("id").getAsString();
        // The first order stays unshipped, the second is shipped right away, and the third is of a
        // different good; between them each of the three order badges gets one entry.
        paidOrder(tk, 105, addr);
        ShopApi.ship(paidOrder(tk, 105, addr));
        paidOrder(tk, 104, addr);
        buyVip(tk, "11");
        root = reopen(main);
        screen = host.describe();
        // The monthly VIP shows an expiry 30 days from today, and the buy button changes to
        // renewal.
        assertTrue(screen, screen.contains("会员到期：" + java.time.LocalDate.now().plusDays(30) + "\n  设置\n  VIP续费\n  5\n  积分\n  ¥1.00"));
        assertEquals("111", badge(root, R.id.image_personal_order2) + badge(root, R.id.image_personal_order3) + badge(root, R.id.image_personal_order4));

        int[] rows = {R.id.layout_personal_order2, R.id.layout_personal_order3, R.id.layout_personal_order4, R.id.btn_buyvip,
                R.id.layout_personal_center_shop, R.id.layout_personal_center_score_shop, R.id.layout_personal_center_notice,
                R.id.layout_personal_center_sign, R.id.face, R.id.layout_personal_center_setting, R.id.btn_money, R.id.btn_getmoeny,
                R.id.btn_score, R.id.layout_personal_center_address, R.id.layout_personal_center_invitelist,
                R.id.layout_personal_center_customer, R.id.layout_personal_center_business, R.id.layout_personal_center_developapp};
        // Each click's started intent is logged by short class name. The orderstate extra is added
        // when positive and the exchange flag when present, so OrderStateActivity2 means
        // orderstate 2 and ShopActivitytrue means exchange=true.
        StringBuilder opened = new StringBuilder();
        for (int id : rows) {
            root.findViewById(id).performClick();
            Intent i = shadowOf(main).getNextStartedActivity();
            // The regex drops everything up to the last dot, so ".shop.ShopActivity" becomes
            // "ShopActivity".
            opened.append(i.getComponent().getShortClassName().replaceAll(".*\\.", "")).append(i.getIntExtra("orderstate", 0) > 0 ? i.getIntExtra("orderstate", 0) : "")
                    .append(i.hasExtra("exchange") ? i.getBooleanExtra("exchange", false) : "").append(' ');
        }
        assertEquals("OrderStateActivity2 OrderStateActivity3 OrderStateActivity4 VipInfoActivity ShopActivityfalse ShopActivitytrue "
                + "NoticeListActivity SignActivity PersonalInfoActivity SettingActivity MoneyActivity MoneyActivity ScoreDetailListActivity "
                + "AddressActivity InviteListActivity CustomerActivity BusinessActivity WebActivity ", opened.toString());

        // A lifetime VIP shows 终身vip in the header and hides the buy button with INVISIBLE, not
        // GONE.
        buyVip(tk, "4");
        root = reopen(main);
        assertTrue(host.describe(), host.describe().contains("终身vip\n  设置\n  5"));
        assertEquals(View.INVISIBLE, root.findViewById(R.id.btn_buyvip).getVisibility());
    }
}
