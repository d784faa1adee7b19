/*
 * Lists the user's shipping addresses and lets them add, edit, delete or, in pick mode, choose
 * one. The list is loaded from the server once, and mDataBeanList stays the single working copy
 * that the adapter shows. Results from NewAddressActivity and server deletes change that list in
 * place and then re-sort it. After each change, sortAndCheckDefaultData moves the default address
 * to the top and publishes it to DataUtils. In pick mode the chosen or newly saved address is sent
 * back as this activity's result.
 */
package com.app.personal.address;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivityAddressBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.data.DataUtils;
import com.data.bean.AddressInfoBean;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.ViewUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地址管理
 **/
public class AddressActivity extends BaseFragmentActivity implements View.OnClickListener {
    private ActivityAddressBinding mBinding;

    /**
     * Null until the first fetch succeeds. Once set, it is the same list object the adapter
     * displays, so changing it and calling notifyDataSetChanged updates the screen.
     */
    private List<AddressInfoBean> mDataBeanList = null;
    private AddressRecyclerViewAdapter mRecyclerViewAdapter;

    /**
     * Pick mode: tapping a row returns that address instead of opening the editor.
     */
    private boolean mRequestAddress;

    /**
     * Request code shared by the add and edit launches. onActivityResult handles both the same
     * way.
     */
    public static final int ACTION_UPDATE_ADDRESS = 1;

    @Override
    public void initView() {
        mBinding = ActivityAddressBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        ViewUtils.initActionBarPosition(this, mBinding.tou);

        mRequestAddress = getIntent().getBooleanExtra("requestaddressid", false);

        mRecyclerViewAdapter = new AddressRecyclerViewAdapter();
        // Taps on the row body, the edit button and the delete button all come through the one
        // child-click listener below.
        mRecyclerViewAdapter.addChildClickViewIds(R.id.cell, R.id.btn_edit, R.id.btn_delete);
        mRecyclerViewAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.btn_edit || id == R.id.cell) {
                    AddressInfoBean data = mDataBeanList.get(position);
                    if (mRequestAddress && id == R.id.cell) {
                        // 选择地址
                        setAddressResult(data);
                        finish();
                    } else {
                        // 编辑、设置默认地址
                        Intent intent = new Intent(AddressActivity.this, NewAddressActivity.class);
                        intent.putExtra("isHaveAddress", true);
                        intent.putExtra("data", data);
                        startActivityForResult(intent, ACTION_UPDATE_ADDRESS);
                    }
                } else if (id == R.id.btn_delete) {
                    // Deletion is confirmed by the server before the row leaves the list.
                    removeAddress(position);
                }
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mBinding.addressList.setLayoutManager(mLayoutManager);
        mBinding.addressList.setAdapter(mRecyclerViewAdapter);

        // Header and footer are attached but both disabled, so the pull gestures never trigger a
        // refresh or a load-more.
        mBinding.springView.setType(SpringView.Type.FOLLOW);
        mBinding.springView.setHeader(new DefaultHeader(this));
        mBinding.springView.setFooter(new DefaultFooter(this));
        mBinding.springView.setEnableHeader(false);
        mBinding.springView.setEnableFooter(false);
        mBinding.back.setOnClickListener(this);
        mBinding.add.setOnClickListener(this);

        getAddressList();
    }

    private void getAddressList() {
        showLoadDialog();
        Map<String, String> param = new HashMap<>();
        // Only the type filter "0" is sent with the list request.
        param.put("type", "0");

        Type type = new TypeToken<HttpResult<List<AddressInfoBean>>>() {
        }.getType();

        new MCHttp<List<AddressInfoBean>>(type, HttpConstant.API_SHOP_ADDRESS_GET, param, "收货地址", true) {

            @Override
            protected void _onSuccess(List<AddressInfoBean> data, String msg, String json) {
                dismissLoadDialog();
                mDataBeanList = data;
                if (data.size() <= 0) {
                    // 空列表也交给适配器，之后新增的地址才会显示在列表里
                    mRecyclerViewAdapter.setNewData(data);
                    mBinding.llNoData.setVisibility(View.VISIBLE);
                    mBinding.springView.setVisibility(View.GONE);

                    // In pick mode with no addresses, the editor opens at once so the user can
                    // create the address to pick.
                    if (mRequestAddress) {  // 进入选择直接让添加地址
                        Intent intent = new Intent(AddressActivity.this, NewAddressActivity.class);
                        intent.putExtra("isHaveAddress", false);
                        startActivityForResult(intent, ACTION_UPDATE_ADDRESS);
                    }
                } else {
                    // The list is sorted before it reaches the adapter, so the default shows first
                    // on the first draw.
                    sortAndCheckDefaultData();
                    mBinding.llNoData.setVisibility(View.GONE);
                    mBinding.springView.setVisibility(View.VISIBLE);
                    mRecyclerViewAdapter.setNewData(data);
                }
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                dismissLoadDialog();
            }

            @Override
            protected void _onError() {
                dismissLoadDialog();
            }
        };
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.add) {
            Intent intent = new Intent(this, NewAddressActivity.class);
            intent.putExtra("isHaveAddress", false);
            startActivityForResult(intent, ACTION_UPDATE_ADDRESS);
        }
    }

    /**
     * Drops the first entry whose ID matches, then re-sorts and redraws. A missing ID leaves the
     * list as it was, and a null list is ignored.
     */
    private void remove(AddressInfoBean data) {
        if (mDataBeanList == null) {
            return;
        }

        for (int i = 0; i < mDataBeanList.size(); i++) {
            if (mDataBeanList.get(i).getID() == data.getID()) {
                mDataBeanList.remove(i);
                break;
            }
        }
        sortAndCheckDefaultData();
        mRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the entry with the same ID or appends a new one. When none has been loaded yet, a
     * fresh list is created and handed to the adapter.
     */
    private void update(AddressInfoBean data) {
        if (mDataBeanList != null) {
            // A new default clears the flag on every stored address first, so at most one stays
            // default before the replace below.
            if (data.getEnabledefault()) {
                for (int i = 0; i < mDataBeanList.size(); i++) {
                    mDataBeanList.get(i).setEnabledefault(false);
                }
            }
            // When a match is found, the method returns early, because the empty-state views are
            // already correct for a list that held this address.
            for (int i = 0; i < mDataBeanList.size(); i++) {
                if (mDataBeanList.get(i).getID() == data.getID()) {
                    mDataBeanList.set(i, data);
                    sortAndCheckDefaultData();
                    mRecyclerViewAdapter.notifyDataSetChanged();
                    return;
                }
            }
            mDataBeanList.add(data);
        } else {
            mDataBeanList = new ArrayList<>();
            mDataBeanList.add(data);
            mRecyclerViewAdapter.setNewData(mDataBeanList);
        }
        sortAndCheckDefaultData();
        mRecyclerViewAdapter.notifyDataSetChanged();

        mBinding.llNoData.setVisibility(View.GONE);
        mBinding.springView.setVisibility(View.VISIBLE);
    }

    /**
     * Swaps the first default entry into slot 0, then stores that entry in DataUtils, or null when
     * there is no list or no default.
     */
    private void sortAndCheckDefaultData() {
        if (mDataBeanList != null) {
            for (int i = 0; i < mDataBeanList.size(); i++) {
                if (mDataBeanList.get(i).getEnabledefault()) {
                    // A swap, not a move, so the old first entry takes the default's old slot: [A,
                    // B, C*] becomes [C*, B, A].
                    Collections.swap(mDataBeanList, i, 0);
                    break;
                }
            }

            for (int i = 0; i < mDataBeanList.size(); i++) {
                if (mDataBeanList.get(i).getEnabledefault()) {
                    DataUtils.setDefaltAddressInfo(mDataBeanList.get(i));
                    return;
                }
            }
        }
        // Reached when the list is null or has no default, and clears the stored default.
        DataUtils.setDefaltAddressInfo(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code and a non-null intent are checked. The extra "type" set to -1
        // means the editor deleted the address, and any other value means it was saved.
        if (requestCode == ACTION_UPDATE_ADDRESS && data != null) {
            int type = data.getIntExtra("type", 0);
            AddressInfoBean address = (AddressInfoBean) data.getSerializableExtra("data");
            if (type == -1) {
                remove(address);
            } else {
                update(address);

                // In pick mode a freshly saved address counts as the choice, so it is returned
                // right away.
                if (mRequestAddress) {
                    setAddressResult(address);
                    finish();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The position is captured when the request starts and used as the list index when the
     * response arrives.
     */
    private void removeAddress(final int position) {
        showLoadDialog();
        Map<String, String> param = new HashMap<>();
        param.put("id", "" + mDataBeanList.get(position).getID());

        Type type = new TypeToken<HttpResult<String>>() {
        }.getType();

        new MCHttp<String>(type, HttpConstant.API_SHOP_ADDRESS_REMOVE, param, "移除用户收货地址", true) {
            @Override
            protected void _onSuccess(String data, String msg, String json) {
                dismissLoadDialog();
                // The open swipe menu on the row is closed before the row is removed.
                mBinding.addressList.closeMenu();
                mDataBeanList.remove(position);
                if (mDataBeanList.size() == 0) {
                    mBinding.llNoData.setVisibility(View.VISIBLE);
                    mBinding.springView.setVisibility(View.GONE);
                }
                // Deleting the default leaves no default, so the stored default is cleared.
                sortAndCheckDefaultData();
                mRecyclerViewAdapter.notifyDataSetChanged();
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                dismissLoadDialog();
            }

            @Override
            protected void _onError() {
                dismissLoadDialog();
            }
        };
    }

    /**
     * 设置返回的地址数据
     */
    private void setAddressResult(AddressInfoBean address) {
        // Returned under the extra "address" with RESULT_OK. The caller finishes the activity
        // after this.
        Intent intent = new Intent();
        intent.putExtra("address", address);
        setResult(RESULT_OK, intent);
    }
}
