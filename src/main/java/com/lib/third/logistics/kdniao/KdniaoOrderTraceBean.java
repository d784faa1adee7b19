package com.lib.third.logistics.kdniao;

/**
 * One step of a Kdniao trace, filled by gson through its capitalised field names.
 */
public class KdniaoOrderTraceBean {

    private String AcceptTime;
    private String AcceptStation;
    private String Remark;

    public String getAcceptTime() {
        return AcceptTime;
    }

    public String getAcceptStation() {
        return AcceptStation;
    }

    public String getRemark() {
        return Remark;
    }
}
