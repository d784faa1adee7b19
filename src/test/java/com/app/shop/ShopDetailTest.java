package com.app.shop;

import android.app.Activity;
import android.app.Dialog;

import com.app.AppTestCase;
import com.app.MainActivity;
import com.app.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ShopDetailTest extends AppTestCase {

    @Test
    public void explore() {
        MainActivity main = loginAsGuest();
        ShadowDialog.getLatestDialog().dismiss();
        click(main, R.id.tab_four2);
        host.settle();
        clickText(main.getWindow().getDecorView(), "湖笔兼毫毛笔");
        Activity detail = host.settle();
        System.out.println("EXPLORE1 " + host.describe());
        click(detail, R.id.btn_pay);
        host.settle();
        System.out.println("EXPLORE2 " + host.describe());
        Dialog d = ShadowDialog.getLatestDialog();
        click(d, R.id.btn_ok);
        host.settle();
        System.out.println("EXPLORE3 " + host.describe());
        clickText(d.getWindow().getDecorView(), "中楷");
        click(d, R.id.btn_ok);
        host.settle();
        System.out.println("EXPLORE4 " + host.describe());
    }
}
