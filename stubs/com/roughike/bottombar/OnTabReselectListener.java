package com.roughike.bottombar;

/** A plain stand-in for the bottom-bar library's (not served) reselect listener. */
public interface OnTabReselectListener {
    void onTabReselected(int tabId);
}
