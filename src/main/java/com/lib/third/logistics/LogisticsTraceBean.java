/*
 * Mutable shipment step holding three text fields. Its setters let it be filled one field at a
 * time, for example when copying from another trace format.
 */
package com.lib.third.logistics;

/**
 * One step of a shipment: when, where, and an optional remark.
 */
public class LogisticsTraceBean {

    /**
     * Kept as the received text. Step order comes from the position in the list, not from parsing
     * this value.
     */
    private String acceptTime;
    private String acceptStation;
    private String remark;

    public String getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public String getAcceptStation() {
        return acceptStation;
    }

    public void setAcceptStation(String acceptStation) {
        this.acceptStation = acceptStation;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
