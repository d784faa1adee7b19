package com.lib.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 用于根据不同渠道，打开对应的应用市场的工具类
 *
 */
public class MarketTools {
    /**
     * Lazily created shared instance. The class has no other state, so the instance only groups
     * the methods.
     */
    private static MarketTools tools;
    private static final String schemaUrl = "market://details?id=";

    /**
     * 获取示例
     * @return
     */
    public static MarketTools getInstance(){
        // Created on first use and reused by every later call.
        if(tools == null){
            tools = new MarketTools();
        }
        return tools;
    }


    /**
     * 根据渠道名称去打开对应的应用市场，查看当前APP详情。
     * @param context
     * @return
     */
    public boolean startMarketByChannel(Context context){
        String packgeName = context.getPackageName();
        String channel = AppUtils.getChannelName();

        // Channel names are matched exactly and are case-sensitive. A channel not listed leaves
        // this list empty. Two channels map to two markets each, and these are tried in the order
        // they are added.
        List<String> marketPackageNames = new ArrayList<>();
        if(channel.equals("huawei")){
            marketPackageNames.add(PACKAGE_NAME.HUAWEI_PACKAGE_NAME);
        }
        else if(channel.equals("xiaomi")){
            marketPackageNames.add(PACKAGE_NAME.XIAOMI_PACKAGE_NAME);
        }
        else if(channel.equals("oppo")){
            marketPackageNames.add(PACKAGE_NAME.OPPO_PACKAGE_NAME);
        }
        else if(channel.equals("vivo")){
            marketPackageNames.add(PACKAGE_NAME.VIVO_PACKAGE_NAME);
        }
        else if(channel.equals("flyme")){
            marketPackageNames.add(PACKAGE_NAME.MEIZU_PACKAGE_NAME);
        }
        else if(channel.equals("samsung")){
            marketPackageNames.add(PACKAGE_NAME.SAMSUNGAPPS_PACKAGE_NAME);
        }
        else if(channel.equals("lenovo")){
            marketPackageNames.add(PACKAGE_NAME.LIANXIANG_PACKAGE_NAME);
        }
        else if(channel.equals("baidu")){
            marketPackageNames.add(PACKAGE_NAME.BAIDU_PACKAGE_NAME);
            marketPackageNames.add(PACKAGE_NAME.BAIDU_91_PACKAGE_NAME);
        }
        else if(channel.equals("tencent")){
            marketPackageNames.add(PACKAGE_NAME.TENCENT_PACKAGE_NAME);
        }
        else if(channel.equals("c360")){
            marketPackageNames.add(PACKAGE_NAME.QH360_PACKAGE_NAME);
        }
        else if(channel.equals("appchina")){
            marketPackageNames.add(PACKAGE_NAME.APPCHINA_PACKAGE_NAME);
        }
        else if(channel.equals("sogou")){
            marketPackageNames.add(PACKAGE_NAME.SOGOU_PACKAGE_NAME);
        }
        else if(channel.equals("liqucn")){
            marketPackageNames.add(PACKAGE_NAME.LIQUCN_PACKAGE_NAME);
        }
        else if(channel.equals("aliapp")){
            marketPackageNames.add(PACKAGE_NAME.PPZHUSHOU_PACKAGE_NAME);
            marketPackageNames.add(PACKAGE_NAME.WANDOUJIA_PACKAGE_NAME);
        }

        // An unknown channel launches nothing. It is logged and reported as false.
        if(marketPackageNames.size() == 0) {
            LOG.error("MarketTools", "未找到对应的渠道应用市场~~" + channel);
            return false;
        }

        // 打开应用市场
        for (String marketPackageName : marketPackageNames) {
            // Stops at the first market whose launch does not throw. A later candidate is tried
            // only when the earlier one fails.
            if(startMarket(context, packgeName, marketPackageName))
                return true;
        }

        return false;
    }

    /**
     * 根据当前APP，自动匹配应用市场
     * @param context
     * @return
     */
    public boolean startMarket(Context context){
        // Shorthand for startMarketAuto using the calling app's own package.
        return startMarketAuto(context, context.getPackageName());
    }

    /**
     * 使用指定的应用市场打开当前APP详情
     * @param context
     * @param marketPackageName
     * @return
     */
    public boolean startMarketWithMarket(Context context, String marketPackageName){
        // Shows the current app's page in a caller-chosen market, with no brand or channel
        // matching.
        String packgeName = context.getPackageName();
        return startMarket(context, packgeName, marketPackageName);
    }

    /**
     * 根据应用包名匹配对应应用商店
     * @param context
     * @param packageName
     * @return
     */
    public boolean startMarketAuto(Context context, String packageName) {
        // step 1. 当前手机品牌版本自动匹配对应应用商店，并打开
        String brand = getDeviceBrand().toUpperCase(Locale.ROOT);
        // The brand comes from Build.BRAND and is upper-cased with Locale.ROOT, so a mixed-case
        // brand still matches the upper-case names in getPackageNameWithBrandName, whatever the
        // device locale is.
        if (brand != null && brand.length() > 0) {
            // An unmatched brand yields "" and so skips straight to step 2. A brand market that
            // fails to launch also falls through to step 2.
            String marketPackageName = getPackageNameWithBrandName(brand);
            if (marketPackageName != null && marketPackageName.length() > 0) {
                if (startMarket(context, packageName, marketPackageName)) {
                    return true;
                }
            }
        } else {
            LOG.error("MarketTools", "没有读取到手机厂商~~");
        }

        // step 2. 自动匹配已经安装的应用商店，并打开。
        List<String> marketPackageNames = new ArrayList<>();
        marketPackageNames.add(PACKAGE_NAME.TENCENT_PACKAGE_NAME);
        marketPackageNames.add(PACKAGE_NAME.QH360_PACKAGE_NAME);
        marketPackageNames.add(PACKAGE_NAME.PPZHUSHOU_PACKAGE_NAME);
        marketPackageNames.add(PACKAGE_NAME.WANDOUJIA_PACKAGE_NAME);
        marketPackageNames.add(PACKAGE_NAME.BAIDU_PACKAGE_NAME);
        marketPackageNames.add(PACKAGE_NAME.BAIDU_91_PACKAGE_NAME);
        marketPackageNames.add(PACKAGE_NAME.APPCHINA_PACKAGE_NAME);
        marketPackageNames.add(PACKAGE_NAME.SOGOU_PACKAGE_NAME);
        marketPackageNames.add(PACKAGE_NAME.LIQUCN_PACKAGE_NAME);

        // 自动匹配可能安装了的应用商店。
        for (String marketPackageName : marketPackageNames) {
            // The && short-circuits, so no launch is attempted for a market package that is not
            // installed.
            if (isInstalled(context, marketPackageName)
                    && startMarket(context, packageName, marketPackageName)) {
                return true;
            }
        }

        return false;
    }

    /**
     * A null or empty market package returns false without building an intent. Any other value
     * goes to openMarket.
     */
    public boolean startMarket(Context context, String packageName, String marketPackageName) {
        if (marketPackageName != null && marketPackageName.length() != 0) {
            return openMarket(context, packageName, marketPackageName);
        }
        return false;
    }

    private boolean openMarket(Context context, String packageName, String marketPackageName) {
        System.out.println("将打开应用市场：" + marketPackageName);
        try {
            // The URI is built from the app's package, while the market package only chooses which
            // app handles it.
            String url = schemaUrl + packageName;
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Pinning the intent to one package skips the system chooser. If that package has no
            // activity for the URI, startActivity throws ActivityNotFoundException.
            intent.setPackage(marketPackageName);
            // Needed because the context may not be an Activity, and starting an activity from a
            // non-Activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            LOG.error("MarketTools", "要跳转的应用市场不存在或APP不存在!");
            return false;
        } catch (Exception e) {
            LOG.error("MarketTools", "其他错误：" + e.getMessage());
            return false;
        }
    }

    /**
     * 检查是否安装 marketPackageName
     * @param context
     * @param packageName
     * @return
     */
    public boolean isInstalled(Context context, String packageName) {
        // A null or empty name counts as not installed, and the package manager is not queried.
        if (packageName == null || packageName.length() == 0) {
            return false;
        }
        PackageInfo packageInfo = null;
        try {
            // NameNotFoundException is swallowed, which leaves packageInfo null, and null is
            // reported as not installed.
            packageInfo = context.getPackageManager().getPackageInfo(
                    packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (packageInfo == null) {
            return false;
        }
        return true;
    }

    // 根据设备名称获取应用商店ID
    public String getPackageNameWithBrandName(String brandName) {
        // Compares exact upper-case literals, so callers must upper-case the brand first, as
        // startMarketAuto does. Several brands map to another brand's market constant. No match
        // returns "" rather than null.
        if ("HUAWEI".equals(brandName)) {
            return PACKAGE_NAME.HUAWEI_PACKAGE_NAME;
        } else if ("HONOR".equals(brandName)) {
            return PACKAGE_NAME.HUAWEI_PACKAGE_NAME;
        } else if ("OPPO".equals(brandName)) {
            return PACKAGE_NAME.OPPO_PACKAGE_NAME;
        } else if ("VIVO".equals(brandName)) {
            return PACKAGE_NAME.VIVO_PACKAGE_NAME;
        } else if ("XIAOMI".equals(brandName)) {
            return PACKAGE_NAME.XIAOMI_PACKAGE_NAME;
        } else if ("LENOVO".equals(brandName)) {
            return PACKAGE_NAME.LIANXIANG_PACKAGE_NAME;
        } else if ("360".equals(brandName)) {
            return PACKAGE_NAME.QH360_PACKAGE_NAME;
        } else if ("MEIZU".equals(brandName)) {
            return PACKAGE_NAME.MEIZU_PACKAGE_NAME;
        } else if ("XIAOLAJIAO".equals(brandName)) {
            return PACKAGE_NAME.ZHUOYI_PACKAGE_NAME;
        } else if ("ZTE".equals(brandName)) {
            return PACKAGE_NAME.ZTE_PACKAGE_NAME;
        } else if ("NUBIA".equals(brandName)) {
            return PACKAGE_NAME.NIUBIA_PACKAGE_NAME;
        } else if ("ONEPLUS".equals(brandName)) {
            return PACKAGE_NAME.OPPO_PACKAGE_NAME;
        } else if ("MEITU".equals(brandName)) {
            return PACKAGE_NAME.MEITU_PACKAGE_NAME;
        } else if ("SONY".equals(brandName)) {
            return PACKAGE_NAME.GOOGLE_PACKAGE_NAME;
        } else if ("GOOGLE".equals(brandName)) {
            return PACKAGE_NAME.GOOGLE_PACKAGE_NAME;
        }
        return "";
    }

    // 获取设备品牌
    private String getDeviceBrand() {
        return Build.BRAND;
    }



    public void printAllAppInfo(Context context){
    }

    /**
     * 一般情况，手机制造商用户可用如下方式知名
     */
    public static class PACKAGE_NAME{
        /**
         * Package names of market apps. They are used as intent targets and as isInstalled inputs.
         */
        public static final String GOOGLE_PACKAGE_NAME      = "com.android.vending";

        public static final String HUAWEI_PACKAGE_NAME      = "com.huawei.appmarket";

        public static final String OPPO_PACKAGE_NAME        = "com.oppo.market";
        public static final String OPPO_HEYTAP_PACKAGE_NAME = "com.heytap.market";

        public static final String VIVO_PACKAGE_NAME        = "com.bbk.appstore";

        public static final String XIAOMI_PACKAGE_NAME      = "com.xiaomi.market";

        public static final String LIANXIANG_PACKAGE_NAME   = "com.lenovo.leos.appstore";
        public static final String GIONEE_PACKAGE_NAME      = "com.gionee.aora.market";
        public static final String COOLPAD_PACKAGE_NAME     = "com.yulong.android.coolmart";

        public static final String PPZHUSHOU_PACKAGE_NAME   = "com.pp.assistant";
        public static final String TENCENT_PACKAGE_NAME     = "com.tencent.android.qqdownloader";

        public static final String BAIDU_PACKAGE_NAME       = "com.baidu.appsearch";
        public static final String QH360_PACKAGE_NAME       = "com.qihoo.appstore";
        public static final String WANDOUJIA_PACKAGE_NAME   = "com.wandoujia.phoenix2";
        public static final String MEIZU_PACKAGE_NAME   	= "com.meizu.mstore";
        public static final String SAMSUNGAPPS_PACKAGE_NAME = "com.sec.android.app.samsungapps";

        public static final String APPCHINA_PACKAGE_NAME 	= "com.yingyonghui.market";
        public static final String SOGOU_PACKAGE_NAME 		= "com.sogou.androidtool";

        public static final String ANZHI_PACKAGE_NAME 		= "cn.goapk.market";

        public static final String BAIDU_91_PACKAGE_NAME 	= "com.dragon.android.pandaspace";

        public static final String ZHUOYI_PACKAGE_NAME 		= "com.zhuoyi.market";
        public static final String LIQUCN_PACKAGE_NAME 		= "com.liqucn.android";

        public static final String ZTE_PACKAGE_NAME 		= "zte.com.market";
        public static final String NIUBIA_PACKAGE_NAME 		= "com.nubia.neostore";
        public static final String MEITU_PACKAGE_NAME 		= "com.android.mobile.appstore";

    }

    /**
     * Upper-case brand strings with the same values that getPackageNameWithBrandName compares
     * against.
     */
    public static class BRAND{
        public static final String GOOGLE_BRAND 	=  	"GOOGLE";
        public static final String HUAWEI_BRAND 	=  	"HUAWEI";
        public static final String HONOR_BRAND 		=  	"HONOR";
        public static final String ZTE_BRAND 		=  	"ZTE";
        public static final String MEIZU_BRAND 		=  	"MEIZU";
        public static final String ONE_PLUS_BRAND 	=  	"ONEPLUS";
        public static final String QH360_BRAND 		=  	"360";
        public static final String SONY_BRAND 		=  	"SONY";
        public static final String HTC_BRAND 		=  	"HTC";
        public static final String ZUK_BRAND 		=  	"ZUK";
        public static final String NIUBIA_BRAND 	=  	"NUBIA";
        public static final String XIAOMI_BRAND 	=  	"XIAOMI";
        public static final String OPPO_BRAND 		=  	"OPPO";
        public static final String VIVO_BRAND 		=  	"VIVO";
        public static final String LENOVO_BRAND 	=  	"LENOVO";
        public static final String XIAOLAJIAO_BRAND =  	"XIAOLAJIAO";
        public static final String MEITU_BRAND 		=  	"MEITU";
    }
}
