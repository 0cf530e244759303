package com.elrizo.Gulinur.mp3.Applications;

import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

// Before the app starts: Robolectric's MediaPlayer gets an hour of media for every source, and frames come only as
// the clock advances, so that the endless star animation does not hold up an idle looper.
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        // Every media source reports 3_600_000 ms, one hour, with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        ShadowChoreographer.setPaused(true);
        // Both settings are made before super.onCreate, so the app's first players and animations
        // already see them.
        super.onCreate();
    }
}
