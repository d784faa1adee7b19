/*
 * Looks up the no-data layout, the SpringView and the RecyclerView in the fragment's root view and
 * writes them into SearchFragment's fields. unbind later clears those fields so the fragment no
 * longer holds the views.
 */
package com.app.search;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.R;
import com.liaoinstan.springview.widget.SpringView;

public class SearchFragment_ViewBinding implements Unbinder {
    private SearchFragment target;

    /**
     * This class has no single-argument constructor, so the caller must supply the inflated root
     * view. Any of the three ids that is missing from it makes the lookup throw at once.
     */
    public SearchFragment_ViewBinding(SearchFragment target, View source) {
        this.target = target;

        target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mNoDataView'", LinearLayout.class);
        target.mSpringview = Utils.findRequiredViewAsType(source, R.id.springView, "field 'mSpringview'", SpringView.class);
        target.mNoticeListView = Utils.findRequiredViewAsType(source, R.id.notice_list, "field 'mNoticeListView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNoDataView = null;
        target.mSpringview = null;
        target.mNoticeListView = null;
    }
}
