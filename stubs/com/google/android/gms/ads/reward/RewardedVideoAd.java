// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it serves no ad and opens no connection.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/**
 * A rewarded video: loadAd makes it count as loaded at once, show() uses it up until the next loadAd,
 * and destroy drops it when its screen goes.
 */
public class RewardedVideoAd {

    private boolean loaded;

    public void loadAd(String adUnitId, AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }

    public void destroy(Context context) {
        loaded = false;
    }
}
