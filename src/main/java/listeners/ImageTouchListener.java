/*
 * Gives an image a pressed look by shrinking the ImageViews passed to the constructor to 90% on
 * touch down, and restoring full size on up or cancel. The view that is scaled is always the
 * stored one, not the view handed to onTouch.
 */
package listeners;

import android.view.MotionEvent;
import android.view.View;

import com.elrizo.Gulinur.mp3.UI.ImageViews;

public class ImageTouchListener implements View.OnTouchListener {
    public final ImageViews views;

    public ImageTouchListener(ImageViews views) {
        this.views = views;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // pressed look while touched; returning false lets the click go through
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            views.setScaleX(0.9f);
            views.setScaleY(0.9f);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            views.setScaleX(1.0f);
            views.setScaleY(1.0f);
        }
        return false;
    }
}
