// Stand-in for the ad SDK, which can't be had here: no network, only what this project calls.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

public class GMInterstitialFullAd extends GMBaseAd {
    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(String adUnitId) {
        super(adUnitId);
    }

    public void loadAd(GMInterstitialFullAdLoadCallback callback) {
        load("", callback::onInterstitialFullAdLoad, callback::onInterstitialFullCached);
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        play(listener::onInterstitialFullShow, listener::onVideoComplete, listener::onInterstitialFullClosed);
    }
}
