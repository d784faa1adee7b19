/*
 * Serializable record of one goods order. It holds the id, int state codes, permission flags, the
 * ordered items, timestamps and amounts as strings, recipient and delivery details, and the chosen
 * properties. Besides plain accessors, three methods derive display answers by scanning orderlist,
 * so orderlist must be set before they are called. A null list makes each of them throw
 * NullPointerException, except canShowLogisticsResult when finishstate is 2.
 */
package com.data.bean;

import java.io.Serializable;
import java.util.List;

//物品订单信息
public class OrderStateBean implements Serializable {

    private String orderid;
    private int orderstate;
    private int refundstate;
    private int appraisestate;
    /**
     * finishstate is the only state code this class reads itself, comparing it with 2.
     */
    private int finishstate;
    private boolean exchange;
    private boolean canrefund;
    private boolean canappraise;
    private List<ShopOrderInfoBean> orderlist;
    private String createtime;
    private String paytime;
    private String sendgoodstime;
    private String transactiontime;
    private String username;
    private String userphone;
    private String address;
    private String deliveryname;
    private String logisticsnumber;
    /**
     * Amounts are kept as text; nothing here parses or totals them.
     */
    private String actualpayment;
    private String expressfee;
    private List<ShopPropertyBean> selectlist;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public int getOrderstate() {
        return orderstate;
    }

    public void setOrderstate(int orderstate) {
        this.orderstate = orderstate;
    }

    public int getRefundState() { return refundstate; }

    public void setRefundState(int state) { refundstate = state; }

    public int getFinishState() { return finishstate; }

    public void setFinishState(int state) { finishstate = state; }

    public int getAppraisestate() {
        return appraisestate;
    }

    public void setAppraisestate(int appraisestate) {
        this.appraisestate = appraisestate;
    }

    public boolean getExchange() {
        return exchange;
    }

    public void setExchange(boolean exchange) {
        this.exchange = exchange;
    }

    public boolean getCanrefund() {
        return canrefund;
    }

    public void setCanrefund(boolean canrefund) {
        this.canrefund = canrefund;
    }

    public boolean getCanappraise() {
        return canappraise;
    }

    public void setCanappraise(boolean canappraise) {
        this.canappraise = canappraise;
    }

    public List<ShopOrderInfoBean> getOrderlist() {
        return orderlist;
    }

    public void setOrderlist(List<ShopOrderInfoBean> orderlist) {
        this.orderlist = orderlist;
    }

    public String getCreateTime() {
        return createtime;
    }

    public void setCreateTime(String time) {
        this.createtime = time;
    }
    public String getPaytime() { return  paytime; }

    public void setPaytime(String time) {
        this.paytime = time;
    }

    public String getSendgoodsTime() {
        return sendgoodstime;
    }

    public void setSendgoodsTime(String time) {
        this.sendgoodstime = time;
    }

    public String getTransactionTime() {
        return transactiontime;
    }

    public void setTransactionTime(String time) {
        this.transactiontime = time;
    }

    public String getUserName() {
        return username;
    }

    public void setUserName(String name) {
        this.username = name;
    }

    public String getUserPhone() {
        return userphone;
    }

    public void setUserPhone(String phone) {
        this.userphone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDeliveryName() {
        return deliveryname;
    }

    public void setDeliveryName(String name) {
        this.deliveryname = name;
    }

    public String getLogisticsNumber() {
        return logisticsnumber;
    }

    public void setLogisticsNumber(String number) {
        this.logisticsnumber = number;
    }


    public String getActualpayment() {
        return actualpayment;
    }

    public void setActualpayment(String payment) {
        this.actualpayment = payment;
    }

    public String getExpressfee() {
        return expressfee;
    }

    public void setExpressfee(String expressfee) {
        this.expressfee = expressfee;
    }

    public List<ShopPropertyBean> getSelectlist() {
        return selectlist;
    }

    public void setSelectlist(List<ShopPropertyBean> list) {
        this.selectlist = list;
    }

    /**
     * Returns true at the first item whose goodskind is 2, and false when none match, including
     * for an empty list. Example: kinds [0, 2] give true, while [0, 1] give false.
     */
    public boolean canShowResouceResult() {
        for (ShopOrderInfoBean infoBean : orderlist) {
            if (infoBean.getGoodskind() == 2) {
                return true;
            }
        }

        return false;
    }

    /**
     * finishstate 2 returns false before the item list is read. Otherwise the answer is true if
     * any item has goodskind 0. Example: finishstate 1 with kinds [2, 0] gives true, while
     * finishstate 2 with the same kinds gives false.
     */
    public boolean canShowLogisticsResult() {
        if (finishstate == 2) {
            return false;
        } else {
            for (ShopOrderInfoBean infoBean : orderlist) {
                if (infoBean.getGoodskind() == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Joins each item's remark in list order, adding ';' only once the result is non-empty, so
     * leading empty remarks add no separator while later ones do. Example: remarks ['a', '', 'b']
     * give 'a;;b', and ['', 'x'] give 'x'. A null remark is appended as the text null, and an
     * empty list gives an empty string.
     */
    public String getRemark() {
        String remark = "";
        for (ShopOrderInfoBean infoBean : orderlist) {
            if (remark.length() > 0) {
                remark += ";";
            }
            remark += infoBean.getRemark();
        }

        return remark;
    }
}
