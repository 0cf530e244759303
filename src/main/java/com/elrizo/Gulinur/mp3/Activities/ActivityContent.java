/*
 * Shows downloaded pages one at a time, with previous, next, restart and link buttons whose
 * listeners are each built with this activity. onCreate finds the views, puts the banner in the ad
 * container and starts ContentLoadCallback. When the pages arrive, onItemsLoaded stores them,
 * shows page 1 and sets which buttons can be pressed. If the load fails, onLoadFailed hides the
 * spinner and shows a toast. The paging state is kept in public fields, so code holding the
 * activity can read and change it.
 */
package com.elrizo.Gulinur.mp3.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.elrizo.Gulinur.mp3.Applications.MyApplication;
import com.elrizo.Gulinur.mp3.R;

import java.util.List;

import app.ui.ContentLoadCallback;
import app.ui.ContentNextListener;
import app.ui.ContentOpenLinkListener;
import app.ui.ContentPrevListener;
import app.ui.ContentRestartListener;
import models.LinkItem;
import utils.SoundUtils;

public class ActivityContent extends Activity {
    public MyApplication application;
    /**
     * currentPage runs from 1 to pageCount, matching the 1-based pages of loadPage.
     */
    public int clickCount, currentPage, pageCount;
    public Button nextButton, previousButton;
    private List<Object> items;
    private TextView titleView, textView;
    private Button linkButton;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        application = (MyApplication) getApplication();
        titleView = findViewById(R.id.content_title);
        textView = findViewById(R.id.content_text);
        linkButton = findViewById(R.id.content_link);
        progressBar = findViewById(R.id.content_progress);
        previousButton = findViewById(R.id.content_previous);
        nextButton = findViewById(R.id.content_next);
        previousButton.setOnClickListener(new ContentPrevListener(this));
        nextButton.setOnClickListener(new ContentNextListener(this));
        findViewById(R.id.content_restart).setOnClickListener(new ContentRestartListener(this));
        // The container is stored on the application before attachAd is called, so the application
        // holds the view the banner is placed in.
        application.adContainer = findViewById(R.id.ad_container);
        application.attachAd(application.adContainer);
        // The load finishes after onCreate returns, so items stays null until onItemsLoaded runs,
        // and loadPage cannot be used before then.
        new ContentLoadCallback(this, this, "http://203.0.113.10/Gulinur.json", "content").execute();
    }

    /**
     * Page 1 is shown at once and previous is disabled because there is nothing before it. Next is
     * enabled only with two or more pages: 3 pages leave next enabled, while 1 page disables both
     * buttons.
     */
    public static void onItemsLoaded(ActivityContent content, List<Object> list) {
        content.items = list;
        content.pageCount = list.size();
        content.currentPage = 1;
        content.loadPage(1);
        setButtonEnabled(content, content.previousButton, false);
        setButtonEnabled(content, content.nextButton, content.pageCount > 1);
    }

    // page counts from 1
    public void loadPage(int page) {
        // page is 1-based, so page 3 reads index 2; valid pages are 1 to pageCount, and the cast
        // expects every item to be a LinkItem.
        LinkItem item = (LinkItem) items.get(page - 1);
        titleView.setText(item.title);
        textView.setText(item.text);
        // A new listener replaces the one for the previous page, so the link button acts on the
        // page now shown.
        linkButton.setOnClickListener(new ContentOpenLinkListener(this, item));
    }

    public static void showLoading(ActivityContent content, boolean show) {
        content.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public static void onLoadFailed(ActivityContent content) {
        showLoading(content, false);
        Toast.makeText(content, R.string.load_failed, Toast.LENGTH_SHORT).show();
    }

    /**
     * Disabled buttons also drop to 0.4 alpha so they look greyed out, and enabled ones go back to
     * full opacity.
     */
    public static void setButtonEnabled(ActivityContent content, View view, boolean enabled) {
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1.0f : 0.4f);
    }

    public void showInterstitialAd() {
        application.showInterstitial(application.adNetwork);
    }

    /**
     * The click sound plays only when soundPref is on, and a missing setting counts as on.
     */
    public static void playClickSound(ActivityContent content) {
        if (SoundUtils.isSoundEnabled(content)) {
            MyApplication.playSound(content, R.raw.click);
        }
    }
}
