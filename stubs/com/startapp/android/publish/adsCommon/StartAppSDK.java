// StartApp SDK stand-in (an ad service); not reached while SnjaAds' StartApp id is empty.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {}
}
