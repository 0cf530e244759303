// Stand-in for the ad SDK's banner view: an empty View; a load reports on the main looper.
package y1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class f_2 extends View {
    private String unitId = "";
    private b_2 listener = new b_2() {
    };

    public f_2(Context context) {
        super(context);
    }

    public void setAdSize(e_2 size) {
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId.isEmpty()) {
                listener.c(1);
            } else {
                listener.f();
            }
        });
    }
}
