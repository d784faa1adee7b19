/*
 * Binds the view_load_error layout, whose LinearLayout root serves both as rootView and as
 * errorview and contains the UnderLineTextView reloaddata. inflate builds the tree and forwards it
 * to bind, which needs only reloaddata to be present.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

import talon.com.underlineText.UnderLineTextView;

public final class ViewLoadErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout errorview;

    @NonNull
    public final UnderLineTextView reloaddata;

    /**
     * errorview and rootView receive the same object from bind, so either field reaches the root.
     */
    private ViewLoadErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout errorview,
            @NonNull UnderLineTextView reloaddata) {
        this.rootView = rootView;
        this.errorview = errorview;
        this.reloaddata = reloaddata;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLoadErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the return value is the layout root; attaching is done below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_load_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLoadErrorBinding bind(@NonNull View rootView) {
        // The root view itself is the error view.
        LinearLayout errorview = (LinearLayout) rootView;

        // Only reloaddata is searched for; the cast above already fails with ClassCastException if
        // the root is not a LinearLayout, before any lookup runs.
        int id;
        missingId: {
            id = R.id.reloaddata;
            UnderLineTextView reloaddata = ViewBindings.findChildViewById(rootView, id);
            if (reloaddata == null) {
                break missingId;
            }

            return new ViewLoadErrorBinding((LinearLayout) rootView, errorview, reloaddata);
        }
        // Reached only when reloaddata is absent, so the message names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
