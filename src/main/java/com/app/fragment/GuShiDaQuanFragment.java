/*
 * Shows a web page from the server in a WebView, with a back button that steps back through page
 * history and a create button that asks the main screen, by local broadcast, to switch tabs.
 * mInHome, read once from the arguments, decides whether either button may also close the hosting
 * activity.
 */
package com.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.R;
import com.app.activity.BaseFragment;
import com.data.constant.HttpConstant;

import org.xutils.x;

/**
 * 古诗大全：在 WebView 里打开服务器的古诗页面。MainActivity 把它当第四个标签页（inhome 为 true，
 * 没有参数时也是），GuShiDaQuanActivity 以 inhome=false 单独打开它。
 */
public class GuShiDaQuanFragment extends BaseFragment {

    @BindView(R.id.back)
    RelativeLayout mBackBtn;
    @BindView(R.id.create)
    RelativeLayout mCreateButton;
    @BindView(R.id.webview)
    WebView mWebview;

    private Unbinder mUnbinder;
    /**
     * True when there are no arguments or "inhome" is absent or true; only when false do the
     * buttons finish the activity.
     */
    private boolean mInHome;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gushidaquan, container, false);
        // The bound views stay valid until onDestroyView unbinds them; mUnbinder must be set here
        // for that call.
        mUnbinder = ButterKnife.bind(this, view);
        mInHome = getArguments() == null || getArguments().getBoolean("inhome", true);

        // JavaScript is enabled and a plain WebViewClient is set, so links load inside this
        // WebView rather than being handed to another app.
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.setWebViewClient(new WebViewClient());
        mWebview.loadUrl(HttpConstant.SERVER_ROOT + "gushi.html");
        return view;
    }

    @OnClick({R.id.back, R.id.create})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Back in the page first; on its first page only the own screen closes, not the tab.
                if (mWebview.canGoBack()) {
                    mWebview.goBack();
                } else if (!mInHome) {
                    getActivity().finish();
                }
                break;
            case R.id.create:
                // MainActivity switches to the composer tab on this broadcast.
                Intent intent = new Intent("com.bottom.index");
                intent.putExtra("tab", "shufa");
                LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
                if (!mInHome) {
                    getActivity().finish();
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }
}
