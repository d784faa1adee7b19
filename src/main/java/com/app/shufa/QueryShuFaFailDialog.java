/*
 * Dialog that shows the tip text given to its constructor and offers a way to VipInfoActivity. The
 * OK button starts that activity through the owner activity and then closes; close and cancel only
 * close.
 */
package com.app.shufa;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.app.R;
import com.app.databinding.DialogQueryshufafailHintBinding;
import com.app.shop.VipInfoActivity;

/**
 * 显示提示信息并可跳转到 VIP 页面的弹框
 */
public class QueryShuFaFailDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private DialogQueryshufafailHintBinding mBinding;
    private String mTip;

    /**
     * The tip is only stored here and is put into tvMsg in onCreate, so it is fixed for the
     * dialog's life. The caller chooses the theme.
     */
    public QueryShuFaFailDialog(Context context, int themeResId, String tip) {
        super(context, themeResId);
        this.context = context;
        this.mTip = tip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); // 状态栏透明

        mBinding = DialogQueryshufafailHintBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.tvMsg.setText(mTip);

        mBinding.btnOk.setOnClickListener(this);
        mBinding.btnClose.setOnClickListener(this);
        mBinding.btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The intent is started through getOwnerActivity(), so the dialog needs an owner activity
        // set before OK is tapped.
        if (viewId == R.id.btn_ok) {
            Intent intent = new Intent(getContext(), VipInfoActivity.class);
            getOwnerActivity().startActivity(intent);
            dismiss();
        } else if (viewId == R.id.btn_close) {
            dismiss();
        } else if (viewId == R.id.btn_cancel) {
            dismiss();
        }
    }
}
