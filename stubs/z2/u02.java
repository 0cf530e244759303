// Stand-in for the ad SDK's client creator: hands out a local client.
package z2;

import android.content.Context;

public class u02 {
    public u02(p02 factory, Context context) {
    }

    public Object b(Context context, boolean remote) {
        return new d22();
    }
}
