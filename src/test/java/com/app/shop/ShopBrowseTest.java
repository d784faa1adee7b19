/*
 * Browses the shop tab and the points mall. The main shop tab lists each product type and its
 * goods, refreshes and pages without duplicates, and its switch button moves the pager to the
 * points mall page, whose goods open a points detail. The personal centre opens the same mall as a
 * separate ShopActivity, which switches kinds and closes back to MainActivity.
 */
package com.app.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.MainActivity;
import com.app.R;

import org.junit.Test;

public class ShopBrowseTest extends ShopTestCase {

    @Test
    public void shopTabListsEachTypeAndSwitchesToThePointsMall() throws Exception {
        MainActivity main = openShop();
        // One description is captured up front and reused as the failure message for every text
        // check in the loop.
        String s = host.describe();
        for (String t : new String[]{"商城", "文房四宝", "字帖书籍", "数字资源", "湖笔兼毫毛笔", "¥68", "徽墨松烟墨锭", "颜真卿多宝塔碑字帖"})
            assertNotNull(s, withText(main.getWindow().getDecorView(), t));
        // 下拉刷新换掉第一页，上拉加载第二页（空）不重复
        RecyclerView list = main.findViewById(R.id.store_recyclerview);
        // A positive distance pulls the list down and a negative one pulls it up, as the two pulls
        // below show.
        pull((View) list.getParent(), 400);
        host.settle();
        pull((View) list.getParent(), -400);
        host.settle();
        assertEquals(2, list.getAdapter().getItemCount());

        click(main, R.id.btn_change);
        host.settle();
        ViewPager pager = main.findViewById(R.id.viewpager);
        // btn_change moves the pager to page 1, the points mall, whose categories and point prices
        // then show.
        assertEquals(1, pager.getCurrentItem());
        for (String t : new String[]{"积分商城", "积分好物", "积分资源", "黄铜书法镇纸", "500积分"})
            assertNotNull(host.describe(), withText(main.getWindow().getDecorView(), t));
        clickText(main.getWindow().getDecorView(), "黄铜书法镇纸");
        host.settle();
        // The points detail shows two point prices, the available points and an exchange button in
        // place of a buy button.
        for (String t : new String[]{"500积分", "800积分", "可用积分：", "兑换"})
            assertNotNull(host.describe(), withText(screen(), t));
    }

    @Test
    public void personalCenterOpensThePointsMallOnItsOwnScreen() throws Exception {
        MainActivity main = openShop();
        click(main, R.id.tab_five);
        host.settle();
        click(main, R.id.layout_personal_center_score_shop);
        host.settle();
        // From the personal centre the points mall opens as a ShopActivity on top, not as a page
        // of the main pager.
        assertEquals(host.describe(), ShopActivity.class, host.top().getClass());
        assertNotNull(host.describe(), withText(screen(), "积分商城"));
        assertNotNull(withText(screen(), "积分资源"));
        assertNotNull(withText(screen(), "竹制毛笔笔帘"));
        // There btn_change switches to the other kind of goods and brings a different product into
        // view; back returns to MainActivity.
        click(host.top(), R.id.btn_change);
        host.settle();
        assertNotNull(host.describe(), withText(screen(), "四尺半生熟宣纸"));
        click(host.top(), R.id.back);
        assertEquals(MainActivity.class, host.settle().getClass());
    }
}
