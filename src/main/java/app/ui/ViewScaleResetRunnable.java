/*
 * Resets a view's X and Y scale to 1.0 when run, undoing any earlier scaling, so the reset can be
 * scheduled for later.
 */
package app.ui;

import android.view.View;

import com.elrizo.Gulinur.mp3.Activities.ActivitySetting;

public class ViewScaleResetRunnable implements Runnable {
    public final ActivitySetting setting;
    public final View view;

    public ViewScaleResetRunnable(ActivitySetting activitySetting, View view) {
        this.setting = activitySetting;
        this.view = view;
    }

    @Override
    public void run() {
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
    }
}
