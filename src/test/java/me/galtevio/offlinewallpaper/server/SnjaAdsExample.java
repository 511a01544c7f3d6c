/*
 * Runs SnjaAds once under Robolectric against the ad stubs and prints results instead of asserting
 * anything: a banner, two native ads, then one interstitial show.
 */
package me.galtevio.offlinewallpaper.server;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SnjaAdsExample {
    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        SnjaAds ads = new SnjaAds(context);
        FrameLayout layout = new FrameLayout(context);
        ads.banner(layout);
        ads.admob_native(2, list -> System.out.println("native ads: " + list.size()));
        // Stub ad answers are posted to the main looper, so nothing loads until it is idled here.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("banner container: " + layout.getChildAt(0));
        ads.show();
        // The stub clears its loaded flag when shown, so true here means show() used the
        // interstitial.
        System.out.println("show() used the interstitial: " + !ads.interstitialAd.isLoaded());
    }
}
