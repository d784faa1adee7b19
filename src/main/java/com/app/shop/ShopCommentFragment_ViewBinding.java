/*
 * Looks up the SpringView and the comment RecyclerView in the root view passed in and stores them
 * in ShopCommentFragment's fields. unbind clears both fields and throws on a second call.
 */
package com.app.shop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class ShopCommentFragment_ViewBinding implements Unbinder {
    private ShopCommentFragment target;

    /**
     * The fragment must pass its inflated view as source. Any missing or wrongly typed id throws
     * here.
     */
    public ShopCommentFragment_ViewBinding(ShopCommentFragment target, View source) {
        this.target = target;

        target.mSpringview = Utils.findRequiredViewAsType(source, R.id.springView, "field 'mSpringview'", SpringView.class);
        target.mDataListView = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'mDataListView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShopCommentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSpringview = null;
        target.mDataListView = null;
    }
}
