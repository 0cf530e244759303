// Stand-in for the Facebook ad SDK's native ad: its headline is the placement id it was loaded for.
package com.facebook.ads;

public class NativeAd implements Ad {
    private final String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getAdHeadline() {
        return headline;
    }
}
