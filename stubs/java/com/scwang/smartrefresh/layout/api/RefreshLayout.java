/*
 * Stand-in for SmartRefreshLayout's RefreshLayout (com.scwang.smartrefresh.layout): not served
 * here. What a refresh listener gets to end the refresh.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Hides the refresh header after delayed milliseconds. */
    RefreshLayout finishRefresh(int delayed);
}
