package com.app.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.viewpager.widget.ViewPager;

import com.app.R;
import com.app.shop.detail.ShopParamDialog;
import com.app.shop.detail.ShopPropertyDialog;
import com.app.shop.detail.ShopServiceDialog;
import com.app.view.image.ImageScaleActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ShopDetailTest extends ShopTestCase {

    @Test
    public void detailShowsTheProductAndItsSheetsAndBuysThePick() throws Exception {
        clickText(openShop().getWindow().getDecorView(), "湖笔兼毫毛笔");
        Activity detail = host.settle();
        String s = host.describe();
        for (String t : new String[]{"¥68", "¥88", "浙江 湖州", "快递：快递包邮", "七天无理由退换·正品保证", "规格 包装", "材质 产地 笔杆", "商品评论（12）", "墨香", "查看全部评价"})
            assertNotNull(s, withText(screen(), t));
        assertEquals(5f, ((RatingBar) detail.findViewById(R.id.ratingBar)).getRating(), 0.01);//平均 4.5，整星

        // 轮播图点第二张，看图页从第二张开始
        ViewPager banner = (ViewPager) ((ViewGroup) detail.findViewById(R.id.banner)).getChildAt(0);
        banner.setCurrentItem(1);
        host.settle();
        banner.getChildAt(1).performClick();
        assertEquals(ImageScaleActivity.class, host.settle().getClass());
        assertNotNull(host.describe(), withText(screen(), "2/3"));
        // The viewer is finished so the detail is back on top before the sheets are opened.
        host.top().finish();
        host.settle();

        click(detail, R.id.paramview);
        host.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShopParamDialog);
        assertNotNull(host.describe(), withText(dialog(), "羊毫、狼毫"));
        // Each sheet is dismissed so the next getLatestDialog check sees the newly opened dialog.
        ShadowDialog.getLatestDialog().dismiss();
        click(detail, R.id.serviceitemview);
        host.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShopServiceDialog);
        assertNotNull(host.describe(), withText(dialog(), "产地直发，假一赔十"));
        ShadowDialog.getLatestDialog().dismiss();

        click(detail, R.id.btn_pay);
        host.settle();
        // Picking the second size and confirming leads to the order screen, where the line shows
        // that size next to the packaging's preselected option.
        clickText(dialog(), "中楷");
        click(ShadowDialog.getLatestDialog(), R.id.btn_ok);
        host.settle();
        assertEquals(host.describe(), ShopOrderPayDetailActivity.class, host.top().getClass());
        assertNotNull(host.describe(), withText(screen(), "中楷;礼盒装"));
    }

    @Test
    public void buyingAsksForAnOptionOnlyWhereThereIsAChoice() throws Exception {
        // 列表上的“购买”：重量有两项未选，属性页打开，不选就确定只提示
        View row = (View) withText(openShop().getWindow().getDecorView(), "徽墨松烟墨锭").getParent();
        // The list row's own buy button opens the detail and the property dialog together.
        row.findViewById(R.id.pay).performClick();
        Activity detail = host.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShopPropertyDialog);
        click(ShadowDialog.getLatestDialog(), R.id.btn_ok);
        host.settle();
        assertEquals("请选择重量", ShadowToast.getTextOfLatestToast());
        // Confirming without a weight only shows the toast: the dialog stays showing and the
        // detail stays on top.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(detail, host.top());
        ShadowDialog.getLatestDialog().dismiss();
        // The dialog is dismissed and the detail finished so screen() is the shop list again for
        // the next product.
        detail.finish();
        host.settle();

        // 版本只有一项，已选好，直接到订单页
        clickText(screen(), "颜真卿多宝塔碑字帖");
        click(host.settle(), R.id.btn_pay);
        host.settle();
        assertEquals(host.describe(), ShopOrderPayDetailActivity.class, host.top().getClass());
        assertNotNull(host.describe(), withText(screen(), "颜真卿多宝塔碑字帖"));
    }
}
