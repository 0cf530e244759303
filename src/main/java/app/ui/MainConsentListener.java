/*
 * Reacts to a consent status update for MainActivity. a ignores its reason and continues into the
 * app, while b chooses between continuing, storing PERSONALIZED consent and showing the consent
 * dialog.
 */
package app.ui;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.elrizo.Gulinur.mp3.Activities.MainActivity;

public class MainConsentListener implements ConsentInfoUpdateListener {
    public final MainActivity activity;

    public MainConsentListener(MainActivity activity) { this.activity = activity; }

    @Override
    public void a(String reason) { MainActivity.continueToApp(activity); }

    @Override
    public void b(ConsentStatus consentStatus) {
        // UNKNOWN shows the dialog only when the flag read from f() is set. PERSONALIZED is stored
        // and the app continues. Any other status, such as NON_PERSONALIZED, does nothing here.
        if (consentStatus != ConsentStatus.UNKNOWN) {
            if (consentStatus == ConsentStatus.PERSONALIZED) {
                ConsentInformation.c(activity.getApplicationContext()).h(ConsentStatus.PERSONALIZED, "programmatic");
                MainActivity.continueToApp(activity);
            }
        } else if (ConsentInformation.c(activity.getBaseContext()).f().isRequestLocationInEeaOrUnknown) {
            MainActivity.showConsentDialog(activity);
        } else {
            MainActivity.continueToApp(activity);
        }
    }
}
