/*
 * Shared helper for the Robolectric tests: an in-process HTTP server plus polling and intent
 * utilities. start() creates the server once per JVM on a free port. On every call it then
 * rewrites the default config and tips files and calls up(). Because the server and files map are
 * static, every test class shares them, and paths a test added stay served. down() and up() swap
 * server.url between a dead port and the live one. await() and started() connect the main looper
 * and the shadow application's queue of started activities to the assertions.
 */
package com.elrizo.Gulinur.mp3;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

// The tests' web host on 127.0.0.1: serves the files put in it, and server.url points the app at it.
public class WebHost {
    /**
     * Template with two slots: the adNetwork name, and showImageAd, which is left unquoted so it
     * stays a JSON boolean.
     */
    public static final String CONFIG = "{'adNetwork':'%s','admobUnitId':'banner','admobInterstitialId':'interstitial',"
            + "'admobNativeId':'native','facebookBannerId':'fb-banner','facebookInterstitialId':'fb-interstitial',"
            + "'facebookNativeId':'fb-native','showImageAd':%s,'imageAdUrl':'http://203.0.113.10/ad.png','imageAdLink':'http://ad',"
            + "'content':[{'title':'One','text':'1','link':'http://one','linkEnabled':'true'},"
            + "{'title':'Two','text':'2','link':'com.example.game','linkEnabled':'true'},"
            + "{'title':'Three','text':'3','link':'http://three','linkEnabled':'false'}]}";
    /**
     * Maps a request path to its response body. It is a ConcurrentHashMap because the server's
     * dispatcher thread reads it while tests write it.
     */
    public static final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private static HttpServer server;

    public static void start() throws Exception {
        if (server == null) {
            // Port 0 lets the OS pick a free port, which up() reads back. A backlog of 0 means the
            // system default.
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                byte[] body = files.get(exchange.getRequestURI().getPath());
                // Unknown paths get 404 with a length of -1, which sends no body. Known paths get
                // 200 with the exact byte count.
                exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
                if (body != null) {
                    exchange.getResponseBody().write(body);
                }
                exchange.close();
            });
            server.start();
        }
        // Put again on every call, so each test class starts from the admob config without an
        // image ad, and from tips with an ad after every second tip.
        put("/Gulinur.json", String.format(CONFIG, "admob", false));
        put("/data.json", "{'position':2,'tips':['t1','t2','t3','t4','t5']}");
        up();
    }

    public static void put(String path, String body) {
        files.put(path, body.getBytes());
    }

    public static void up() {
        // Reads the bound port, so start() must have run first; otherwise server is null and this
        // throws a NullPointerException.
        System.setProperty("server.url", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    // nothing listens on port 1
    public static void down() {
        System.setProperty("server.url", "http://127.0.0.1:1");
    }

    // a browser handles the intent from now on
    public static void browse(Intent intent) {
        // A ResolveInfo with only a package and activity name is enough for the shadow package
        // manager to treat the intent as resolvable.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, browser);
    }

    // runs the main looper, its clock going as fast as the real one, until done holds
    public static void await(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each step, so one that already holds returns without
        // running the looper. After 500 steps of 10 ms, about five seconds, it fails. The sleep
        // gives background threads such as AsyncTask and the server time to progress.
        for (int i = 0; !done.getAsBoolean(); i++) {
            if (i == 500) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    public static String started() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Each call removes one intent from the shadow application's queue. It returns the class
        // name for an explicit intent, the data URI for an implicit one such as a link, and null
        // when the queue is empty.
        return intent == null ? null : intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }
}
