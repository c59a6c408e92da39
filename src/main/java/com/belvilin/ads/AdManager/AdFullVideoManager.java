/*
 * Creates a full-screen video ad for a given ad unit and loads it in the requested orientation,
 * reporting to the callback given at construction. The ad and its unit id stay in the base fields
 * that the log lines read.
 */
package com.belvilin.ads.AdManager;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;

public class AdFullVideoManager extends BaseAdManager<GMFullVideoAd> {
    private final GMFullVideoAdLoadCallback mLoadCallback;

    public AdFullVideoManager(Activity activity, GMFullVideoAdLoadCallback loadCallback) {
        mLoadCallback = loadCallback;
    }

    public void loadAdWithCallback(String adUnitId, int orientation) {
        mAdUnitId = adUnitId;
        mAd = new GMFullVideoAd(adUnitId);
        mAd.loadAd(orientation, mLoadCallback);
    }

    public GMFullVideoAd getFullVideoAd() {
        return mAd;
    }
}
