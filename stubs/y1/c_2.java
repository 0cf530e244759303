// Stand-in for the ad SDK's native-ad loader: no network; each ad reports on the main looper.
package y1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adcallbacks.ProgressListener;
import nativeads.NativeAdWrapper;

public class c_2 {
    private final String unitId;
    private final NativeAdWrapper.LoadListener listener;
    private final ProgressListener progressListener;
    private int remaining;

    public c_2(Context context, String unitId, NativeAdWrapper.LoadListener listener, ProgressListener progressListener) {
        this.unitId = unitId;
        this.listener = listener;
        this.progressListener = progressListener;
    }

    public boolean a() {
        return remaining > 0;
    }

    public void b(int count) {
        int loads = unitId.isEmpty() ? 1 : count;
        remaining = loads;
        Handler handler = new Handler(Looper.getMainLooper());
        for (int i = 0; i < loads; i++) {
            handler.post(() -> {
                remaining--;
                if (unitId.isEmpty()) {
                    progressListener.onLoadFailed(1);
                } else {
                    listener.onAdLoaded(new NativeAdWrapper(unitId));
                }
            });
        }
    }
}
