/*
 * Binds click handling for DownloadResourceDialog. The two close views, the two copy-URL views and
 * the one copy-password view each get a debouncing listener that forwards the tapped view to the
 * dialog's single onClick. No fields of the dialog are set; the five views are kept only in this
 * object so that unbind can detach their listeners. After unbind, a second call throws.
 */
package com.app.shop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.R;

public class DownloadResourceDialog_ViewBinding implements Unbinder {
    private DownloadResourceDialog target;

    private View viewCopyPassword1;
    private View viewClose1;
    private View viewClose2;
    private View viewCopyUrl1;
    private View viewCopyUrl2;

    public DownloadResourceDialog_ViewBinding(DownloadResourceDialog target) {
        // A dialog has its own window, so the search root is that window's decor view. The lookups
        // throw if the dialog's content has not been set yet.
        this(target, target.getWindow().getDecorView());
    }

    public DownloadResourceDialog_ViewBinding(final DownloadResourceDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.close1, "method 'onClick'");
        viewClose1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.close2, "method 'onClick'");
        viewClose2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.copy_url1, "method 'onClick'");
        viewCopyUrl1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.copy_url2, "method 'onClick'");
        viewCopyUrl2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.copy_password1, "method 'onClick'");
        viewCopyPassword1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // No dialog fields are cleared here, so only the target reference and the listener views
        // are dropped. The null check still makes a repeated call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Setting each listener to null removes the listener that captured the dialog, so the
        // views no longer keep it reachable.
        viewClose1.setOnClickListener(null);
        viewClose1 = null;
        viewClose2.setOnClickListener(null);
        viewClose2 = null;
        viewCopyUrl1.setOnClickListener(null);
        viewCopyUrl1 = null;
        viewCopyUrl2.setOnClickListener(null);
        viewCopyUrl2 = null;
        viewCopyPassword1.setOnClickListener(null);
        viewCopyPassword1 = null;
    }
}
