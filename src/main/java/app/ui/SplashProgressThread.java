/*
 * Advances ActivitySplash's progress up to 100 on a background thread, sleeping splash.delay
 * milliseconds between steps and posting each update to splash.handler. Then it starts
 * MainActivity and finishes the splash.
 */
package app.ui;

import android.content.Intent;

import com.elrizo.Gulinur.mp3.Activities.ActivitySplash;
import com.elrizo.Gulinur.mp3.Activities.MainActivity;
import com.elrizo.Gulinur.mp3.R;

public class SplashProgressThread extends Thread {
    public final ActivitySplash splash;

    public SplashProgressThread(ActivitySplash activitySplash) {
        this.splash = activitySplash;
    }

    @Override
    public void run() {
        // counts the splash progress up to 100, then opens the main screen
        try {
            while (true) {
                if (splash.progress >= 100) {
                    break;
                }
                splash.progress++;
                // Views are changed only inside the posted Runnable, not from this thread. It
                // reads progress when it runs, so it can show a newer value than the one just set.
                splash.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        splash.progressBar.setProgress(splash.progress);
                        splash.progressText.setText(
                                splash.getString(R.string.splash_loading) +
                                        "  " +
                                        splash.progress);
                    }
                });
                Thread.sleep(splash.delay);
            }
        } catch (InterruptedException e) {
        } finally {
            // Because this is in finally, the switch to MainActivity also happens when the sleep
            // is interrupted, cutting the progress short.
            Intent intent = new Intent(splash.getApplicationContext(), MainActivity.class);
            splash.startActivity(intent);
            splash.finish();
        }
    }
}
