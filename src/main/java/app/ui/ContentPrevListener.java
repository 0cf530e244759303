/*
 * Moves ActivityContent one page back, re-enabling next and loading the page while it stays above
 * zero.
 */
package app.ui;

import android.view.View;

import com.elrizo.Gulinur.mp3.Activities.ActivityContent;

public class ContentPrevListener implements View.OnClickListener {
    public final ActivityContent content;

    public ContentPrevListener(ActivityContent activityContent) {
        this.content = activityContent;
    }

    @Override
    public void onClick(View view) {
        // every third click shows an ad
        if (content.clickCount < 2) {
            content.clickCount++;
        } else {
            content.clickCount = 0;
            content.showInterstitialAd();
        }
        content.currentPage--;
        ActivityContent.playClickSound(content);
        // Example: from page 2 the click reaches 1, enables next, loads page 1, then disables
        // previous. From page 1 it reaches 0, which only disables previous and loads nothing.
        if (content.currentPage > 0) {
            ActivityContent.setButtonEnabled(content, content.nextButton, true);
            content.loadPage(content.currentPage);
            if (content.currentPage == 1) {
                ActivityContent.setButtonEnabled(content, content.previousButton, false);
                ActivityContent.setButtonEnabled(content, content.nextButton, true);
            }
            return;
        }
        ActivityContent.setButtonEnabled(content, content.previousButton, false);
    }
}
