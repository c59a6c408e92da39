/*
 * Drives each WLSDKManager job the way the game calls it, on a fresh activity whose content view
 * is a UnityPlayer, and checks the result through views and log lines. Ad callbacks are posted to
 * the main looper, so each call is followed by idle() before asserting. The "AdManager" tag holds
 * the managers' load and show lines, "Unity" holds the messages sent to the game, and "msdk" holds
 * one line per ad load.
 */
package com.belvilin.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** Each job as the game calls it, on an activity that shows Unity's player. */
@RunWith(RobolectricTestRunner.class)
public class WLSDKManagerTest {
    private final WLSDKManager manager = WLSDKManager.instance();
    private Activity activity;
    private UnityPlayer player;

    @Before
    public void startGame() {
        // showBanner is passed null for the player below, yet its banner must land in this one,
        // the content view's first child.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        player = new UnityPlayer(activity);
        activity.setContentView(player);
    }

    private void idle() {
        // Runs everything posted so far, so loads, shows and closes have all finished.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The log lines of one tag, in order. */
    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /** How many of the ad managers' log lines start with this. */
    private static long count(String prefix) {
        // Counts all matching lines logged so far, so a second load makes it 2.
        return log("AdManager").stream().filter(msg -> msg.startsWith(prefix)).count();
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void bannerShowsOneBannerAtTheBottomOfThePlayerAndTellsUnityWhenClosed() {
        // Before InitBanner, showBanner adds nothing, and the player keeps only its render
        // surface.
        manager.showBanner(activity, null, "");
        idle();
        assertEquals(1, player.getChildCount());

        manager.InitBanner(activity, null, "");
        manager.showBanner(activity, null, "");
        idle();
        assertEquals(2, player.getChildCount());
        View first = player.getChildAt(1);
        // xhdpi has density 2, so 600 by 90 pixels is a 300 by 45 dp banner.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) first.getLayoutParams();
        assertEquals(600, lp.width);
        assertEquals(90, lp.height);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, lp.gravity);

        // A second show replaces the banner instead of stacking another.
        manager.showBanner(activity, null, "");
        idle();
        assertEquals(2, player.getChildCount());
        assertNotSame(first, player.getChildAt(1));

        // Once the shown banner is gone, the next one takes its place and nothing else is removed.
        player.removeViewAt(1);
        manager.showBanner(activity, null, "");
        idle();
        assertEquals(2, player.getChildCount());

        // A tap stands for the close mark; PolyProxy joins the two empty arguments with a comma,
        // which gives the message ",".
        player.getChildAt(1).performClick();
        idle();
        assertEquals(List.of("PolyProxy.ReCallBanner(\",\")"), log("Unity"));
    }

    @Test
    public void interstitialShowsEachFreshAdOnceLoaded() {
        manager.showInterstitialAd(activity, null, "", 0);
        idle();
        assertEquals(1, count("AdInterstitialManager load success"));
        // ready=false because showing uses the ad up at once.
        assertEquals(1, count("AdInterstitialManager show: adUnitId=102086591, ready=false"));

        // A second call loads a new ad, so both counts reach 2.
        manager.showInterstitialAd(activity, null, "", 0);
        idle();
        assertEquals(2, count("AdInterstitialManager load success"));
        assertEquals(2, count("AdInterstitialManager show"));
    }

    @Test
    public void fullScreenInterstitialLoadsOnlyAfterInitAndShowsOnceCached() {
        manager.showInterstitialFullsAd(activity, "");
        idle();
        // Every ad load logs under "msdk", so an empty list means nothing was loaded.
        assertEquals(List.of(), log("msdk"));

        manager.InitInterstitialFullAd(activity);
        manager.showInterstitialFullsAd(activity, "");
        idle();
        // ready=true here because a load marks the ad ready before its callbacks run.
        assertEquals(1, count("AdInterstitialFullManager load success: adUnitId=102086591, ready=true"));
        assertEquals(1, count("AdInterstitialFullManager show"));
    }

    @Test
    public void rewardVideoLoadsThenShowsAndTellsUnityOnClose() {
        // Argument 1 only loads; argument 2 shows the loaded ad.
        manager.showRewardAd(activity, 1);
        idle();
        assertEquals(1, count("AdRewardManager load success: adUnitId=102086588"));
        assertEquals(0, count("AdRewardManager show"));

        manager.showRewardAd(activity, 2);
        idle();
        assertEquals(1, count("AdRewardManager show"));
        // Closing the video sends onReward with two empty arguments.
        assertEquals(List.of("PolyProxy.onReward(\",\")"), log("Unity"));

        // Argument 3 does nothing at all and adds no log line under any tag.
        int lines = ShadowLog.getLogs().size();
        manager.showRewardAd(activity, 3);
        idle();
        assertEquals(lines, ShadowLog.getLogs().size());
    }

    @Test
    public void fullScreenVideoLoadsThenShows() {
        // Here too, 1 loads and 2 shows; 0, below, leaves the log untouched.
        manager.fullRewardAd(activity, 1);
        idle();
        assertEquals(1, count("AdFullVideoManager load success: adUnitId=102086591"));
        assertEquals(0, count("AdFullVideoManager show"));

        manager.fullRewardAd(activity, 2);
        idle();
        assertEquals(1, count("AdFullVideoManager show"));

        int lines = ShadowLog.getLogs().size();
        manager.fullRewardAd(activity, 0);
        idle();
        assertEquals(lines, ShadowLog.getLogs().size());
    }
}
