/*
 * Binds the two buttons of the menu_shufashare_rihgt layout, btnPopAppqr and btnPopSharenote, to
 * fields of a holder with a LinearLayout root. inflate creates the tree and delegates to bind,
 * which finds both buttons under the root and throws if either is absent, so callers never see a
 * partly filled instance.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class MenuShufashareRihgtBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnPopAppqr;

    @NonNull
    public final Button btnPopSharenote;

    private MenuShufashareRihgtBinding(@NonNull LinearLayout rootView, @NonNull Button btnPopAppqr,
            @NonNull Button btnPopSharenote) {
        this.rootView = rootView;
        this.btnPopAppqr = btnPopAppqr;
        this.btnPopSharenote = btnPopSharenote;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuShufashareRihgtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuShufashareRihgtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding the root by hand keeps the returned view the layout root,
        // not the parent; with attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.menu_shufashare_rihgt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuShufashareRihgtBinding bind(@NonNull View rootView) {
        int id;
        // btn_pop_appqr is checked first, so when both buttons are absent the exception names
        // btn_pop_appqr.
        missingId: {
            id = R.id.btn_pop_appqr;
            Button btnPopAppqr = ViewBindings.findChildViewById(rootView, id);
            if (btnPopAppqr == null) {
                break missingId;
            }

            id = R.id.btn_pop_sharenote;
            Button btnPopSharenote = ViewBindings.findChildViewById(rootView, id);
            if (btnPopSharenote == null) {
                break missingId;
            }

            // The root is cast only after both lookups pass; a root of another class throws
            // ClassCastException here.
            return new MenuShufashareRihgtBinding((LinearLayout) rootView, btnPopAppqr,
                    btnPopSharenote);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
