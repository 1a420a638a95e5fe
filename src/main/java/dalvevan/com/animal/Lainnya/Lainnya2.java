/*
 * Shows a screen with one button that opens HalamanUtama2, plus a standard AppLovin banner laid
 * over the content. The banner is added straight to the window's content root rather than to a
 * layout container. It then gets full-width, wrap-content params with top gravity before loading,
 * and onDestroy releases it.
 */
package dalvevan.com.animal.Lainnya;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

import dalvevan.com.animal.HalamanUtama2;
import dalvevan.com.animal.R;

public class Lainnya2 extends AppCompatActivity {
    private AppLovinAdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lainnya2);

        ((Button) findViewById(R.id.top)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Intent i = new Intent(getApplicationContext(),HalamanUtama2.class);
                startActivity(i);
            }

        });

        // Banner.
        AppLovinSdk.initializeSdk(this);
        adView = new AppLovinAdView(AppLovinAdSize.BANNER, this);
        ViewGroup vg = (ViewGroup) findViewById(android.R.id.content);
        vg.addView(adView);
        // The content root is a FrameLayout, so FrameLayout params with Gravity.TOP pin the banner
        // to the top, over the inflated layout.
        adView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        adView.loadNextAd();

    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

}
