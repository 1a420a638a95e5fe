// Stand-in for Google Mobile Ads' interstitial loader, under the name the app's compiled code gives it.
package c.c.b.b.f.a;

import android.os.RemoteException;

public class yn2 {
    /** Set by a load request; null before. */
    public Loaded e;

    public static class Loaded {
        /** Whether the ad is loaded: a request in this stand-in always loads. */
        public boolean u0() throws RemoteException {
            return true;
        }
    }
}
