package com.belvilin.ads.AdManager;

import android.app.Activity;

import com.belvilin.ads.Constants;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;

/** Loads its interstitial as soon as it is made; the callback hears when it is there. */
public class AdInterstitialManager extends BaseAdManager<GMInterstitialAd> {

    public AdInterstitialManager(Activity activity, GMInterstitialAdLoadCallback loadCallback) {
        mAdUnitId = Constants.SDK_AD_INTERSTITIAL_IMAGE_ID;
        mAd = new GMInterstitialAd(mAdUnitId);
        mAd.loadAd(loadCallback);
    }

    public GMInterstitialAd getInterstitialAd() {
        return mAd;
    }
}
