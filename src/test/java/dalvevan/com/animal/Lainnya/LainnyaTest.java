/*
 * Checks the other-apps screens under Robolectric. Lainnya must hold a MaxAdView banner and start
 * Lainnya2, MainActivity2 and a store link. Lainnya2 must add a banner at the top and lead home.
 * MainActivity2 must show and reload its interstitial and retry a failed load after a delay that
 * doubles each time.
 */
package dalvevan.com.animal.Lainnya;

import static dalvevan.com.animal.Nav.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.ads.MaxAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dalvevan.com.animal.HalamanUtama2;
import dalvevan.com.animal.Nav;
import dalvevan.com.animal.R;

@RunWith(RobolectricTestRunner.class)
public class LainnyaTest {

    /**
     * Every test reaches the screen from the start screen, so this navigation is checked each time
     * as well.
     */
    private static Lainnya lainnya() {
        return Nav.open(Nav.home(), R.id.lainnya, Lainnya.class);
    }

    @Test
    public void lainnyaShowsItsBannerAndOpensItsScreensAndTheStore() {
        Lainnya screen = lainnya();
        assertTrue(((FrameLayout) screen.findViewById(R.id.iklan)).getChildAt(0) instanceof MaxAdView);
        Nav.open(screen, R.id.top, Lainnya2.class);
        Nav.open(screen, R.id.applovin, MainActivity2.class);
        // Both the image and the button must open the same store address, taken from the string
        // resource, as an ACTION_VIEW intent.
        for (int id : new int[] {R.id.iv, R.id.btn2}) {
            Nav.tap(screen.findViewById(id));
            Intent store = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals(Uri.parse(screen.getString(R.string.app_lainnya_aps)), store.getData());
        }
    }

    @Test
    public void lainnya2HasABannerOnTopAndLeadsHome() {
        Lainnya2 screen = Nav.open(lainnya(), R.id.top, Lainnya2.class);
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The banner is found as the last child of the content view, so it must be added after the
        // layout.
        AppLovinAdView banner = (AppLovinAdView) content.getChildAt(content.getChildCount() - 1);
        assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        Nav.open(screen, R.id.top, HalamanUtama2.class);
    }

    @Test
    public void theInterstitialIsShownWhenReadyAndLoadedAgain() {
        MainActivity2 screen = Nav.open(lainnya(), R.id.applovin, MainActivity2.class);
        assertTrue(screen.interstitialAd.isReady());
        // A plain click: the ad's callbacks wait on the main looper.
        screen.findViewById(R.id.interstitialApp).performClick();
        // Showing the ad uses it up, so it stays not ready until its callbacks run.
        assertFalse(screen.interstitialAd.isReady());
        // idle(0) runs the callbacks already queued without moving the clock forward.
        idle(0);
        assertTrue("loaded again once hidden", screen.interstitialAd.isReady());
    }

    @Test
    public void aFailedLoadIsRetriedAfterADelayThatDoublesUpTo64Seconds() {
        MainActivity2 screen = Nav.open(lainnya(), R.id.applovin, MainActivity2.class);
        // After one failure the count is 1 and the reload waits 2 s, so at 1999 ms it hasn't run
        // yet.
        screen.onAdLoadFailed("interstitial", -1);
        idle(1999);
        assertEquals(1, screen.retryCount);
        idle(1);
        // A successful load sets the count back to 0.
        assertEquals("loaded after 2 s", 0, screen.retryCount);
        screen.retryCount = 6;
        // From a count of 6, a failure makes it 7, and the wait is 64 s, the cap, rather than 128
        // s.
        screen.onAdLoadFailed("interstitial", -1);
        idle(63999);
        assertEquals(7, screen.retryCount);
        idle(1);
        assertEquals("loaded after 64 s", 0, screen.retryCount);
    }
}
