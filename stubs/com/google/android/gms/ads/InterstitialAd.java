// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it serves no ad and opens no connection.
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad: loadAd makes it count as loaded at once, show() uses it up. */
public class InterstitialAd {

    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public void show() {
        loaded = false;
    }
}
