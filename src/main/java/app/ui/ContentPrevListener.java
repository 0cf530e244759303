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
        ActivityContent content = this.content;
        int i = content.clickCount;
        if (i < 2) {
            content.clickCount = i + 1;
        } else {
            content.clickCount = 0;
            content.showInterstitialAd();
        }
        ActivityContent content2 = this.content;
        content2.currentPage--;
        ActivityContent.playClickSound(content2);
        ActivityContent content3 = this.content;
        if (content3.currentPage > 0) {
            ActivityContent.setButtonEnabled(content3, content3.nextButton, true);
            ActivityContent content4 = this.content;
            content4.loadPage(content4.currentPage);
            ActivityContent content5 = this.content;
            if (content5.currentPage == 1) {
                ActivityContent.setButtonEnabled(content5, content5.previousButton, false);
                ActivityContent content6 = this.content;
                ActivityContent.setButtonEnabled(content6, content6.nextButton, true);
                return;
            }
            return;
        }
        ActivityContent content7 = this.content;
        ActivityContent.setButtonEnabled(content7, content7.previousButton, false);
    }
}
