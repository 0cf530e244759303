/*
 * Wraps one image change as a Runnable. When run, it sets the stored resource id on the stored
 * ImageViews instance, so the change can be scheduled rather than applied at construction.
 */
package app.ui;

import com.elrizo.Gulinur.mp3.Activities.MainActivity;
import com.elrizo.Gulinur.mp3.UI.ImageViews;

public class ImageResourceRunnable implements Runnable {
    public final MainActivity activity;
    public final ImageViews views;
    public final int resId;

    public ImageResourceRunnable(MainActivity mainActivity, ImageViews views, int resId) {
        activity = mainActivity;
        this.views = views;
        this.resId = resId;
    }

    @Override
    public void run() {
        this.views.setImageResource(resId);
    }
}
