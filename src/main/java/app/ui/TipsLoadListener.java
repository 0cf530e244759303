/*
 * Plays the click sound and starts a new TipsJsonLoadTask for the fixed data URL. Each click
 * starts another task.
 */
package app.ui;

import android.view.View;

import com.elrizo.Gulinur.mp3.Activities.ActivityTips;

public class TipsLoadListener implements View.OnClickListener {
    public final ActivityTips tips;

    public TipsLoadListener(ActivityTips activityTips) {
        this.tips = activityTips;
    }

    @Override
    public void onClick(View view) {
        ActivityTips.playClickSound(tips);
        new TipsJsonLoadTask(tips, tips.getApplicationContext(), "http://203.0.113.10/data.json").execute();
    }
}
