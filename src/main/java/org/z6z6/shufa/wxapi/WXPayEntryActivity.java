package org.z6z6.shufa.wxapi;

import com.lib.third.weixin.WXHelper;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * WeChat starts this activity with the answer to a payment request; the answer goes to
 * WXHelper.OnPayResult and the activity closes at once.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        WXHelper.OnPayResult(resp);
    }
}
