// Stand-in for the ad SDK's initialization callback.
package z2;

import android.content.Context;

public class f32 {
    public f32(g32 settings, Context context) {
    }
}
