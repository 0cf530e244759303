/*
 * Runs ActivitySetting's second option action and then animates secondOptionView, the same order
 * as the first option listener but with the second option's action and view.
 */
package app.ui;

import android.view.View;

import com.elrizo.Gulinur.mp3.Activities.ActivitySetting;

public class SettingSecondOptionListener implements View.OnClickListener {
    public final ActivitySetting setting;

    public SettingSecondOptionListener(ActivitySetting activitySetting) {
        this.setting = activitySetting;
    }

    @Override
    public void onClick(View view) {
        ActivitySetting.openSecondOption(setting);
        ActivitySetting.animateView(setting, setting.secondOptionView);
    }
}
