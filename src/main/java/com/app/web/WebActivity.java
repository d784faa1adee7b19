package com.app.web;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivityWebBinding;
import com.lib.utils.ViewUtils;

/**
 * Shows the page in extra "url" under the title in extra "title". Links open inside the page, and
 * back steps back in the page before it closes the screen.
 */
public class WebActivity extends BaseFragmentActivity implements View.OnClickListener {
    private ActivityWebBinding mBinding;

    @Override
    public void initView() {
        mBinding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        ViewUtils.initActionBarPosition(this, mBinding.titleView.tou);
        mBinding.titleView.title.setText(getIntent().getStringExtra("title"));
        mBinding.titleView.back.setOnClickListener(this);

        WebSettings webSettings = mBinding.webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Without a client, following a link would leave the app for the browser.
        mBinding.webview.setWebViewClient(new WebViewClient());
        mBinding.webview.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        if (mBinding.webview.canGoBack()) {
            mBinding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
