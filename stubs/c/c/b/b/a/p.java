// Stand-in for Google Mobile Ads' request configuration, under the name the app's compiled code gives it.
package c.c.b.b.a;

import java.util.List;

public class p {

    public p(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating,
            List<String> testDeviceIds, String publisherPrivacy) {
    }
}
