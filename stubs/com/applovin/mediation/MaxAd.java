// Stand-in for the AppLovin SDK's loaded ad.
package com.applovin.mediation;

/**
 * No methods, unlike the SDK's MaxAd with getAdUnitId and getFormat.
 */
public interface MaxAd {
}
