// Stand-in for the ad SDK, which can't be had here: no network, only what this project calls.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

public class GMFullVideoAd extends GMBaseAd {
    private GMFullVideoAdListener listener;

    public GMFullVideoAd(String adUnitId) {
        super(adUnitId);
    }

    public void loadAd(int orientation, GMFullVideoAdLoadCallback callback) {
        load(", orientation " + orientation, callback::onFullVideoAdLoad, callback::onFullVideoCached);
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    public void showFullAd(Activity activity) {
        play(listener::onFullVideoAdShow, listener::onVideoComplete, listener::onFullVideoAdClosed);
    }
}
