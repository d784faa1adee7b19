/*
 * Edits the user's nickname: the field starts with the persisted nickname, and saving sends the
 * new value to the server and writes it into the persisted user info on success. mNewName doubles
 * as an in-flight marker, set before the request and cleared on either error path, so taps on save
 * are ignored while a request is pending. Saving an unchanged name just closes the screen.
 */
package com.app.personal.info;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivityPersonalinfoNicknameModifyBinding;
import com.data.DataUtils;
import com.data.constant.HttpConstant;
import com.data.db.UserInfoDB;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.ViewUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class NickNameModifyActivity extends BaseFragmentActivity implements View.OnClickListener {

    private ActivityPersonalinfoNicknameModifyBinding mBinding;
    private String  mSrcName;
    private String  mNewName;

    @Override
    public void initView() {
        mBinding = ActivityPersonalinfoNicknameModifyBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        ViewUtils.initActionBarPosition(this, mBinding.titleView.tou);
        mBinding.titleView.title.setText("更改昵称");

        mSrcName = DataUtils.getPersistentUserInfo().nickname;
        mBinding.name.setText(mSrcName);
        // All three callbacks are empty, so typing does nothing until save is pressed.
        mBinding.name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ViewUtils.showSoftInputFromWindow(this, mBinding.name);

        mBinding.titleView.back.setOnClickListener(this);
        mBinding.titleView.btnSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.back) {
            finish();
        }
        else if (i == R.id.btn_save) {
            saveSetting();
        }
    }

    private void saveSetting() {
        String s = mBinding.name.getText().toString();
        if(TextUtils.isEmpty(s)) {
            MessageTipUtils.toast("请输入新昵称");
            return;
        }

        // 上一次修改请求尚未结束
        if(!TextUtils.isEmpty(mNewName)) {
            return;
        }
        // A compareTo result of 0 means identical text, so no request is made and the screen
        // closes.
        if(mSrcName.compareTo(s) == 0) {
            finish();
            return;
        }
        // Set before the request so a second tap returns at the in-flight check above.
        mNewName = s;

        showLoadDialog();
        Type type = new TypeToken<HttpResult<String>>() {}.getType();

        Map map = new HashMap<>();
        map.put("nickname", s);
        new MCHttp<String>(type, HttpConstant.API_MODIFY_NICKNAME, map, "修改昵称", true) {
            @Override
            protected void _onSuccess(String data, String msg, String json) {
                dismissLoadDialog();
                MessageTipUtils.toast("修改成功");
                // Re-reads the persisted user info and stores it back with only the nickname
                // changed.
                UserInfoDB bean = DataUtils.getPersistentUserInfo();
                bean.nickname = mNewName;
                DataUtils.setPersistentUserInfo(bean);
                NickNameModifyActivity.this.finish();
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                dismissLoadDialog();
                MessageTipUtils.toast(msg);
                // Cleared on failure so the user can retry; the other error path does the same.
                mNewName = null;
            }

            @Override
            protected void _onError() {
                dismissLoadDialog();
                mNewName = null;
            }
        };
    }
}
