/*
 * Creates a full-screen interstitial ad for a given ad unit and loads it, reporting to the
 * callback given at construction. The ad and its unit id stay in the base fields for the log
 * lines.
 */
package com.belvilin.ads.AdManager;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;

public class AdInterstitialFullManager extends BaseAdManager<GMInterstitialFullAd> {
    private final GMInterstitialFullAdLoadCallback mLoadCallback;

    public AdInterstitialFullManager(Activity activity, GMInterstitialFullAdLoadCallback loadCallback) {
        mLoadCallback = loadCallback;
    }

    public void loadAdWithCallback(String adUnitId) {
        mAdUnitId = adUnitId;
        mAd = new GMInterstitialFullAd(adUnitId);
        mAd.loadAd(mLoadCallback);
    }

    /**
     * Null before the first load; a later load replaces the ad returned here.
     */
    public GMInterstitialFullAd getGMInterstitialFullAd() {
        return mAd;
    }
}
