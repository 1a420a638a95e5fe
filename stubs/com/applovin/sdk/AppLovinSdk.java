// Stand-in for the AppLovin SDK's entry point. An ad service: plain, no network; callbacks come on the
// main looper, as a device's would.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {
    private static AppLovinSdk instance;
    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    /** The stand-in serves every ad itself, whatever the provider. */
    public void setMediationProvider(String provider) {
    }

    public static void initializeSdk(Context context) {
        initializeSdk(context, null);
    }

    /**
     * Sets nothing up: with a listener, it only posts an empty configuration to it.
     */
    public static void initializeSdk(Context context, final SdkInitializationListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onSdkInitialized(new AppLovinSdkConfiguration());
                }
            });
        }
    }
}
