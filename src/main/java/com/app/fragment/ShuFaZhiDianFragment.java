/*
 * Loads the dictionary page from the server into a JavaScript-enabled WebView when the view is
 * created, and releases the ButterKnife bindings when the view is destroyed.
 */
package com.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.R;
import com.app.activity.BaseFragment;
import com.data.constant.HttpConstant;

/**
 * 书法字典：第三个标签页，在 WebView 里打开服务器的字典页面。
 */
public class ShuFaZhiDianFragment extends BaseFragment {

    @BindView(R.id.webview)
    WebView mWebview;

    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shufazhidian, container, false);
        // Binds mWebview from the inflated view; the Unbinder is kept so onDestroyView can clear
        // it.
        mUnbinder = ButterKnife.bind(this, view);

        mWebview.getSettings().setJavaScriptEnabled(true);
        // Links stay inside this tab instead of opening the browser.
        mWebview.setWebViewClient(new WebViewClient());
        // The page is loaded again each time the view is recreated.
        mWebview.loadUrl(HttpConstant.SERVER_ROOT + "zidian.html");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }
}
