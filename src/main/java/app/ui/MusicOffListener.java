/*
 * Turns background music off from ActivitySetting by swapping which music button is enabled,
 * saving musicPref as false and pausing the music.
 */
package app.ui;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.elrizo.Gulinur.mp3.Activities.ActivitySetting;
import com.elrizo.Gulinur.mp3.Applications.MyApplication;

public class MusicOffListener implements View.OnClickListener {
    public final ActivitySetting setting;

    public MusicOffListener(ActivitySetting activitySetting) {
        this.setting = activitySetting;
    }

    @Override
    public void onClick(View view) {
        // Acting only while the off button is enabled turns repeat clicks into no-ops until music
        // is switched on again. apply updates the preference in memory at once and writes it to
        // disk in the background.
        if (ActivitySetting.isButtonEnabled(setting, setting.musicOffButton)) {
            ActivitySetting.setButtonEnabled(setting, setting.musicOnButton, true);
            ActivitySetting.setButtonEnabled(setting, setting.musicOffButton, false);
            SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(setting.getApplicationContext()).edit();
            edit.putBoolean("musicPref", false);
            edit.apply();
            MyApplication.pauseBackgroundMusic();
        }
    }
}
