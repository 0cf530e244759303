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
                ActivitySplash splash = this.splash;
                splash.progress++;
                splash.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        SplashProgressThread.this.splash.progressBar.setProgress(SplashProgressThread.this.splash.progress);
                        SplashProgressThread.this.splash.progressText.setText(
                                SplashProgressThread.this.splash.getString(R.string.splash_loading) +
                                        "  " +
                                        SplashProgressThread.this.splash.progress);
                    }
                });
                Thread.sleep(splash.delay);
            }
        } catch (InterruptedException e) {
            e.toString();
        } finally {
            Intent intent = new Intent(splash.getApplicationContext(), MainActivity.class);
            splash.startActivity(intent);
            splash.finish();
        }
    }
}
