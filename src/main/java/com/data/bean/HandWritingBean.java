/*
 * Holds one handwriting layout scheme: an id, use and score counters, body and inscriber entry
 * lists, a per-line setting list for each part, an inscriber scale, and flags for centering,
 * inscriber order and landscape. Getters return the stored lists themselves, so changes made
 * through them alter this object. The two update methods keep each per-line setting list the same
 * length as the line count passed in, recreating it with default entries when the length differs.
 */
package com.data.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存方案信息
 */

public class HandWritingBean {

    private String ID;
    private int usetimes;
    private int score;
    private int showallscore;
    private List<HandWritingInfoBean> bodylist;
    private List<HandWritingInfoBean> inscriberlist;
    /**
     * Defaults are inscriber scale 100 and centered alignment on. The counters start at 0, the
     * other flags at false and the lists at null until set.
     */
    private int inscriberscale = 100;
    private List<HandWritingLineSettingBean> bodyLineSettinglist;
    private List<HandWritingLineSettingBean> inscriberLineSettinglist;
    private boolean alignCenter = true;
    private boolean inscriberorder;
    private boolean landscape;

    public String getId() {
        return ID;
    }

    public void setId(String id) {
        this.ID = id;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getShowAllScore() {
        return showallscore;
    }

    public void setShowAllScore(int showallscore) {
        this.showallscore = showallscore;
    }

    public int getUsetimes() {
        return usetimes;
    }

    public void setUsetimes(int usetimes) {
        this.usetimes = usetimes;
    }

    public List<HandWritingInfoBean> getBodylist() {
        return bodylist;
    }

    public void setBodylist(List<HandWritingInfoBean> bodylist) {
        this.bodylist = bodylist;
    }

    public List<HandWritingInfoBean> getInscriberlist() {
        return inscriberlist;
    }

    public void setInscriberlist(List<HandWritingInfoBean> inscriberlist) {
        this.inscriberlist = inscriberlist;
    }

    public int getInscriberscale() {
        return inscriberscale;
    }

    public void setInscriberscale(int inscriberscale) {
        this.inscriberscale = inscriberscale;
    }

    public List<HandWritingLineSettingBean> getInscriberLineSettingList() {
        return inscriberLineSettinglist;
    }

    public void setInscriberLineSettingList(List<HandWritingLineSettingBean> inscriberlinelist) {
        this.inscriberLineSettinglist = inscriberlinelist;
    }

   public boolean getAlignCenter() {
       return alignCenter;
   }

   public void setAlignCenter(boolean align) {
       alignCenter = align;
   }

   public boolean getInscriberOrder() {
        return inscriberorder;
   }

    public void setInscriberOrder(boolean order) {
        inscriberorder = order;
    }

    public boolean getLandscape() {
        return landscape;
    }

    public void setLandscape(boolean land) {
        landscape = land;
    }

    /**
     * Keeps the existing list when its size already equals size; otherwise it builds size fresh
     * entries, each with top margin 0. Example: three stored entries and size 5 give five new
     * entries, and the old margins are lost; size 0 gives an empty list; a null list is always
     * rebuilt.
     */
    public void updateInscriberLineSetting(int size) {
        if (inscriberLineSettinglist != null && inscriberLineSettinglist.size() != size) {
            inscriberLineSettinglist = null;
        }

        if (inscriberLineSettinglist == null) {
            inscriberLineSettinglist = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                HandWritingLineSettingBean lineBean = new HandWritingLineSettingBean();
                inscriberLineSettinglist.add(lineBean);
            }
        }
    }

    /**
     * Applies the same resize rule as the inscriber method to the body line settings. The old list
     * object is replaced, not resized in place, so a reference taken earlier keeps the old
     * entries.
     */
    public void updateBodyLineSetting(int size) {
        if (bodyLineSettinglist != null && bodyLineSettinglist.size() != size) {
            bodyLineSettinglist = null;
        }

        if (bodyLineSettinglist == null) {
            bodyLineSettinglist = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                HandWritingLineSettingBean lineBean = new HandWritingLineSettingBean();
                bodyLineSettinglist.add(lineBean);
            }
        }
    }
}
