/*
 * Robolectric tests of the tips list: the rows it shows around native ads, and its retry after a
 * failed fetch. The rows helper waits for the startup banner ad, overrides the application's
 * adNetwork and admobNativeId, builds a new ActivityTips, and collects every adapter item once the
 * adapter is set.
 */
package com.elrizo.Gulinur.mp3;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.ListView;

import com.elrizo.Gulinur.mp3.Activities.ActivityTips;
import com.elrizo.Gulinur.mp3.Applications.MyApplication;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TipsTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    private ActivityTips tips;

    @BeforeClass
    public static void host() throws Exception {
        WebHost.start();
    }

    private List<Object> rows(String adNetwork, String admobNativeId) throws Exception {
        // Waiting for the startup banner lets the config load finish first, so it cannot overwrite
        // the two fields set next.
        WebHost.await(() -> app.bannerAd != null);
        app.adNetwork = adNetwork;
        app.admobNativeId = admobNativeId;
        tips = Robolectric.buildActivity(ActivityTips.class).setup().get();
        ListView list = tips.findViewById(R.id.tips_list);
        WebHost.await(() -> list.getAdapter() != null);
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(list.getAdapter().getItem(i));
        }
        return rows;
    }

    @Test
    public void nativeAdsFollowEveryPositionTips() throws Exception {
        // /data.json gives position 2 and five tips, so an ad row follows t2 and t4 but not t5.
        // The ad text is the admob native id, or the facebook placement id from the config. An
        // empty admob id produces no ad rows at all.
        assertEquals(List.of("t1", "t2", "Ad: native", "t3", "t4", "Ad: native", "t5"), rows("admob", "native"));
        assertEquals(List.of("t1", "t2", "Ad: fb-native", "t3", "t4", "Ad: fb-native", "t5"), rows("facebook", ""));
        assertEquals(List.of("t1", "t2", "t3", "t4", "t5"), rows("admob", ""));
    }

    @Test
    public void serverDownOffersRetryAndCloseFinishes() throws Exception {
        WebHost.await(() -> app.bannerAd != null);
        WebHost.down();
        tips = Robolectric.buildActivity(ActivityTips.class).setup().get();
        View retry = tips.findViewById(R.id.tips_retry);
        WebHost.await(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(tips.getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
        WebHost.up();
        retry.performClick();
        ListView list = tips.findViewById(R.id.tips_list);
        // Seven rows: the five tips plus two admob native ads from the default config.
        WebHost.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 7);
        tips.findViewById(R.id.tips_close).performClick();
        assertTrue(tips.isFinishing());
    }
}
