/*
 * Robolectric tests of the main screen's consent step and its buttons, run against the local
 * WebHost. Each test builds MainActivity, runs the main looper through WebHost.await until consent
 * handling settles, then clicks or touches views and reads the next started activity back through
 * WebHost.started. A fresh start is expected to show a consent dialog and launch nothing until
 * Accept is clicked. Consent stored beforehand should skip the dialog. A failed consent request
 * should still let the screen go on.
 */
package com.elrizo.Gulinur.mp3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.elrizo.Gulinur.mp3.Activities.ActivityContent;
import com.elrizo.Gulinur.mp3.Activities.ActivitySetting;
import com.elrizo.Gulinur.mp3.Activities.ActivityTips;
import com.elrizo.Gulinur.mp3.Activities.MainActivity;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.ArrayList;

import app.ui.MainConsentListener;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private final String content = ActivityContent.class.getName();

    @BeforeClass
    public static void host() throws Exception {
        WebHost.start();
    }

    @Test
    public void firstStartAsksConsentThenStartOpensContent() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebHost.await(() -> main.consentDialog != null && main.consentDialog.isShowing());
        main.startButton.performClick();
        // A click before consent is handled must queue no activity, so started() finds none and
        // gives null.
        assertNull(WebHost.started());
        ArrayList<View> accept = new ArrayList<>();
        main.consentDialog.getWindow().getDecorView().findViewsWithText(accept, "Accept", View.FIND_VIEWS_WITH_TEXT);
        accept.get(0).performClick();
        assertFalse(main.consentDialog.isShowing());
        // Accepting is expected to write the status under the same preferences file and key that
        // the consent stub reads back, so a later start counts as consented.
        assertEquals("PERSONALIZED", main.getSharedPreferences("consent", 0).getString("status", null));
        WebHost.await(() -> main.startButton.hasOnClickListeners());
        main.startButton.performClick();
        assertEquals(content, WebHost.started());
    }

    @Test
    public void storedConsentGoesStraightOnAndTheTouchedButtonClicks() throws Exception {
        // Stores PERSONALIZED consent before the activity exists, so the consent request made
        // during setup reads it back and no dialog is needed.
        ConsentInformation.c(RuntimeEnvironment.getApplication()).h(ConsentStatus.PERSONALIZED, "programmatic");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebHost.await(() -> main.startButton.hasOnClickListeners());
        assertNull(main.consentDialog);
        assertEquals(R.drawable.start, shadowOf(main.startButton.getDrawable()).getCreatedFromResId());
        long now = SystemClock.uptimeMillis();
        // A touch down at (1,1) should shrink the button. The matching up should restore a scale
        // of exactly 1 and, like a click, lead to the content screen.
        main.startButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(main.startButton.getScaleX() < 1f);
        main.startButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(1f, main.startButton.getScaleX(), 0f);
        WebHost.await(() -> content.equals(WebHost.started()));
    }

    @Test
    public void failedConsentRequestGoesOnAndTheMenuOpensTipsAndSettings() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An empty publisher id list makes the consent stub call a() with a failure reason. The
        // screen is expected to enable its buttons anyway.
        ConsentInformation.c(main).e(new String[0], new MainConsentListener(main));
        WebHost.await(() -> main.startButton.hasOnClickListeners());
        main.findViewById(R.id.tips_button).performClick();
        assertEquals(ActivityTips.class.getName(), WebHost.started());
        main.findViewById(R.id.settings_button).performClick();
        assertEquals(ActivitySetting.class.getName(), WebHost.started());
    }
}
