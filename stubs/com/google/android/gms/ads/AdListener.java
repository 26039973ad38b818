package com.google.android.gms.ads;

/** A plain stand-in for the ad SDK's listener (not served); f() is its ad-closed callback. */
public abstract class AdListener {
    public void f() {
    }
}
