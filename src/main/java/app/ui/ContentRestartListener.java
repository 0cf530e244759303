/*
 * Reloads ActivityContent's current page after a click sound. It leaves currentPage and clickCount
 * unchanged, so it never shows the interstitial ad.
 */
package app.ui;

import android.view.View;

import com.elrizo.Gulinur.mp3.Activities.ActivityContent;

public class ContentRestartListener implements View.OnClickListener {
    public final ActivityContent content;

    public ContentRestartListener(ActivityContent activityContent) {
        this.content = activityContent;
    }

    @Override
    public void onClick(View view) {
        ActivityContent.playClickSound(content);
        content.loadPage(content.currentPage);
    }
}
