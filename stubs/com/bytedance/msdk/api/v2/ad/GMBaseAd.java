// Stand-in for the ad SDK, which can't be had here: no network, only what this project calls.
package com.bytedance.msdk.api.v2.ad;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * What the five ad objects share: a load makes the ad ready, a show uses it up. Every callback is
 * posted to the main looper, never run inside the call that caused it.
 */
public abstract class GMBaseAd {
    private static final String TAG = "msdk";
    private final String adUnitId;
    private boolean ready;

    protected GMBaseAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean isReady() {
        return ready;
    }

    /** Loads at once, with no network: the ad turns ready, then the callbacks run in order. */
    protected void load(String detail, Runnable... callbacks) {
        Log.d(TAG, "load " + adUnitId + detail);
        post(() -> {
            ready = true;
            run(callbacks);
        });
    }

    /** Plays the ad through: it is used up at once, then the callbacks run in order. */
    protected void play(Runnable... callbacks) {
        ready = false;
        post(() -> run(callbacks));
    }

    protected static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static void run(Runnable[] callbacks) {
        for (Runnable callback : callbacks) {
            callback.run();
        }
    }
}
