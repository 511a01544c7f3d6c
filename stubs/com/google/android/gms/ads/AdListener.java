// Google Mobile Ads stand-in (an ad service): the AdListener that SnjaAds overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {}

    public void onAdFailedToLoad(int errorCode) {}
}
