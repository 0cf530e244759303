/*
 * Forwards any click to MainActivity.handleButtonClick for the stored activity, whichever view was
 * clicked.
 */
package app.ui;

import android.view.View;

import com.elrizo.Gulinur.mp3.Activities.MainActivity;

public class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainClickListener(MainActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) { MainActivity.handleButtonClick(activity); }
}
