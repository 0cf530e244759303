/*
 * Loads page lists: download fetches a URL's bytes, and the task parses the JSON array named by
 * name into LinkItem objects off the main thread. onStart runs first on the main thread. onResult
 * then gets the raw response, the items and done, or null and failed. BaseAdTask and
 * JsonLoaderTask fetch through download too, so the server.url override applies to them as well.
 */
package tasks;

import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import models.LinkItem;

public abstract class BaseLoadTask extends AsyncTask<String, Void, String> {
    public final String url, name;
    private final List<Object> items = new ArrayList<>();

    public BaseLoadTask(Context context, String url, String name) {
        this.url = url;
        this.name = name;
    }

    // every loader opens its URL here; the server.url setting replaces the web host's scheme and host
    public static byte[] download(String address) throws IOException {
        String server = System.getProperty("server.url");
        if (server != null && !server.isEmpty()) {
            // Only the path and query of the original address are kept, so with server.url set to
            // S, an address whose path is /data.json becomes S followed by /data.json.
            address = server + new URL(address).getFile();
        }
        // try-with-resources closes the stream even when reading throws, and readAllBytes reads
        // until the end of the stream.
        try (InputStream in = new URL(address).openStream()) {
            return in.readAllBytes();
        }
    }

    @Override
    protected void onPreExecute() {
        onStart();
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            String response = new String(download(url), StandardCharsets.UTF_8);
            JSONArray array = new JSONObject(response).getJSONArray(name);
            for (int i = 0; i < array.length(); i++) {
                JSONObject page = array.getJSONObject(i);
                // Every page needs all four string keys; a missing one throws and turns the whole
                // load into failed, while pages added before it stay in items.
                items.add(new LinkItem(page.getString("title"), page.getString("text"), page.getString("link"), page.getString("linkEnabled")));
            }
            return response;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(String response) {
        onResult(response, items, response == null ? "failed" : "done");
    }

    public abstract void onResult(String response, List<Object> list, String status);

    public abstract void onStart();
}
