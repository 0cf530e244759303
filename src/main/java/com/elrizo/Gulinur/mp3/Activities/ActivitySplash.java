/*
 * Splash screen that shows a progress bar and a text and starts SplashProgressThread with this
 * activity in onCreate. Through the activity, that thread can reach the public progress counter,
 * the step delay and a handler bound to the main looper, through which view changes from another
 * thread have to be posted.
 */
package com.elrizo.Gulinur.mp3.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elrizo.Gulinur.mp3.R;

import app.ui.SplashProgressThread;

public class ActivitySplash extends Activity {
    public int progress;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ProgressBar progressBar;
    public TextView progressText;
    // ms between two steps of the count to 100
    public int delay = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        progressBar = findViewById(R.id.splash_progress);
        progressText = findViewById(R.id.splash_text);
        new SplashProgressThread(this).start();
    }
}
