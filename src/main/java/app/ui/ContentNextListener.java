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
        ActivityContent content = this.content;
        int i = content.clickCount;
        if (i < 2) {
            content.clickCount = i + 1;
        } else {
            content.clickCount = 0;
            content.showInterstitialAd();
        }
        ActivityContent content2 = this.content;
        content2.currentPage++;
        ActivityContent.playClickSound(content2);
        ActivityContent content3 = this.content;
        if (content3.pageCount < content3.currentPage) {
            ActivityContent.setButtonEnabled(content3, content3.nextButton, false);
        } else {
            ActivityContent.setButtonEnabled(content3, content3.previousButton, true);
            ActivityContent content4 = this.content;
            if (content4.currentPage == content4.pageCount) {
                ActivityContent content5 = this.content;
                ActivityContent.setButtonEnabled(content5, content5.previousButton, true);
                ActivityContent content6 = this.content;
                ActivityContent.setButtonEnabled(content6, content6.nextButton, false);
            }
            ActivityContent content7 = this.content;
            content7.loadPage(content7.currentPage);
        }
    }
}
