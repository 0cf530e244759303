/*
 * Runs ActivitySetting's first option action and then animates firstOptionView, so the action is
 * started before the view's animation.
 */
package app.ui;

import android.view.View;

import com.elrizo.Gulinur.mp3.Activities.ActivitySetting;

public class SettingFirstOptionListener implements View.OnClickListener {
    public final ActivitySetting setting;

    public SettingFirstOptionListener(ActivitySetting activitySetting) {
        this.setting = activitySetting;
    }

    @Override
    public void onClick(View view) {
        ActivitySetting.openFirstOption(setting);
        ActivitySetting.animateView(setting, setting.firstOptionView);
    }
}
