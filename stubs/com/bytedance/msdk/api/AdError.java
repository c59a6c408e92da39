// Stand-in for the ad SDK, which can't be had here: no network, only what this project calls.
package com.bytedance.msdk.api;

public class AdError {
    public int code;
    public String message;
}
