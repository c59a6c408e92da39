// Stand-in for the ad SDK, which can't be had here: no network, only what this project calls.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

public interface GMFullVideoAdListener {
    void onFullVideoAdShow();
    void onFullVideoAdShowFail(AdError error);
    void onFullVideoAdClick();
    void onFullVideoAdClosed();
    void onVideoComplete();
    void onVideoError();
    void onRewardVerify(RewardItem rewardItem);
    void onSkippedVideo();
}
