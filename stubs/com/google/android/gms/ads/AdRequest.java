// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it serves no ad and opens no connection.
package com.google.android.gms.ads;

/** An ad request; the stand-in carries nothing in it. */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
