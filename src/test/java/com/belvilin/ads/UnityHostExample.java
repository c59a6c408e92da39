package com.belvilin.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Does the game's part, and no more: an activity that shows Unity's player, then each of the
 * plug-in's jobs called as the game's C# code calls them, with the log printed as it happens.
 * It asserts nothing; start it with: mvn -B -q test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer player = new UnityPlayer(activity);
        activity.setContentView(player);
        WLSDKManager sdk = WLSDKManager.instance();

        sdk.InitBanner(activity, player, "");
        step("showBanner", () -> sdk.showBanner(activity, player, ""));
        step("tap the banner's close mark", () -> player.getChildAt(1).performClick());
        step("showInterstitialAd", () -> sdk.showInterstitialAd(activity, player, "", 0));
        sdk.InitInterstitialFullAd(activity);
        step("showInterstitialFullsAd", () -> sdk.showInterstitialFullsAd(activity, ""));
        step("showRewardAd 1", () -> sdk.showRewardAd(activity, 1));
        step("showRewardAd 2", () -> sdk.showRewardAd(activity, 2));
        step("fullRewardAd 1", () -> sdk.fullRewardAd(activity, 1));
        step("fullRewardAd 2", () -> sdk.fullRewardAd(activity, 2));
    }

    private static void step(String call, Runnable runnable) {
        System.out.println("\n== " + call);
        runnable.run();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
