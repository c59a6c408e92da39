// Stand-in for the ad SDK, which can't be had here: no network, only what this project calls.
package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

public class GMInterstitialAd extends GMBaseAd {
    private GMInterstitialAdListener listener;

    public GMInterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public void loadAd(GMInterstitialAdLoadCallback callback) {
        load("", callback::onInterstitialLoad);
    }

    public void setAdInterstitialListener(GMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        play(listener::onInterstitialShow, listener::onInterstitialClosed);
    }
}
