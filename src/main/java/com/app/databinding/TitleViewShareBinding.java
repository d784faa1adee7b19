/*
 * Wraps the title_view_share layout, keeping references to the back and share RelativeLayouts, the
 * title TextView and the tou ImageView under a LinearLayout root. inflate builds the tree,
 * attaches it if asked, and hands it to bind; bind resolves the four children and creates the
 * holder only when none is missing.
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

public final class TitleViewShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout back;

    @NonNull
    public final RelativeLayout share;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView tou;

    /**
     * Called only from bind, once every argument has been checked for null.
     */
    private TitleViewShareBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout back,
            @NonNull RelativeLayout share, @NonNull TextView title, @NonNull ImageView tou) {
        this.rootView = rootView;
        this.back = back;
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
    public static TitleViewShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleViewShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so inflate returns the layout root; passing parent still lets it
        // build the root's layout params.
        View root = inflater.inflate(R.layout.title_view_share, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleViewShareBinding bind(@NonNull View rootView) {
        int id;
        // Four lookups run in the order back, share, title, tou; the first that returns null
        // breaks out with id still set to its ID.
        missingId: {
            id = R.id.back;
            RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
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

            return new TitleViewShareBinding((LinearLayout) rootView, back, share, title, tou);
        }
        // Maps id to its resource name for the exception text; this runs only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
