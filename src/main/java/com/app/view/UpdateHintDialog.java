/*
 * Shows a new-version notice filled from an AboutUsBean. onCreate writes the version name, size
 * and update notes into the layout. onClick either opens the bean's download address with an
 * ACTION_VIEW intent and dismisses, or only dismisses. The bean must be non-null by the time the
 * dialog is shown, because onCreate reads it at once.
 */
package com.app.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.StyleRes;

import com.app.R;
import com.data.bean.AboutUsBean;

/**
 * Offers the new version: its name, size and notes. Update opens the download link in the
 * browser; both buttons close the dialog.
 */
public class UpdateHintDialog extends Dialog implements View.OnClickListener {

    private AboutUsBean mInfo;

    public UpdateHintDialog(Context context, @StyleRes int themeResId, AboutUsBean info) {
        super(context, themeResId);
        this.mInfo = info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent-status flag lets the dialog window draw under the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.dialog_update_hint);

        ((TextView) findViewById(R.id.tv_versoin)).setText("最新版本：" + mInfo.getApp_version_name());
        ((TextView) findViewById(R.id.tv_size)).setText("新版本大小：" + mInfo.getApp_size());
        ((TextView) findViewById(R.id.content)).setText(mInfo.getApp_update_info());
        findViewById(R.id.btn_ok).setOnClickListener(this);
        findViewById(R.id.btn_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_ok) {
            // ACTION_VIEW lets the system pick which app handles the parsed address.
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mInfo.getApp_download())));
            dismiss();
        } else if (id == R.id.btn_close) {
            dismiss();
        }
    }
}
