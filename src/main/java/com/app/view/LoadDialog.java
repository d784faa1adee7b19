/*
 * Loading dialog that shows the dialog_load layout and drives a frame animation set as the
 * background of the jiazai image.
 */
package com.app.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.app.R;

/**
 * 描述: 自定义加载弹出
 **/
public class LoadDialog extends Dialog {

	// 上下文
	private Context mContext = null;
	private ImageView jiazai;

	public LoadDialog(Context context) {
		super(context);
		this.mContext = context;
	}

	public LoadDialog(Context context, int theme) {
		super(context, theme);
		this.mContext = context;
	}

	protected LoadDialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_load);

		jiazai = (ImageView) findViewById(R.id.jiazai);
		// The background must be set before getBackground, which then returns the drawable built
		// from anmi_loading. The cast assumes that resource is an animation list.
		jiazai.setBackgroundResource(R.drawable.anmi_loading);
		AnimationDrawable animationDrawable = (AnimationDrawable) jiazai
				.getBackground();
		if (animationDrawable != null) {
			// This starts the animation, or stops it if it is already running.
			if (animationDrawable.isRunning()) {
				animationDrawable.stop();
			} else {
				animationDrawable.start();
			}
		}
	}
}
