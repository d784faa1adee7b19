/*
 * Buys a monthly membership through the shop and checks what it unlocks. The query then shows all
 * glyphs without the lack dialog, and saving with paper or sharing with a note or QR opens no
 * membership dialog. The payment result is set before pay, and confirmAlipay accepts the
 * confirmation. Resuming the shop and main screens comes before vipKind is read.
 */
package com.app.shufa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.app.R;
import com.app.fragment.JiZhiShuFaTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;


import standin.ShopApi;

public class JiZhiShuFaVipTest extends JiZhiShuFaTestBase {

    @Test
    public void aMonthlyVipExchangesAtOnceAndSavesWithPaperAndNote() {
        composer(false);
        click(main, R.id.tab_five);
        host.settle();
        click(main, R.id.btn_buyvip);
        Activity vip = host.settle();
        RecyclerView list = vip.findViewById(R.id.shop_list);
        // Taps the first item of the shop list.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageview).performClick();
        Activity pay = host.settle();
        // The agreement must be ticked before paying.
        click(pay, R.id.membershipagreement_state);
        click(pay, R.id.layout_pay_alipay);
        PayTask.setNextResult("9000");
        click(pay, R.id.btn_pay);
        host.settle();
        confirmAlipay("支付宝购买VIP");
        host.settle();
        host.resume(vip);
        host.settle();
        host.resume(main);
        host.settle();
        assertEquals(2, user().vipKind());
        // Grants 100 points; the 22-character query then leaves 96.
        ShopApi.grantPoints(user(), 100);

        click(main, R.id.tab_second);
        JiZhiShuFaActivity r = query("床前明月光疑是地上霜举头望明月低头思故乡", "李白");
        // All 22 characters are shown at once, with no exchange step.
        until(() -> r.mImageViewInfoMap.size() == 22);
        assertFalse(ShadowDialog.getLatestDialog() instanceof QueryShuFaLackDialog);
        assertEquals(96, user().score);
        assertEquals(View.GONE, r.findViewById(R.id.scoreView).getVisibility());

        pick(r, R.id.btn_pop_paper, R.id.layoutimagebackground);
        pick(r, R.id.btn_pop_paperframe, R.id.layoutimagebackgroundframe);
        click(r, R.id.btn_saveiamge);
        ShareShuFaImageActivity s = (ShareShuFaImageActivity) until(() -> host.top() instanceof ShareShuFaImageActivity);
        assertFalse(ShadowDialog.getLatestDialog() instanceof PaperFailDialog);
        for (int id : new int[]{R.id.btn_pop_sharenote, R.id.btn_pop_appqr}) {
            click(s, R.id.more_setting);
            popup(id).performClick();
        }
        assertFalse(ShadowDialog.getLatestDialog() instanceof ShareEditFailDialog);
        // For a member, both options turn the note and QR views off, where for a guest they stayed
        // visible.
        assertEquals(View.GONE, s.findViewById(R.id.note).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.qr).getVisibility());
    }
}
