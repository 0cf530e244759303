/*
 * Settings screen with on/off button pairs for music and sound, a store option, a privacy-policy
 * option and a close button. Each pair starts from the default shared preferences: musicPref is
 * read directly and soundPref through SoundUtils, and both default to true. The listeners are each
 * given this activity, which lets them reach the public buttons and the static helpers for
 * enabling a button, animating a press and opening the two external pages.
 */
package com.elrizo.Gulinur.mp3.Activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

import com.elrizo.Gulinur.mp3.R;

import app.ui.MusicOffListener;
import app.ui.MusicOnListener;
import app.ui.SettingCloseListener;
import app.ui.SettingFirstOptionListener;
import app.ui.SettingSecondOptionListener;
import app.ui.SoundOffListener;
import app.ui.SoundOnListener;
import app.ui.ViewScaleResetRunnable;
import utils.SoundUtils;

public class ActivitySetting extends Activity {
    public Button musicOnButton, musicOffButton, soundOnButton, soundOffButton;
    public View firstOptionView, secondOptionView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        musicOnButton = findViewById(R.id.music_on);
        musicOffButton = findViewById(R.id.music_off);
        soundOnButton = findViewById(R.id.sound_on);
        soundOffButton = findViewById(R.id.sound_off);
        firstOptionView = findViewById(R.id.first_option);
        secondOptionView = findViewById(R.id.second_option);
        // the button of the current state is disabled
        boolean music = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("musicPref", true);
        boolean sound = SoundUtils.isSoundEnabled(this);
        // Example: music true disables musicOn and enables musicOff, and music false does the
        // reverse.
        setButtonEnabled(this, musicOnButton, !music);
        setButtonEnabled(this, musicOffButton, music);
        setButtonEnabled(this, soundOnButton, !sound);
        setButtonEnabled(this, soundOffButton, sound);
        musicOnButton.setOnClickListener(new MusicOnListener(this));
        musicOffButton.setOnClickListener(new MusicOffListener(this));
        soundOnButton.setOnClickListener(new SoundOnListener(this));
        soundOffButton.setOnClickListener(new SoundOffListener(this));
        firstOptionView.setOnClickListener(new SettingFirstOptionListener(this));
        secondOptionView.setOnClickListener(new SettingSecondOptionListener(this));
        findViewById(R.id.setting_close).setOnClickListener(new SettingCloseListener(this));
    }

    /**
     * Only the enabled flag is read here; the alpha set by setButtonEnabled is not checked.
     */
    public static boolean isButtonEnabled(ActivitySetting setting, View view) {
        return view.isEnabled();
    }

    public static void setButtonEnabled(ActivitySetting setting, View view, boolean enabled) {
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1.0f : 0.4f);
    }

    /**
     * The view is shrunk to 90% at once, and ViewScaleResetRunnable is posted on the view's queue
     * to run 150 ms later.
     */
    public static void animateView(ActivitySetting setting, View view) {
        view.setScaleX(0.9f);
        view.setScaleY(0.9f);
        view.postDelayed(new ViewScaleResetRunnable(setting, view), 150);
    }

    /**
     * Opens the store listing for this app's own package, first through the market: scheme; when
     * no activity handles that, it opens the web page of the same listing.
     */
    public static void openFirstOption(ActivitySetting setting) {
        String packageName = setting.getPackageName();
        try {
            setting.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            setting.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static void openSecondOption(ActivitySetting setting) {
        // The address comes from the privacy_policy_url string resource rather than from code.
        setting.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(setting.getString(R.string.privacy_policy_url))));
    }
}
