/*
 * Shows the shipment tracking for one order, whose id arrives in the launching Intent under
 * "orderid". initView inflates the layout, wires the back and copy buttons, and builds a shop API
 * request for the tracking result. Success hands the parsed bean to updateView, and both error
 * callbacks hand it null. updateView stores the bean in mLogisticsResultBean, which onClick later
 * reads to copy the tracking number. It then chooses between the trace list and the error panel
 * from the result's state.
 */
package com.app.shop.Logistics;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivityLogisticsdetailBinding;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.third.logistics.LogisticsQuery;
import com.lib.third.logistics.LogisticsResultBean;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.ViewUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class LogisticsDetailActivity extends BaseFragmentActivity implements View.OnClickListener
{
    private ActivityLogisticsdetailBinding mBinding;
    /**
     * Last result passed to updateView; null before any response and after an error, and the copy
     * button does nothing while it is null.
     */
    LogisticsResultBean mLogisticsResultBean;

    @Override
    public void initView()
    {
        // The binding must exist before the request is built, because every callback writes into
        // mBinding views.
        mBinding = ActivityLogisticsdetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        ViewUtils.initActionBarPosition(this, mBinding.titleView.tou);
        mBinding.titleView.title.setText("物流详情");
        mBinding.titleView.back.setOnClickListener(this);
        mBinding.copyorderid.setOnClickListener(this);

        Intent intent = getIntent();
        // If the extra is missing, orderid is null and a null value is still put into the HashMap
        // params.
        String orderid = intent.getStringExtra("orderid");
        getTraceInfo(orderid);
    }

    private void getTraceInfo(String orderId)
    {
        Map<String, String> postParams = new HashMap<String, String>();
        postParams.put("orderid", orderId);
        postParams.put("sandbox", "1");
        // The anonymous TypeToken subclass keeps the full generic type
        // HttpResult<LogisticsResultBean> at runtime, so the parser can read both the wrapper and
        // its data bean.
        Type type = new TypeToken<HttpResult<LogisticsResultBean>>()
        {
        }.getType();
        // Both _onError overloads end in updateView(null), so any failure shows the same "暂无物流信息"
        // panel as a missing result.
        MCHttp<LogisticsResultBean> http = new MCHttp<LogisticsResultBean>(type, HttpConstant.API_SHOP_QUERY_LOGISTIC_GET, postParams, "查询物流", true)
        {
            @Override
            protected void _onSuccess(LogisticsResultBean logisticsResultBean, String msg, String json)
            {
                updateView(logisticsResultBean);
            }

            @Override
            protected void _onError(int code, String msg, String json)
            {
                updateView(null);
            }

            @Override
            protected void _onError()
            {
                updateView(null);
            }
        };
    }

    private void getTrace()
    {
        LogisticsQuery query = new LogisticsQuery("STO", "773026873125855")
        {
            @Override
            protected void onSuccess(LogisticsResultBean list)
            {
                updateView(list);
            }

            @Override
            protected void onError()
            {
                updateView(null);
            }
        };
    }

    /**
     * Maps the result state to the screen: "2" or "3" shows the trace list, "4" shows the error
     * panel with 问题件, and "0" leaves the list and panel as they were. Any other state, and a null
     * bean, shows the error panel with 暂无物流信息. For example, state "3" builds a TraceListAdapter
     * over getTraces() and hides the panel.
     */
    private void updateView(LogisticsResultBean resultBean)
    {
        this.mLogisticsResultBean = resultBean;
        if(resultBean != null)
        {
            // Shipper and logistic code are filled for every non-null result, including state "0"
            // and the error states.
            mBinding.logisticsname.setText(resultBean.getShipper());
            mBinding.logisticsno.setText(resultBean.getLogisticCode());
            if (resultBean.getState().equals("0"))
            {
                // 状态为0时保持当前界面不变
            }
            else if (resultBean.getState().equals("2") || resultBean.getState().equals("3"))
            {
                // A new adapter is created on each call and replaces any earlier one.
                TraceListAdapter adapter = new TraceListAdapter(this, resultBean.getTraces());
                mBinding.tracelist.setAdapter(adapter);
                mBinding.logisticserrorview.setVisibility(View.GONE);
                mBinding.tracelist.setVisibility(View.VISIBLE);
            }
            else
            {
                mBinding.logisticserrorview.setVisibility(View.VISIBLE);
                mBinding.tracelist.setVisibility(View.GONE);

                if (resultBean.getState().equals("4"))
                {
                    mBinding.logisticserrorinfo.setText("问题件");
                }
                else
                {
                    mBinding.logisticserrorinfo.setText("暂无物流信息");
                }
            }
        }
        else
        {
            // The null case needs no state check; it always falls back to the empty-info panel.
            mBinding.logisticserrorview.setVisibility(View.VISIBLE);
            mBinding.tracelist.setVisibility(View.GONE);
            mBinding.logisticserrorinfo.setText("暂无物流信息");
        }
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.back)
        {
            finish();
        }
        else if (id == R.id.copyorderid)
        {
            // The button copies getLogisticCode(), the value shown in logisticsno, and stays
            // silent until a result has arrived.
            if(mLogisticsResultBean != null)
            {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("text", mLogisticsResultBean.getLogisticCode());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);

                MessageTipUtils.toast("复制成功");
            }
        }
    }
}
