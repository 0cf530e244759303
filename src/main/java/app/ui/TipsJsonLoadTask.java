/*
 * Loads the tips data for ActivityTips and then starts an ad load for the network named in
 * adConfig, passing along the loaded list and position.
 */
package app.ui;

import android.content.Context;

import com.elrizo.Gulinur.mp3.Activities.ActivityTips;

import java.util.List;

import tasks.BaseAdTask;

public class TipsJsonLoadTask extends BaseAdTask {
    public final ActivityTips tips;

    public TipsJsonLoadTask(ActivityTips activityTips, Context context, String url) {
        super(context, url);
        this.tips = activityTips;
    }

    @Override
    public void onResult(String response, List<Object> list, String status, int position) {
        if (status.equalsIgnoreCase("done")) {
            // Network names match in any letter case. A value that is neither admob nor facebook
            // starts no ad load, and the success path changes nothing else.
            if (tips.adConfig.adNetwork.equalsIgnoreCase("admob")) {
                ActivityTips.loadAdmobAds(tips, tips.adConfig.admobAdUnitId, list, position);
            } else if (tips.adConfig.adNetwork.equalsIgnoreCase("facebook")) {
                ActivityTips.loadFacebookAds(tips, tips.adConfig.facebookPlacementId, list, position);
            }
        } else {
            ActivityTips.onLoadFailed(tips);
        }
    }

    @Override
    public void onStart() {
        // Marks the screen as loading before any result arrives.
        ActivityTips.setLoading(tips, true);
    }
}
