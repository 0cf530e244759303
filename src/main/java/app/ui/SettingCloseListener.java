/*
 * Closes ActivitySetting on click by calling finish, with no click sound and no preference change.
 */
package app.ui;

import android.view.View;

import com.elrizo.Gulinur.mp3.Activities.ActivitySetting;

public class SettingCloseListener implements View.OnClickListener {
    public final ActivitySetting setting;

    public SettingCloseListener(ActivitySetting activitySetting) {
        this.setting = activitySetting;
    }

    @Override
    public void onClick(View view) { setting.finish(); }
}
