// Stand-in for the consent SDK's consent information: no network; the status is kept in SharedPreferences.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    /**
     * Fixed true here, whereas the consent SDK decides this from its server's reply.
     */
    public final boolean isRequestLocationInEeaOrUnknown = true;
    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static ConsentInformation c(Context context) {
        return new ConsentInformation(context.getApplicationContext());
    }

    public void e(String[] publisherIds, ConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (publisherIds.length == 0 || publisherIds[0].isEmpty()) {
                listener.a("No publisher id");
            } else {
                listener.b(ConsentStatus.valueOf(preferences.getString("status", ConsentStatus.UNKNOWN.name())));
            }
        });
    }

    public ConsentInformation f() {
        return this;
    }

    public void h(ConsentStatus status, String source) {
        preferences.edit().putString("status", status.name()).apply();
    }
}
