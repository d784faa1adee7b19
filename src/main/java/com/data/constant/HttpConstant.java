/*
 * Static endpoint table. Each public URL is a fixed path appended to API, which is itself
 * SERVER_ROOT plus "app.php/". All of them are computed once, when the class first loads.
 */
package com.data.constant;

/**
 * Addresses of the app's server. Every URL is built from one server root, read from the system
 * property "shufa.server" (a loopback address when it is unset), so that one setting points the
 * whole app at a server.
 */
public class HttpConstant {

    /**
     * Read during class initialisation, so setting the property after the first use of this class
     * changes nothing. Paths are joined with no separator, so the value must end with a slash: a
     * root R gives R + "app.php/user/login".
     */
    public static final String SERVER_ROOT = System.getProperty("shufa.server", "http://127.0.0.1:8080/");

    /**
     * The single shared prefix; changing it moves every endpoint below at once.
     */
    private static final String API = SERVER_ROOT + "app.php/";

    //用户
    public static final String API_PERSONAL_USER_ABOUT_US = API + "user/aboutus";
    /**
     * Guest login and account login are separate paths, and third-party login has its own; token
     * checking and settings read and write are also split.
     */
    public static final String API_VISITOR_LOGIN = API + "user/visitor";
    public static final String API_USER_LOGIN = API + "user/login";
    public static final String API_USER_THIRD_LOGIN = API + "user/thirdlogin";
    public static final String API_TOKEN_IS_VALID = API + "user/checktoken";
    public static final String API_USERINFO_GET = API + "user/info";
    public static final String API_MODIFY_NICKNAME = API + "user/nickname";
    public static final String API_USER_SETTING_GET = API + "user/getsetting";
    public static final String API_USER_SETTING_SET = API + "user/setsetting";
    public static final String API_RECOMMEND_SET = API + "user/recommend";
    //签到
    public static final String API_SIGNINFO_GET = API + "sign/info";
    public static final String API_SIGNINFO_SET = API + "sign/sign";
    //首页
    public static final String API_HOME_BANNER = API + "home/banner";
    public static final String API_BUGGLE_GET = API + "home/buggle";
    public static final String API_HOME_TAB = API + "home/tab";
    public static final String API_HOME_NEW = API + "home/news";
    public static final String API_NOTICE_GET = API + "notice/list";
    public static final String API_NOTICE_SET = API + "notice/read";
    public static final String API_SEARCH = API + "home/search";
    public static final String API_SPRING_BANNER = API + "spring/banner";
    public static final String API_SPRING_GET = API + "spring/list";
    //书法
    public static final String API_SHUFA_QUERY = API + "shufa/query";
    public static final String API_SHUFA_EXCHANGE = API + "shufa/exchange";
    public static final String API_SHUFA_QUERY_SINGLE_WORD = API + "shufa/querysingleword";
    //商城
    public static final String API_SHOP_TYPE = API + "shop/type";
    public static final String API_SHOP_LIST = API + "shop/list";
    public static final String API_SHOP_DETAIL = API + "shop/detail";
    public static final String API_SHOP_COMMENT_GET = API + "shop/comments";
    public static final String API_SHOP_COMMENT = API + "shop/comment";
    /**
     * Two separate price calls, one under moneyprice and one under scoreprice.
     */
    public static final String API_SHOP_MONEY_PRIECE = API + "shop/moneyprice";
    public static final String API_SHOP_SCORE_PRIECE = API + "shop/scoreprice";
    public static final String API_SHOP_PAY = API + "shop/pay";
    public static final String API_SHOP_EXCHANGE = API + "shop/exchange";
    public static final String API_SHOP_ORDERLIST = API + "shop/orderlist";
    public static final String API_SHOP_ORDER_DETAIL = API + "shop/orderdetail";
    public static final String API_SHOP_ORDER_CANCEL = API + "shop/ordercancel";
    public static final String API_SHOP_ORDER_REMOVE = API + "shop/orderremove";
    public static final String API_SHOP_ORDER_FINISH = API + "shop/orderfinish";
    public static final String API_SHOP_ORDER_REFUND = API + "shop/orderrefund";
    public static final String API_SHOP_QUERY_LOGISTIC_GET = API + "shop/logistics";
    public static final String API_SHOP_ADDRESS_GET = API + "address/list";
    public static final String API_SHOP_ADDRESS_ADD = API + "address/add";
    public static final String API_SHOP_ADDRESS_REMOVE = API + "address/remove";
    //会员
    public static final String API_VIP_QUERY = API + "vip/list";
    public static final String API_VIP_BUY = API + "vip/buy";
    //个人
    public static final String API_MONEY_ALIPAY = API + "money/alipay";
    public static final String API_MONEY_DETAIL = API + "money/detail";
    public static final String API_SCORE_DETAIL = API + "score/detail";
    public static final String API_INVITE_LIST_GET = API + "invite/list";
    public static final String API_SUGGEST_SET = API + "suggest/add";
    public static final String API_SUGGEST_GET = API + "suggest/list";
}
