/*
 * Walks through the app screen by screen, starting from the splash activity. Each screen gets up
 * to five seconds of looper time to start another activity. Its texts, and those of any dialog
 * still showing, are then printed. The started activity is built with its intent as the next
 * screen, and the walk ends when a screen starts nothing.
 */
package com.elrizo.Gulinur.mp3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrizo.Gulinur.mp3.Activities.ActivitySplash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

// The start: the host's part, starting the launcher and each activity the app asks for, printing what each screen shows.
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        while (activity != null) {
            Intent next = null;
            // the main looper's clock goes as fast as the real one, for five seconds at most a screen
            for (int i = 0; i < 100 && next == null; i++) {
                Thread.sleep(50);
                // Sleeping 50 ms of real time, then advancing the looper by 50 ms, keeps
                // background threads and the looper clock roughly in step; 100 rounds make the
                // five seconds.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            // One more step runs anything posted during the round that found the next intent,
            // before the screen is printed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            System.out.println("== " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
            // The latest dialog may belong to an earlier screen, hence the isShowing check.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("== dialog");
                print(dialog.getWindow().getDecorView());
            }
            // The next activity is built from the class named in the intent and is given that
            // intent, so its extras reach onCreate.
            activity = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    /**
     * Prints depth-first. Buttons are TextViews and print their text, groups recurse into their
     * children, and other views print only their simple class name, and only when their class name
     * starts with the app's package prefix.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else if (view.getClass().getName().startsWith("com.elrizo")) {
            System.out.println("  " + view.getClass().getSimpleName());
        }
    }
}
