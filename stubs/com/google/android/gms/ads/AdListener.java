package com.google.android.gms.ads;

/** A plain stand-in for the ad SDK's listener (not served). */
public abstract class AdListener {
    /** The ad was closed. */
    public void onAdClosed() {
    }
}
