// Stand-in for Google Mobile Ads' AdRequest: no registry here serves that SDK and the ad service
// is not rebuilt. Only what the app calls: new AdRequest.Builder().build().
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
