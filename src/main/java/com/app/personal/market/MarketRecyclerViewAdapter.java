/*
 * Binds app-store entries to rows of the item_market layout and shows only each entry's display
 * name. The package name travels with the bean for the click handling in MarketListActivity.
 */
package com.app.personal.market;

import android.view.View;
import android.widget.TextView;

import com.app.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MarketRecyclerViewAdapter
        extends BaseQuickAdapter<MarketRecyclerViewAdapter.MarketInfoBean, MarketRecyclerViewAdapter.ViewHolder> {

    public MarketRecyclerViewAdapter() {
        // Starts with no data; rows appear once setNewData supplies a list.
        super(R.layout.item_market,null);
    }

    @Override
    protected void convert(ViewHolder viewHolder, MarketInfoBean marketInfoBean) {
        viewHolder.mMarketName.setText(marketInfoBean.appName);
    }

    public class ViewHolder extends BaseViewHolder {
        TextView mMarketName;
        public ViewHolder(View itemview) {
            super(itemview);
            mMarketName = itemview.findViewById(R.id.marketname);
        }
    }

    /**
     * Plain holder pairing a display name with a package name; an empty package name marks the
     * non-store action row.
     */
    public static class MarketInfoBean {
        public MarketInfoBean(String appName, String packageName) {
            this.appName = appName;
            this.packageName = packageName;
        }
        public String appName;
        public String packageName;
    }
}
