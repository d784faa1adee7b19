/*
 * Detail screen that shows the passed title and loads the passed URL in a WebView. JavaScript,
 * zoom and wide viewport are on, and GBK is the default text encoding. The passed content is kept
 * so the create button can return it as "searchresult" with RESULT_OK. Back finishes with no
 * result data.
 */
package com.app.search;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivitySearchshufawebBinding;
import com.lib.utils.ViewUtils;

public class SearchShuFaWebActivity extends BaseFragmentActivity implements View.OnClickListener {
    private ActivitySearchshufawebBinding mBinding;
    private String mContent;

    @Override
    public void initView() {
        mBinding = ActivitySearchshufawebBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        ViewUtils.initActionBarPosition(SearchShuFaWebActivity.this, mBinding.tou);

        mBinding.title.setText(getIntent().getStringExtra("title"));
        mContent = getIntent().getStringExtra("content");

        WebSettings webSettings = mBinding.webview.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        // The default encoding applies only to pages that declare none themselves.
        webSettings.setDefaultTextEncodingName("GBK");
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        mBinding.webview.loadUrl(getIntent().getStringExtra("url"));
        mBinding.back.setOnClickListener(this);
        mBinding.create.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.create) {
            Intent intent = new Intent();
            intent.putExtra("searchresult", mContent);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
