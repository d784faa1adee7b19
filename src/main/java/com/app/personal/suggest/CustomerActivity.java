/*
 * Collects feedback text, a contact and a feedback type, and submits them to the suggestion
 * endpoint. A RadioGroup listener keeps the chosen type in mSuggestType. sendSuggest checks that
 * both text fields are filled before posting suggest, phone and type. On success the activity
 * opens SuggestHistoryActivity and closes itself. Two buttons each lead to submission and two to
 * the history screen, and a touch outside the two text fields drops their focus and hides the
 * keyboard.
 */
package com.app.personal.suggest;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivityCustomerBinding;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.ViewUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class CustomerActivity extends BaseFragmentActivity implements View.OnClickListener {

    private ActivityCustomerBinding mBinding;

    /**
     * Static, so one value is shared by all instances. initView resets it to 2 through the radio
     * check, and only the ids type_1 to type_3 change it.
     */
    private static int mSuggestType; // 反馈类型

    @Override
    public void initView() {
        mBinding = ActivityCustomerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        ViewUtils.initActionBarPosition(this, mBinding.tou);

        mBinding.suggestType.setOnCheckedChangeListener(new OnTypeCheckedChangeListener());
        // check fires the listener, so mSuggestType is already 2 before the user touches the
        // group.
        mBinding.suggestType.check(R.id.type_2); // 默认选中类型2

        mBinding.back.setOnClickListener(this);
        mBinding.editContentClear.setOnClickListener(this);
        mBinding.editContactClear.setOnClickListener(this);
        mBinding.btnSend.setOnClickListener(this);
        mBinding.btnSubmit2.setOnClickListener(this);
        mBinding.btnSuggestlog.setOnClickListener(this);
        mBinding.btnSuggestlog2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        int viewId = v.getId();

        if (viewId == R.id.back) { // 返回

            finish();

        } else if (viewId == R.id.edit_content_clear) { // 清空意见

            mBinding.editSuggest.setText("");

        } else if (viewId == R.id.edit_contact_clear) { // 清空联系人

            mBinding.editContact.setText("");

        } else if (viewId == R.id.btn_submit2 || viewId == R.id.btn_send) { // 提交

            sendSuggest();

        } else if (viewId == R.id.btn_suggestlog || viewId == R.id.btn_suggestlog2) { // 记录

            Intent toSuggestHistory = new Intent(this,SuggestHistoryActivity.class);
            startActivity(toSuggestHistory);

        }
    }

    /**
     * 发送建议
     */
    public void sendSuggest() {

        String content = mBinding.editSuggest.getText().toString();

        String contact = mBinding.editContact.getText().toString();

        // isEmpty only rejects zero-length text, so whitespace-only input passes both checks.
        if (TextUtils.isEmpty(content)) {

            MessageTipUtils.toast("请输入问题详情");
            return;
        }

        if (TextUtils.isEmpty(contact)) {

            MessageTipUtils.toast("请输入联系方式");
            return;
        }

        // The dialog is dismissed in each of the three callbacks below.
        showLoadDialog();

        Map<String, String> params = new HashMap<>();
        params.put("suggest", content);
        params.put("phone", contact);
        // The type is sent as text, e.g. 2 becomes "2".
        params.put("type", "" + mSuggestType);

        Type jsonType = new TypeToken<HttpResult<String>>() {
        }.getType();
        new MCHttp<String>(jsonType, HttpConstant.API_SUGGEST_SET, params,
                "问题反馈", true) {
            @Override
            protected void _onSuccess(String result, String msg, String json) {

                dismissLoadDialog();

                MessageTipUtils.toast("问题反馈成功");

                // Starting the history screen and then finishing keeps the form off the back
                // stack, so pressing back from the history skips past it.
                startActivity(new Intent(CustomerActivity.this,SuggestHistoryActivity.class));
                finish();
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                dismissLoadDialog();
                // Shows the message that comes with the error code; the no-argument error below
                // only closes the dialog.
                ViewUtils.showToast(msg);
            }

            @Override
            protected void _onError() {
                dismissLoadDialog();
            }
        };
    }

    /**
     * 回馈类型选择监听
     */
    private class OnTypeCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Ids outside these three leave the previous type in place.
            if (checkedId == R.id.type_1) {
                mSuggestType = 1;
            } else if (checkedId == R.id.type_2) {
                mSuggestType = 2;
            } else if (checkedId == R.id.type_3) {
                mSuggestType = 3;
            }
        }
    }

    /**
     * 点击输入框以外区域时隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is checked, so a drag that begins inside a field keeps the
        // keyboard open.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (null != mBinding.editSuggest && null != mBinding.editContact) {

                if (!ViewUtils.isEditTextArea(ev, mBinding.editSuggest) && !ViewUtils.isEditTextArea(ev, mBinding.editContact)) {
                    mBinding.editSuggest.clearFocus();
                    mBinding.editContact.clearFocus();

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    }
                }
            }

        }

        // Always passed on, so the touch still reaches the view under it after the keyboard is
        // hidden.
        return super.dispatchTouchEvent(ev);
    }
}
