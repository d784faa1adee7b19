/*
 * Opens a good's all-comments screen and checks paging: the first page shows 10 of the good's 12
 * comments, and pulling up at the last row adds the other 2.
 */
package com.app.shop;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.R;

import org.junit.Test;

public class ShopCommentTest extends ShopTestCase {

    @Test
    public void allCommentsPageLoadsMore() throws Exception {
        clickText(openShop().getWindow().getDecorView(), "湖笔兼毫毛笔");
        click(host.settle(), R.id.lookallcomment);
        host.settle();
        assertEquals(host.describe(), ShopCommentActivity.class, host.top().getClass());
        RecyclerView list = host.top().findViewById(R.id.comment_list);
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollToPosition(9);
        host.settle();
        pull((View) list.getParent(), -400);
        host.settle();
        assertEquals(12, list.getAdapter().getItemCount());
    }
}
