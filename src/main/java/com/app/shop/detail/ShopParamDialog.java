/*
 * Bottom sheet that lists key/value parameter rows. The constructor only stores the list; onCreate
 * inflates the layout, stretches the window to full width, and passes the list to a
 * ShopParamRecyclerViewAdapter with a vertical LinearLayoutManager. The close button dismisses the
 * sheet.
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
import com.app.databinding.DialogParamlistBinding;
import com.data.bean.ShopParamBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class ShopParamDialog extends BottomSheetDialog implements View.OnClickListener
{
    private Context mContext;
    private List<ShopParamBean> mParamList;
    private DialogParamlistBinding mBinding;

    public ShopParamDialog(Context context, List<ShopParamBean> dataList)
    {
        super(context, R.style.BottomSheetDialog);
        mContext = context;
        mParamList = dataList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The translucent status flag is set before the content view, so the sheet's window is
        // configured before it is laid out.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mBinding = DialogParamlistBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // 对话框宽度铺满屏幕，高度自适应内容
        Window dialogWindow = getWindow();
        // setLayout runs after setContentView so the window width matches the screen while the
        // height wraps the list.
        dialogWindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // initView reads mBinding, so it must run after the binding is inflated.
        initView();

        mBinding.btnClose.setOnClickListener(this);
    }

    private void initView()
    {
        ShopParamRecyclerViewAdapter adapter = new ShopParamRecyclerViewAdapter(getContext());
        // The list is handed over as the same reference; a null list gives zero rows, because the
        // adapter's count guards against null.
        adapter.setData(mParamList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        mBinding.rvParamList.setLayoutManager(layoutManager);
        mBinding.rvParamList.setAdapter(adapter);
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
