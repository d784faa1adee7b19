/*
 * Holds the back container, the title text and the tou image of the title_view_none layout under a
 * LinearLayout root. inflate builds the tree and forwards it to bind, which requires all three
 * children and throws otherwise, so every instance has all three set.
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

public final class TitleViewNoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout back;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView tou;

    private TitleViewNoneBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout back,
            @NonNull TextView title, @NonNull ImageView tou) {
        this.rootView = rootView;
        this.back = back;
        this.title = title;
        this.tou = tou;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleViewNoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleViewNoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.title_view_none, parent, false);
        // Attaching is done here rather than by inflate, so the return value stays the layout
        // root; a true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleViewNoneBinding bind(@NonNull View rootView) {
        int id;
        // id records the lookup in progress; if title is missing, for example, the break leaves id
        // equal to R.id.title and the message names it.
        missingId: {
            id = R.id.back;
            RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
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

            // Casting rootView waits until all lookups succeed, so a missing child is reported
            // before a wrong root class.
            return new TitleViewNoneBinding((LinearLayout) rootView, back, title, tou);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
