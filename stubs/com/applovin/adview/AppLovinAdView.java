// Stand-in for the AppLovin SDK's banner view: an empty view. No network.
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAdSize;

public class AppLovinAdView extends FrameLayout {

    public AppLovinAdView(AppLovinAdSize size, Context context) {
        super(context);
    }

    /** Loads the next banner: the stand-in has none to show. */
    public void loadNextAd() {
    }

    /** Releases the banner: the stand-in holds nothing. */
    public void destroy() {
    }
}
