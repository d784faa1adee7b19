/*
 * Dialog in MillionDialogStyle that offers a VIP upgrade. OK opens VipInfoActivity, while close
 * and cancel report onCancelPay to the optional Listener. Every button dismisses the dialog.
 */
package com.app.shufa;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.app.R;
import com.app.databinding.DialogPaperFailHintBinding;
import com.app.shop.VipInfoActivity;

public class PaperFailDialog extends Dialog implements View.OnClickListener {

    private DialogPaperFailHintBinding mBinding;
    private Context context;

    private PaperFailDialog.Listener mListener = null;

    public void setListener(PaperFailDialog.Listener listener) {
        mListener = listener;
    }

    public interface Listener {
        void onCancelPay();
    }

    public PaperFailDialog(Context context) {
        super(context, R.style.MillionDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mBinding = DialogPaperFailHintBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.btnOk.setOnClickListener(this);
        mBinding.btnClose.setOnClickListener(this);
        mBinding.btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // OK dismisses the dialog without notifying mListener, so onCancelPay only ever means the
        // user declined.
        if (id == R.id.btn_ok) {
            Intent intent = new Intent(getContext(), VipInfoActivity.class);
            // getOwnerActivity is used to start the activity, so an owner activity must be set on
            // the dialog first.
            getOwnerActivity().startActivity(intent);
            dismiss();
        } else if (id == R.id.btn_close || id == R.id.btn_cancel) {
            // The listener runs before dismiss, while the dialog is still showing.
            if (mListener != null) {
                mListener.onCancelPay();
            }
            dismiss();
        }
    }
}
