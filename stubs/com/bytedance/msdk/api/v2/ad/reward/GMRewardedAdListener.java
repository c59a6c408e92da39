// Stand-in for the ad SDK, which can't be had here: no network, only what this project calls.
package com.bytedance.msdk.api.v2.ad.reward;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

public interface GMRewardedAdListener {
    void onRewardedAdShow();
    void onRewardedAdShowFail(AdError error);
    void onRewardClick();
    void onRewardedAdClosed();
    void onVideoComplete();
    void onVideoError();
    void onRewardVerify(RewardItem rewardItem);
    void onSkippedVideo();
}
