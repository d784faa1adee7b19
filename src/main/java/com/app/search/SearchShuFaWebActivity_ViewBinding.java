/*
 * Connects SearchShuFaWebActivity to its layout. The image, the title TextView and the WebView go
 * into the activity's fields, and the back and create views both call its onClick with the tapped
 * view. References to those two views are held here so that unbind can detach their listeners.
 * unbind also nulls the activity's fields and may run only once.
 */
package com.app.search;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.R;

public class SearchShuFaWebActivity_ViewBinding implements Unbinder {
    private SearchShuFaWebActivity target;

    private View viewBack;
    private View viewCreate;

    public SearchShuFaWebActivity_ViewBinding(SearchShuFaWebActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SearchShuFaWebActivity_ViewBinding(final SearchShuFaWebActivity target, View source) {
        this.target = target;

        View view;
        target.tou = Utils.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        viewBack = view;
        // The debouncing listener ignores further clicks, on any view that uses it, until a
        // reposted runnable re-enables it, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.create, "method 'onClick'");
        viewCreate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SearchShuFaWebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tou = null;
        target.mTitle = null;
        target.mWebview = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewCreate.setOnClickListener(null);
        viewCreate = null;
    }
}
