/*
 * Tests the feedback form. send opens it from the personal tab, picks a type, fills the text and
 * contact, sends, and returns the screen then on top. A refused send leaves the form on top, and
 * the test finishes it before the next try; an accepted one leads to the history screen. The
 * history shows feedback newest first, with a reply wherever the server record has one.
 */
package com.app.personal.suggest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.app.AppTestCase;
import com.app.MainActivity;
import com.app.R;
import com.lib.http.HttpCom;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import standin.Host;

public class CustomerTest extends AppTestCase {

    /**
     * Set by the test before send is called, since send clicks on it.
     */
    private MainActivity main;

    /** Opens the feedback form from the personal tab, fills it and sends it: the screen then on top. */
    private Activity send(int type, String text, String contact) {
        click(main, R.id.layout_personal_center_customer);
        Activity form = host.settle();
        click(form, type);
        ((EditText) form.findViewById(R.id.edit_suggest)).setText(text);
        ((EditText) form.findViewById(R.id.edit_contact)).setText(contact);
        click(form, R.id.btn_send);
        return host.settle();
    }

    @Test
    public void feedbackIsSentAndShownWithItsReplyAndEmptyFieldsAreRefused() throws Exception {
        main = loginAsGuest();
        click(main, R.id.tab_five);
        host.settle();
        send(R.id.type_1, "", "13812345678").finish();
        assertEquals("请输入问题详情", ShadowToast.getTextOfLatestToast());
        // A text of only spaces gets the same message as an empty one.
        send(R.id.type_1, "   ", "13812345678").finish();//只有空格：服务器拒绝
        assertEquals("请输入问题详情", ShadowToast.getTextOfLatestToast());
        send(R.id.type_1, "能否保存为图片？", "").finish();
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        // Read after the three refused sends; its emptiness shows none of them reached the server.
        List<Map<String, Object>> sent = Host.server().users().get(HttpCom.getToken()).feedback;
        assertTrue(sent.isEmpty());

        Activity history = send(R.id.type_1, "能否保存为图片？", "13812345678");
        assertTrue(ShadowToast.showedToast("问题反馈成功"));
        assertTrue(history instanceof SuggestHistoryActivity);
        // Choosing type_1 stores the type as the string "1".
        assertEquals("1", sent.get(0).get("type"));
        sent.get(0).put("reply", "下个版本支持");//客服在后台回复
        history.finish();
        send(R.id.type_3, "字帖何时到货", "kefu@example.com");
        // The later feedback is listed first, and only the earlier one shows a reply line.
        assertTrue(host.describe(), host.describe().contains("问题反馈记录\n  反馈：字帖何时到货\n  反馈：能否保存为图片？\n  回复：下个版本支持\n"));
    }
}
