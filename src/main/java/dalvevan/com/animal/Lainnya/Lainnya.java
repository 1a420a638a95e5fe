/*
 * Shows a menu screen whose buttons open Lainnya2, MainActivity2, or the external link from the
 * app_lainnya_aps string, and hosts an adaptive-height AppLovin MAX banner. The AppLovin SDK is
 * configured (MAX mediation, muted, verbose logging) and initialised before the banner is created.
 * The banner is attached to the iklan container only when its listener reports a successful load,
 * and it is destroyed together with the activity.
 */
package dalvevan.com.animal.Lainnya;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkUtils;

import dalvevan.com.animal.R;

public class Lainnya extends AppCompatActivity {
    private MaxAdView adView;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lainnya);
        AppLovinSdk.getInstance(Lainnya.this).getSettings().setVerboseLogging(true);

        ((Button) findViewById(R.id.top)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Intent i = new Intent(getApplicationContext(),Lainnya2.class);
                startActivity(i);
            }

        });

        ((Button) findViewById(R.id.applovin)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Intent i = new Intent(getApplicationContext(),MainActivity2.class);
                startActivity(i);
            }

        });

        ((ImageView) findViewById(R.id.iv)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // ACTION_VIEW lets the system pick an app to handle the URI. The image and btn2
                // open the same link.
                startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(getString(R.string.app_lainnya_aps))));
            }
        });


        ((Button) findViewById(R.id.btn2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(getString(R.string.app_lainnya_aps))));
            }
        });

        AppLovinSdk _applovinsdk = AppLovinSdk.getInstance(this);

        // Initialize The SDK
        _applovinsdk.setMediationProvider("max");

        _applovinsdk.getSettings().setMuted(true);
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
            }
        } );

        final FrameLayout adContainer = (FrameLayout) findViewById(R.id.iklan);
        adView = new MaxAdView( getString(R.string.banner_applovin), this );
        // The adaptive banner height is given in dp, so it is converted to pixels for the layout
        // params.
        int heightPx = AppLovinSdkUtils.dpToPx( this, MaxAdFormat.BANNER.getAdaptiveSize( this ).getHeight() );
        adView.setLayoutParams( new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, heightPx ) );
        // Give the banner a white background.
        adView.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // Show the banner in its container once it has loaded.
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) {
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
            }

            @Override
            public void onAdLoaded(MaxAd ad)
            {
                // The container is made visible only after a successful load, so a failed load
                // leaves it in whatever state the layout gave it.
                if ( adContainer.getVisibility() == View.GONE )
                {
                    adContainer.setVisibility( View.VISIBLE );
                }

                // Clearing the container first means there is only ever a single banner child when
                // onAdLoaded fires again. It also detaches adView, because adding a view that
                // still has a parent throws.
                adContainer.removeAllViews();
                adContainer.addView( adView );
            }

            @Override
            public void onAdLoadFailed(String adUnitId, int errorCode)
            {
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {}

            @Override
            public void onAdHidden(MaxAd ad) {}

            @Override
            public void onAdClicked(MaxAd ad) {}

            @Override
            public void onAdDisplayFailed(MaxAd ad, int errorCode) {}
        });
        adView.loadAd();

    }

    @Override
    protected void onDestroy() {
        // Releases the banner created in onCreate before the activity itself is torn down.
        adView.destroy();
        super.onDestroy();
    }

}
