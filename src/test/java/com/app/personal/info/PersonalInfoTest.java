/*
 * Tests changing the nickname. A guest opens personal info through the avatar on the personal tab
 * and edits the name. An empty name is refused with a toast and the screen stays. A new name is
 * saved on the server and in the persisted user info, then shown on the info screen and on the tab
 * after each is resumed.
 */
package com.app.personal.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.app.AppTestCase;
import com.app.MainActivity;
import com.app.R;
import com.app.fragment.PersonalCenterFragment;
import com.data.DataUtils;
import com.lib.http.HttpCom;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.Host;

public class PersonalInfoTest extends AppTestCase {

    @Test
    public void aNewNicknameIsSavedOnTheServerAndStoredAndAnEmptyOneIsRefused() throws Exception {
        MainActivity main = loginAsGuest();
        click(main, R.id.tab_five);
        host.settle();
        // The avatar is inside PersonalCenterFragment's view, so it is reached through the
        // fragment manager rather than the activity.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof PersonalCenterFragment) f.getView().findViewById(R.id.face).performClick();
        Activity info = host.settle();
        String old = DataUtils.getPersistentUserInfo().nickname;
        assertTrue(host.describe(), host.describe().contains("个人信息\n  昵称\n  " + old));
        click(info, R.id.btn_nickname);
        Activity modify = host.settle();
        EditText name = modify.findViewById(R.id.name);
        assertEquals(old, name.getText().toString());

        // The empty name is refused on the device, and the edit screen does not finish.
        name.setText("");
        click(modify, R.id.btn_save);
        host.settle();
        assertEquals("请输入新昵称", ShadowToast.getTextOfLatestToast());
        name.setText("墨池");
        click(modify, R.id.btn_save);
        host.settle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(modify.isFinishing());
        assertEquals("墨池", Host.server().users().get(HttpCom.getToken()).nickname);
        assertEquals("墨池", DataUtils.getPersistentUserInfo().nickname);
        // Resuming the info screen makes it show the saved name, and resuming main does the same
        // for the tab.
        host.resume(info);
        assertTrue(host.describe(), host.describe().contains("个人信息\n  昵称\n  墨池"));
        info.finish();
        host.resume(main);
        assertTrue(host.describe(), host.describe().contains("墨池\n  ID:" + DataUtils.getPersistentUserInfo().uid));
    }
}
