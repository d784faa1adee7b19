/*
 * Shows a modal agreement dialog whose message mixes plain text with tappable links, each opening
 * WebActivity with title and url extras from the host activity. Accepting notifies an optional
 * listener and then dismisses. Closing terminates the app process, so the caller only continues
 * after acceptance. The listener is read at click time, so it must be set before the user taps
 * accept.
 */
package com.app.launch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.app.R;
import com.app.databinding.DialogUseragreementBinding;
import com.app.web.WebActivity;
import com.lib.view.LinkMovementClickMethod;

public class UserAgreement extends Dialog implements View.OnClickListener {
    private DialogUseragreementBinding mBinding;
    /**
     * Optional; when null, accepting only dismisses the dialog.
     */
    private OnClickListener clickListener;
    /**
     * Host activity used to start WebActivity from link taps.
     */
    private Activity mActivity;

    public UserAgreement(@NonNull Activity activity) {
        super(activity, R.style.MillionDialogStyle);
        mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for a translucent status bar on the dialog window before the content view is set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mBinding = DialogUseragreementBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.btnClose.setOnClickListener(this);
        mBinding.btnOk.setOnClickListener(this);

        // Each link string gets a ClickableSpan over its full length plus a red foreground span on
        // the same range. Here 0 to 6 covers all six characters, brackets included.
        SpannableString spannableService = new SpannableString("《服务协议》");
        spannableService.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mActivity, WebActivity.class);
                intent.putExtra("title", "服务协议");
                intent.putExtra("url", "http://app.example/agreement.html");
                mActivity.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Draws the span in the paint's link color without the default underline.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableService.setSpan(new ForegroundColorSpan(Color.RED), 0, 6, 33);

        SpannableString spannablePrivacy = new SpannableString("《隐私政策》");
        spannablePrivacy.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mActivity, WebActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "http://app.example/privacypolicy.html");
                mActivity.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannablePrivacy.setSpan(new ForegroundColorSpan(Color.RED), 0, 6, 33);

        // This longer title needs range 0 to 10 for its ten characters. The next two strings use 0
        // to 8, so each range must change with its text.
        SpannableString spannableJg = new SpannableString("《极光推送隐私政策》");
        spannableJg.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mActivity, WebActivity.class);
                intent.putExtra("title", "极光推送隐私政策");
                intent.putExtra("url", "https://www.jiguang.cn/license/privacy");
                mActivity.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, 0, 10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableJg.setSpan(new ForegroundColorSpan(Color.RED), 0, 10, 33);

        SpannableString spannableWx = new SpannableString("《微信隐私政策》");
        spannableWx.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mActivity, WebActivity.class);
                intent.putExtra("title", "微信隐私政策");
                intent.putExtra("url", "https://support.weixin.qq.com/cgi-bin/mmsupportacctnodeweb-bin/pages/RYiYJkLOrQwu0nb8");
                mActivity.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, 0, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableWx.setSpan(new ForegroundColorSpan(Color.RED), 0, 8, 33);

        SpannableString spannableQq = new SpannableString("《QQ隐私政策》");
        spannableQq.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mActivity, WebActivity.class);
                intent.putExtra("title", "QQ隐私政策");
                intent.putExtra("url", "https://wiki.connect.qq.com/qq互联sdk隐私保护声明");
                mActivity.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, 0, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableQq.setSpan(new ForegroundColorSpan(Color.RED), 0, 8, 33);

        // setText replaces any previous content first. The appends then add plain separators and
        // each spanned link in reading order.
        mBinding.tvMsg.setText("请您务必审慎阅读、充分理解\u201c服务协议\u201d和\u201c隐私政策\u201d各条款，包括但不限于：为了向您提供书法查询、内容分享等服务，我们需要收集您的设备信息、操作日志等个人信息。您可在“设置”中查看、变更、删除个人信息并管理您的授权。\n" +
                "您可阅读");
        mBinding.tvMsg.append(spannableService);
        mBinding.tvMsg.append("和");
        mBinding.tvMsg.append(spannablePrivacy);
        mBinding.tvMsg.append("及");
        mBinding.tvMsg.append(spannableJg);
        mBinding.tvMsg.append("、");
        mBinding.tvMsg.append(spannableWx);
        mBinding.tvMsg.append("、");
        mBinding.tvMsg.append(spannableQq);
        mBinding.tvMsg.append("了解详细信息。如您同意，请点击\u201c同意\u201d开始接受我们的服务。");

        // A movement method is needed for the TextView to route taps to the ClickableSpans. The
        // transparent highlight hides the pressed-link background.
        mBinding.tvMsg.setMovementMethod(LinkMovementClickMethod.getInstance());
        mBinding.tvMsg.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void onClick(View v) {
        // One listener serves both buttons, so the action is chosen by view id; other ids do
        // nothing.
        int id = v.getId();
        if (id == R.id.btn_close) {
            // Declining ends the whole process, so LaunchActivity never continues its chain.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } else if (id == R.id.btn_ok) {
            // The listener runs before dismiss, so the caller's chain starts while the dialog is
            // still showing.
            if (clickListener != null) {
                clickListener.onClick();
            }
            dismiss();
        }
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Callback without arguments, fired only when the accept button is tapped.
     */
    public interface OnClickListener {
        void onClick();
    }
}
