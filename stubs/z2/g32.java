// Stand-in for the ad SDK's global settings: one instance, its client, its request configuration.
package z2;

import y1.j_2;

public class g32 {
    public static final Object f = new Object();
    private static g32 instance;
    public d22 a;
    public final j_2 c = new j_2();
    public h32 d;

    public static synchronized g32 a() {
        if (instance == null) {
            instance = new g32();
        }
        return instance;
    }
}
