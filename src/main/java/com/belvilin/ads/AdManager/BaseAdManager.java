package com.belvilin.ads.AdManager;

import android.util.Log;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

/**
 * What the five ad managers share: the ad of their last load, its ad unit id, and one log line for
 * each stage of it.
 */
abstract class BaseAdManager<A extends GMBaseAd> {
    private static final String TAG = "AdManager";
    protected String mAdUnitId;
    protected A mAd;

    public void printLoadAdInfo() {
        print("load success");
    }

    public void printLoadFailAdnInfo() {
        print("load fail adn info");
    }

    public void printShowAdInfo() {
        print("show");
    }

    private void print(String stage) {
        Log.d(TAG, getClass().getSimpleName() + " " + stage + ": adUnitId=" + mAdUnitId
                + ", ready=" + (mAd != null && mAd.isReady()));
    }
}
