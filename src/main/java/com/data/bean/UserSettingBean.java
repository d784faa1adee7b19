/*
 * Holds one user setting, push_message, an int that starts at 1.
 */
package com.data.bean;

public class UserSettingBean {

    private int push_message = 1;

    public int getPush_message() {
        return push_message;
    }

    public void setPush_message(int value) {
        push_message = value;
    }
}
