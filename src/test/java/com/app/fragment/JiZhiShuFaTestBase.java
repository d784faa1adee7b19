package com.app.fragment;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.app.AppTestCase;
import com.app.MainActivity;
import com.app.R;
import com.app.shufa.JiZhiShuFaActivity;
import com.app.view.SignHintDialog;
import com.data.DataUtils;
import com.data.bean.QueryResultInfo;
import com.data.db.ShuFaRecordSQLiteOpenHelper;

import org.robolectric.shadows.ShadowDialog;

import standin.AppServer;
import standin.Host;

/** The composer tab of a new guest, and what the calligraphy tests read back. */
public abstract class JiZhiShuFaTestBase extends AppTestCase {

    protected MainActivity main;

    /** Logs a new guest in, closes the sign-in hint (or signs in for 5 points) and opens the composer tab. */
    protected void composer(boolean sign) {
        main = loginAsGuest();
        until(() -> ShadowDialog.getLatestDialog() instanceof SignHintDialog);
        click(ShadowDialog.getLatestDialog(), sign ? R.id.btn_sign : R.id.btn_close);
        click(main, R.id.tab_second);
        until(() -> main.findViewById(R.id.btn_query) != null && user().score == (sign ? 5 : 0));
    }

    protected void type(int id, String text) {
        ((EditText) main.findViewById(id)).setText(text);
    }

    /** Types body and inscriber, taps query and waits for the result screen it opens. */
    protected JiZhiShuFaActivity query(String body, String inscriber) {
        type(R.id.edit_body, body);
        type(R.id.edit_inscriber, inscriber);
        return tapQuery();
    }

    protected JiZhiShuFaActivity tapQuery() {
        int n = host.started.size();
        click(main, R.id.btn_query);
        until(() -> host.started.size() > n && host.top() instanceof JiZhiShuFaActivity);
        host.settle();
        return (JiZhiShuFaActivity) host.top();
    }

    /** Leaves the top screen; the one below comes to the front again. */
    protected Activity back() {
        host.top().finish();
        for (int i = host.started.size() - 1; i >= 0; i--)
            if (host.started.get(i).get() == host.top()) host.started.get(i).pause().resume();
        host.settle();
        return host.top();
    }

    /** The guest's state on the server. */
    protected static AppServer.User user() {
        try {
            return Host.server().users().get(DataUtils.getPersistentUserInfo().token);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The newest stored result of the mode (3 body and inscriber, 4 couplet). */
    protected static QueryResultInfo record(int mode) {
        return ShuFaRecordSQLiteOpenHelper.getInstance().getQueryResult(mode, 1, 10).get(0);
    }

    protected static View popup(int id) {
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /** Picks the first entry of the paper (or frame) dialog from the more-settings menu and waits until it is drawn. */
    protected void pick(Activity a, int menuButton, int background) {
        click(a, R.id.more_setting);
        popup(menuButton).performClick();
        host.settle();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.rv_dataList)).getChildAt(0).performClick();
        until(() -> ((ViewGroup) a.findViewById(background)).getChildCount() > 0);
    }
}
