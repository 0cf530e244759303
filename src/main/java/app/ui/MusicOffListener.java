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
        ActivitySetting setting = this.setting;
        if (ActivitySetting.isButtonEnabled(setting, setting.musicOffButton)) {
            ActivitySetting setting2 = this.setting;
            ActivitySetting.setButtonEnabled(setting2, setting2.musicOnButton, true);
            ActivitySetting setting3 = this.setting;
            ActivitySetting.setButtonEnabled(setting3, setting3.musicOffButton, false);
            SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(setting.getApplicationContext()).edit();
            edit.putBoolean("musicPref", false);
            edit.apply();
            MyApplication application = this.setting.application;
            MyApplication.pauseBackgroundMusic();
        }
    }
}
