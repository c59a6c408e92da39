/*
 * Creates a rewarded video ad for a given ad unit and loads it in the requested orientation,
 * reporting to the callback given at construction. The ad and its unit id stay in the base fields
 * for the log lines.
 */
package com.belvilin.ads.AdManager;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;

public class AdRewardManager extends BaseAdManager<GMRewardAd> {
    private final GMRewardedAdLoadCallback mLoadCallback;

    public AdRewardManager(Activity activity, GMRewardedAdLoadCallback loadCallback) {
        mLoadCallback = loadCallback;
    }

    public void loadAdWithCallback(String adUnitId, int orientation) {
        mAdUnitId = adUnitId;
        mAd = new GMRewardAd(adUnitId);
        mAd.loadAd(orientation, mLoadCallback);
    }

    public GMRewardAd getGMRewardAd() {
        return mAd;
    }
}
