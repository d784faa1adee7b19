/*
 * Bottom sheet that shows the mould images from getDataList in a horizontal list inside a
 * horizontal refresh layout, with cancel and VIP buttons. onCreate inflates the binding, stretches
 * the window to full width and calls initView, which sets up the adapter, the refresh callbacks
 * and both refresh headers. The button listeners are attached only after that. A tapped item's
 * MouldInfoBean goes to the listener set through setClickListener, while pulling either edge only
 * changes mPageNumber.
 */
package com.app.shufa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.DialogMouldSelectBinding;
import com.app.shop.VipInfoActivity;
import com.data.DataUtils;
import com.data.bean.MouldInfoBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import xiao.free.horizontalrefreshlayout.RefreshCallBack;
import xiao.free.horizontalrefreshlayout.refreshhead.LoadingRefreshHeader;

public class MouldSelectDialog extends BottomSheetDialog implements View.OnClickListener  {
    private Context mContext;
    private List<MouldInfoBean> mDataList;
    private DialogMouldSelectBinding mBinding;
    private MouldSelectDialog.OnClickListener clickListener;
    /**
     * Non-null only while a selection is being delivered to clickListener, so it acts as a guard
     * against a second tap during that call.
     */
    private MouldInfoBean mMouldInfoBean = null;
    /**
     * Page counter: set to 1 by a left-edge refresh and raised by one on each right-edge load.
     */
    private int mPageNumber = 1;

    //定义一个内部接口，用来完成按钮的单击事件
    public interface OnClickListener {
        void onClick(MouldInfoBean mouldInfoBean);
    }

    //设置按钮监听
    public void setClickListener(MouldSelectDialog.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public MouldSelectDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mBinding = DialogMouldSelectBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        //设置宽度铺满
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        initView();
        mBinding.btnCancel.setOnClickListener(this);
        mBinding.btnVip.setOnClickListener(this);
    }

    private void initView() {
        //设置数据
        mDataList = getDataList();
        final MouldSelectAdapter adapter = new MouldSelectAdapter(mContext, mDataList);
        adapter.setClickListener(new MouldSelectAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // A tap that arrives while an earlier selection is still inside
                // clickListener.onClick is dropped. The field goes back to null right after that
                // call returns, so later taps go through.
                if(mMouldInfoBean != null)
                    return;
                MouldInfoBean mouldInfoBean = mDataList.get(position);
                mMouldInfoBean = mouldInfoBean;
                if (clickListener != null) {
                    clickListener.onClick(mMouldInfoBean);
                }
                mMouldInfoBean = null;
            }
        });

        //设置横向 LinearLayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.rvDataList.setLayoutManager(linearLayoutManager);
        mBinding.rvDataList.setAdapter(adapter);

        //设置刷新回调
        mBinding.refreshview.setRefreshCallback(new RefreshCallBack() {
            @Override
            public void onLeftRefreshing() {
                // 刷新数据
                mBinding.refreshview.onRefreshComplete();
                onRefreshData();
            }

            @Override
            public void onRightRefreshing() {
                //加载更多数据
                mBinding.refreshview.onRefreshComplete();
                onLoadMoreData();
            }
        });

        //左端刷新头
        final LoadingRefreshHeader mLoadingRefreshHeader = new LoadingRefreshHeader(mContext);
        mBinding.refreshview.setRefreshHeader(mLoadingRefreshHeader, 0);

        //右端刷新头
        final LoadingRefreshHeader mRightLoadingRefreshHeader = new LoadingRefreshHeader(mContext);
        mBinding.refreshview.setRefreshHeader(mRightLoadingRefreshHeader, 1);

        //判断用户是否是VIP
        if (DataUtils.getUserInfo().getVipkind() != 1) {
            mBinding.btnVip.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a new list on each call, holding two beans that each carry only a drawable resource
     * id.
     */
    public static List<MouldInfoBean> getDataList() {
        List<MouldInfoBean> dataList = new ArrayList<>();
        MouldInfoBean mouldInfoBean = new MouldInfoBean();
        mouldInfoBean.setResourceid(R.drawable.ji_shufa_22);
        dataList.add(mouldInfoBean);
        mouldInfoBean = new MouldInfoBean();
        mouldInfoBean.setResourceid(R.drawable.ji_shufa_5);
        dataList.add(mouldInfoBean);
        return dataList;
    }

    private void onRefreshData() {
        mPageNumber = 1;
    }

    private void onLoadMoreData() {
        mPageNumber++;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            dismiss();
        } else if (id == R.id.btn_vip) {
            Intent intent = new Intent(getContext(), VipInfoActivity.class);
            // Launches through the owner activity, so an owner activity must be set on the dialog
            // before this button is tapped. The sheet stays open after the launch.
            getOwnerActivity().startActivity(intent);
        }
    }
}
