// Stand-in for the ad SDK, which can't be had here: no network, only what this project calls.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

public class GMRewardAd extends GMBaseAd {
    private GMRewardedAdListener listener;

    public GMRewardAd(String adUnitId) {
        super(adUnitId);
    }

    public void loadAd(int orientation, GMRewardedAdLoadCallback callback) {
        load(", orientation " + orientation, callback::onRewardVideoAdLoad, callback::onRewardVideoCached);
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        play(listener::onRewardedAdShow, listener::onVideoComplete, listener::onRewardedAdClosed);
    }
}
