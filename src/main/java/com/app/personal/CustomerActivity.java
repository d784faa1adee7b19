/*
 * Runs the feedback screen: the user picks a category in a radio group and types a problem
 * description and a contact, and sendSuggest posts them to the suggestion API with a loading
 * dialog shown until a callback arrives. initView binds the views and registers the category
 * listener before preselecting the second option, so a change made by that preselection is written
 * into the shared static field that sendSuggest later reads.
 */
package com.app.personal;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.ViewUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 客服与帮助类
 */
public class CustomerActivity extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView mTou;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.suggest_type)
    RadioGroup mSuggestTypeGroup;
    @BindView(R.id.edit_suggest)
    EditText mEditSuggest;
    @BindView(R.id.edit_contact)
    EditText mEditContact;
    @BindView(R.id.edit_content_clear)
    ImageView mEditContentClearBtn;
    @BindView(R.id.edit_contact_clear)
    ImageView mEditContactClearBtn;

    /**
     * Static, so one value is shared by every instance of this screen and is kept after one
     * closes; it starts at 0 and only the radio listener changes it.
     */
    private static int mSuggestType=0;

    @Override
    public void initView() {
        setContentView(R.layout.activity_customer);
        ButterKnife.bind(this);
        ViewUtils.initActionBarPosition(this, mTou);

        // title栏
        mTitle.setText("问题与建议");

        // Attached before the check below so that, if the preselection changes the selection, the
        // listener records category 2.
        mSuggestTypeGroup.setOnCheckedChangeListener(new OnTypeCheckedChangeListener());

        mSuggestTypeGroup.check(R.id.type_2);
    }

    /**
     * One handler for four ids: each clear button empties its own field, and send validates and
     * then submits.
     */
    @OnClick({R.id.back, R.id.btn_send, R.id.edit_contact_clear, R.id.edit_content_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_send:
                sendSuggest();
                break;
            case R.id.edit_contact_clear:
                mEditContact.setText("");
                break;
            case R.id.edit_content_clear:
                mEditSuggest.setText("");
                break;
        }
    }

    /**
     * Stops with a toast at the first empty field, checking the description before the contact.
     * The loading dialog is shown only after both checks pass, so rejected input never leaves a
     * dialog open.
     */
    public void sendSuggest(){
        String suggest = mEditSuggest.getText().toString();
        String contact = mEditContact.getText().toString();

        if(TextUtils.isEmpty(suggest)){
            MessageTipUtils.toast("请输入问题详情");
            return;
        }
        if(TextUtils.isEmpty(contact)){
            MessageTipUtils.toast("请输入联系方式");
            return;
        }

        showLoadDialog();

        Map<String, String> map = new HashMap<>();
        map.put("suggest", suggest);
        map.put("phone", contact);
        // The category is sent as decimal text; for example, with type_3 selected this is "3", and
        // the contact text goes under the key phone.
        map.put("type", "" + mSuggestType);

        Type type1 = new TypeToken<HttpResult<String>>() {}.getType();
        // No method is called on the created object. Each of the three callbacks below dismisses
        // the loading dialog; the success one adds a confirmation toast, and the coded error one
        // shows the returned message.
        new MCHttp<String>(type1, HttpConstant.API_SUGGEST_SET, map, "问题反馈", true) {
            @Override
            protected void _onSuccess(String data, String msg, String json) {
                CustomerActivity.this.dismissLoadDialog();
                MessageTipUtils.toast("问题反馈成功");
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                CustomerActivity.this.dismissLoadDialog();
                ViewUtils.showToast(msg);
            }

            @Override
            protected void _onError() {
                CustomerActivity.this.dismissLoadDialog();
            }
        };
    }

    /**
     * Maps the three radio ids to categories 1 to 3; any other id leaves the previous category
     * unchanged.
     */
    private class OnTypeCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.type_1:
                    mSuggestType = 1;
                    break;
                case R.id.type_2:
                    mSuggestType = 2;
                    break;
                case R.id.type_3:
                    mSuggestType = 3;
                    break;
            }
        }
    }
}
