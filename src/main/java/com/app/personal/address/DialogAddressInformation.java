/*
 * A dialog that shows the error text passed to its constructor, and closes when its confirm view
 * is tapped.
 */
package com.app.personal.address;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.app.R;
import com.app.databinding.DialogAddressErrorInputBinding;

/**
 * 收货地址输入错误弹窗
 */
public class DialogAddressInformation extends Dialog implements View.OnClickListener {
    private DialogAddressErrorInputBinding mBinding;

    private Context mContext;
    private String information;

    public DialogAddressInformation(Context context, int themeResId, String information) {
        super(context, themeResId);
        this.mContext = context;
        this.information = information;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DialogAddressErrorInputBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The text is fixed when the dialog is created, so to change it a new dialog has to be
        // built.
        mBinding.tvDialogInformation.setText(information);
        mBinding.tvDialogConfirm.setOnClickListener(this);
    }

    private void dismissDialog() {
        // The dismiss only runs while the dialog is showing, so a repeated tap does nothing.
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_dialog_confirm) {
            dismissDialog();
        }
    }
}
