/*
 * Confirmation dialog with a title, a message, and cancel and OK buttons, assembled through
 * Builder. Builder fills an AlertParams holder and create() passes it to the constructor. onCreate
 * copies its texts into the views, and onClick calls the matching listener before dismissing. The
 * theme is always MillionDialogStyle, and the Context comes from the params.
 */
package com.app.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.R;
import com.app.databinding.DialogPromptalertBinding;

public class PromptAlert extends Dialog implements View.OnClickListener{

    private Context mContext = null;
    private AlertParams P = null;

    private DialogPromptalertBinding mBinding;

    public PromptAlert(AlertParams p) {
        super(p.mContext,R.style.MillionDialogStyle);
        this.mContext = p.mContext;
        this.P = p;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mBinding = DialogPromptalertBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The message is set even when setMessage was never called, so the content view then shows
        // empty text.
        mBinding.tvPromptcontent.setText(P.mMessage);
        // Title and button texts keep the layout's 提示, 取消 and 确定 unless the builder set them.
        if(P.mTitle!=null)
        mBinding.tvPrompttitle.setText(P.mTitle);
        if(P.mCancelButtonText!=null)
        mBinding.btnCancel.setText(P.mCancelButtonText);
        if(P.mOKButtonText!=null)
        mBinding.btnOk.setText(P.mOKButtonText);
        mBinding.btnCancel.setOnClickListener(this);
        mBinding.btnOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each button runs its listener first and dismisses afterwards, so the listener runs while
        // the dialog is still showing. A null listener just dismisses.
        if(id == R.id.btn_cancel){
            if(P.mCancelButtonListener!=null)
            P.mCancelButtonListener.onClick(null, 0);
            PromptAlert.this.dismiss();
        }else if(id == R.id.btn_ok){
            if(P.mOKButtonListener!=null)
            P.mOKButtonListener.onClick(null, 0);
            PromptAlert.this.dismiss();
        }
    }

    /**
     * 构建者类
     */
    public static class Builder {

        private AlertParams P = null;

        /**
         * Each Builder owns exactly one AlertParams. create() hands that same object to the
         * dialog, so setters called later still change the dialog. The title, message and button
         * texts are read in onCreate and the listeners at click time.
         */
        public Builder(@NonNull Context context) {
            P = new AlertParams(context);
        }

        /**
         * 设置标题
         */
        public Builder setTitle(@Nullable CharSequence title) {
            P.mTitle = title;
            return this;
        }

        /**
         * 设置详细信息
         */
        public Builder setMessage(@Nullable CharSequence message) {
            P.mMessage = message;
            return this;
        }

        /**
         * 设置取消按钮
         */
        public Builder setCancelButton(@Nullable CharSequence text,
                                       @Nullable DialogInterface.OnClickListener listener) {
            // Text and listener are set together. Passing null text keeps the layout's label but
            // still replaces the listener, and passing a null listener makes the button only
            // dismiss.
            P.mCancelButtonText = text;
            P.mCancelButtonListener = listener;
            return this;
        }

        /**
         * 设置确定按钮
         */
        public Builder setOKButton(@Nullable CharSequence text,
                                   @Nullable DialogInterface.OnClickListener listener) {
            P.mOKButtonText = text;
            P.mOKButtonListener = listener;
            return this;
        }

        /**
         * Each call builds a new dialog over the same params, so two dialogs from one Builder
         * share the title, texts and listeners.
         */
        public PromptAlert create() {
            PromptAlert dialog = new PromptAlert(P);
            return dialog;
        }
    }

    public static class AlertParams {
        public Context mContext;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mCancelButtonText;
        public DialogInterface.OnClickListener mCancelButtonListener = null;
        public CharSequence mOKButtonText;
        public DialogInterface.OnClickListener mOKButtonListener = null;

        /**
         * The constructor is private, so params are created only by code inside PromptAlert, in
         * practice by the Builder.
         */
        private AlertParams(@NonNull Context context) {
            mContext = context;
        }
    }

}
