package com.app.shop;

import android.app.Activity;
import android.content.Intent;

import com.app.AppTestCase;
import com.app.R;
import com.data.bean.ShopInfoBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.lib.http.HttpCom;

import org.junit.Test;

import standin.Host;

public class OrderPayTest extends AppTestCase {

    @Test
    public void explore() throws Exception {
        loginAsGuest();
        System.out.println("EXPLORE0 " + host.describe());
        String token = HttpCom.getToken();
        ShopInfoBean bean = null;
        for (JsonElement e : Host.call("app.php/shop/list", token, "shopkind", "0", "limit", "20").getAsJsonArray("data"))
            if (e.getAsJsonObject().get("id").getAsInt() == 104) bean = new Gson().fromJson(e, ShopInfoBean.class);
        host.launch(ShopDetailActivity.class, new Intent().putExtra("data", bean));
        System.out.println("EXPLORE1 " + host.describe());
        Activity a = host.settle();
        System.out.println("EXPLORE2 " + host.describe());
        click(a, R.id.btn_pay);
        a = host.settle();
        System.out.println("EXPLORE3 " + host.describe());
        click(a, R.id.btn_submit_order);
        a = host.settle();
        System.out.println("EXPLORE4 " + host.describe());
    }
}
