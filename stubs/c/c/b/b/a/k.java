// Stand-in for Google Mobile Ads' interstitial ad, under the name the app's compiled code gives it.
// An ad service: plain, no network; showing it only logs.
package c.c.b.b.a;

import android.content.Context;
import android.util.Log;

import c.c.b.b.f.a.yn2;

public class k {
    /** The loader; its field e is set once a request was made. */
    public final yn2 a = new yn2();
    private String adUnitId;

    public k(Context context) {
    }

    /** Sets the ad unit id. */
    public void c(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad for the request. */
    public void a(e_2 request) {
        a.e = new yn2.Loaded();
    }

    /** Shows the ad. */
    public void e() {
        Log.i("Ads", "interstitial " + adUnitId + " shown");
    }
}
