/*
 * Moves ActivityContent one page forward, updates its buttons, and loads the page while it stays
 * within pageCount.
 */
package app.ui;

import android.view.View;

import com.elrizo.Gulinur.mp3.Activities.ActivityContent;

public class ContentNextListener implements View.OnClickListener {
    public final ActivityContent content;

    public ContentNextListener(ActivityContent content) {
        this.content = content;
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
        content.currentPage++;
        ActivityContent.playClickSound(content);
        // Example with pageCount 5: from page 4 the click reaches 5, enables previous, disables
        // next and loads page 5. A click that goes past 5 only disables next.
        if (content.pageCount < content.currentPage) {
            ActivityContent.setButtonEnabled(content, content.nextButton, false);
        } else {
            ActivityContent.setButtonEnabled(content, content.previousButton, true);
            if (content.currentPage == content.pageCount) {
                ActivityContent.setButtonEnabled(content, content.previousButton, true);
                ActivityContent.setButtonEnabled(content, content.nextButton, false);
            }
            content.loadPage(content.currentPage);
        }
    }
}
