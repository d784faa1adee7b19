/*
 * Binds invite records to rows of the item_inviteinfo layout. The activity passes a list through
 * setData, which swaps in that list object and redraws every row; onBindViewHolder then reads the
 * entry at each position.
 */
package com.app.personal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.data.bean.InviteBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class InviteListRecyclerViewAdapter extends RecyclerView.Adapter<InviteListRecyclerViewAdapter.ViewHolder> {

    /**
     * The context is held weakly so the adapter does not keep its activity alive.
     */
    private WeakReference<Context> mWeakReference;
    /**
     * Starts empty so getItemCount returns 0 before the first setData.
     */
    private List<InviteBean> mInviteBeanList = new ArrayList<InviteBean>();

    public InviteListRecyclerViewAdapter(Context context) {
        mWeakReference = new WeakReference<>(context);
    }


    //更新列表数据
    public void setData(List<InviteBean> inviteBeanList) {
        // Keeps the caller's list object itself, so later changes to it show after the next
        // notify.
        mInviteBeanList = inviteBeanList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inviteinfo,parent,false);
        return new ViewHolder((view));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InviteBean bean = mInviteBeanList.get(position);
        holder.mUserNameView.setText("昵称:"+bean.getUsername());
        // A money value of 5 shows as "5¥".
        holder.mMoneyView.setText(bean.getMoney()+"¥");
        // State 1 shows arrived, 2 on its way and 3 expired; any other value sets no text.
        if (bean.getState() == 1){
            holder.mStateView.setText("已到账");
        }else if (bean.getState() == 2){
            holder.mStateView.setText("在路上");
        }else if (bean.getState() == 3){
            holder.mStateView.setText("已失效");
        }

    }


    @Override
    public int getItemCount() {
        return mInviteBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView mUserFace;
        TextView mUserNameView;
        TextView mMoneyView;
        TextView mStateView;

        public ViewHolder(View inflate) {
            super(inflate);
            // Views are looked up once per holder, so binding only sets text.
            mUserFace = (RoundedImageView)inflate.findViewById(R.id.face);
            mUserNameView = (TextView) inflate.findViewById(R.id.username);
            mMoneyView = (TextView) inflate.findViewById(R.id.money);
            mStateView = (TextView) inflate.findViewById(R.id.state);
        }
    }
}
