/*
 * Creates a banner ad for one ad unit and gives it the listener and load callback passed in at
 * construction. It then starts the load. The base class fields keep the new ad and its unit id for
 * the log lines and getBannerAd.
 */
package com.belvilin.ads.AdManager;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;

public class AdBannerManager extends BaseAdManager<GMBannerAd> {
    private final Activity mActivity;
    private final GMBannerAdLoadCallback mLoadCallback;
    private final GMBannerAdListener mListener;

    public AdBannerManager(Activity activity, GMBannerAdLoadCallback loadCallback, GMBannerAdListener listener) {
        mActivity = activity;
        mLoadCallback = loadCallback;
        mListener = listener;
    }

    public void loadAdWithCallback(String adUnitId) {
        mAdUnitId = adUnitId;
        mAd = new GMBannerAd(mActivity, adUnitId);
        // The listener is attached before the load starts, so it is in place for any event the new
        // ad reports.
        mAd.setAdBannerListener(mListener);
        mAd.loadAd(mLoadCallback);
    }

    /**
     * Null until the first load; each later load replaces it.
     */
    public GMBannerAd getBannerAd() {
        return mAd;
    }
}
