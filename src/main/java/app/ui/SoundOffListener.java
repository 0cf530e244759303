package app.ui;

import android.app.Activity;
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
        ActivitySetting setting = this.setting;
        if (ActivitySetting.isButtonEnabled(setting, setting.soundOffButton)) {
            Activity activity = this.setting;
            if (SoundUtils.isSoundEnabled(activity.getApplicationContext())) {
                MyApplication.playSound(activity.getApplicationContext(), R.raw.click);
            }
            ActivitySetting setting2 = this.setting;
            ActivitySetting.setButtonEnabled(setting2, setting2.soundOnButton, true);
            ActivitySetting setting3 = this.setting;
            ActivitySetting.setButtonEnabled(setting3, setting3.soundOffButton, false);
            SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(setting.getApplicationContext()).edit();
            edit.putBoolean("soundPref", false);
            edit.apply();
            MyApplication application = this.setting.application;
            MyApplication.stopSound();
        }
    }
}
