/*
 * Shows one notice whose title, content and date arrive as intent extras, and hides the title view
 * when that extra is empty. When the "updatestate" extra is 1, the notice's "id" extra goes to the
 * notice-state endpoint. The result callbacks do nothing, so the screen looks the same whether
 * that call succeeds or fails. The back button in the title bar closes the screen.
 */
package com.app.notice;

import android.text.TextUtils;
import android.view.View;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivityNoticeBinding;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.ViewUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class NoticeDetailActivity extends BaseFragmentActivity implements View.OnClickListener {

    private ActivityNoticeBinding mBinding;

    @Override
    public void initView() {
        mBinding = ActivityNoticeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        ViewUtils.initActionBarPosition(this, mBinding.titleView.tou);
        mBinding.titleView.title.setText("消息内容");

        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            mBinding.noticeTitle.setVisibility(View.GONE);
        } else {
            mBinding.noticeTitle.setText(title);
        }
        mBinding.noticeContent.setText(getIntent().getStringExtra("content"));
        mBinding.noticeDate.setText(getIntent().getStringExtra("date"));

        // Defaults to 0 when the extra is absent, so only callers that pass 1, such as the list
        // adapter on a tap, trigger the state update.
        int updateState = getIntent().getIntExtra("updatestate", 0);
        if (updateState == 1) {
            String id = getIntent().getStringExtra("id");
            updateState(id);
        }

        mBinding.titleView.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Builds an MCHttp call with the id as its one parameter and a string result type; all three
     * callbacks are empty, so no outcome changes the screen.
     */
    private void updateState(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        Type type = new TypeToken<HttpResult<String>>() {
        }.getType();
        MCHttp<String> http = new MCHttp<String>(type, HttpConstant.API_NOTICE_SET, params, "更新通知状态", true) {
            @Override
            protected void _onSuccess(String data, String msg, String json) {

            }

            @Override
            protected void _onError() {
            }

            @Override
            protected void _onError(int code, String msg, String json) {

            }
        };
    }

}
