/*
 * Adds each loaded native ad to tips.nativeAds, hides the progress indicator, and shows the items
 * from the stored list once tips.adLoader.a() returns false.
 */
package app.ui;

import com.elrizo.Gulinur.mp3.Activities.ActivityTips;

import java.util.List;

import nativeads.NativeAdWrapper;

public class TipsNativeAdCallback implements NativeAdWrapper.LoadListener {
    public final ActivityTips tips;
    public final List list;

    public TipsNativeAdCallback(ActivityTips activityTips, List list) {
        this.tips = activityTips;
        this.list = list;
    }

    @Override
    public void onAdLoaded(NativeAdWrapper ad) {
        tips.nativeAds.add(ad);
        tips.setProgressVisible(false);
        if (!tips.adLoader.a()) {
            ActivityTips.showItems(tips, this.list);
        }
    }
}
