// Stand-in for the Facebook ad SDK's native-ads manager: no network; a load reports on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAdsManager {
    private final String placementId;
    private Listener listener;

    public NativeAdsManager(Context context, String placementId, int count) {
        this.placementId = placementId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAds() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId.isEmpty()) {
                listener.onAdError(new AdError());
            } else {
                listener.onAdsLoaded();
            }
        });
    }

    /**
     * Never null here; the SDK returns null once its loaded ads run out.
     */
    public NativeAd nextNativeAd() {
        return new NativeAd(placementId);
    }

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }
}
