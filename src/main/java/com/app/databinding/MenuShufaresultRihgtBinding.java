/*
 * Gives typed access to the six buttons of the menu_shufaresult_rihgt layout, whose root must be a
 * LinearLayout. Both inflate overloads create the view tree and pass its root to bind, and a
 * caller holding an already inflated tree can call bind directly. bind resolves every button by ID
 * before it calls the private constructor, so an instance exists only once all six references are
 * non-null and taken from the same root.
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

public final class MenuShufaresultRihgtBinding implements ViewBinding {
    /**
     * Typed as LinearLayout so getRoot can return the concrete class, and callers get it back
     * unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnPopAligncenter;

    @NonNull
    public final Button btnPopInscriberorder;

    @NonNull
    public final Button btnPopLandscapelayout;

    @NonNull
    public final Button btnPopPaper;

    @NonNull
    public final Button btnPopPaperframe;

    @NonNull
    public final Button btnPopShowall;

    private MenuShufaresultRihgtBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnPopAligncenter, @NonNull Button btnPopInscriberorder,
            @NonNull Button btnPopLandscapelayout, @NonNull Button btnPopPaper,
            @NonNull Button btnPopPaperframe, @NonNull Button btnPopShowall) {
        this.rootView = rootView;
        this.btnPopAligncenter = btnPopAligncenter;
        this.btnPopInscriberorder = btnPopInscriberorder;
        this.btnPopLandscapelayout = btnPopLandscapelayout;
        this.btnPopPaper = btnPopPaper;
        this.btnPopPaperframe = btnPopPaperframe;
        this.btnPopShowall = btnPopShowall;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuShufaresultRihgtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuShufaresultRihgtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so inflate returns the layout's own root instead of the
        // parent, while parent still supplies the layout params; attaching is then done by hand
        // below.
        View root = inflater.inflate(R.layout.menu_shufaresult_rihgt, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuShufaresultRihgtBinding bind(@NonNull View rootView) {
        int id;
        // id lives outside the labeled block so that a break leaves it holding the first ID that
        // failed; lookups run in field order, so with btn_pop_paper and btn_pop_showall both
        // absent the message names btn_pop_paper.
        missingId: {
            id = R.id.btn_pop_aligncenter;
            Button btnPopAligncenter = ViewBindings.findChildViewById(rootView, id);
            if (btnPopAligncenter == null) {
                break missingId;
            }

            id = R.id.btn_pop_inscriberorder;
            Button btnPopInscriberorder = ViewBindings.findChildViewById(rootView, id);
            if (btnPopInscriberorder == null) {
                break missingId;
            }

            id = R.id.btn_pop_landscapelayout;
            Button btnPopLandscapelayout = ViewBindings.findChildViewById(rootView, id);
            if (btnPopLandscapelayout == null) {
                break missingId;
            }

            id = R.id.btn_pop_paper;
            Button btnPopPaper = ViewBindings.findChildViewById(rootView, id);
            if (btnPopPaper == null) {
                break missingId;
            }

            id = R.id.btn_pop_paperframe;
            Button btnPopPaperframe = ViewBindings.findChildViewById(rootView, id);
            if (btnPopPaperframe == null) {
                break missingId;
            }

            id = R.id.btn_pop_showall;
            Button btnPopShowall = ViewBindings.findChildViewById(rootView, id);
            if (btnPopShowall == null) {
                break missingId;
            }

            return new MenuShufaresultRihgtBinding((LinearLayout) rootView, btnPopAligncenter,
                    btnPopInscriberorder, btnPopLandscapelayout, btnPopPaper, btnPopPaperframe,
                    btnPopShowall);
        }
        // getResourceName turns the integer ID into its resource name, which makes the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
