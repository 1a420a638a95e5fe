// Stand-in for Google Mobile Ads' entry point, under the name the app's compiled code gives it.
// An ad service: plain, no network.
package b.s;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.b.b.a.p;
import c.c.b.b.a.w.b_2;
import c.c.b.b.a.w.c_2;

public class y {
    private static p configuration;

    /** Initialises the ads and tells the listener on the main looper. */
    public static void z1(Context context, final c_2 listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(new b_2());
            }
        });
    }

    /** Keeps the request configuration. */
    public static void K1(p requestConfiguration) {
        configuration = requestConfiguration;
    }
}
