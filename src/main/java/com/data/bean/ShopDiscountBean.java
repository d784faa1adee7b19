/*
 * Read-only record of one deduction an order may use, exposed only through getters for its id,
 * type, name and state.
 */
package com.data.bean;

//订单可用的抵扣(余额、积分)
public class ShopDiscountBean {

    private int id;
    private int type;
    private String name;
    private int state;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }
}
