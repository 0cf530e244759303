/*
 * Drives ActivityContent's loading state around a BaseLoadTask. onStart shows the loading
 * indicator, and onResult either hands over the loaded list and hides the indicator or reports a
 * failure.
 */
package app.ui;

import android.content.Context;

import com.elrizo.Gulinur.mp3.Activities.ActivityContent;

import java.util.List;

import tasks.BaseLoadTask;

public class ContentLoadCallback extends BaseLoadTask {
    public final ActivityContent content;

    public ContentLoadCallback(ActivityContent activity, Context context, String url, String name) {
        super(context, url, name);
        this.content = activity;
    }

    @Override
    public void onResult(String response, List<Object> list, String status) {
        // Only the status "done", in any letter case, counts as success, and any other status goes
        // to onLoadFailed.
        if (status.equalsIgnoreCase("done")) {
            ActivityContent.onItemsLoaded(content, list);
            ActivityContent.showLoading(content, false);
            return;
        }
        ActivityContent.onLoadFailed(content);
    }

    @Override
    public void onStart() {
        ActivityContent.showLoading(content, true);
    }
}
