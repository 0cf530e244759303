/*
 * Fetches the ad configuration JSON in the background and, on the main thread, copies its ad ids
 * and flags into the application and starts the chosen ad network. When showImageAd is true, the
 * image at imageAdUrl is also downloaded and decoded in the background. onPostExecute then wraps
 * that image in an ImageView that opens imageAdLink. On any error, config is null and
 * onPostExecute returns without touching the application.
 */
package tasks;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.elrizo.Gulinur.mp3.Applications.MyApplication;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class JsonLoaderTask extends AsyncTask<Void, Void, JSONObject> {
    public final MyApplication app;
    public final Context context;
    public final String url;
    private Bitmap image;

    public JsonLoaderTask(MyApplication app, Context context, String url) {
        this.app = app;
        this.context = context;
        this.url = url;
    }

    @Override
    protected JSONObject doInBackground(Void... params) {
        try {
            JSONObject config = new JSONObject(new String(BaseLoadTask.download(url), StandardCharsets.UTF_8));
            if (config.optBoolean("showImageAd")) {
                byte[] bytes = BaseLoadTask.download(config.getString("imageAdUrl"));
                // decodeByteArray returns null for bytes it cannot decode, which leaves the
                // ImageView empty instead of failing.
                image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
            return config;
        } catch (Exception e) {
            // the defaults stay: no ads
            return null;
        }
    }

    @Override
    protected void onPostExecute(JSONObject config) {
        if (config == null) {
            return;
        }
        // optString returns an empty string for missing keys, so adNetwork is not null here; any
        // value other than admob or facebook starts no network.
        app.adNetwork = config.optString("adNetwork");
        app.admobUnitId = config.optString("admobUnitId");
        app.facebookBannerId = config.optString("facebookBannerId");
        app.facebookInterstitialId = config.optString("facebookInterstitialId");
        app.admobNativeId = config.optString("admobNativeId");
        app.facebookNativeId = config.optString("facebookNativeId");
        app.showImageAd = config.optBoolean("showImageAd");
        if (app.showImageAd) {
            // The link is parsed once here, so the click lambda captures a fixed Uri.
            Uri link = Uri.parse(config.optString("imageAdLink"));
            app.imageAd = new ImageView(context);
            app.imageAd.setImageBitmap(image);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an activity, such
            // as the application.
            app.imageAd.setOnClickListener(view -> context.startActivity(
                    new Intent(Intent.ACTION_VIEW, link).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
        }
        if (app.adNetwork.equals("admob")) {
            // The admob interstitial id is read only here and is not stored on the application.
            app.initAdmob(app.showImageAd, app.admobUnitId, config.optString("admobInterstitialId"));
        } else if (app.adNetwork.equals("facebook")) {
            app.initFacebookAds(app.facebookBannerId, app.facebookInterstitialId);
        }
    }
}
