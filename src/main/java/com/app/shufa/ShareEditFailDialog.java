/*
 * Dialog with a fixed style and no caller text. Its OK button opens VipInfoActivity through the
 * owner activity and then closes, while close and cancel only close.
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
import com.app.databinding.DialogEditshareFailHintBinding;
import com.app.shop.VipInfoActivity;

/**
 * 可跳转到 VIP 页面的提示弹框
 */
public class ShareEditFailDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private DialogEditshareFailHintBinding mBinding;

    public ShareEditFailDialog(Context context) {
        // Unlike the two query dialogs, the theme is fixed here rather than passed in by the
        // caller.
        super(context, R.style.MillionDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); // 状态栏透明

        mBinding = DialogEditshareFailHintBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.btnOk.setOnClickListener(this);
        mBinding.btnClose.setOnClickListener(this);
        mBinding.btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Needs an owner activity, because the intent is started through getOwnerActivity().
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
