/*
 * Gives shop tests a starting point and view roots: openShop logs in as a guest, closes the dialog
 * left after login, adds a default address on the server and switches to the shop tab.
 */
package com.app.shop;

import android.view.View;

import com.app.AppTestCase;
import com.app.MainActivity;
import com.app.R;
import com.lib.http.HttpCom;

import org.robolectric.shadows.ShadowDialog;

import standin.Host;

/** The shop tests start in the shop tab, as a fresh guest with a default delivery address. */
abstract class ShopTestCase extends AppTestCase {

    protected MainActivity openShop() throws Exception {
        MainActivity main = loginAsGuest();
        // The dialog left by login is closed by tapping its close text before the shop tab is
        // clicked.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭");
        Host.call("app.php/address/add", HttpCom.getToken(), "name", "张三", "phone", "13800000000", "province", "浙江省",
                "city", "杭州市", "district", "西湖区", "detail", "文三路1号", "enabledefault", "1");
        click(main, R.id.tab_four2);
        host.settle();
        return main;
    }

    protected View screen() {
        return host.top().getWindow().getDecorView();
    }

    /**
     * getLatestDialog is null until a dialog has opened, so dialog() only works after one has.
     */
    protected static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
