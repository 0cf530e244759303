/*
 * Application class that holds app-wide static media players and ad state for the rest of the app.
 * onCreate stores the application context, starts a JsonLoaderTask on a fixed URL, builds the
 * looping background music player, and plays or pauses it according to SoundUtils.isSoundEnabled.
 * initAdmob and initFacebookAds create banner and interstitial objects, and their banner-load
 * callbacks call attachAd. attachAd passes the instance fields showImageAd, adNetwork and
 * adContainer to showAd, which puts exactly one ad view into the container. showInterstitial shows
 * a loaded interstitial, and for "admob" only once 30 seconds have passed since the time stored in
 * shared preferences.
 */
package com.elrizo.Gulinur.mp3.Applications;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.RemoteException;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.internal.ads.zzyq;
import com.elrizo.Gulinur.mp3.R;

import tasks.JsonLoaderTask;

import utils.SoundUtils;

import v2.b_2;

import y1.d_2;
import y1.e_2;
import y1.f_2;
import y1.i_2;
import y1.j_2;

import z2.a12;
import z2.d22;
import z2.d32;
import z2.f32;
import z2.g32;
import z2.g42;
import z2.h32;
import z2.p02;
import z2.q42;
import z2.u02;
import z2.u8;
import z2.z8;

public class MyApplication extends Application {
    /**
     * Static and shared by every caller; soundPlayer refers only to the most recently started
     * effect, and earlier effects keep playing until their own completion listener releases them.
     */
    public static MediaPlayer bgMusicPlayer, soundPlayer;
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    /**
     * adNetwork is compared with "admob" and "facebook" in showAd and showInterstitial; any other
     * value, including this empty default, makes both do nothing.
     */
    public String adNetwork = "", admobUnitId = "", facebookBannerId = "", facebookInterstitialId = "";
    public String admobNativeId = "", facebookNativeId = "";
    public f_2 bannerAd;
    public i_2 interstitialAd;
    public com.facebook.ads.AdView facebookBanner;
    public com.facebook.ads.InterstitialAd facebookInterstitial;
    public ImageView imageAd;
    public RelativeLayout adContainer;
    /**
     * Read by attachAd and initFacebookAds; initAdmob and showAd take their own showImageAd
     * argument instead of this field.
     */
    public boolean showImageAd;


    public static void playSound(Context mContext, int id) {

        // The player is built from appContext, not from the mContext argument, so each call
        // allocates a separate player for the given raw resource id.
        soundPlayer = MediaPlayer.create(appContext, id);
        soundPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        soundPlayer.setVolume(0.2f,0.2f);
        try {
            soundPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The player is released once playback finishes, and the static field is cleared only if
        // it still points to this player, so an effect started in the meantime keeps its
        // reference.
        soundPlayer.setOnCompletionListener(mediaPlayer -> {
            mediaPlayer.reset();
            mediaPlayer.release();
            if (soundPlayer == mediaPlayer) {
                soundPlayer = null;
            }
        });
        soundPlayer.start();
    }


    public static void playBackgroundMusic() {
        try {
            if (SoundUtils.isSoundEnabled(appContext)) {
                // Starts only when sound is enabled and the player is not already playing, so
                // repeated calls do not restart the track.
                if (!bgMusicPlayer.isPlaying()) {
                    bgMusicPlayer.start();
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            // An IllegalStateException, for example from a released player, makes the code rebuild
            // the player through createBackgroundMusic and then start it.
            createBackgroundMusic();
            bgMusicPlayer.start();
        }
    }

    public static void pauseBackgroundMusic() {
        try {
            // Any exception, including a NullPointerException when no player exists, is swallowed,
            // so callers can pause at any time.
            if (bgMusicPlayer.isPlaying()) {
                bgMusicPlayer.pause();
            }
        } catch (Exception ignored) {
        }
    }

    public static void stopSound() {
        try {
            // Only a player that is still playing is stopped and released here; a finished effect
            // has already been released by its completion listener.
            if (soundPlayer.isPlaying()) {
                soundPlayer.stop();
                soundPlayer.reset();
                soundPlayer.release();

            }
        } catch (Exception ignored) {
        }
    }

    public static void createBackgroundMusic() {
        try {
            if (bgMusicPlayer != null) {
                // The previous player is released before it is replaced, so at most one background
                // player holds audio resources.
                bgMusicPlayer.release();
            }
            bgMusicPlayer = MediaPlayer.create(appContext, R.raw.music_bg);
            bgMusicPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            bgMusicPlayer.setLooping(true);
            bgMusicPlayer.setVolume(1, 1);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    /**
     * The SDK setup block runs under a lock on g32.f and only while adsSettings.a is still null,
     * so later calls skip straight to building ad objects. A RemoteException anywhere in that
     * block silently abandons the rest of the setup. The interstitial is created and loaded on
     * every call, and a banner only when showImageAd is false.
     */
    public void initAdmob(boolean showImageAd, String admobUnitId, String adUnitId) {
        // One-time initialization of the ads SDK client
        g32 adsSettings = g32.a();
        synchronized (g32.f) {
            if (adsSettings.a == null) {
                try {
                    if (u8.b == null) {
                        u8.b = new u8();
                    }
                    u8.b.b(this, null);
                    p02 clientFactory = a12.j.b;
                    (adsSettings.a = (d22) new u02(clientFactory, this).b(this, false)).S4(new z8());
                    adsSettings.a.initialize();
                    d22 adsClient = adsSettings.a;
                    f32 initCallback = new f32(adsSettings, this);
                    adsClient.u6(null, new b_2<>(initCallback));
                    // The configuration is pushed to the client only when at least one of c.a or
                    // c.b differs from -1.
                    if (adsSettings.c.a != -1 || adsSettings.c.b != -1) {
                        j_2 configuration = adsSettings.c;
                        try {
                            adsSettings.a.L2(new zzyq(configuration));
                        } catch (RemoteException e) {
                        }
                    }
                    q42.a(this);
                    g42<Boolean> flag = q42.j2;
                    // This block runs only when the flag lookup returns false; if reading k6()
                    // throws, the result is treated as ending in "0", so no h32 is created.
                    if (!a12.j.f.a(flag).booleanValue()) {
                        boolean endsWith;
                        try {
                            endsWith = adsSettings.a.k6().endsWith("0");
                        } catch (RemoteException e) {
                            endsWith = true;
                        }
                        if (!endsWith) {
                            adsSettings.d = new h32(adsSettings);
                        }
                    }
                } catch (RemoteException e) {
                }
            }
        }

        interstitialAd = new i_2(this);
        interstitialAd.c(adUnitId);


        d_2.a_2 interstitialRequestBuilder = new d_2.a_2();
        // The same fixed identifier string is added to the request builder for both the
        // interstitial and the banner request.
        interstitialRequestBuilder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        d_2 interstitialAdRequest = interstitialRequestBuilder.b();
        interstitialAd.a(interstitialAdRequest);

        interstitialAd.b(new y1.b_2() {

            @Override
            public void b() {
                // Callback b loads the interstitial again with the same request object.
                interstitialAd.a(interstitialAdRequest);
            }

            @Override
            public void g() {
                SharedPreferences.Editor editor = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit();
                // Stores the current time in milliseconds, which showInterstitial reads to enforce
                // its 30-second gap.
                editor.putLong("interstitialAdExpiration", System.currentTimeMillis());
                editor.apply();
            }

            @Override
            public void c(int errorCode) {
            }

            @Override
            public void f() {
            }
        });

        if (!showImageAd) {
            bannerAd = new f_2(this);

            bannerAd.setAdSize(e_2.l);
            bannerAd.setAdUnitId(admobUnitId);

            d_2.a_2 bannerRequestBuilder = new d_2.a_2();
            bannerRequestBuilder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            d_2 bannerAdRequest = bannerRequestBuilder.b();
            bannerAd.a(bannerAdRequest);
            // Callback f attaches the banner only when adContainer is already set; otherwise the
            // banner waits until attachAd is called with a container.
            bannerAd.setAdListener(new y1.b_2() {
                @Override
                public void f() {
                    if (adContainer != null) {
                        attachAd(adContainer);
                    }
                }

                @Override
                public void c(int errorCode) {
                }
            });
        }
    }

    public void initFacebookAds(String facebookBannerId, String facebookInterstitialId) {

        AudienceNetworkAds.initialize(this);

        // Unlike initAdmob, this reads the showImageAd field, so that field must be set before the
        // call for the banner choice to take effect.
        if (!showImageAd) {
            facebookBanner = new com.facebook.ads.AdView(this, facebookBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            facebookBanner.loadAd();

            facebookBanner.setAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    // Ad loaded callback
                    if (adContainer != null) {
                        attachAd(adContainer);
                    }
                }

                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            });
        }

        facebookInterstitial = new com.facebook.ads.InterstitialAd(this, facebookInterstitialId);

        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Reloading after dismissal leaves an ad ready, so the next showInterstitial can
                // find isAdLoaded true.
                facebookInterstitial.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        facebookInterstitial.setAdListener(listener);

        facebookInterstitial.loadAd();
    }

    /**
     * Each branch first detaches the ad view from any earlier parent, because a View can have only
     * one parent and addView would otherwise throw. It then clears the container so it holds only
     * that view. When showImageAd is true, imageAd must already be non-null. Banners that are
     * still null make the method return without changing the container.
     */
    public final void showAd(boolean showImageAd, String adNetwork, RelativeLayout adContainer) {

        if (showImageAd) {
            if (imageAd.getParent() != null) {
                ((ViewGroup) imageAd.getParent()).removeView(imageAd);
            }
            adContainer.removeAllViews();
            adContainer.addView(imageAd);
            adContainer.invalidate();
        } else if (adNetwork.equals("admob")) {

            if (bannerAd == null){
                return;
            }

            if (bannerAd.getParent() != null) {
                ((ViewGroup) bannerAd.getParent()).removeView(bannerAd);
            }
            adContainer.removeAllViews();
            adContainer.addView(bannerAd);
            adContainer.invalidate();
        } else if (adNetwork.equals("facebook")){

            if (facebookBanner == null){
                return;
            }
            if (facebookBanner.getParent() != null) {
                ((ViewGroup) facebookBanner.getParent()).removeView(facebookBanner);
            }
            adContainer.removeAllViews();
            adContainer.addView(facebookBanner);
            adContainer.invalidate();
        }
    }

    public final void showInterstitial(String adNetwork) {
        if (adNetwork.equals("admob")) {
            boolean isLoaded = false;
            long expTime = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE)
                    .getLong("interstitialAdExpiration", 0);

            // A stored value of 0 means no time has been recorded yet. For example, with a stored
            // time of 100000, a call at 120000 gives 20000 and is skipped, while a call at 130000
            // gives 30000 and shows the ad.
            if (expTime == 0 || (System.currentTimeMillis() - expTime) >= 30_000) {
                if (interstitialAd != null) {
                    d32 adManager = interstitialAd.a;
                    try {
                        // isLoaded stays false when e is null or when g0 throws a RemoteException,
                        // so in those cases nothing is shown.
                        if (adManager.e != null) {
                            isLoaded = adManager.e.g0();
                        }
                    } catch (RemoteException e) {
                        t2.d_2.A1("#008 Must be called on the main UI thread.", e);
                    }
                    if (isLoaded) {
                        interstitialAd.e();
                    }
                }
            }
        } else if (adNetwork.equals("facebook")){
            // The Facebook interstitial has no time gate; it is shown whenever one has finished
            // loading.
            if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                facebookInterstitial.show();
            }
        }
    }

    public void attachAd(RelativeLayout adContainer) {
        // Uses the instance fields rather than arguments, so adNetwork and showImageAd must be set
        // before the ad callbacks fire.
        showAd(showImageAd, adNetwork, adContainer);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first because the static sound helpers called below build players from appContext.
        appContext = getApplicationContext();
        try {
            // The loader runs through execute(); any exception thrown while constructing or
            // starting it is swallowed, so startup continues.
            JsonLoaderTask exTask = new JsonLoaderTask(this, getApplicationContext(), "http://203.0.113.10/Gulinur.json");
            exTask.execute();
        } catch (Exception e) {
        }

        // This empty player is released and replaced at once by createBackgroundMusic, which
        // leaves a non-null field for the release check there.
        bgMusicPlayer = new MediaPlayer();
        createBackgroundMusic();

        if (SoundUtils.isSoundEnabled(getApplicationContext())) {
            try {
                playBackgroundMusic();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        } else {
            try {
                // When sound is disabled, the freshly built player is not playing, so this pause
                // call has no effect.
                pauseBackgroundMusic();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

    }
}
