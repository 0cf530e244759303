/*
 * Turns background music on from ActivitySetting by disabling the on button, enabling the off
 * button, saving musicPref as true and starting playback.
 */
package app.ui;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.elrizo.Gulinur.mp3.Activities.ActivitySetting;
import com.elrizo.Gulinur.mp3.Applications.MyApplication;

public class MusicOnListener implements View.OnClickListener {
    public final ActivitySetting setting;

    public MusicOnListener(ActivitySetting activitySetting) {
        this.setting = activitySetting;
    }

    @Override
    public void onClick(View view) {
        // The on button's enabled state stands for the current setting, so a click while music is
        // already on changes nothing. The preference is saved before playback starts.
        if (ActivitySetting.isButtonEnabled(setting, setting.musicOnButton)) {
            ActivitySetting.setButtonEnabled(setting, setting.musicOnButton, false);
            ActivitySetting.setButtonEnabled(setting, setting.musicOffButton, true);
            SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(setting.getApplicationContext()).edit();
            edit.putBoolean("musicPref", true);
            edit.apply();
            MyApplication.playBackgroundMusic();
        }
    }
}
