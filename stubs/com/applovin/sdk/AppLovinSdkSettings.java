// Stand-in for the AppLovin SDK's settings: the stand-in neither logs nor plays sound, so they change
// nothing.
package com.applovin.sdk;

public class AppLovinSdkSettings {

    public void setVerboseLogging(boolean verboseLogging) {
    }

    public void setMuted(boolean muted) {
    }
}
