// Stand-in for the ad SDK, which can't be had here: no network, only what this project calls.
package com.bytedance.msdk.adapter.util;

import android.util.Log;

public class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
