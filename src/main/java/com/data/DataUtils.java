/*
 * Holds the app's session data in three places: one login row and one about-us row saved through
 * an xUtils DbManager under fixed ids, flags and visitor credentials in a private
 * SharedPreferences file, and static in-memory fields for user info, notices, sign-in days,
 * settings and the default address. Login goes through setPersistentUserInfo(UserLoginBean), which
 * hands the token to HttpCom before writing the row. deletePersistentUserInfo reverses this by
 * clearing the token, the logon flag, the in-memory session fields and the row. The home tab order
 * is kept as a semicolon-joined string that getHomeTab parses and addHomeTab rewrites.
 */
package com.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.app.application.AppDelegate;
import com.data.bean.AboutUsBean;
import com.data.bean.AddressInfoBean;
import com.data.bean.NoticeBean;
import com.data.bean.SignDayBean;
import com.data.bean.SignInfoBean;
import com.data.bean.UserInfoBean;
import com.data.bean.UserLoginBean;
import com.data.bean.UserSettingBean;
import com.data.db.DbUtils;
import com.data.db.ShuFaRecordSQLiteOpenHelper;
import com.data.db.UserInfoDB;
import com.lib.http.HttpCom;
import com.lib.utils.LOG;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class DataUtils {
    /**
     * Every SharedPreferences method here opens this one file, under the keys logontype,
     * visitorAccount, visitorPassword, firstlogin, firstlaunch and hometab.
     */
    public static final String SHARED_PREFS_FILE = "INTERACTIVE";

    /**
     * Kept only in memory: null until setUserInfo is called, and set back to null on logout.
     */
    private static UserInfoBean mUserInfoBean;
    /**
     * The notice cache, deduplicated by id in addNotice and emptied on logout; getNoticeList hands
     * out this same list, so changes a caller makes to it change the cache.
     */
    private static List<NoticeBean> mNoticeList = new ArrayList<NoticeBean>();
    private static SignInfoBean mSignInfoBean = null;
    /**
     * Starts as a new default bean, so getUserSetting is not null unless a caller passes null to
     * setUserSetting.
     */
    private static UserSettingBean mUserSettingBean = new UserSettingBean();
    private static AddressInfoBean mAddressInfoBean = null;

    //Get persistence data
    private static int DB_USERINFO = 1;
    /**
     * Fixed primary keys, so each of the two tables is read, saved and deleted only under this one
     * id.
     */
    private static int DB_ABOUTAS = 2;

    /**
     * Returns the single stored login row, or null when none exists or the lookup throws
     * DbException.
     */
    public static UserInfoDB getPersistentUserInfo() {
        DbManager db = DbUtils.getDB();
        try {
            UserInfoDB userInfoDB  = db.findById(UserInfoDB.class, DB_USERINFO);
            if(userInfoDB!=null) {
                return userInfoDB;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * The token goes to HttpCom before the database write, so later requests carry it even if the
     * write fails.
     */
    public static void setPersistentUserInfo(UserLoginBean userLoginBean) {

        HttpCom.setToken(userLoginBean.getToken());

        UserInfoDB userInfoDB = new UserInfoDB();
        // A fixed id means each login overwrites the previous row instead of adding a second one.
        userInfoDB.id = DB_USERINFO;
        userInfoDB.uid = userLoginBean.getUser_id();
        userInfoDB.account = userLoginBean.getAccount();
        userInfoDB.nickname = userLoginBean.getNickname();
        userInfoDB.token = userLoginBean.getToken();
        userInfoDB.headicon = userLoginBean.getHead_icon();
        setPersistentUserInfo(userInfoDB);
    }

    public static void setPersistentUserInfo(UserInfoDB userInfoDB) {
        try {
            DbManager db = DbUtils.getDB();

            // saveOrUpdate replaces the row with the same id; a DbException is printed and
            // swallowed, so callers cannot tell that the write failed.
            db.saveOrUpdate(userInfoDB);
            LOG.info("持久化用户信息","");
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static boolean deletePersistentUserInfo() {

        // The in-memory logout steps run before the delete, so they take effect even when the
        // delete throws and false is returned.
        HttpCom.setToken("");
        AppDelegate.getInstance().setLogonFinish(false);
        DataUtils.setSignInfo(null);
        DataUtils.setUserInfo(null);
        DataUtils.clearNotice();
        ShuFaRecordSQLiteOpenHelper.destory();
        DbManager db = DbUtils.getDB();
        try {
            db.deleteById(UserInfoDB.class, DB_USERINFO);
            LOG.info("删除持久化用户","");
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void setLastLogonType(int logontype) {
        SharedPreferences prefs = x.app().getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("logontype", logontype);
        editor.commit();
    }

    public static int getLastLogonType() {
        SharedPreferences prefs = x.app().getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE);
        // Returns 0 when no logon type has been saved yet.
        return prefs.getInt("logontype", 0);
    }

    /**
     * Returns the stored about-us row, or null when absent or on DbException.
     */
    public static AboutUsBean getPersistentAboutusInfo() {
        DbManager db = DbUtils.getDB();
        try {
            AboutUsBean aboutUsBean  = db.findById(AboutUsBean.class, DB_ABOUTAS);
            if(aboutUsBean!=null) {
                return aboutUsBean;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void setPersistentAboutusInfo(AboutUsBean aboutUsBean) {
        // The old row and its table are removed first; the id is then forced to DB_ABOUTAS so the
        // lookup in getPersistentAboutusInfo finds the new row.
        deletePersistentAboutusInfo();
        try {
            DbManager db = DbUtils.getDB();
            aboutUsBean.id = DB_ABOUTAS;
            db.saveOrUpdate(aboutUsBean);
            LOG.info("持久化关于我们信息","");
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static boolean deletePersistentAboutusInfo() {
        DbManager db = DbUtils.getDB();
        try {
            // Deletes the row and then drops the whole table; if either step throws, the method
            // returns false.
            db.deleteById(AboutUsBean.class, DB_ABOUTAS);
            db.dropTable(AboutUsBean.class);
            LOG.info("删除持久化关于我们","");
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    //记录游客账号
    public static void clearVisitorInfo() {
        // Removes both visitor keys, so the two visitor getters return the empty string
        // afterwards.
        LOG.info("清除游客信息","");
        clearVisitorAccount();
        clearVisitorPassword();
    }
    public static String getVisitorAccount() {
        SharedPreferences prefs = x.app().getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE);
        // Empty string when no visitor account has been saved.
        return prefs.getString("visitorAccount", "");
    }

    public static void setVisitorAccount(String account) {
        SharedPreferences prefs = x.app().getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("visitorAccount", account);
        editor.commit();
    }

    public static void clearVisitorAccount() {
        SharedPreferences prefs = x.app().getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("visitorAccount");
        editor.commit();
    }

    public static String getVisitorPassword() {
        SharedPreferences prefs = x.app().getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE);
        return prefs.getString("visitorPassword", "");
    }

    public static void setVisitorPassword(String password) {
        SharedPreferences prefs = x.app().getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // The password is written to the prefs file exactly as passed.
        editor.putString("visitorPassword", password);
        editor.commit();
    }

    public static void clearVisitorPassword() {
        SharedPreferences prefs = x.app().getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("visitorPassword");
        editor.commit();
    }

    //是否第一次进入
    public static boolean isFirstLogin() {
        SharedPreferences prefs = x.app().getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE);
        // Defaults to true until setFirstLogin(false) is written.
        return prefs.getBoolean("firstlogin", true);
    }

    public static void setFirstLogin(boolean firstlogin) {
        SharedPreferences prefs = x.app().getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("firstlogin", firstlogin);
        editor.commit();
    }
    //是否第一次启动
    public static boolean isFirstLaunch() {
        SharedPreferences prefs = x.app().getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE);
        // Defaults to true until setFirstLaunch(false) is written.
        return prefs.getBoolean("firstlaunch", true);
    }

    public static void setFirstLaunch(boolean firstlaunch) {
        SharedPreferences prefs = x.app().getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("firstlaunch", firstlaunch);
        editor.commit();
    }

    public static boolean isEnableShareInstall() {

        // Hardwired to false; no stored value is read.
        return false;
    }

    public static void setUserInfo(UserInfoBean userInfoBean) {
        mUserInfoBean = userInfoBean;

    }

    public static UserInfoBean getUserInfo() {
        return mUserInfoBean;
    }

    /**
     * Each incoming notice is added only when no cached notice has the same id, so existing
     * entries keep their position and state. For example, a cache holding ids [1,2] plus incoming
     * [2,3] becomes [1,2,3]. The nested scan costs cache size times batch size.
     */
    public static void addNotice(List<NoticeBean> noticeBeen) {
        for(int i=0;i<noticeBeen.size();i++) {
            NoticeBean noticeBean = noticeBeen.get(i);
            int index = -1;
            for(int j=0;j< mNoticeList.size();j++) {
                NoticeBean bean = mNoticeList.get(j);
                if(mNoticeList.get(j).getId()==noticeBean.getId()) {
                    index = j;
                    break;
                }
            }
            if(index == -1) {
                mNoticeList.add(noticeBean);
            }
        }
    }

    public static List<NoticeBean> getNoticeList() {
        return mNoticeList;
    };

    public static void clearNotice() {
        mNoticeList.clear();
    }

    public static boolean hasNewNotice() {
        for(int i=0;i< mNoticeList.size();i++) {
            // State 0 marks a notice as new; an empty cache returns false.
            if(mNoticeList.get(i).getState()==0) {
                return true;
            }
        }
        return false;
    }

    public static void setSignInfo(SignInfoBean signInfoBean) {
        mSignInfoBean = signInfoBean;
    }

    /**
     * Marks as finished the first entry whose day equals the given day. setSignInfo must have been
     * given a non-null bean first, because mSignInfoBean is dereferenced without a check.
     */
    public static void setSignFinish(SignDayBean signDayBean) {
        List<SignDayBean> listSignDay = mSignInfoBean.getSigndaylist();
        for(int i=0;i<listSignDay.size();i++) {
            SignDayBean bean = listSignDay.get(i);
            if(signDayBean.getDay() == bean.getDay()) {
                bean.setFinish(true);
                break;
            }
        }
    }

    public static SignInfoBean getSignInfo() {
        return mSignInfoBean;
    }

    public static boolean isSignFinish() {
        // With no sign info loaded, this reports finished (true). That is the opposite of the week
        // and month checks, which return false.
        if(mSignInfoBean==null) {
            return true;
        }
        List<SignDayBean> listSignDay = mSignInfoBean.getSigndaylist();
        for(int i=0;i<listSignDay.size();i++) {
            SignDayBean bean = listSignDay.get(i);
            // Returns the finish flag of the entry matching today; returns false if no entry
            // matches.
            if(mSignInfoBean.getToday() == bean.getDay()) {
                return bean.getFinish();
            }
        }
        return false;
    }

    public static boolean isSignWeekFinish() {
        if(mSignInfoBean==null) {
            return false;
        }
        List<SignDayBean> listSignDay = mSignInfoBean.getSigndaylist();
        int signtimes = 0;
        // Counts consecutive finished entries in list order, and an unfinished entry resets the
        // count. For example, F F X followed by seven F reaches 7 on the last entry and returns
        // true, while F×6 X F ends at 1 and returns false.
        for(int i=0;i<listSignDay.size();i++) {
            if(listSignDay.get(i).getFinish()) {
                signtimes++;
                if(signtimes==7) {
                    return true;
                }
            } else {
                signtimes = 0;
            }
        }
        return false;
    }

    public static boolean isSignMonthFinish() {
        if(mSignInfoBean==null) {
            return false;
        }
        List<SignDayBean> listSignDay = mSignInfoBean.getSigndaylist();
        // True only when every entry is finished, so an empty day list returns true while null
        // sign info returns false.
        for(int i=0;i<listSignDay.size();i++) {
            if(!listSignDay.get(i).getFinish()) {
                return false;
            }
        }
        return true;
    }

    public static void setUserSetting(UserSettingBean userSettingBean) {
        mUserSettingBean = userSettingBean;
    }

    public static UserSettingBean getUserSetting() {
        return mUserSettingBean;
    }

    public static void setDefaltAddressInfo(AddressInfoBean addressInfoBean) {
        mAddressInfoBean = addressInfoBean;
    }

    public static AddressInfoBean getDefaltAddressInfo() {
        return mAddressInfoBean;
    }

    public static List<Integer> getHomeTab() {
        SharedPreferences prefs = x.app().getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE);
        String hometab = prefs.getString("hometab","");
        // Splitting "3;1;" gives ["3","1"], because the trailing empty piece is dropped. An unset
        // key gives [""], which the isEmpty check skips, so the result is an empty list.
        String[] strTabs = hometab.split(";");
        List<Integer> listTabs = new ArrayList<Integer>();
        for(int i=0;i<strTabs.length;i++) {
            if(!TextUtils.isEmpty(strTabs[i])) {
                listTabs.add(Integer.parseInt(strTabs[i]));
            }
        }
        return listTabs;
    }

    /**
     * Moves the tab to the front. Any existing copy is removed first and the tab is then inserted
     * at index 0, so the stored order runs from most recently added to oldest. For example, "3;1;"
     * with addHomeTab(1) becomes [1,3] and is stored as "1;3;".
     */
    public static void addHomeTab(Integer tab) {
        List<Integer> tabs = getHomeTab();
        for(int i=0;i<tabs.size();i++) {
            if(tabs.get(i).equals(tab)) {
                // Only the first match is removed; duplicates cannot build up, because every write
                // goes through this method.
                tabs.remove(i);
                break;
            }
        }
        tabs.add(0,tab);
        String strTabs = "";
        for(int i=0;i<tabs.size();i++) {
            // Tab value 0 is never written, so addHomeTab(0) leaves the stored list without it.
            if(!tabs.get(i).equals(0)) {
                strTabs += tabs.get(i);
                strTabs += ";";
            }
        }
        SharedPreferences prefs = x.app().getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("hometab", strTabs);
        editor.commit();
    }
}
