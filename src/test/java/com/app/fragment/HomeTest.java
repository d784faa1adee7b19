/*
 * Tests the home fragment against the server's data: section counts and texts, news paging by pull
 * gestures, taps routed by type, tab row order after a reload, the menu popup, and offline pulls.
 * Helpers find HomeFragment's view, read tab titles from the row, page the banner and tap the page
 * in view, and read a text view on the top activity. Pulls are real touch streams from
 * AppTestCase.pull, so the app bar state and the list's scroll position decide whether a pull
 * loads more, refreshes or just scrolls.
 */
package com.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.AppTestCase;
import com.app.MainActivity;
import com.app.R;
import com.app.notice.NoticeDetailActivity;
import com.app.notice.NoticeListActivity;
import com.app.personal.suggest.CustomerActivity;
import com.app.shop.ShopActivity;
import com.app.shop.VipInfoActivity;
import com.app.shufa.GuShiDaQuanActivity;
import com.app.view.ShareDialog;
import com.google.android.material.appbar.AppBarLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Host;

public class HomeTest extends AppTestCase {

    /**
     * Returns the view of the first HomeFragment found, or null.
     */
    static View home(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof HomeFragment) return f.getView();
        return null;
    }

    /** Titles in the tab row, in order. */
    static String tabs(View home) {
        // Children without a name view are skipped; titles are joined by single spaces and the
        // trailing space is trimmed, so three tabs read A B C.
        StringBuilder sb = new StringBuilder();
        ViewGroup row = home.findViewById(R.id.hometabimagelayout);
        for (int i = 0; i < row.getChildCount(); i++) {
            TextView name = row.getChildAt(i).findViewById(R.id.name);
            if (name != null) sb.append(name.getText()).append(' ');
        }
        return sb.toString().trim();
    }

    /** Home shows the server's banners, ticker, tabs and news; the news loads more at the end and refreshes to page 1. */
    @Test
    public void homeShowsServerSectionsAndPagesNews() {
        MainActivity main = loginAsGuest();
        View home = home(main);
        // The banner view holds its ViewPager as child 0, and the adapter count is the number of
        // banner pages.
        assertEquals(4, ((ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        ViewFlipper ticker = home.findViewById(R.id.filpper);
        assertEquals(3, ticker.getChildCount());
        assertEquals("书法字典上线，点此查看。", ((TextView) ticker.getChildAt(1).findViewById(R.id.desc)).getText().toString());
        assertEquals("书法字典 古诗大全 春联 商城 邀请好友", tabs(home));
        RecyclerView news = home.findViewById(R.id.home_new_list);
        // Page 1 gives 10 rows; the load-more below adds page 2, bringing the count to 12.
        assertEquals(10, news.getAdapter().getItemCount());

        // 收起头部、滑到底后上拉：第 2 页接在后面；再拉没有了
        ((AppBarLayout) home.findViewById(R.id.appBarLayout)).setExpanded(false, false);
        news.scrollToPosition(9);
        host.settle();
        // A negative dy drags upward, which on springView at the list's end asks for the next
        // page.
        pull(home.findViewById(R.id.springView), -400);
        host.settle();
        assertEquals(12, news.getAdapter().getItemCount());
        news.scrollToPosition(11);
        host.settle();
        pull(home.findViewById(R.id.springView), -400);
        host.settle();
        // A third page is empty: the toast appears and the count stays at 12.
        assertEquals("没有更多数据了~", ShadowToast.getTextOfLatestToast());
        // 回收的行：第 10 行（生成书法）仍显示标注
        assertNotNull(withText(news.findViewHolderForAdapterPosition(9).itemView, "生成书法"));
        assertEquals(12, news.getAdapter().getItemCount());
        // 滑下去时往下拖：列表往回滚，不刷新
        int offset = news.computeVerticalScrollOffset();
        pull(news, 300);
        host.settle();
        assertTrue(news.computeVerticalScrollOffset() < offset);
        assertEquals(12, news.getAdapter().getItemCount());

        // 展开头部后下拉刷新：回到第 1 页
        ((AppBarLayout) home.findViewById(R.id.appBarLayout)).setExpanded(true, false);
        // With the app bar expanded and row 0 at the top, a downward pull refreshes and replaces
        // the 12 rows with page 1's 10.
        news.scrollToPosition(0);
        host.settle();
        pull(home.findViewById(R.id.smartrefreshLayout), 400);
        host.settle();
        assertEquals(10, news.getAdapter().getItemCount());
    }

    /** Taps banner page i as the user sees it after paging there. */
    static void tapBanner(View home, int i) {
        // Switches pages without animation, then idles so layout places the page; the child whose
        // left edge equals the pager's scroll x is the one in view, and only that child is
        // clicked.
        ViewPager pager = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        pager.setCurrentItem(i, false);
        idle();
        for (int c = 0; c < pager.getChildCount(); c++)
            if (pager.getChildAt(c).getLeft() == pager.getScrollX()) pager.getChildAt(c).performClick();
    }

    /**
     * Reads the text of the view with this id on the top activity.
     */
    String shown(int id) {
        return ((TextView) host.top().findViewById(id)).getText().toString();
    }

    /** Banner, ticker and news taps go where their type says: web page, composer, poems, VIP, notice. */
    @Test
    public void tapsRouteByType() throws Exception {
        MainActivity main = loginAsGuest();
        View home = home(main);
        // Banner 0 opens a web page with its own title that loads the dictionary page.
        tapBanner(home, 0);
        host.settle();
        assertEquals("集字字典", shown(R.id.title));
        assertEquals(standin.Host.server().root() + "zidian.html", shadowOf((WebView) host.top().findViewById(R.id.webview)).getLastLoadedUrl());
        host.top().finish();

        // Banner 1 switches to the composer tab and fills both couplet lines; clicking tab_first
        // afterwards returns home for the next banner.
        tapBanner(home, 1);
        host.settle();
        assertTrue(((RadioButton) main.findViewById(R.id.tab_second)).isChecked());
        assertEquals("春回大地千山秀", shown(R.id.edit_right_spring));
        assertEquals("日暖神州万物荣", shown(R.id.edit_left_spring));
        click(main, R.id.tab_first);

        tapBanner(home, 2);
        assertTrue(host.settle() instanceof GuShiDaQuanActivity);
        host.top().finish();

        // Banner 3 opens VIP info and also checks the personal tab, so home is chosen again
        // afterwards.
        tapBanner(home, 3);
        assertTrue(host.settle() instanceof VipInfoActivity);
        assertTrue(((RadioButton) main.findViewById(R.id.tab_five)).isChecked());
        host.top().finish();
        click(main, R.id.tab_first);

        ViewFlipper ticker = home.findViewById(R.id.filpper);
        // Shows entry 0 first, so the tap is checked against that entry's title and content.
        ticker.setDisplayedChild(0);
        ticker.performClick();
        assertTrue(host.settle() instanceof NoticeDetailActivity);
        assertEquals("新春集字活动开始啦", shown(R.id.notice_title));
        assertEquals("春联集字限时免费，快来试试吧。", shown(R.id.notice_content));
        host.top().finish();

        RecyclerView news = home.findViewById(R.id.home_new_list);
        // The click goes to the cell view inside the row; row 1 opens a web page and row 0 fills
        // the composer.
        news.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cell).performClick();
        host.settle();
        assertEquals("颜真卿与颜体", shown(R.id.title));
        host.top().finish();
        news.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cell).performClick();
        host.settle();
        assertTrue(((RadioButton) main.findViewById(R.id.tab_second)).isChecked());
        assertEquals("兰亭集序", shown(R.id.edit_body));
    }

    /** Tab row taps open the shop and the invite sheet; a tapped tab comes first after a reload. */
    @Test
    public void tabTapsRouteAndMostRecentComesFirst() {
        MainActivity main = loginAsGuest();
        View home = home(main);
        // clickText climbs from the matching title to the nearest ancestor with a click listener.
        clickText(home.findViewById(R.id.hometabimagelayout), "商城");
        assertTrue(host.settle() instanceof ShopActivity);
        host.top().finish();
        clickText(home.findViewById(R.id.hometabimagelayout), "邀请好友");
        host.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        ShadowDialog.getLatestDialog().dismiss();
        // A downward pull reloads the row, which then lists the tabs tapped most recently first,
        // invite before shop.
        pull(home.findViewById(R.id.smartrefreshLayout), 400);
        host.settle();
        assertEquals("邀请好友 商城 书法字典 古诗大全 春联", tabs(home));
    }

    /**
     * Opens the main menu popup, clicks item in it, and returns the settled top activity.
     */
    Activity menu(MainActivity main, int item) {
        click(main, R.id.menu);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
        return host.settle();
    }

    /** The menu opens messages, invite, poems, help and the dictionary tab. */
    @Test
    public void menuOpensItsScreens() {
        MainActivity main = loginAsGuest();
        assertTrue(menu(main, R.id.message) instanceof NoticeListActivity);
        host.top().finish();
        menu(main, R.id.invitefriend);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(menu(main, R.id.gushidaquan) instanceof GuShiDaQuanActivity);
        host.top().finish();
        assertTrue(menu(main, R.id.help) instanceof CustomerActivity);
        host.top().finish();
        // The dictionary item opens no screen; it only checks tab_third on main.
        menu(main, R.id.zitiyuantie);
        assertTrue(((RadioButton) main.findViewById(R.id.tab_third)).isChecked());
    }

    /** A pull to refresh while offline keeps the loaded tab row and ticker in view. */
    @Test
    public void offlineRefreshKeepsTabsAndTicker() throws Exception {
        MainActivity main = loginAsGuest();
        View home = home(main);
        // offline is reset in finally, because later tests use the same server.
        Host.server().offline = true;
        try {
            pull(home.findViewById(R.id.smartrefreshLayout), 400);
            host.settle();
        } finally {
            Host.server().offline = false;
        }
        // After the failed refresh both sections keep the content they already loaded and stay
        // visible.
        assertEquals(View.VISIBLE, home.findViewById(R.id.hometabview).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.filpper).getVisibility());
    }

    /** A news load-more that fails offline: the next one loads page 2 after all. */
    @Test
    public void failedLoadMoreLoadsTheSamePageNext() throws Exception {
        MainActivity main = loginAsGuest();
        View home = home(main);
        RecyclerView news = home.findViewById(R.id.home_new_list);
        ((AppBarLayout) home.findViewById(R.id.appBarLayout)).setExpanded(false, false);
        news.scrollToPosition(9);
        host.settle();
        // Only the first load-more runs offline; the count stays at 10, and the next pull online
        // must ask for page 2 again to reach 12.
        Host.server().offline = true;
        try {
            pull(home.findViewById(R.id.springView), -400);
            host.settle();
        } finally {
            Host.server().offline = false;
        }
        assertEquals(10, news.getAdapter().getItemCount());
        pull(home.findViewById(R.id.springView), -400);
        host.settle();
        assertEquals(12, news.getAdapter().getItemCount());
    }
}
