/*
 * Bottom sheet that shows one service entry: its name as a heading and its description items in a
 * vertical list. Only the first ShopServiceBean of the given list is used. An empty list leaves
 * the heading and list unset, and the close button dismisses the sheet.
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
import com.app.databinding.DialogShopserviceBinding;
import com.data.bean.ShopServiceBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class ShopServiceDialog extends BottomSheetDialog implements View.OnClickListener
{
    private Context mContext;
    private List<ShopServiceBean> mParamList;
    private DialogShopserviceBinding mBinding;
    public ShopServiceDialog(Context context, List<ShopServiceBean> dataList)
    {
        super(context, R.style.BottomSheetDialog);
        mContext = context;
        mParamList = dataList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The translucent status flag is set before the content view, as in the other bottom
        // sheets.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mBinding = DialogShopserviceBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // 对话框宽度铺满屏幕，高度自适应内容
        Window dialogWindow = getWindow();
        // Full screen width with height wrapping the description list.
        dialogWindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        initView();

        mBinding.btnClose.setOnClickListener(this);
    }

    private void initView()
    {
        // Entries after index 0 are ignored; an empty list skips all setup.
        if(mParamList.size() > 0)
        {
            ShopServiceBean bean = mParamList.get(0);
            mBinding.paramname.setText(bean.getServicename());
            ShopServiceRecyclerViewAdapter adapter = new ShopServiceRecyclerViewAdapter(getContext());
            // The list rows come from the first bean's desclist, not from the outer list.
            adapter.setData(bean.getDesclist());
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
            mBinding.rvParamList.setLayoutManager(layoutManager);
            mBinding.rvParamList.setAdapter(adapter);
        }
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.btn_close)
        {
            dismiss();
        }
    }
}
