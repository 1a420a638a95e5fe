// Stand-in for Google Mobile Ads' logger, under the name the app's compiled code gives it.
package c.c.b.b.c.r;

import android.util.Log;

public class b_2 {
    public static void y2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
