/*
 * Holds one tracking-query response: identifiers, a success flag, a reason, a state and the list
 * of trace entries. Only getters are declared, named exactly after the fields. LogisticsQuery
 * reads the logistic code, success, reason, state and traces; the other three fields are not read
 * there.
 */
package com.lib.third.logistics.kdniao;

import java.util.List;

public class KdniaoOrderResultBean {

    private String EBusinessID;
    private String OrderCode;
    private String ShipperCode;
    private String LogisticCode;
    private boolean Success;
    private String Reason;
    private String State;
    private List<KdniaoOrderTraceBean> Traces;

    public String getEBusinessID() {
        return EBusinessID;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public String getShipperCode() {
        return ShipperCode;
    }

    public String getLogisticCode() {
        return LogisticCode;
    }

    public boolean getSuccess() {
        return Success;
    }

    public String getState() {
        return State;
    }

    public String getReason() {
        return Reason;
    }

    public List<KdniaoOrderTraceBean> getTraces() {
        return Traces;
    }
}
