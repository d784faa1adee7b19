/*
 * Holds the seven views of the title_view_edit layout, which are four RelativeLayouts (back, edit,
 * moreSetting, share), a Button, a TextView and the ImageView tou, under a LinearLayout root.
 * Creation goes through inflate or bind; inflate only builds the tree and forwards it, and bind
 * performs every lookup, so the constructor receives references that are all non-null.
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

public final class TitleViewEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout back;

    @NonNull
    public final Button btnEdit;

    @NonNull
    public final RelativeLayout edit;

    @NonNull
    public final RelativeLayout moreSetting;

    @NonNull
    public final RelativeLayout share;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView tou;

    /**
     * Private so that bind, after its null checks, is the only place instances are built.
     */
    private TitleViewEditBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout back,
            @NonNull Button btnEdit, @NonNull RelativeLayout edit,
            @NonNull RelativeLayout moreSetting, @NonNull RelativeLayout share,
            @NonNull TextView title, @NonNull ImageView tou) {
        this.rootView = rootView;
        this.back = back;
        this.btnEdit = btnEdit;
        this.edit = edit;
        this.moreSetting = moreSetting;
        this.share = share;
        this.title = title;
        this.tou = tou;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleViewEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is created with no parent layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleViewEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.title_view_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleViewEditBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup's result type comes from the variable it is assigned to, so a view of
        // another class found under an ID, such as a TextView under btn_edit, fails with
        // ClassCastException at that assignment rather than reaching the missing-ID path.
        missingId: {
            // Seven checks run in the order back, btn_edit, edit, more_setting, share, title, tou;
            // the first absent one sets id and breaks out.
            id = R.id.back;
            RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.btn_edit;
            Button btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.edit;
            RelativeLayout edit = ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.more_setting;
            RelativeLayout moreSetting = ViewBindings.findChildViewById(rootView, id);
            if (moreSetting == null) {
                break missingId;
            }

            id = R.id.share;
            RelativeLayout share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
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

            return new TitleViewEditBinding((LinearLayout) rootView, back, btnEdit, edit, moreSetting, share, title, tou);
        }
        // Reached only by a break, with id naming the first missing view; its resource name goes
        // into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
