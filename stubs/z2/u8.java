// Stand-in for the ad SDK's mediation loader.
package z2;

import android.content.Context;

public class u8 {
    public static u8 b;

    public void b(Context context, String appId) {
    }
}
