package com.google.android.gms.ads;

/** A plain stand-in for the ad SDK's banner size (not served): a width and height in dp. */
public class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
