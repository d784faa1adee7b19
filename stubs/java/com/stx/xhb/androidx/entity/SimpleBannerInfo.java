/*
 * Stand-in for XBanner's SimpleBannerInfo (com.stx.xhb.androidx): not served here. The base of
 * the app's banner items.
 */
package com.stx.xhb.androidx.entity;

public abstract class SimpleBannerInfo {

    public abstract Object getXBannerUrl();
}
