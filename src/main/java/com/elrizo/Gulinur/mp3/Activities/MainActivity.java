/*
 * Start screen: the tips and settings buttons work at once, while the start button gets its image
 * and click listener only through continueToApp. Both showConsentDialog and continueToApp are
 * static and take the activity, so MainConsentListener and ConsentDialogAcceptListener, which are
 * built with this activity, can call them. handleButtonClick plays the click sound and opens the
 * content screen.
 */
package com.elrizo.Gulinur.mp3.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrizo.Gulinur.mp3.Applications.MyApplication;
import com.elrizo.Gulinur.mp3.R;
import com.elrizo.Gulinur.mp3.UI.ImageViews;
import com.google.ads.consent.ConsentInformation;

import app.ui.ConsentDialogAcceptListener;
import app.ui.ImageResourceRunnable;
import app.ui.MainClickListener;
import app.ui.MainConsentListener;
import utils.SoundUtils;

public class MainActivity extends Activity {
    public Dialog consentDialog;
    public ImageViews startButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        startButton = findViewById(R.id.start_button);
        findViewById(R.id.tips_button).setOnClickListener(view -> startActivity(new Intent(this, ActivityTips.class)));
        findViewById(R.id.settings_button).setOnClickListener(view -> startActivity(new Intent(this, ActivitySetting.class)));
        // The request carries the publisher id from resources, and the listener receives this
        // activity along with its consentDialog and startButton fields.
        ConsentInformation.c(this).e(new String[]{getString(R.string.consent_publisher_id)}, new MainConsentListener(this));
    }

    public static void showConsentDialog(MainActivity activity) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The padding is in raw pixels, not dp.
        layout.setPadding(48, 48, 48, 48);
        TextView text = new TextView(activity);
        text.setText(R.string.consent_text);
        layout.addView(text);
        Button accept = new Button(activity);
        accept.setText(R.string.accept);
        accept.setOnClickListener(new ConsentDialogAcceptListener(activity));
        layout.addView(accept);
        // The dialog is kept on the activity so the accept listener can reach it, and
        // setCancelable(false) stops back presses and outside taps from closing it.
        activity.consentDialog = new Dialog(activity);
        activity.consentDialog.setContentView(layout);
        activity.consentDialog.setCancelable(false);
        activity.consentDialog.show();
    }

    public static void continueToApp(MainActivity activity) {
        // The image change goes through runOnUiThread, which runs it at once when already on the
        // main thread and posts it otherwise.
        activity.runOnUiThread(new ImageResourceRunnable(activity, activity.startButton, R.drawable.start));
        activity.startButton.setOnClickListener(new MainClickListener(activity));
    }

    public static void handleButtonClick(MainActivity activity) {
        if (SoundUtils.isSoundEnabled(activity)) {
            MyApplication.playSound(activity, R.raw.click);
        }
        // When sound is enabled, the click sound starts before the content screen is opened.
        activity.startActivity(new Intent(activity, ActivityContent.class));
    }
}
