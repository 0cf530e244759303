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
        ActivitySetting setting = this.setting;
        if (ActivitySetting.isButtonEnabled(setting, setting.soundOnButton)) {
            ActivitySetting setting2 = this.setting;
            ActivitySetting.setButtonEnabled(setting2, setting2.soundOnButton, false);
            ActivitySetting setting3 = this.setting;
            ActivitySetting.setButtonEnabled(setting3, setting3.soundOffButton, true);
            SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(setting.getApplicationContext()).edit();
            edit.putBoolean("soundPref", true);
            edit.apply();
        }
    }
}
