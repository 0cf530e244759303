/*
 * Opens a LinkItem's target only when its linkEnabled text is exactly "true". Values starting with
 * http or www open as web pages, and anything else is checked as an installed package and opened
 * through a market URI. When the target can't be opened, an interstitial ad is shown along with a
 * failure toast.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.elrizo.Gulinur.mp3.Activities.ActivityContent;

import models.LinkItem;

public class ContentOpenLinkListener implements View.OnClickListener {
    public final ActivityContent content;
    public final LinkItem item;

    public ContentOpenLinkListener(ActivityContent activityContent, LinkItem linkItem) {
        this.content = activityContent;
        this.item = linkItem;
    }

    @Override
    public void onClick(View view) {
        // The click sound plays even when the link is disabled and nothing else happens.
        ActivityContent.playClickSound(this.content);
        Intent intent;
        if (item.linkEnabled.equals("true")) {
            String link = item.link;
            boolean available = false;
            if (link.startsWith("http") || link.startsWith("www")) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.startsWith("www") ? "http://" + link : link));
                // MATCH_DEFAULT_ONLY checks whether any activity accepts the view intent. With no
                // match, the ad and toast run instead of startActivity.
                if (content.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                    available = true;
                }
                if (available) {
                    content.startActivity(intent);
                    return;
                }
                content.showInterstitialAd();
                Toast.makeText(content.getApplicationContext(), "Failed to open the link", Toast.LENGTH_SHORT).show();
                return;
            }
            // anything else is treated as a package name
            PackageManager packageManager = content.getPackageManager();
            try {
                // getPackageInfo throws NameNotFoundException for a package that is not installed,
                // which leaves available false.
                packageManager.getPackageInfo(link, PackageManager.GET_ACTIVITIES);
                available = true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            if (available) {
                intent = content.getPackageManager().getLaunchIntentForPackage(link);
                if (intent == null) {
                    intent = new Intent(Intent.ACTION_VIEW);
                }
                intent.setData(Uri.parse("market://details?id=" + link));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // If no activity handles the market URI, the catch opens the store page over http
                // instead.
                try {
                    content.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException ignored) {
                    content.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + link)));
                    return;
                }
            }
            content.showInterstitialAd();
            Toast.makeText(content.getApplicationContext(), "The Game not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
