/*
 * Static helpers shared across the app. They keep a current Activity, turn byte counts into
 * download speed and size text, compare yyyy-MM-dd dates, convert dp to pixels, and parse or
 * format numbers. The current Activity and the last byte count for the speed calculation are
 * static, so every caller shares them.
 */
package com.lib.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;

import com.lib.third.qq.QQHelper;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.xutils.x;

public class Utils {
    private static Activity mActivity;
    /**
     * Also forwards the same activity to the helper's static setter, so both hold the same
     * reference.
     */
    public static void setActivity(Activity a){
        mActivity = a;
        QQHelper.setActivity(mActivity);
    }
    public static Activity getActivity(){
        return mActivity;
    }

    private static long lastTotalBytes = 0;
    /**
     * Speed is the byte difference since the previous call, so the text is a rate per second only
     * when calls come one second apart. Starting from 0, totalBytes 3145728 gives 3072 KB, which
     * is over 1024, so the result is "3M/s". Integer division truncates, and a total lower than
     * the last one gives a negative figure.
     */
    public static String getUpdateAppSpeed(long totalBytes){
        long speed = totalBytes - lastTotalBytes;
        speed = speed/1024;

        lastTotalBytes = totalBytes;

        if(speed>1024){
            return speed/1024 + "M/s";
        }else{
            return speed + "kb/s";
        }
    }

    public static String getFormatSize(long downloadSize, long totalSize){
        return getFormatSize(downloadSize) + "/" + getFormatSize(totalSize);
    }

    /**
     * 按照1024进行分隔，保留两位小数，并追加K|M|G|T单位
     * @param size  size 大小
     * @return
     */
    public static String getFormatSize(double size) {
        // Under 1024 bytes returns "0K". For 1536, kiloByte is 1.5 and megaByte is below 1, so the
        // result is "1.50K" with half-up rounding to two places.
        double kiloByte = size/1024;
        if(kiloByte < 1) {
            return "0K";
        }

        double megaByte = kiloByte/1024;
        if(megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        }

        double gigaByte = megaByte/1024;
        if(gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }

        double teraBytes = gigaByte/1024;
        if(teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "G";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "T";
    }

    /**
     * 时间比较，格式为 2015-10-10
     * @param from
     * @param to
     * @return from晚于to返回1，早于返回-1，否则返回0
     */
    public static int CompareDate(String from, String to){
        // Compares whole days only. If either string fails to parse, the exception is printed and
        // 0 is returned, the same as equal dates.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        try{
            //将字符串形式的时间转化为Date类型的时间
            Date a=simpleDateFormat.parse(from);
            Date b=simpleDateFormat.parse(to);
            if(a.getTime() > b.getTime()){
                return 1;
            } else if(a.getTime() < b.getTime()){
                return -1;
            }else{
                return 0;
            }
        }catch (Exception e){
            e.printStackTrace();
            return 0;
        }
    }

    public static int dip2px(float dipValue) {
        // Uses the display metrics of the application from xUtils and truncates toward zero. At
        // density 2.0, 10.5 dip gives 21.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, x.app().getResources().getDisplayMetrics());
    }

    public static Integer toInt(String t){
        if(TextUtils.isEmpty(t))
            return 0;

        Integer pr = 0;
        try {
            // Strict integer parse first. "1,234.9" fails here and then becomes 1234.9, truncated
            // to 1234. Text that is not a number at all throws from parseDouble.
            pr = Integer.valueOf(t);

            return pr;
        }catch (NumberFormatException e){
            // 捕获异常, 处理异常, 可以修改值, 重新补救
            Double dd = Double.parseDouble(t.replace(",", ""));
            return dd.intValue();
        }
    }

    public static Double toDouble(String t){
        if(TextUtils.isEmpty(t))
            return 0.0d;

        // Commas are stripped before parsing, and an empty or null string gives 0.0.
        double d = Double.parseDouble(t.replace(",", ""));

        return d;
    }

    public static String toMoney(String st){
        if(TextUtils.isEmpty(st))
            return "0.00";
        // No comma stripping here, so grouped input such as "1,000" throws.
        double d = Double.parseDouble(st);
        // Keeps at most two decimals and drops trailing zeros, so 12.5 gives "12.5" and 3.456
        // gives "3.46". Only empty input gets the fixed "0.00".
        DecimalFormat df = new DecimalFormat("###.##");
        return df.format(d);
    }
    public static String toMoney(double d){
        DecimalFormat df = new DecimalFormat("###.##");
        return df.format(d);
    }
}
