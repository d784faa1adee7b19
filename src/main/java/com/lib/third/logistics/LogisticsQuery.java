/*
 * Turns a courier tracking query into neutral result beans for subclasses. The constructor creates
 * an anonymous KdniaoTrackQueryAPI, and the query's outcome comes back through its two callbacks.
 * On success, the response is copied field by field into a LogisticsResultBean with the trace list
 * reversed, then passed to onSuccess. On failure, onError is called with no detail.
 */
package com.lib.third.logistics;

import com.lib.third.logistics.kdniao.KdniaoOrderResultBean;
import com.lib.third.logistics.kdniao.KdniaoOrderTraceBean;
import com.lib.third.logistics.kdniao.KdniaoTrackQueryAPI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class LogisticsQuery {

    public LogisticsQuery(String customerId, String json_string) {

        getOrderTraceBy_Kdniao(customerId, json_string);
    }

    /**
     * 获取物流信息–快递鸟
     */
    public void getOrderTraceBy_Kdniao(String customerId, String json_string) {
        // No reference to the query object is kept; its result reaches this class only through
        // _onSuccess and _onError.
        new KdniaoTrackQueryAPI(customerId, json_string) {
            @Override
            protected void _onSuccess(KdniaoOrderResultBean result) {
                LogisticsResultBean bean = new LogisticsResultBean();

                bean.setLogisticCode(result.getLogisticCode());
                bean.setSuccess(result.getSuccess());
                bean.setReason(result.getReason());
                bean.setState(result.getState());

                // Each trace becomes a new LogisticsTraceBean that keeps only the accept time,
                // station and remark.
                List<LogisticsTraceBean> mList = new ArrayList<>();

                for (KdniaoOrderTraceBean temp : result.getTraces()) {
                    LogisticsTraceBean t = new LogisticsTraceBean();

                    t.setAcceptTime(temp.getAcceptTime());
                    t.setAcceptStation(temp.getAcceptStation());
                    t.setRemark(temp.getRemark());

                    mList.add(t);
                }
                //快递传回的是倒序，需要反转一下
                Collections.reverse(mList);
                // For example, traces received as A, B, C are stored as C, B, A; an empty trace
                // list stays empty.
                bean.setTraces(mList);

                // Results leave only through the outer instance's abstract callbacks, which
                // subclasses implement.
                LogisticsQuery.this.onSuccess(bean);
            }

            @Override
            protected void _onError() {
                LogisticsQuery.this.onError();
            }
        };
    }

    protected abstract void onSuccess(LogisticsResultBean bean);

    protected abstract void onError();
}
