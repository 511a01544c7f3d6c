// Google Mobile Ads stand-in (an ad service): answers on the main looper, offline with error 2.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    static void answer(Context context, AdListener listener, Runnable loaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            NetworkInfo network = ((ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // Success depends only on the active network here; the real SDK asks ad servers.
            if (network != null && network.isConnected()) loaded.run();
            else listener.onAdFailedToLoad(2);
        });
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
