// Stand-in for the ad SDK, which can't be had here: no network, only what this project calls.
package com.bytedance.msdk.api.reward;

import java.util.Map;

public interface RewardItem {
    Map<String, Object> getCustomData();
}
