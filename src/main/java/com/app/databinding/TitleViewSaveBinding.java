/*
 * Exposes the views of the title_view_save layout, among them a RelativeLayout save and a Button
 * btnSave, beside the back, title and tou views, under a LinearLayout root. Both inflate overloads
 * end in bind, which looks up the five children by ID and only then calls the private constructor,
 * throwing when any of them is missing.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class TitleViewSaveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout back;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final RelativeLayout save;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView tou;

    private TitleViewSaveBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout back,
            @NonNull Button btnSave, @NonNull RelativeLayout save, @NonNull TextView title,
            @NonNull ImageView tou) {
        this.rootView = rootView;
        this.back = back;
        this.btnSave = btnSave;
        this.save = save;
        this.title = title;
        this.tou = tou;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleViewSaveBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the caller must add the root to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleViewSaveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate from returning the parent; passing parent still lets the root get
        // matching layout params.
        View root = inflater.inflate(R.layout.title_view_save, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleViewSaveBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each null check jump past the return; the order is back,
        // btn_save, save, title, tou, so with save and title both missing the error names save.
        missingId: {
            id = R.id.back;
            RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.btn_save;
            // The assignment to a Button casts the found view, so a view of another class under
            // btn_save throws ClassCastException here.
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.save;
            RelativeLayout save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tou;
            ImageView tou = ViewBindings.findChildViewById(rootView, id);
            if (tou == null) {
                break missingId;
            }

            return new TitleViewSaveBinding((LinearLayout) rootView, back, btnSave, save, title,
                    tou);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
