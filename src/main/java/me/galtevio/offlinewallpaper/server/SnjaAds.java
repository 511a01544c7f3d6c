/*
 * Sets up and shows ads from Google Mobile Ads and, when a developer ID is set, StartApp. The
 * constructor calls restart, which resets a throttle timestamp in shared preferences, initializes
 * Mobile Ads and preloads an interstitial. banner puts a banner view into a caller's layout. show
 * uses last_showing and INTERVAL to space out interstitials and falls back to StartApp when none
 * is ready. admob_native collects native ads and passes them to a callback.
 */
package me.galtevio.offlinewallpaper.server;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.Date;

public class SnjaAds {
    Context context;
    SharedPreferences prefs;
    /**
     * Epoch milliseconds of the last show attempt, mirrored to the "ads" preference key and
     * compared against the clock in show.
     */
    private long last_showing;
    /**
     * Minimum gap in seconds between interstitial attempts.
     */
    private int INTERVAL;
    InterstitialAd interstitialAd;

    public SnjaAds(Context _context) {

        context = _context;
        prefs = context.getSharedPreferences("adstimer", Context.MODE_PRIVATE);
        restart();
    }

    private void restart() {
        last_showing = prefs.getLong("ads", new Date().getTime());
        INTERVAL = 15;
        // Replaces the value just read with a fixed past instant and persists it, so the first
        // show after construction passes the interval check.
        last_showing = new Date("01/01/2018").getTime();
        prefs.edit().putLong("ads", last_showing).apply();

        MobileAds.initialize(context);

        String interstitialAdUnitID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        if (!interstitialAdUnitID.trim().isEmpty()) {
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId(interstitialAdUnitID);
            // Reloading on close means an interstitial is ready again for the next show call.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }

        String startAppDevID = "";
        if (!startAppDevID.trim().isEmpty()) {
            StartAppSDK.init(context, startAppDevID, false);
            StartAppAd.disableSplash();
        }
    }

    public void banner(ViewGroup layout) {
        banner(layout, AdSize.SMART_BANNER);
    }

    /**
     * Any existing children of layout are removed before the new AdView is added. If the ad fails
     * to load, the layout is cleared again so no empty ad view stays in it.
     */
    public void banner(final ViewGroup layout, AdSize size) {
        String bannerAdUnitID = "YOUR_BANNER_AD_UNIT_ID";
        if (!bannerAdUnitID.trim().isEmpty()) {
            layout.removeAllViews();
            AdView adView = new AdView(context);
            adView.setAdUnitId(bannerAdUnitID);
            adView.setAdSize(size);
            layout.addView(adView);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    layout.removeAllViews();
                }
            });
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    public void show() {
        Date now = new Date();
        // Integer division truncates toward zero. At 15,999 ms the gap is 15, which is not greater
        // than 15, so nothing shows; at 16,000 ms it is 16, so an ad is attempted.
        long diffInSec = (now.getTime() - last_showing) / 1000;
        if (diffInSec > INTERVAL) {
            // The timestamp moves forward before availability is checked, so an attempt with no
            // loaded ad still starts a new waiting period.
            last_showing = now.getTime();
            prefs.edit().putLong("ads", last_showing).apply();
            boolean showStartApp = true;
            String interstitialAdUnitID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
            if (!interstitialAdUnitID.trim().isEmpty()) {

                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    showStartApp = false;
                }
                // A new load is requested after every attempt, whether or not an ad was shown.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }

            String startAppDevID = "";
            if (!startAppDevID.trim().isEmpty()) {
                // StartApp is used only when the interstitial was not shown in this call.
                if (showStartApp) {
                    StartAppAd.showAd(context);
                }
            }
        }
    }


    public interface NativeAdListener {
        void onNativeAds(ArrayList<UnifiedNativeAd> unifiedNativeAdList);
    }

    public void admob_native(final int size, final NativeAdListener listener) {

        String nativeAdUnitID = "YOUR_NATIVE_AD_UNIT_ID";
        if (nativeAdUnitID.trim().isEmpty()) {
            return;
        }
        final ArrayList<UnifiedNativeAd> natives = new ArrayList<>();
        // A one-element array lets the anonymous listener reach the loader, which is assigned only
        // after the listener is built.
        final AdLoader[] adLoader = new AdLoader[1];
        adLoader[0] = new AdLoader.Builder(context, nativeAdUnitID)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        natives.add(unifiedNativeAd);
                        // The listener fires once, at size ads or when loading ends; a failure
                        // hands over the partial list instead, which may be empty.
                        if (natives.size() == size || !adLoader[0].isLoading())
                            listener.onNativeAds(natives);
                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder()

                        .build())
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        // Whatever ads were collected before the failure are delivered.
                        listener.onNativeAds(natives);
                    }
                })
                .build();
        // size is both the number of ads requested and the count the loaded-ad callback compares
        // against.
        adLoader[0].loadAds(new AdRequest.Builder().build(), size);
    }
}
