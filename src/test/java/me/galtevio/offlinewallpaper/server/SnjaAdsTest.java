/*
 * Checks SnjaAds against the ad stubs, whose loads answer only when the main looper is idled and
 * fail once no network is active. The tests cover the interstitial interval kept in the adstimer
 * preferences, banner placement and native ad batching.
 */
package me.galtevio.offlinewallpaper.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SnjaAdsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The test expects SnjaAds to record its last interstitial time under key ads in this file.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("adstimer", Context.MODE_PRIVATE);

    private void goOffline() {
        // With no active network, every later stub load answers with failure code 2.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showUsesAtMostOneInterstitialPerInterval() {
        SnjaAds ads = new SnjaAds(context);
        // The constructor must start an interstitial load, which the stub completes only when the
        // looper runs.
        idle();
        assertTrue(ads.interstitialAd.isLoaded());
        long before = System.currentTimeMillis();
        ads.show();
        assertFalse(ads.interstitialAd.isLoaded());
        assertTrue(prefs.getLong("ads", 0) >= before);
        idle();
        assertTrue(ads.interstitialAd.isLoaded());
        // A second show inside the interval must leave the freshly reloaded ad unshown.
        ads.show();
        assertTrue(ads.interstitialAd.isLoaded());

        goOffline();
        ads = new SnjaAds(context);
        idle();
        // Read after the failed load is delivered; show() must then store a strictly larger value
        // even though nothing is loaded.
        long reset = prefs.getLong("ads", 0);
        ads.show();
        assertFalse(ads.interstitialAd.isLoaded());
        assertTrue(prefs.getLong("ads", 0) > reset);
    }

    @Test
    public void bannerLeavesOneAdViewAndNoneWhenLoadFails() {
        SnjaAds ads = new SnjaAds(context);
        FrameLayout layout = new FrameLayout(context);
        ads.banner(layout);
        ads.banner(layout);
        idle();
        assertEquals(1, layout.getChildCount());
        assertTrue(layout.getChildAt(0) instanceof AdView);

        goOffline();
        ads.banner(layout);
        idle();
        // The failed load must leave no child, not even the AdView added by the earlier calls.
        assertEquals(0, layout.getChildCount());
    }

    @Test
    public void nativeAdsReachListenerOnceWithAllOrPartialList() {
        SnjaAds ads = new SnjaAds(context);
        List<Integer> calls = new ArrayList<>();
        SnjaAds.NativeAdListener listener = list -> calls.add(list.size());
        ads.admob_native(3, listener);
        idle();
        ads.admob_native(6, listener);
        idle();
        // The stub caps a request at five, so 3 gives 3 and 6 gives 5, with one listener call per
        // request.
        assertEquals(List.of(3, 5), calls);

        goOffline();
        ads.admob_native(3, listener);
        idle();
        // A failed load still reaches the listener once, with an empty list.
        assertEquals(List.of(3, 5, 0), calls);
    }
}
