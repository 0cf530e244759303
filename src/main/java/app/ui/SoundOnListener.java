/*
 * Turns sound effects on from ActivitySetting by swapping the sound buttons and saving soundPref
 * as true. Unlike the off listener, it plays nothing and makes no MyApplication call.
 */
package app.ui;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.elrizo.Gulinur.mp3.Activities.ActivitySetting;

public class SoundOnListener implements View.OnClickListener {
    public final ActivitySetting setting;

    public SoundOnListener(ActivitySetting activitySetting) {
        this.setting = activitySetting;
    }

    @Override
    public void onClick(View view) {
        // The click counts only while the on button is enabled, so repeated clicks with sound
        // already on are ignored.
        if (ActivitySetting.isButtonEnabled(setting, setting.soundOnButton)) {
            ActivitySetting.setButtonEnabled(setting, setting.soundOnButton, false);
            ActivitySetting.setButtonEnabled(setting, setting.soundOffButton, true);
            SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(setting.getApplicationContext()).edit();
            edit.putBoolean("soundPref", true);
            edit.apply();
        }
    }
}
