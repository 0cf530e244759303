/*
 * Robolectric tests of application startup: fetching the ad config from WebHost, the splash
 * screen, and the background music. The load helper serves a config at /other.json, runs a
 * JsonLoaderTask on it, and waits for FINISHED while the main looper runs. The application is
 * expected to have already loaded the default admob config without an image ad, which the first
 * test checks before switching to a facebook config.
 */
package com.elrizo.Gulinur.mp3;

import static org.junit.Assert.*;

import android.os.AsyncTask;
import android.preference.PreferenceManager;

import com.elrizo.Gulinur.mp3.Activities.ActivitySplash;
import com.elrizo.Gulinur.mp3.Activities.MainActivity;
import com.elrizo.Gulinur.mp3.Applications.MyApplication;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import tasks.JsonLoaderTask;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void host() throws Exception {
        WebHost.start();
    }

    private JsonLoaderTask load(String config) throws Exception {
        WebHost.put("/other.json", config);
        JsonLoaderTask task = new JsonLoaderTask(app, app, "http://203.0.113.10/other.json");
        task.execute();
        WebHost.await(() -> task.getStatus() == AsyncTask.Status.FINISHED);
        return task;
    }

    @Test
    public void configCreatesTheNamedNetworksAds() throws Exception {
        // The interstitial stub sets a.e only after a successful load, so this waits for both
        // admob ads as well as the unit ids.
        WebHost.await(() -> app.bannerAd != null && app.interstitialAd.a.e != null);
        assertEquals("banner", app.admobUnitId);
        assertEquals("native", app.admobNativeId);
        assertNull(app.facebookBanner);
        // The two format arguments fill adNetwork and showImageAd in WebHost.CONFIG.
        load(String.format(WebHost.CONFIG, "facebook", false));
        assertEquals("fb-interstitial", app.facebookInterstitialId);
        // The facebook banner was null under admob. Both facebook ads should now load, which in
        // the stubs requires non-empty placement ids.
        WebHost.await(() -> app.facebookBanner != null && app.facebookInterstitial.isAdLoaded());
    }

    @Test
    public void imageAdShowsTheConfigsImageAndOpensItsLink() throws Exception {
        // Serves the stars drawable's bytes at /ad.png, the path of the config's imageAdUrl.
        WebHost.files.put("/ad.png", app.getResources().openRawResource(R.drawable.stars).readAllBytes());
        load(String.format(WebHost.CONFIG, "admob", true));
        assertNotNull(app.imageAd.getDrawable());
        app.imageAd.performClick();
        assertEquals("http://ad", WebHost.started());
    }

    @Test
    public void failedFetchLeavesNoAds() throws Exception {
        // down() points server.url at a dead port so the fetch fails. up() restores it before the
        // asserts, so a failed assert cannot leave later tests without the host.
        WebHost.down();
        // A new, never-created application shows only what the failed load leaves behind: an empty
        // adNetwork and no interstitial.
        MyApplication fresh = new MyApplication();
        JsonLoaderTask task = new JsonLoaderTask(fresh, app, "http://203.0.113.10/Gulinur.json");
        task.execute();
        WebHost.await(() -> task.getStatus() == AsyncTask.Status.FINISHED);
        WebHost.up();
        assertEquals("", fresh.adNetwork);
        assertNull(fresh.interstitialAd);
    }

    @Test
    public void splashCountsToHundredThenOpensMain() throws Exception {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        WebHost.await(() -> splash.isFinishing());
        // Finishing is checked first. The text is then expected to read exactly "Loading  100",
        // with two spaces.
        WebHost.await(() -> splash.progressText.getText().toString().equals("Loading  100"));
        assertEquals(MainActivity.class.getName(), WebHost.started());
    }

    @Test
    public void backgroundMusicPlaysOnlyWhenSoundIsOn() {
        assertTrue(MyApplication.bgMusicPlayer.isPlaying());
        // Setting soundPref to false and running onCreate again should stop the music that was
        // playing.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("soundPref", false).apply();
        app.onCreate();
        assertFalse(MyApplication.bgMusicPlayer.isPlaying());
    }
}
