// Stand-in for Google Mobile Ads' entry point. An ad service: plain, no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static RequestConfiguration configuration;

    /** Initialises the ads and tells the listener on the main looper. */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(new InitializationStatus());
            }
        });
    }

    /** Keeps the request configuration. */
    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        // Stored but never read, so test device ids change nothing here.
        configuration = requestConfiguration;
    }
}
