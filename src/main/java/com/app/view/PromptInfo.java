/*
 * Single-message notice dialog that shows the given text in tvMsg under the MillionDialogStyle
 * theme and dismisses when btnClose is tapped.
 */
package com.app.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.app.R;
import com.app.databinding.DialogPromptinfoBinding;

public class PromptInfo extends Dialog implements View.OnClickListener{

    private Activity mActivity;
    private String text;

    private DialogPromptinfoBinding mBinding;

    public PromptInfo(Activity mActivity, String text) {
        super(mActivity,R.style.MillionDialogStyle);
        this.mActivity = mActivity;
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mBinding = DialogPromptinfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The text is applied as passed, so a null string gives an empty message.
        mBinding.tvMsg.setText(text);
        mBinding.btnClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only btnClose is wired to this listener, so no other id reaches this branch.
        if (id == R.id.btn_close) {
            PromptInfo.this.dismiss();
        }
    }

}
