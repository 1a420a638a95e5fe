/*
 * Loads an AppLovin MAX interstitial and shows it when the interstitialApp button is pressed, but
 * only if one is ready. The activity is its own listener. Every hide or display failure starts a
 * fresh load, and load failures are retried through retryHandler with growing delays. A successful
 * load resets retryCount. onDestroy cancels pending retries before destroying the ad.
 */
package dalvevan.com.animal.Lainnya;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.util.concurrent.TimeUnit;

import dalvevan.com.animal.R;

public class MainActivity2 extends AppCompatActivity implements MaxAdListener {
    public MaxInterstitialAd interstitialAd;
    /**
     * Counts consecutive failed loads; it drives the backoff delay and is set back to zero by
     * onAdLoaded.
     */
    public int retryCount;
    private final Handler retryHandler = new Handler();


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.lainnya_main );

        // Interstitial
        AppLovinSdk.getInstance(MainActivity2.this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
            }
        });

        ((Button) findViewById( R.id.interstitialApp )).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // A press before a load finishes does nothing, and no load is started from here.
                if ( interstitialAd.isReady() ) {
                    interstitialAd.showAd();
                }
            }
        });

        interstitialAd = new MaxInterstitialAd( getString(R.string.interstitial_applovin), this );
        interstitialAd.setListener( this );

        // Load the first ad
        interstitialAd.loadAd();
    }

    @Override
    public void onAdLoaded(final MaxAd maxAd) {
        // Reset retry attempt
        retryCount = 0;
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final int errorCode) {
        // Interstitial ad failed to load
        // Retry with exponentially higher delays, up to a maximum delay of 64 seconds

        retryCount++;
        // The delay is 2^min(6, retryCount) seconds: 2 s after the first failure, 4 s after the
        // second, and capped at 64 s from the sixth failure on.
        long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryCount ) ) );

        retryHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                interstitialAd.loadAd();
            }
        }, delayMillis );
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {}

    @Override
    public void onAdClicked(final MaxAd maxAd) {}

    @Override
    public void onAdHidden(final MaxAd maxAd)
    {
        // Interstitial ad is hidden. Pre-load the next ad
        interstitialAd.loadAd();
    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final int errorCode) {
        // Interstitial ad failed to display. Load the next ad.
        interstitialAd.loadAd();
    }


    @Override
    protected void onDestroy() {
        // Dropping every queued retry keeps a delayed loadAd from running on the ad after it has
        // been destroyed.
        retryHandler.removeCallbacksAndMessages(null);
        interstitialAd.destroy();
        super.onDestroy();
    }

}
