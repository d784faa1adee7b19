/*
 * Shows one row per OrderCommentBean, with an image, a name, a comment box and a rating bar.
 * Whatever the user types or rates is written straight back into that row's bean, so the owner of
 * the list reads input from the beans, not from the views. Rows are recycled, so onBindViewHolder
 * first detaches the previous row's text watcher, then restores the bean's text and star, and only
 * then attaches listeners tied to the current bean.
 */
package com.app.shop.order;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.ItemCommentshopBinding;
import com.bumptech.glide.Glide;
import com.data.bean.OrderCommentBean;

import java.lang.ref.WeakReference;
import java.util.List;

import org.xutils.x;

public class OrderCommnetRecyclerViewAdapter extends RecyclerView.Adapter<OrderCommnetRecyclerViewAdapter.ViewHolder> {

    private WeakReference<Context> mWeakReference;
    /**
     * The list is kept by reference from setData, so writes into its beans are seen by whoever
     * passed it in.
     */
    private List<OrderCommentBean> mBeanList;

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemCommentshopBinding mBinding;
        /**
         * Remembers the watcher attached to this holder's edit box so the next bind can detach it
         * before reusing the view.
         */
        private TextWatcher mCommentWatcher;

        public ViewHolder(ItemCommentshopBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    public OrderCommnetRecyclerViewAdapter(Context context) {
        mWeakReference = new WeakReference<>(context);
    }

    public void setData(List<OrderCommentBean> data) {
        mBeanList = data;
        // Every row is redrawn, because the whole list may have been replaced.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OrderCommnetRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCommentshopBinding binding = ItemCommentshopBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OrderCommnetRecyclerViewAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderCommnetRecyclerViewAdapter.ViewHolder holder, int position) {
        final OrderCommentBean info = mBeanList.get(position);

        // The load is tied to the application context, and the placeholder image is shown when
        // loading fails.
        Glide.with(x.app())
                .load(info.getImageurl())
                .error(R.drawable.default_picture)
                .into(holder.mBinding.image);
        holder.mBinding.shopname.setText(info.getShopname());
        // Without this removal, the setText below would fire the previous row's watcher and copy
        // this row's text into another product's bean. Watchers would also pile up on each rebind.
        if (holder.mCommentWatcher != null) {
            holder.mBinding.editComment.removeTextChangedListener(holder.mCommentWatcher);
        }
        // No watcher is attached at this point, so restoring the stored text does not write it
        // back.
        holder.mBinding.editComment.setText(info.getCommentcontent());
        // The watcher captures this position's bean, so afterTextChanged updates only the product
        // now shown in the row.
        holder.mCommentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                info.setCommentcontent(s.toString());
            }
        };
        holder.mBinding.editComment.addTextChangedListener(holder.mCommentWatcher);
        // A RatingBar holds a single change listener, so setting one replaces the previous row's
        // listener and no removal step is needed.
        holder.mBinding.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Only user touches reach the bean. The setRating call below reports fromUser
                // false and is ignored here. The cast truncates, so 3.5 becomes 3.
                if (fromUser) {
                    info.setStar((int) rating);
                }
            }
        });
        // Every bind shows the stored star on the bar.
        holder.mBinding.ratingBar.setRating(info.getStar());
    }

    @Override
    public int getItemCount() {
        // setData must be called before the view is laid out, because this reads mBeanList
        // directly.
        return mBeanList.size();
    }
}
