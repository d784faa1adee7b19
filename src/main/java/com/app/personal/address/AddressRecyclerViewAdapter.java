/*
 * Binds each AddressInfoBean to an item_address row, showing name, phone, the full address and a
 * default badge, with no initial data until the activity supplies a list.
 */
package com.app.personal.address;

import android.view.View;
import android.widget.TextView;

import com.app.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.data.bean.AddressInfoBean;

public class AddressRecyclerViewAdapter extends BaseQuickAdapter<AddressInfoBean, AddressRecyclerViewAdapter.ViewHolder> {

    public AddressRecyclerViewAdapter() {
        super(R.layout.item_address, null);
    }

    @Override
    protected void convert(ViewHolder holder, AddressInfoBean item) {
        // The province, city, district and detail parts are joined with no separator.
        holder.mNameView.setText(item.getName());
        holder.mPhoneView.setText(item.getPhone());
        holder.mAddressView.setText(item.getProvince() + item.getCity() + item.getDistrict() + item.getDetail());

        // Both branches set the visibility because row views are reused, so a badge left from an
        // earlier default row has to be hidden again.
        if (item.getEnabledefault()) {
            holder.mDefaultView.setVisibility(View.VISIBLE);
        } else {
            holder.mDefaultView.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the four text views once per inflated row so convert does no lookups.
     */
    public class ViewHolder extends BaseViewHolder {
        TextView mNameView;
        TextView mPhoneView;
        TextView mAddressView;
        TextView mDefaultView;

        public ViewHolder(View view) {
            super(view);
            mNameView = view.findViewById(R.id.name);
            mPhoneView = view.findViewById(R.id.phone);
            mAddressView = view.findViewById(R.id.address);
            mDefaultView = view.findViewById(R.id.default_address);
        }
    }
}
