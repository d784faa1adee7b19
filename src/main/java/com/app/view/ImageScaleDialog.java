/*
 * Shows one drawable in a full-window photoView and closes when the image or the close view is
 * tapped. The constructor stores the drawable and theme, and onCreate applies them.
 */
package com.app.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.StyleRes;

import com.app.R;
import com.app.databinding.DialogImagescaleBinding;

public class ImageScaleDialog extends Dialog implements View.OnClickListener{

    private Context context;

    private Drawable mDrawable;

    private DialogImagescaleBinding mBinding;

    public ImageScaleDialog(Context context, @StyleRes int themeResId, Drawable mDrawable){
        super(context,themeResId);
        this.context = context;
        this.mDrawable = mDrawable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // This inflates with the constructor's context instead of getLayoutInflater(), unlike the
        // other dialogs here.
        mBinding = DialogImagescaleBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());

        // mDrawable is set exactly as passed, so a null drawable leaves the image empty.
        mBinding.photoView.setImageDrawable(mDrawable);
        mBinding.photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageScaleDialog.this.dismiss();
            }
        });

        mBinding.close.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Only R.id.close is handled, so any other view routed here does nothing.
        switch (v.getId()){
            case R.id.close:
                ImageScaleDialog.this.dismiss();
                break;
        }
    }
}
