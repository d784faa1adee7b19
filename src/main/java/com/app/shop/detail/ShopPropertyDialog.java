/*
 * Bottom sheet where the user picks a product's options before continuing. It shows the product's
 * first image and name, plus one row per property from getSelectlist() through
 * ShopPropertyRecyclerViewAdapter, which writes each choice straight into the option beans.
 * Confirm checks that every property with two or more options has one selected. It then calls
 * onSelectPropertyFinish and dismisses. Every dismissal calls onPropertyDlgClose, so a sink must
 * be set with setSelectPropertySink before the sheet can be closed.
 */
package com.app.shop.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.R;
import com.app.databinding.DialogShoppropertyBinding;
import com.bumptech.glide.Glide;
import com.data.bean.ShopDetailBean;
import com.data.bean.ShopPropertyBean;
import com.data.bean.ShopPropertyItemBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lib.utils.MessageTipUtils;

import java.util.List;

import org.xutils.x;

public class ShopPropertyDialog extends BottomSheetDialog implements View.OnClickListener
{
    private Context mContext;
    private ShopDetailBean mShopDetailBean;
    private boolean mRequestPay;
    private DialogShoppropertyBinding mBinding;

    /**
     * On confirm the sink receives onSelectPropertyFinish first, then onPropertyDlgClose from
     * dismiss; the close button produces only onPropertyDlgClose.
     */
    public interface ISelectPropertyFinishSink
    {
        void onSelectPropertyFinish();
        void onPropertyDlgClose();
    }

    public ShopPropertyDialog(Context context, ShopDetailBean bean, boolean requestPay)
    {
        super(context, R.style.BottomSheetDialog);
        mContext = context;
        mShopDetailBean = bean;
        mRequestPay = requestPay;
    }

    private ISelectPropertyFinishSink mSink;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mBinding = DialogShoppropertyBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // 对话框宽度铺满屏幕，高度自适应内容
        Window dialogWindow = getWindow();
        dialogWindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        initView();

        mBinding.btnClose.setOnClickListener(this);
        mBinding.btnOk.setOnClickListener(this);
    }

    private void initView()
    {
        // With an empty select list, the method returns before the list, image and name are set,
        // so the sheet keeps only its layout defaults.
        if(mShopDetailBean.getSelectlist().size() == 0)
            return;
        ShopPropertyRecyclerViewAdapter adapter = new ShopPropertyRecyclerViewAdapter(getContext());
        adapter.setData(mShopDetailBean.getSelectlist());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        mBinding.rvParamList.setLayoutManager(layoutManager);
        mBinding.rvParamList.setAdapter(adapter);

        // Uses the first entry of the image list, so it needs at least one image whenever
        // properties exist; default_picture is shown if loading fails.
        Glide.with(x.app()).load(mShopDetailBean.getImagelist().get(0).getImageurl()).error(R.drawable.default_picture).into(mBinding.image);
        mBinding.shopname.setText(mShopDetailBean.getName());
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.btn_close)
        {
            dismiss();
        }
        else if (id == R.id.btn_ok)
        {
            // 找出第一个有多个选项却尚未选择的属性
            String name = "";
            // Example: for 颜色 with three options, none selected, and 尺码 with one option, the loop
            // stops at 颜色 and the toast reads "请选择颜色".
            for(ShopPropertyBean bean : mShopDetailBean.getSelectlist())
            {
                List<ShopPropertyItemBean> listItem = bean.getOptionlist();
                // Properties with zero or one option are never required, so they cannot block
                // confirmation.
                if (listItem != null && listItem.size() >= 2)
                {
                    boolean select = false;
                    for (ShopPropertyItemBean itemBean : listItem)
                    {
                        if(itemBean.getSelect() == true) {
                            select = true;
                            break;
                        }
                    }
                    if(select == false)
                    {
                        name = bean.getName();
                        break;
                    }
                }
            }
            // An empty name means no required property lacks a selection.
            if(name.length() > 0)
            {
                MessageTipUtils.toast("请选择" + name);
                return;
            }
            mSink.onSelectPropertyFinish();
            dismiss();
        }
    }

    @Override
    public void dismiss()
    {
        // The sink is notified before the window closes; with no sink set, this call fails.
        mSink.onPropertyDlgClose();
        super.dismiss();
    }

    public void setSelectPropertySink(ISelectPropertyFinishSink sink)
    {
        mSink = sink;
    }
}
