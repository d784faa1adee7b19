package com.lib.third.logistics;

import java.util.List;

/**
 * One shipment's trace, newest step first. The app's server sends it in this shape
 * (shop/logistics), and LogisticsQuery builds it from a Kdniao result.
 */
public class LogisticsResultBean {

    private String shipper;
    private String logisticCode;
    private boolean success;
    private String reason;
    /**
     * "0" no trace yet, "2" on the way, "3" signed for, "4" problem shipment.
     */
    private String state;
    private List<LogisticsTraceBean> traces;

    public String getShipper() {
        return shipper;
    }

    public void setShipper(String shipper) {
        this.shipper = shipper;
    }

    public String getLogisticCode() {
        return logisticCode;
    }

    public void setLogisticCode(String logisticCode) {
        this.logisticCode = logisticCode;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public List<LogisticsTraceBean> getTraces() {
        return traces;
    }

    public void setTraces(List<LogisticsTraceBean> traces) {
        this.traces = traces;
    }
}
