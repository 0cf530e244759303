/*
 * Handles a failed ad load for ActivityTips. It reports the failure with the stored list and
 * position, hides the progress indicator, and shows the items when tips.adLoader.a() returns
 * false.
 */
package app.ui;

import com.elrizo.Gulinur.mp3.Activities.ActivityTips;

import java.util.List;

import adcallbacks.ProgressListener;

public class TipsAdLoadCallback extends ProgressListener {
    public final ActivityTips tips;
    public final List list;
    public final int position;

    public TipsAdLoadCallback(ActivityTips activityTips, List list, int position) {
        this.tips = activityTips;
        this.list = list;
        this.position = position;
    }

    @Override
    public void onLoadFailed(int errorCode) {
        ActivityTips.onAdLoadFailed(tips, this.list, this.position);
        tips.setProgressVisible(false);
        if (!tips.adLoader.a()) {
            ActivityTips.showItems(tips, this.list);
        }
    }
}
