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
        ActivitySetting setting = this.setting;
        if (ActivitySetting.isButtonEnabled(setting, setting.musicOnButton)) {
            ActivitySetting setting2 = this.setting;
            ActivitySetting.setButtonEnabled(setting2, setting2.musicOnButton, false);
            ActivitySetting setting3 = this.setting;
            ActivitySetting.setButtonEnabled(setting3, setting3.musicOffButton, true);
            SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(setting.getApplicationContext()).edit();
            edit.putBoolean("musicPref", true);
            edit.apply();
            MyApplication application = this.setting.application;
            MyApplication.playBackgroundMusic();
        }
    }
}
