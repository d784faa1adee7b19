/*
 * Stand-in for SpringView's AppBarStateChangeListener (com.liaoinstan.springview): not served
 * here. Turns an AppBarLayout's offsets into EXPANDED, COLLAPSED or IDLE, reported on each change.
 */
package com.liaoinstan.springview.listener;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State { EXPANDED, COLLAPSED, IDLE }

    private State mState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int offset = Math.abs(verticalOffset);
        State state = offset == 0 ? State.EXPANDED
                : offset >= appBarLayout.getTotalScrollRange() ? State.COLLAPSED : State.IDLE;
        if (state != mState) {
            mState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
