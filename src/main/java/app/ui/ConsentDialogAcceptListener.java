/*
 * Handles the accept button of MainActivity's consent dialog by closing the dialog, passing
 * PERSONALIZED and "programmatic" to h, and letting the app continue.
 */
package app.ui;

import android.view.View;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.elrizo.Gulinur.mp3.Activities.MainActivity;

public class ConsentDialogAcceptListener implements View.OnClickListener {
    public final MainActivity activity;

    public ConsentDialogAcceptListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // The dialog is cancelled first so it is off screen before the app moves on.
        activity.consentDialog.cancel();
        ConsentInformation.c(activity.getApplicationContext()).h(ConsentStatus.PERSONALIZED, "programmatic");
        MainActivity.continueToApp(activity);
    }
}
