package org.z6z6.shufa.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lib.third.weixin.WXHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat starts this activity with the answer to a payment request; the answer goes to
 * WXHelper.OnPayResult and the activity closes at once.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * Without the API object (no request was sent from this process) there is nothing to answer.
     */
    private void handleIntent(Intent intent) {
        if (WXHelper.sWXApi != null) {
            WXHelper.sWXApi.handleIntent(intent, this);
        }
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        WXHelper.OnPayResult(resp);
    }
}
