/*
 * Receives the result of a NativeAdsManager load for ActivityTips, along with the list and
 * position from the request. On error it reports the failure, and on success it shows the items
 * with the manager's ads.
 */
package app.ui;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;
import com.elrizo.Gulinur.mp3.Activities.ActivityTips;

import java.util.List;

public class TipsFacebookAdListener implements NativeAdsManager.Listener {
    public final ActivityTips tips;
    public final List list;
    public final int position;

    public TipsFacebookAdListener(ActivityTips activityTips, List list, int position) {
        this.tips = activityTips;
        this.list = list;
        this.position = position;
    }

    @Override
    public void onAdError(AdError adError) {
        ActivityTips.onAdLoadFailed(tips, this.list, this.position);
        // Both outcomes hide the progress indicator after the tips screen has been updated.
        tips.setProgressVisible(false);
    }

    @Override
    public void onAdsLoaded() {
        tips.showItemsWithAds(this.list, this.position, tips.nativeAdsManager);
        tips.setProgressVisible(false);
    }
}
