/*
 * Plays the click sound and then closes ActivityTips with finish.
 */
package app.ui;

import android.view.View;

import com.elrizo.Gulinur.mp3.Activities.ActivityTips;

public class TipsCloseListener implements View.OnClickListener {
    public final ActivityTips tips;

    public TipsCloseListener(ActivityTips tips) {
        this.tips = tips;
    }

    @Override
    public void onClick(View view) {
        ActivityTips.playClickSound(tips);
        tips.finish();
    }
}
