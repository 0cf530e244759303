// Stand-in for the ad SDK's native ad: its headline is the unit id it was loaded for.
package nativeads;

public class NativeAdWrapper {
    private final String headline;

    public NativeAdWrapper(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public interface LoadListener {
        void onAdLoaded(NativeAdWrapper ad);
    }
}
