// Stand-in for the ad SDK's logger.
package t2;

import android.util.Log;

public class d_2 {
    public static void A1(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
