/*
 * Downloads a JSON object off the main thread and reads its tips array and its position number.
 * Back on the main thread, onResult gets the response, the tips, the status done or failed, and
 * the position. onStart runs before the download begins.
 */
package tasks;

import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdTask extends AsyncTask<String, Void, String> {
    public final String url;
    private final List<Object> tips = new ArrayList<>();
    private int position;

    public BaseAdTask(Context context, String url) {
        this.url = url;
    }

    @Override
    protected void onPreExecute() {
        onStart();
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            String response = new String(BaseLoadTask.download(url), StandardCharsets.UTF_8);
            JSONObject json = new JSONObject(response);
            JSONArray array = json.getJSONArray("tips");
            for (int i = 0; i < array.length(); i++) {
                tips.add(array.getString(i));
            }
            // an ad follows every position tips
            position = json.getInt("position");
            return response;
        } catch (Exception e) {
            // Any download or JSON error returns null, which onPostExecute reports as failed; tips
            // added before the error stay in the list.
            return null;
        }
    }

    @Override
    protected void onPostExecute(String response) {
        // On failure, position stays 0 unless it was read before the error.
        onResult(response, tips, response == null ? "failed" : "done", position);
    }

    public abstract void onResult(String response, List<Object> list, String status, int position);

    public abstract void onStart();
}
