/*
 * Robolectric tests of the content screen against WebHost, which is started once for the class.
 * open waits for the application's interstitial fields and for the three pages. click presses
 * buttons by letter and returns the title then shown. interstitialShown reads the stored
 * interstitialAdExpiration time, which is 0 until one is stored. The tests cover paging with its
 * interstitial rule, what each kind of link opens, and a failed load with the banner still placed.
 */
package com.elrizo.Gulinur.mp3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.TextView;

import com.elrizo.Gulinur.mp3.Activities.ActivityContent;
import com.elrizo.Gulinur.mp3.Applications.MyApplication;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContentTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    private ActivityContent content;

    @BeforeClass
    public static void host() throws Exception {
        WebHost.start();
    }

    private void open() throws Exception {
        // The activity is built only after the interstitial fields are filled, because the paging
        // test expects a show on the third turn.
        WebHost.await(() -> app.interstitialAd != null && app.interstitialAd.a.e != null);
        content = Robolectric.buildActivity(ActivityContent.class).setup().get();
        WebHost.await(() -> content.pageCount == 3);
    }

    // clicks the buttons, n for next, p for previous, r for restart, l for the link, and gives the title then shown
    private String click(String buttons) {
        for (char button : buttons.toCharArray()) {
            // Any letter other than n, p or r presses the link button.
            content.findViewById(button == 'n' ? R.id.content_next : button == 'p' ? R.id.content_previous
                    : button == 'r' ? R.id.content_restart : R.id.content_link).performClick();
        }
        return ((TextView) content.findViewById(R.id.content_title)).getText().toString();
    }

    private long interstitialShown() {
        // Mode 0 opens the application's own private preferences file, and the default 0 means
        // nothing has been stored yet.
        return app.getSharedPreferences(app.getPackageName(), 0).getLong("interstitialAdExpiration", 0);
    }

    @Test
    public void buttonsWalkThePagesAndEveryThirdTurnShowsAnInterstitial() throws Exception {
        open();
        assertFalse(content.previousButton.isEnabled());
        assertEquals("Two", click("n"));
        assertTrue(content.previousButton.isEnabled());
        assertEquals("Three", click("n"));
        assertFalse(content.nextButton.isEnabled());
        // Only two turns so far, so nothing is stored yet; the previous click below is the third
        // turn.
        assertEquals(0, interstitialShown());
        assertEquals("Two", click("p"));
        assertTrue(content.nextButton.isEnabled());
        long shown = interstitialShown();
        assertTrue(shown > 0);
        // p goes back to page One, then r restarts, which leaves previous disabled.
        assertEquals("One", click("pr"));
        assertFalse(content.previousButton.isEnabled());
        // the interstitial is loaded again once closed, but not shown again within 30 s
        WebHost.await(() -> app.interstitialAd.a.e != null);
        // These three turns include another third turn, yet the stored time must stay the same.
        click("nnp");
        assertEquals(shown, interstitialShown());
        // Moving the stored time back 30 s makes the gap count as elapsed, so the next third turn
        // may store a new time.
        app.getSharedPreferences(app.getPackageName(), 0).edit().putLong("interstitialAdExpiration", shown - 30_000).apply();
        click("nnp");
        assertTrue(interstitialShown() >= shown);
    }

    @Test
    public void linksOpenWhatTheyName() throws Exception {
        open();
        click("l");
        // With nothing registered to handle the first page's link, opening it ends in this toast.
        assertEquals("Failed to open the link", ShadowToast.getTextOfLatestToast());
        // Once WebHost.browse registers a handler for this intent, the same click opens the link
        // and WebHost.started reports its address.
        WebHost.browse(new Intent(Intent.ACTION_VIEW, Uri.parse("http://one")));
        click("l");
        assertEquals("http://one", WebHost.started());

        // Page two's link names a package. Not installed, it gives a toast; installed without a
        // launcher, it opens the store page; installed with a launcher activity, it starts that
        // activity.
        click("nl");
        assertEquals("The Game not installed", ShadowToast.getTextOfLatestToast());
        ComponentName game = new ComponentName("com.example.game", "Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(game);
        click("l");
        assertEquals("market://details?id=com.example.game", WebHost.started());
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(game, launcher);
        click("l");
        assertEquals("Main", WebHost.started());
        click("nl");
        // Page three's link starts nothing.
        assertNull(WebHost.started());
    }

    @Test
    public void failedLoadShowsTheFailureAndTheBannerStandsInTheAdContainer() throws Exception {
        // The banner must exist before the host goes down, so only the page load fails.
        WebHost.await(() -> app.bannerAd != null);
        WebHost.down();
        content = Robolectric.buildActivity(ActivityContent.class).setup().get();
        WebHost.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The host is brought back before the assertions, so a failing assertion does not leave it
        // down for later tests.
        WebHost.up();
        assertEquals(content.getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
        // The banner's parent must be this activity's ad container.
        assertEquals(content.findViewById(R.id.ad_container), app.bannerAd.getParent());
    }
}
