/*
 * Maps one row of the xUtils table AboutUsBean. Each row holds contact channels for business and
 * for customers (QQ, WeChat, email, phone), release details of the app, a share link and a spring
 * image URL, all as strings. Each column is bound to a field by its annotation. The getter and
 * setter pairs only read or replace those fields, with no checks or conversion.
 */
package com.data.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "AboutUsBean")
public class AboutUsBean {

    /**
     * The primary key is not generated by the database (autoGen = false), so whoever saves a row
     * must assign id. It is the only public field; the others are reached through accessors or the
     * mapping.
     */
    @Column(name = "id", isId = true, autoGen = false)
    public int id;

    @Column(name = "qq_business")
    private String qq_business;

    @Column(name = "wx_business")
    private String wx_business;

    @Column(name = "email_business")
    private String email_business;

    @Column(name = "phone_business")
    private String phone_business;

    @Column(name = "qq_customer")
    private String qq_customer;

    @Column(name = "wx_customer")
    private String wx_customer;

    @Column(name = "email_customer")
    private String email_customer;

    @Column(name = "phone_customer")
    private String phone_customer;

    /**
     * The five APP_ columns keep release data, including version and size, as text, so no numeric
     * comparison happens here. Their accessors use names such as getApp_version rather than the
     * upper-case field names.
     */
    @Column(name = "APP_VERSION")
    private String APP_VERSION;

    @Column(name = "APP_VERSION_NAME")
    private String APP_VERSION_NAME;

    @Column(name = "APP_SIZE")
    private String APP_SIZE;

    @Column(name = "APP_DOWNLOAD")
    private String APP_DOWNLOAD;

    @Column(name = "APP_UPDATE_INFO")
    private String APP_UPDATE_INFO;

    @Column(name = "share_link")
    private String share_link;

    /**
     * The column name and the accessors all keep the spelling spring_imagurl, so a rename must
     * change them together to keep reading stored rows.
     */
    @Column(name = "spring_imagurl")
    private String spring_imagurl;


    public String getSpring_imagurl() {
        return spring_imagurl;
    }

    public void setSpring_imagurl(String spring_imagurl) {
        this.spring_imagurl = spring_imagurl;
    }

    public String getEmail_business() {
        return email_business;
    }

    public void setEmail_business(String email_business) {
        this.email_business = email_business;
    }

    public String getPhone_business() {
        return phone_business;
    }

    public void setPhone_business(String phone_business) {
        this.phone_business = phone_business;
    }

    public String getEmail_customer() {
        return email_customer;
    }

    public void setEmail_customer(String email_customer) {
        this.email_customer = email_customer;
    }

    public String getPhone_customer() {
        return phone_customer;
    }

    public void setPhone_customer(String phone_customer) {
        this.phone_customer = phone_customer;
    }


    public String getQq_customer() {
        return qq_customer;
    }

    public void setQq_customer(String qq_customer) {
        this.qq_customer = qq_customer;
    }

    /**
     * These accessor names use WX in upper case while the field and column use wx_customer;
     * callers must use getWX_customer and setWX_customer exactly.
     */
    public String getWX_customer() {
        return wx_customer;
    }

    public void setWX_customer(String wx_customer) {
        this.wx_customer = wx_customer;
    }


    public String getApp_version() {
        return APP_VERSION;
    }

    public void setApp_version(String APP_VERSION) {
        this.APP_VERSION = APP_VERSION;
    }

    public String getApp_version_name() {
        return APP_VERSION_NAME;
    }

    public void setApp_version_name(String APP_VERSION_NAME) {
        this.APP_VERSION_NAME = APP_VERSION_NAME;
    }

    public String getApp_size() {
        return APP_SIZE;
    }

    public void setApp_size(String APP_SIZE) {
        this.APP_SIZE = APP_SIZE;
    }

    public String getApp_download() {
        return APP_DOWNLOAD;
    }

    public void setApp_download(String APP_DOWNLOAD) {
        this.APP_DOWNLOAD = APP_DOWNLOAD;
    }

    public String getApp_update_info() {
        return APP_UPDATE_INFO;
    }

    public void setApp_update_info(String APP_UPDATE_INFO) {
        this.APP_UPDATE_INFO = APP_UPDATE_INFO;
    }

    public String getShare_link() {
        return share_link;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }


}
