// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it serves no ad and opens no connection.
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad: nothing asks whether it is loaded, so loading and showing it do nothing. */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public void show() {
    }
}
