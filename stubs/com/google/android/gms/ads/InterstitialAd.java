// Stand-in for Google Mobile Ads' interstitial ad. An ad service: plain, no network; an ad is loaded
// once a request was made, and showing it only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad for the request. */
    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the ad. */
    public void show() {
        // Leaves loaded true, so isLoaded() stays true after show(), unlike the SDK's ad.
        Log.i("Ads", "interstitial " + adUnitId + " shown");
    }
}
