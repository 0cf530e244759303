/*
 * Turns sound effects off from ActivitySetting. If sounds are still on, it plays a last click,
 * then swaps the sound buttons, saves soundPref as false and calls MyApplication.stopSound.
 */
package app.ui;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.elrizo.Gulinur.mp3.Activities.ActivitySetting;
import com.elrizo.Gulinur.mp3.Applications.MyApplication;
import com.elrizo.Gulinur.mp3.R;

import utils.SoundUtils;

public class SoundOffListener implements View.OnClickListener {
    public final ActivitySetting setting;

    public SoundOffListener(ActivitySetting activitySetting) {
        this.setting = activitySetting;
    }

    @Override
    public void onClick(View view) {
        if (ActivitySetting.isButtonEnabled(setting, setting.soundOffButton)) {
            // The click is played before soundPref is set to false and before stopSound is called.
            if (SoundUtils.isSoundEnabled(setting.getApplicationContext())) {
                MyApplication.playSound(setting.getApplicationContext(), R.raw.click);
            }
            ActivitySetting.setButtonEnabled(setting, setting.soundOnButton, true);
            ActivitySetting.setButtonEnabled(setting, setting.soundOffButton, false);
            SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(setting.getApplicationContext()).edit();
            edit.putBoolean("soundPref", false);
            edit.apply();
            MyApplication.stopSound();
        }
    }
}
