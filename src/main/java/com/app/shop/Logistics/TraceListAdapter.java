/*
 * Adapts a list of trace entries to rows, recycling each row's binding through the view tag and
 * setting time, station and the dot decorations by position.
 */
package com.app.shop.Logistics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.R;
import com.app.databinding.ItemTraceBinding;
import com.lib.third.logistics.LogisticsTraceBean;

import java.util.List;

/**
 * Time line of a shipment, newest step first: the first row has no line above its dot, a
 * highlighted dot and the "new" mark.
 */
public class TraceListAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    /**
     * Kept as given; getCount and getView read it directly, so it must not be null.
     */
    private List<LogisticsTraceBean> mTraceList;

    public TraceListAdapter(Context context, List<LogisticsTraceBean> traceList) {
        this.mInflater = LayoutInflater.from(context);
        this.mTraceList = traceList;
    }

    @Override
    public int getCount() {
        return mTraceList.size();
    }

    @Override
    public Object getItem(int position) {
        return mTraceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemTraceBinding binding;
        // The binding is kept as the row's tag, so recycled rows skip inflation.
        if (convertView == null) {
            binding = ItemTraceBinding.inflate(mInflater, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemTraceBinding) convertView.getTag();
        }

        LogisticsTraceBean trace = mTraceList.get(position);
        binding.tvAcceptTime.setText(trace.getAcceptTime());
        binding.tvAcceptStation.setText(trace.getAcceptStation());

        // Every row sets all three decorations both ways, so a recycled former first row loses its
        // mark: for position 0 the top line hides, and for position 3 it shows and the new mark is
        // gone.
        boolean newest = position == 0;
        // INVISIBLE keeps the top line's space so the dot stays aligned with other rows, while
        // GONE on the new mark frees its space.
        binding.tvTopLine.setVisibility(newest ? View.INVISIBLE : View.VISIBLE);
        binding.tvNew.setVisibility(newest ? View.VISIBLE : View.GONE);
        binding.tvDot.setBackgroundResource(newest ? R.drawable.shape_dot_circle1 : R.drawable.shape_dot_circle2);
        return convertView;
    }
}
