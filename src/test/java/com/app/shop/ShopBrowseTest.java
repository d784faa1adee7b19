package com.app.shop;

import com.app.AppTestCase;
import com.app.MainActivity;
import com.app.R;

import org.junit.Test;

public class ShopBrowseTest extends AppTestCase {

    @Test
    public void explore() {
        MainActivity main = loginAsGuest();
        click(main, R.id.tab_four2);
        host.settle();
        System.out.println("EXPLORE1 " + host.describe());
        click(main, R.id.btn_change);
        host.settle();
        System.out.println("EXPLORE2 " + host.describe());
    }
}
