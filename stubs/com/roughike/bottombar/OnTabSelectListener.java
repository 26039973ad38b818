package com.roughike.bottombar;

/** A plain stand-in for the bottom-bar library's (not served) select listener. */
public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}
