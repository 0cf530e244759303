/*
 * Lists tips downloaded as JSON, with an ad line inserted after each group of position tips.
 * onCreate copies the ad network and native ad ids from the application into adConfig, wires the
 * retry and close buttons, and starts TipsJsonLoadTask. Ads come from one of two sources,
 * loadAdmobAds or loadFacebookAds, and each asks for list.size() / position ads; their callbacks
 * are given this activity. showItems, showItemsWithAds and onAdLoadFailed all render through show,
 * while setLoading and onLoadFailed switch between the spinner and the retry button.
 */
package com.elrizo.Gulinur.mp3.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.elrizo.Gulinur.mp3.Applications.MyApplication;
import com.elrizo.Gulinur.mp3.R;
import com.facebook.ads.NativeAdsManager;

import java.util.ArrayList;
import java.util.List;

import app.ui.TipsAdLoadCallback;
import app.ui.TipsCloseListener;
import app.ui.TipsFacebookAdListener;
import app.ui.TipsJsonLoadTask;
import app.ui.TipsLoadListener;
import app.ui.TipsNativeAdCallback;
import nativeads.NativeAdWrapper;
import utils.SoundUtils;
import y1.c_2;

public class ActivityTips extends Activity {
    /**
     * Per-activity copy of the ad settings, taken from the application when the screen is created.
     */
    public static class AdConfig {
        public String adNetwork, admobAdUnitId, facebookPlacementId;
    }

    public final AdConfig adConfig = new AdConfig();
    public final List<NativeAdWrapper> nativeAds = new ArrayList<>();
    public c_2 adLoader;
    public NativeAdsManager nativeAdsManager;
    /**
     * Tips per ad slot, stored by loadAdmobAds and read back by showItems.
     */
    private int position;
    private ListView listView;
    private ProgressBar progressBar;
    private Button retryButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);
        MyApplication application = (MyApplication) getApplication();
        adConfig.adNetwork = application.adNetwork;
        adConfig.admobAdUnitId = application.admobNativeId;
        adConfig.facebookPlacementId = application.facebookNativeId;
        listView = findViewById(R.id.tips_list);
        progressBar = findViewById(R.id.tips_progress);
        retryButton = findViewById(R.id.tips_retry);
        retryButton.setOnClickListener(new TipsLoadListener(this));
        findViewById(R.id.tips_close).setOnClickListener(new TipsCloseListener(this));
        new TipsJsonLoadTask(this, getApplicationContext(), "http://203.0.113.10/data.json").execute();
    }

    /**
     * nativeAds is cleared before a new request, so headlines from an earlier load are not listed
     * again by showItems. The number given to adLoader.b is list.size() / position: 10 tips with
     * position 3 gives 3.
     */
    public static void loadAdmobAds(ActivityTips tips, String unitId, List list, int position) {
        tips.position = position;
        tips.nativeAds.clear();
        tips.adLoader = new c_2(tips, unitId, new TipsNativeAdCallback(tips, list), new TipsAdLoadCallback(tips, list, position));
        tips.adLoader.b(list.size() / position);
    }

    public static void loadFacebookAds(ActivityTips tips, String placementId, List list, int position) {
        // Integer division drops the remainder, so 7 tips with position 3 request 2 ads.
        tips.nativeAdsManager = new NativeAdsManager(tips, placementId, list.size() / position);
        tips.nativeAdsManager.setListener(new TipsFacebookAdListener(tips, list, position));
        tips.nativeAdsManager.loadAds();
    }

    /**
     * Builds one headline per collected native ad, in order, using the position last stored by
     * loadAdmobAds.
     */
    public static void showItems(ActivityTips tips, List list) {
        List<String> headlines = new ArrayList<>();
        for (NativeAdWrapper ad : tips.nativeAds) {
            headlines.add(ad.getHeadline());
        }
        tips.show(list, tips.position, headlines);
    }

    public void showItemsWithAds(List list, int position, NativeAdsManager manager) {
        List<String> headlines = new ArrayList<>();
        // Takes list.size() / position ads from the manager, one for each slot that show can fill.
        for (int i = 0; i < list.size() / position; i++) {
            headlines.add(manager.nextNativeAd().getAdHeadline());
        }
        show(list, position, headlines);
    }

    public static void onAdLoadFailed(ActivityTips tips, List list, int position) {
        // An empty headline list makes show render the tips alone.
        tips.show(list, position, new ArrayList<>());
    }

    // an ad row after every position tips, while there are ads
    private void show(List list, int position, List<String> headlines) {
        List<String> rows = new ArrayList<>();
        for (int i = 1; i <= list.size(); i++) {
            // String.valueOf prints each tip, so a null tip becomes the text null.
            rows.add(String.valueOf(list.get(i - 1)));
            // An ad row follows tip i when i is a multiple of position and a headline exists for
            // that slot. With position 3, 2 headlines and 8 tips, the rows are tips 1 to 3, ad 1,
            // tips 4 to 6, ad 2, then tips 7 and 8.
            if (i % position == 0 && i / position <= headlines.size()) {
                rows.add(getString(R.string.ad_label) + ": " + headlines.get(i / position - 1));
            }
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    /**
     * The retry button is hidden whether loading starts or stops; within this class, only
     * onLoadFailed shows it again.
     */
    public static void setLoading(ActivityTips tips, boolean loading) {
        tips.retryButton.setVisibility(View.GONE);
        tips.setProgressVisible(loading);
    }

    public void setProgressVisible(boolean visible) {
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void onLoadFailed(ActivityTips tips) {
        tips.setProgressVisible(false);
        tips.retryButton.setVisibility(View.VISIBLE);
        Toast.makeText(tips, R.string.load_failed, Toast.LENGTH_SHORT).show();
    }

    public static void playClickSound(ActivityTips tips) {
        if (SoundUtils.isSoundEnabled(tips)) {
            MyApplication.playSound(tips, R.raw.click);
        }
    }
}
