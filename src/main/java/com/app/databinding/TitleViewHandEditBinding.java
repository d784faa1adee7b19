/*
 * Provides fields for the five views of the title_view_hand_edit layout, which are the
 * RelativeLayouts back, moreSetting and share, the TextView title and the ImageView tou, under a
 * LinearLayout root. The inflate overloads build the tree and pass it to bind, which resolves each
 * view in turn and either constructs the holder with all five or throws, naming the first absent
 * ID.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class TitleViewHandEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout back;

    @NonNull
    public final RelativeLayout moreSetting;

    @NonNull
    public final RelativeLayout share;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView tou;

    private TitleViewHandEditBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout back,
            @NonNull RelativeLayout moreSetting, @NonNull RelativeLayout share,
            @NonNull TextView title, @NonNull ImageView tou) {
        this.rootView = rootView;
        this.back = back;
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
    public static TitleViewHandEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attaching off, since addView on a null parent would fail.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleViewHandEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root; the parent, when given,
        // still provides the layout params.
        View root = inflater.inflate(R.layout.title_view_hand_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleViewHandEditBinding bind(@NonNull View rootView) {
        int id;
        // The label lets any failed lookup jump straight to the error code below while id keeps
        // the ID just tried; for a layout lacking both share and tou, the break happens at share.
        missingId: {
            id = R.id.back;
            RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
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

            // All five lookups passed; casting rootView requires the layout root to be a
            // LinearLayout.
            return new TitleViewHandEditBinding((LinearLayout) rootView, back, moreSetting, share,
                    title, tou);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the resource name of the absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
