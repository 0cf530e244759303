// Stand-in for the ad SDK's interstitial ad: no network; a load reports on the main looper, a show opens and closes.
package y1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import z2.d22;
import z2.d32;

public class i_2 {
    public final d32 a = new d32();
    private String unitId = "";
    private b_2 listener = new b_2() {
    };

    public i_2(Context context) {
    }

    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId.isEmpty()) {
                listener.c(1);
            } else {
                a.e = new d22();
                listener.f();
            }
        });
    }

    public void b(b_2 listener) {
        this.listener = listener;
    }

    public void c(String unitId) {
        this.unitId = unitId;
    }

    public void e() {
        if (a.e != null) {
            a.e = null;
            listener.g();
            listener.b();
        }
    }
}
