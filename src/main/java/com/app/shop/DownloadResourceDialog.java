/*
 * Shows a dialog that describes one downloadable resource (its name, its URL and, when there is
 * one, an extraction password) and copies the URL or the password to the clipboard when tapped.
 * The constructor only stores the values. onCreate inflates the binding, then initView picks one
 * of two layouts depending on whether the password is empty, and only after that are the click
 * listeners attached. onClick either dismisses the dialog or copies one of the stored strings and
 * shows a confirmation toast.
 */
package com.app.shop;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.app.R;
import com.app.databinding.DialogDownloadResourceBinding;
import com.lib.utils.MessageTipUtils;

public class DownloadResourceDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private DialogDownloadResourceBinding mBinding;
    private String mResourceName;
    private int mResourcePlaceType;  //资源放置地点：1百度网盘
    private String mResourceUrl;
    private String mResourcePassword;   //提取密码

    public DownloadResourceDialog(@NonNull Context context, int themeResId, String name, int placetype, String url, String password) {
        super(context, themeResId);
        this.context = context;
        mResourceName = name;
        mResourcePlaceType = placetype;
        mResourceUrl = url;
        mResourcePassword = password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mBinding = DialogDownloadResourceBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());


        // initView reads mBinding, so it has to run after the binding is inflated and set as
        // content; calling it earlier would dereference a null binding.
        initView();


        // Listeners go on the buttons of both layouts. Only the visible layout can receive taps,
        // because the other one is GONE.
        mBinding.close1.setOnClickListener(this);
        mBinding.close2.setOnClickListener(this);
        mBinding.copyUrl1.setOnClickListener(this);
        mBinding.copyUrl2.setOnClickListener(this);
        mBinding.copyPassword1.setOnClickListener(this);

    }

    private void initView() {
        // A null or empty password selects layout 2, which shows only the title and URL. Any other
        // value selects layout 1, which also shows the password and its copy button. For example,
        // a password of "" makes layoutResource2 visible.
        if (TextUtils.isEmpty(mResourcePassword)) {
            mBinding.layoutResource1.setVisibility(View.GONE);
            mBinding.layoutResource2.setVisibility(View.VISIBLE);

            mBinding.title2.setText(mResourceName);
            mBinding.url2.setText(mResourceUrl);
        } else {
            mBinding.layoutResource1.setVisibility(View.VISIBLE);
            mBinding.layoutResource2.setVisibility(View.GONE);

            mBinding.title1.setText(mResourceName);
            mBinding.url1.setText(mResourceUrl);
            mBinding.password1.setText(mResourcePassword);
            // For any place type other than 1, webname1 keeps the text defined in the layout.
            if (mResourcePlaceType == 1) {  //百度网盘
                mBinding.webname1.setText("百度网盘：");
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close1 || v.getId() == R.id.close2) {
            dismiss();
        } else if (v.getId() == R.id.copy_url1 || v.getId() == R.id.copy_url2) {
            // Both copy-URL buttons copy the same mResourceUrl, because only one URL is stored
            // whichever layout is shown.
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("text", mResourceUrl));

            MessageTipUtils.toast("复制成功");
        } else if (v.getId() == R.id.copy_password1) {
            // This button exists only in layout 1, so this branch is reached only when the
            // password is non-empty.
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("text", mResourcePassword));

            MessageTipUtils.toast("复制成功");
        }
    }
}
