// Stand-in for the ad SDK's flags: each reads as the value it is built with.
package z2;

import android.content.Context;

public class q42 {
    public static final g42<Boolean> j2 = new g42<>(false);

    public static void a(Context context) {
    }

    public <T> T a(g42<T> flag) {
        return flag.a;
    }
}
