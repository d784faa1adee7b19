/*
 * Tests the invite-friend share sheet: log in as a guest, tap the home menu, then tap the invite
 * item in the popup that menu opens, and take the sheet as the latest dialog. The expected share
 * link is rebuilt from the stored user id and compared with the dialog's private mShareInfo. The
 * second test makes the about-us endpoint refuse during login, to check the link when no about-us
 * info was stored.
 */
package com.app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.app.AppTestCase;
import com.app.MainActivity;
import com.app.R;
import com.data.DataUtils;
import com.data.bean.ShareInfo;
import com.data.constant.HttpConstant;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.AppServer;
import standin.Host;

public class ShareTest extends AppTestCase {

    /** Invite from the home menu: four targets; WeChat and QQ say they are absent; the link carries the user's id. */
    @Test
    public void inviteSheetSharesLinkWithUserId() throws Exception {
        MainActivity main = loginAsGuest();
        click(main, R.id.menu);
        // The invite item is not among the activity's views but in the popup window the menu click
        // opened, so it is reached through the latest PopupWindow's content view.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.invitefriend).performClick();
        host.settle();
        ShareDialog sheet = (ShareDialog) ShadowDialog.getLatestDialog();
        RecyclerView apps = sheet.findViewById(R.id.rv_appList);
        assertEquals(4, apps.getAdapter().getItemCount());
        clickText(apps, "微信朋友圈");
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        clickText(apps, "QQ好友");
        assertEquals("请先安装QQ", ShadowToast.getTextOfLatestToast());
        // The field is private, so it is read by reflection; renaming it fails this line at run
        // time, not at compile time.
        ShareInfo info = ReflectionHelpers.getField(sheet, "mShareInfo");
        assertEquals(Host.server().root() + "share.html?uniqidkey=" + DataUtils.getPersistentUserInfo().uid, info.shareUrl);
        click(sheet, R.id.btn_cancel);
        assertFalse(sheet.isShowing());
    }

    /** The about-us request refused at the first start, so none is stored: the invite sheet opens with the fixed share page. */
    @Test
    public void inviteSheetWithoutAboutUsInfo() throws Exception {
        AppServer s = Host.server();
        s.open(HttpConstant.API_PERSONAL_USER_ABOUT_US, (p, u) -> {
            throw new AppServer.Refusal("服务器繁忙");
        });
        MainActivity main;
        try {
            main = loginAsGuest();
        } finally {
            // Restored in finally so the refusal ends with this login even if loginAsGuest throws;
            // later requests get the answer seeded from "aboutus".
            s.open(HttpConstant.API_PERSONAL_USER_ABOUT_US, (p, u) -> s.seed("aboutus"));
        }
        assertNull(DataUtils.getPersistentAboutusInfo());
        click(main, R.id.menu);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.invitefriend).performClick();
        host.settle();
        ShareDialog sheet = (ShareDialog) ShadowDialog.getLatestDialog();
        ShareInfo info = ReflectionHelpers.getField(sheet, "mShareInfo");
        assertEquals("http://app.example/share.html?uniqidkey=" + DataUtils.getPersistentUserInfo().uid, info.shareUrl);
    }
}
