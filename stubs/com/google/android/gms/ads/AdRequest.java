package com.google.android.gms.ads;

/** A plain stand-in for the ad SDK's request (not served), under the builder names the editor calls. */
public class AdRequest {
    public static class Builder {
        /** Adds a test device id. */
        public Builder addTestDevice(String testDeviceId) {
            // The id is ignored here; the ad SDK records it as a test device.
            return this;
        }

        /** Builds the request. */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
