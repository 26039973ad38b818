package com.google.android.gms.ads;

import android.content.Context;

/** A plain stand-in for the ad SDK's full-screen ad (not served): no ad ever loads, so nothing is shown. */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void setAdListener(AdListener adListener) {
    }

    /** Whether an ad has loaded: never. */
    public boolean isLoaded() {
        // Always false here; the ad SDK returns true once an ad has loaded.
        return false;
    }

    /** Shows a loaded ad; there is none. */
    public void show() {
    }
}
