/*
 * Dialog that shows a caller-supplied tip with two ways forward: buying VIP, which opens
 * VipInfoActivity through the owner activity, or exchange, which asks the registered Listener to
 * exchange score. Every button closes the dialog after its action.
 */
package com.app.shufa;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.app.R;
import com.app.databinding.DialogQueryshufalackHintBinding;
import com.app.shop.VipInfoActivity;
import com.data.DataUtils;

/*
    提示信息弹框，可购买 VIP 或请求兑换积分
 */
public class QueryShuFaLackDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private DialogQueryshufalackHintBinding mBinding;

    /**
     * Null until setListener is called; until then, exchange just closes the dialog.
     */
    private Listener mListener = null;

    private String mTip;

    public QueryShuFaLackDialog(Context context, int themeResId, String tip) {
        super(context, themeResId);
        this.context = context;
        this.mTip = tip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); // 状态栏透明

        mBinding = DialogQueryshufalackHintBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.tvMsg.setText(mTip);

        // Only the exchange button's label changes when vipkind is not 1; the button stays
        // clickable and still calls the listener.
        if (DataUtils.getUserInfo().getVipkind() != 1) {
            mBinding.btnExchange.setText("已开通");
        }

        mBinding.btnBuyvip.setOnClickListener(this);
        mBinding.btnClose.setOnClickListener(this);
        mBinding.btnExchange.setOnClickListener(this);
    }

    /**
     * Can be called before or after the dialog is shown, since onClick reads the field at tap
     * time.
     */
    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_buyvip) {
            Intent intent = new Intent(getContext(), VipInfoActivity.class);
            getOwnerActivity().startActivity(intent);
            dismiss();
        } else if (viewId == R.id.btn_close) {
            dismiss();
        } else if (viewId == R.id.btn_exchange) {
            if (mListener != null) {
                mListener.onRequestExhcangeScore();
            }
            dismiss();
        }
    }

    /**
     * Single callback fired by the exchange button, just before the dialog dismisses.
     */
    public interface Listener {
        public void onRequestExhcangeScore();
    }
}
