// StartApp SDK stand-in (an ad service); not reached while SnjaAds' StartApp id is empty.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    public static void disableSplash() {}

    public static void showAd(Context context) {}
}
