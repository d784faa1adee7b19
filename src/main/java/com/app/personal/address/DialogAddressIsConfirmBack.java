/*
 * A yes-or-no dialog about leaving a screen. Cancel only closes it, while confirm closes it and
 * posts NewAddressActivity.CONFIRM_EXCIT to the Handler passed in, which is how the caller learns
 * to go on.
 */
package com.app.personal.address;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.app.R;
import com.app.databinding.DialogAddressIsConfirmBackBinding;

/**
 * 是否确定离开弹窗
 */
public class DialogAddressIsConfirmBack extends Dialog implements View.OnClickListener {
    private DialogAddressIsConfirmBackBinding mBinding;

    private Context mContext;
    /**
     * Receives the confirm message. It must be non-null, since confirm sends to it without a
     * check.
     */
    private Handler mIsAddressExcitHandler;
    private Handler mHandler = new Handler();

    public DialogAddressIsConfirmBack(Context context, int themeResId, Handler isAddressExcitHandler) {
        super(context, themeResId);
        this.mContext = context;
        this.mIsAddressExcitHandler = isAddressExcitHandler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DialogAddressIsConfirmBackBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.tvUnbindPhoneCancel.setOnClickListener(this);
        mBinding.tvUnbindPhoneConfirm.setOnClickListener(this);
    }

    private void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_unbind_phone_cancel) {
            dismissDialog();
        } else if (id == R.id.tv_unbind_phone_confirm) {
            // The dialog is closed before the message is posted, so it is gone by the time the
            // handler acts.
            dismissDialog();
            // Message.obtain takes a message from the shared pool. Only its what field is set.
            Message msg = Message.obtain();
            msg.what = NewAddressActivity.CONFIRM_EXCIT;
            mIsAddressExcitHandler.sendMessage(msg);
        }
    }
}
