/*
 * Robolectric tests of the settings screen: the music and sound switches, how they carry over to a
 * rebuilt activity, and the rate, privacy and close options. Music state is read from the
 * application's static bgMusicPlayer and the default SharedPreferences key musicPref, and sound
 * state from SoundUtils.isSoundEnabled. Opened links come back from WebHost.started as intent data
 * strings.
 */
package com.elrizo.Gulinur.mp3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.elrizo.Gulinur.mp3.Activities.ActivitySetting;
import com.elrizo.Gulinur.mp3.Applications.MyApplication;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import utils.SoundUtils;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void host() throws Exception {
        WebHost.start();
    }

    @Test
    public void musicAndSoundSwitchAndAreRemembered() {
        ActivitySetting setting = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        setting.musicOnButton.performClick();
        assertTrue(MyApplication.bgMusicPlayer.isPlaying());
        setting.musicOffButton.performClick();
        // The default of true means the assert also fails if turning music off wrote nothing under
        // musicPref.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("musicPref", true));
        assertFalse(MyApplication.bgMusicPlayer.isPlaying());
        setting.soundOffButton.performClick();
        assertFalse(SoundUtils.isSoundEnabled(app));

        // A second activity on the same application must restore the switches: music-on still
        // enabled, and sound-off disabled now that sound is off.
        setting = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        assertTrue(setting.musicOnButton.isEnabled());
        assertFalse(setting.soundOffButton.isEnabled());
        setting.soundOffButton.performClick();
        assertFalse(SoundUtils.isSoundEnabled(app));
        setting.soundOnButton.performClick();
        assertTrue(SoundUtils.isSoundEnabled(app));
        setting.musicOnButton.performClick();
        assertTrue(MyApplication.bgMusicPlayer.isPlaying());
    }

    @Test
    public void optionsOpenTheirPagesAndCloseFinishes() throws Exception {
        ActivitySetting setting = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        setting.firstOptionView.performClick();
        assertTrue(setting.firstOptionView.getScaleX() < 1f);
        // The intent carries no component, so started() returns its data string: the market
        // address built from this package name.
        assertEquals("market://details?id=" + app.getPackageName(), WebHost.started());
        setting.secondOptionView.performClick();
        assertEquals(setting.getString(R.string.privacy_policy_url), WebHost.started());
        // Each option shrinks when clicked. Wait until both scales are back to 1 before going on.
        WebHost.await(() -> setting.firstOptionView.getScaleX() == 1f && setting.secondOptionView.getScaleX() == 1f);

        // nothing handles the store's own address: the web store page opens
        String web = "http://play.google.com/store/apps/details?id=" + app.getPackageName();
        WebHost.browse(new Intent(Intent.ACTION_VIEW, Uri.parse(web)));
        // With checkActivities(true), starting an intent that nothing resolves fails. The market
        // address now has no handler, and the web store address registered just above is expected
        // instead.
        shadowOf(app).checkActivities(true);
        setting.firstOptionView.performClick();
        assertEquals(web, WebHost.started());
        setting.findViewById(R.id.setting_close).performClick();
        assertTrue(setting.isFinishing());
    }
}
