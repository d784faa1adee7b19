/*
 * RecyclerView adapter that draws one row per product property: a title and a flow layout of
 * option chips, one per ShopPropertyItemBean. Within a property, selection is single choice. All
 * chip views of a row share one View array, kept as the tag of each chip's text view, and each
 * chip view carries its ShopPropertyBean as a tag. On a tap, LableClickListener uses these tags to
 * restyle the row and to set the select flag on exactly one option. The dialog later reads those
 * flags.
 */
package com.app.shop.detail;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.ItemShoppropertyBinding;
import com.data.bean.ShopPropertyBean;
import com.data.bean.ShopPropertyItemBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ShopPropertyRecyclerViewAdapter extends RecyclerView.Adapter<ShopPropertyRecyclerViewAdapter.ViewHolder>
{
    private WeakReference<Context> mWeakReference;
    /**
     * Starts empty; setData replaces it by reference.
     */
    private List<ShopPropertyBean> mDataBeanList = new ArrayList<>();

    public ShopPropertyRecyclerViewAdapter(Context context)
    {
        mWeakReference = new WeakReference(context);
    }

    public void setData(List<ShopPropertyBean> dataList)
    {
        mDataBeanList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemShoppropertyBinding binding = ItemShoppropertyBinding.inflate(layoutInflater, parent, false);
        ViewHolder holder = new ViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        ShopPropertyBean property = mDataBeanList.get(position);
        holder.mBinding.title.setText(property.getName());

        // Holders are recycled, so earlier chips are removed first; without this, chips from
        // another property would stack up.
        holder.mBinding.flowlayout.removeAllViews();
        List<ShopPropertyItemBean> listItem = property.getOptionlist();
        if (listItem != null && listItem.size() > 0) {
            // 同组选项的视图共享一个数组，点击时据此切换选中状态
            View[] viewArray = new View[listItem.size()];
            for (int index = 0; index < listItem.size(); index++)
            {
                ShopPropertyItemBean item = listItem.get(index);
                // Chips are inflated without a parent and then added to the flow layout.
                View itemView = LayoutInflater.from(mWeakReference.get()).inflate(R.layout.item_shoppropertyitem, null);
                holder.mBinding.flowlayout.addView(itemView);
                // The property tag lets the listener reach the model list, and the array tag on
                // the text view lets it reach the sibling views.
                itemView.setTag(property);
                viewArray[index] = itemView;
                TextView textView = itemView.findViewById(R.id.name);
                textView.setText(item.getDesc());
                textView.setTag(viewArray);
                itemView.setOnClickListener(new LableClickListener());
                // The initial style comes from the model: selected chips get layout_style4 with
                // red text, and others get layout_style5 with grey text, matching the listener.
                if(item.getSelect())
                {
                    itemView.setBackgroundResource(R.drawable.layout_style4);
                    textView.setTextColor(Color.parseColor("#ff0000"));
                }
                else
                {
                    itemView.setBackgroundResource(R.drawable.layout_style5);
                    textView.setTextColor(Color.parseColor("#6e6e6e"));
                }
            }
        }
    }

    @Override
    public int getItemCount()
    {
        // No null guard here, unlike the param adapter, so setData needs a non-null list.
        return mDataBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        private ItemShoppropertyBinding mBinding;

        public ViewHolder(ItemShoppropertyBinding binding)
        {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    /**
     * Handles a chip tap using only view tags, so it needs no adapter position.
     */
    class LableClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            TextView selectText = v.findViewById(R.id.name);
            View[] viewArray = (View[])selectText.getTag();
            for (int index = 0; index < viewArray.length; index++)
            {
                View itemView = viewArray[index];
                TextView tw = itemView.findViewById(R.id.name);
                // Compares the tapped chip's text view with each sibling's; only the match is
                // highlighted.
                if(selectText.equals(tw))
                {
                    itemView.setBackgroundResource(R.drawable.layout_style4);
                    tw.setTextColor(Color.parseColor("#ff0000"));
                    ShopPropertyBean property = (ShopPropertyBean)itemView.getTag();
                    for (int i = 0; i < property.getOptionlist().size(); i++)
                    {
                        // The flag follows the array index, so the array order must match the
                        // option list. For example, tapping the third of three chips sets the
                        // flags to false, false, true.
                        property.getOptionlist().get(i).setSelect(index == i);
                    }
                }
                else
                {
                    itemView.setBackgroundResource(R.drawable.layout_style5);
                    tw.setTextColor(Color.parseColor("#6e6e6e"));
                }
            }
        }
    }
}
