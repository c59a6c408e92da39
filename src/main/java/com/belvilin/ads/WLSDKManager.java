/*
 * Bridges calls from the Unity game to the mediation ad SDK through one shared instance, covering
 * banner, interstitial, interstitial-full, rewarded and full-screen video ads. The show entry
 * points and InitBanner post their work to the UI thread. The init methods build a listener and an
 * Ad*Manager wrapper, whose load callback either logs or shows. The show methods display a ready
 * ad, request a load, or both. Rewarded and full-video calls show first and then re-init, so each
 * call uses up the cached ad and preloads the next. Banner closes and rewarded closes are reported
 * back to Unity through PolyProxy.callbackUnity.
 */
package com.belvilin.ads;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.belvilin.ads.AdManager.AdBannerManager;
import com.belvilin.ads.AdManager.AdFullVideoManager;
import com.belvilin.ads.AdManager.AdInterstitialFullManager;
import com.belvilin.ads.AdManager.AdInterstitialManager;
import com.belvilin.ads.AdManager.AdRewardManager;
import com.belvilin.ads.unity.PolyProxy;

import java.util.Map;

public class WLSDKManager {
    private static final String TAG = "wlsdk";
    /**
     * Created eagerly when the class loads. With the private constructor, instance() always
     * returns this one object, so all ad state below is shared by every caller.
     */
    private static WLSDKManager sManager = new WLSDKManager();

    private WLSDKManager() {

    }

    public static WLSDKManager instance() {
        return sManager;
    }

    private boolean isVertical = true; // 是否竖屏
    private boolean FullVideoAdisVertical;
    private boolean FullVideoAdloadSuccess;
    private ListView companyListView;
    private boolean loadSuccess;
    private GMBannerAdListener mAdBannerListener;
    private FrameLayout mBannerContainer;
    /**
     * Set true after the first banner is attached and never cleared here. It tells showBannerAd
     * that bannerView holds a view to detach before a new one is added.
     */
    private boolean mIsLoadedAndShow = false;
    public AdBannerManager mAdBannerManager;
    /**
     * True only from a successful banner load until that banner shows, fails to show, or a load
     * fails. showBannerAd returns early while it is false.
     */
    private boolean mIsLoaded;
    private GMInterstitialFullAdListener mGMInterstitialFullAdListener ;
    private AdInterstitialFullManager mAdInterstitialFullManager;
    private GMInterstitialAdListener interstitialListener;
    private AdInterstitialManager mAdInterstitialManager;
    private GMRewardedAdListener mGMRewardedAdListener;
    private GMRewardedAdListener mGMRewardedPlayAgainListener;
    private GMRewardAd mttRewardAd;
    private AdRewardManager mAdRewardManager;
    private AdFullVideoManager mAdFullVideoManager;
    private GMFullVideoAdListener mTTFullVideoAdListener;
    private GMFullVideoAd mTTFullVideoAd;
    private GMInterstitialAd mInterstitialAd;

    /**
     * Reloads the banner through the manager built by loadBannerAd, and does nothing until that
     * method has run, since both fields are set there. Container and position are not used, and
     * the new banner is attached by the load callback, not here.
     */
    public void showBanner(Activity act,ViewGroup container, String position) {
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAdBannerListener != null) {
                    mAdBannerManager.loadAdWithCallback(Constants.SDK_SPLASH_AD_Banner);
                }
            }
        });

    }
    /**
     * Only posts loadBannerAd to the UI thread. Call it before showBanner, whose null check
     * otherwise skips every load.
     */
    public void InitBanner(Activity act,ViewGroup container, String position) {
        act.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                loadBannerAd(act,container, position);
            }
        });

    }

    private View bannerView;
    /**
     * Builds the banner listener and the manager wrapper but calls no load method itself.
     * showBanner requests the load, and onAdLoaded below then attaches the view using the activity
     * captured here.
     */
    public void loadBannerAd(final Activity activity,final ViewGroup container, final String position) {
        mAdBannerListener = new GMBannerAdListener() {
            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {

                // Tells Unity the banner closed, with the method name ReCallBanner and two empty
                // arguments.
                PolyProxy.callbackUnity("ReCallBanner", "", "");
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdShow() {
                // Clearing the flag after a show means a second showBannerAd without a new load
                // returns at its first guard.
                mIsLoaded = false;
            }

            @Override
            public void onAdShowFail(AdError adError) {
                // A failed show also clears the flag, so showBannerAd waits for another successful
                // load.
                mIsLoaded = false;
            }

            @Override
            public void onAdLeftApplication() {

            }
        };

        mAdBannerManager = new AdBannerManager(activity, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                // Must be set before showBannerAd, whose first check rejects the call while
                // mIsLoaded is false.
                mIsLoaded = true;
                Log.i(TAG, "banner load success ");
                showBannerAd(activity, container);
                mAdBannerManager.printLoadAdInfo();
            }

            @Override
            public void onAdFailedToLoad(AdError adError) {
                Log.e(TAG, "load banner ad error : " + adError.code + ", " + adError.message);
                mAdBannerManager.printLoadFailAdnInfo();
                mIsLoaded = false;
            }
        }, mAdBannerListener);
    }

    /**
     * The banner is added to the Unity player view at child index 1, not to the passed container.
     * The previous banner is kept in bannerView and removed by that reference.
     */
    private void showBannerAd(Activity activity, ViewGroup container) {
        if (!mIsLoaded || mAdBannerManager == null) {
            return;
        }
        // Once set, mIsLoadedAndShow stays true in this class, so every later show removes the
        // last banner first, if it is still attached, and only one banner stays attached.
        if (mIsLoadedAndShow) {
            // 移除上一次添加的Banner
            ViewGroup UnityView = (ViewGroup) PolyProxy.getUnityPlayer();
            // Detaches the view saved at the previous show, before the new one is added at index
            // 1.
            UnityView.removeView(bannerView);
        }
        if (mAdBannerManager.getBannerAd() != null) {
            View view = mAdBannerManager.getBannerAd().getBannerView();
            if (view != null) {
                mAdBannerManager.printShowAdInfo();
                ViewGroup UnityView = (ViewGroup) PolyProxy.getUnityPlayer();
                // Sizes the banner at 300 by 45 density-independent units converted to pixels. At
                // density 2.0 that is 600 by 90; at 2.75 it is 825 by 123.75, rounded to 124.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(Math.round(activity.getResources().getDisplayMetrics().density * 300), Math.round(activity.getResources().getDisplayMetrics().density * 45));
                lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                // Index 1 puts the banner directly after the player's first child in child order,
                // so it is drawn above that child, pinned bottom-centre by the gravity.
                UnityView.addView(view, 1, lp);
                // Kept so the next show can remove exactly this view.
                bannerView = view;
                mIsLoadedAndShow = true;
            }
        }
    }

    /**
     * 插屏广告
     */
    public void showInterstitialAd(Activity act, ViewGroup container, String position, int InterstitialType) {
        // Shows the interstitial cached by the current manager, then rebuilds the listener and
        // manager through InitInterstitialAd, whose load callback displays the next ad as soon as
        // it loads. Container, position and InterstitialType are not used.
        act.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Order matters: showing first uses the manager that may hold a ready ad, before
                // InitInterstitialAd replaces the field and that ad can no longer be reached.
                showInterstitialAd(act);
                InitInterstitialAd(act);
            }
        });

    }
    private void showInterstitialAd(Activity activity) {
        // Null before the first InitInterstitialAd call; this show then does nothing, and the
        // following init builds the manager.
        if (mAdInterstitialManager !=null){
            if (mAdInterstitialManager.getInterstitialAd() != null && mAdInterstitialManager.getInterstitialAd().isReady()) {
                mAdInterstitialManager.getInterstitialAd().setAdInterstitialListener(interstitialListener);
                mAdInterstitialManager.getInterstitialAd().showAd(activity);
                mAdInterstitialManager.printShowAdInfo();
            } else {
                Log.d(TAG, "onInterstitialLoad:  当前广告不满足show的条件");
            }
        }
    }

    /**
     * 插屏全屏广告
     */

    public void showInterstitialFullsAd(Activity activity,String position) {
        // Only requests a load on the existing manager. The ad is shown later by
        // onInterstitialFullCached in InitInterstitialFullAd, so that method must run first or
        // this call does nothing. The position argument is not used.
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (mAdInterstitialFullManager!=null){
                    mAdInterstitialFullManager.loadAdWithCallback(Constants.SDK_AD_INTERSTITIAL_VIDEO_ID);
                }

            }
        });
    }
    private void showInterstitialFullAd(Activity activity) {
        // Same readiness check and show steps as onInterstitialFullCached, applied to whatever ad
        // the manager holds now.
        if (mAdInterstitialFullManager.getGMInterstitialFullAd()!=null && mAdInterstitialFullManager.getGMInterstitialFullAd().isReady()){
            mAdInterstitialFullManager.getGMInterstitialFullAd().setAdInterstitialFullListener(mGMInterstitialFullAdListener);
            mAdInterstitialFullManager.getGMInterstitialFullAd().showAd(activity);
            mAdInterstitialFullManager.printShowAdInfo();
        }
        else {
            Log.d(TAG, "showInterstitialFullAd: 当前广告不满足show的条件");
        }
    }
    /**
     * 插屏
     */
    public void InitInterstitialAd(Activity activity) {
        // This listener only logs show failures. It is attached to each ad right before showAd so
        // the callbacks reach this instance.
        interstitialListener = new GMInterstitialAdListener() {
            @Override
            public void onInterstitialShow() {

            }

            @Override
            public void onInterstitialShowFail(AdError adError) {
                Log.d(TAG, "onInterstitialShowFail"+adError.message+adError.code);
            }

            @Override
            public void onInterstitialAdClick() {

            }

            @Override
            public void onInterstitialClosed() {
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }
        };
        // The load callback shows the ad as soon as it loads, on the activity captured from this
        // call, so every load here is load-and-show.
        mAdInterstitialManager = new AdInterstitialManager(activity, new GMInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoad() {
                if (mAdInterstitialManager != null) {
                    if (mAdInterstitialManager.getInterstitialAd() != null && mAdInterstitialManager.getInterstitialAd().isReady()) {
                        mAdInterstitialManager.getInterstitialAd().setAdInterstitialListener(interstitialListener);
                        mAdInterstitialManager.getInterstitialAd().showAd(activity);
                        mAdInterstitialManager.printShowAdInfo();
                    } else {
                        Log.d(TAG, "onInterstitialLoad:  当前广告不满足show的条件");
                    }
                } else {
                    Log.d(TAG, "onInterstitialLoad:  请先加载广告");
                }
                // Load details are printed whether or not the ad could be shown.
                if (mAdInterstitialManager != null) {
                    mAdInterstitialManager.printLoadAdInfo();
                }
            }
            @Override
            public void onInterstitialLoadFail(AdError adError) {
                Log.e(TAG, "load interaction ad error : " + adError.code + ", " + adError.message);
                mAdInterstitialManager.printLoadFailAdnInfo();
            }

        });
    }

    /**
     * 插屏全屏广告
     */

    public void InitInterstitialFullAd(Activity activity){
        mGMInterstitialFullAdListener = new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {

            }

            @Override
            public void onInterstitialFullShowFail(AdError adError) {
                Log.d(TAG, "onInterstitialFullShowFail"+adError.message+adError.code);
            }

            @Override
            public void onInterstitialFullClick() {

            }

            @Override
            public void onInterstitialFullClosed() {
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onVideoError() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {

            }
        };
        // Unlike the plain interstitial, this flow shows in onInterstitialFullCached, once the
        // ad's material is cached, not in the load callback.
        mAdInterstitialFullManager = new AdInterstitialFullManager(activity, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(AdError adError) {

                mAdInterstitialFullManager.printLoadFailAdnInfo();
            }

            @Override
            public void onInterstitialFullAdLoad() {
                mAdInterstitialFullManager.printLoadAdInfo();
                mAdInterstitialFullManager.printLoadFailAdnInfo();

            }

            @Override
            public void onInterstitialFullCached() {

                if (mAdInterstitialFullManager.getGMInterstitialFullAd()!=null && mAdInterstitialFullManager.getGMInterstitialFullAd().isReady()){
                    mAdInterstitialFullManager.getGMInterstitialFullAd().setAdInterstitialFullListener(mGMInterstitialFullAdListener);
                    mAdInterstitialFullManager.getGMInterstitialFullAd().showAd(activity);
                    mAdInterstitialFullManager.printShowAdInfo();
                }
                else {
                    Log.d(TAG, "showInterstitialFullAd: 当前广告不满足show的条件");
                }
            }
        });
    }
    /**
     * Position 1 or 2 is passed to showRewardAdOk as the orientation; any other value does
     * nothing. Each call shows the ready ad if there is one, then initRewardAd builds a new
     * manager and loads with orientation 2. Example: the first call finds mAdRewardManager null
     * and only logs, the init preloads, and the second call shows that ad.
     */
    public void showRewardAd(Activity act, int position) {
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (position) {
                    case 1:
                        showRewardAdOk(act, 1);
                        initRewardAd(act);
                        break;
                    case 2:
                        showRewardAdOk(act, 2);
                        initRewardAd(act);
                        break;
                }
            }
        });
    }

    /**
     * 激励广告
     */
    public void initRewardAd(Activity activity) {
        // Attached to each shown rewarded ad. On close it sends onReward to Unity with empty
        // arguments whether or not onRewardVerify ran, since that method is empty.
        mGMRewardedAdListener = new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {

            }

            @Override
            public void onRewardedAdShowFail(AdError error) {
                /**
                 * 激励视频广告播放失败
                 */
                if (null == error) {
                    return;
                }
                Log.d(TAG, "onRewardedAdShowFail, errCode: " + error.code + ", errMsg: " + error.message);
            }

            @Override
            public void onRewardClick() {

            }

            @Override
            public void onRewardedAdClosed() {
                PolyProxy.callbackUnity("onReward", "", "");//用来回调unity关闭激励广告
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onVideoError() {

            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {

            }

            @Override
            public void onSkippedVideo() {

            }
        };


        // Differs from the listener above in logging nothing on show failure and in reading the
        // reward's custom data on verify. showRewardAdOk attaches only mGMRewardedAdListener.
        mGMRewardedPlayAgainListener = new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
            }

            @Override
            public void onRewardedAdShowFail(AdError error) {
                /**
                 * 激励视频广告播放失败
                 */
                if (null == error) {
                    return;
                }
            }

            @Override
            public void onRewardClick() {

            }

            @Override
            public void onRewardedAdClosed() {
                PolyProxy.callbackUnity("onReward", "", "");//用来回调unity关闭激励广告
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onVideoError() {

            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                // Custom data may be null and is then skipped; only an adnName of gdt leads to
                // logging its transId.
                Map<String, Object> customData = rewardItem.getCustomData();
                if (customData != null) {
                    String adnName = (String) customData.get("adnName");
                    switch (adnName) {
                        case "gdt":
                            //广点通的adn
                            Logger.d(TAG, "rewardItem gdt: " + customData.get("transId"));
                            break;
                    }
                }
            }

            @Override
            public void onSkippedVideo() {

            }
        };

        // The load callbacks only print diagnostics. A loaded ad waits in the manager until the
        // next showRewardAd finds it ready.
        mAdRewardManager = new AdRewardManager(activity, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                mAdRewardManager.printLoadAdInfo();
                mAdRewardManager.printLoadFailAdnInfo();
            }

            @Override
            public void onRewardVideoLoadFail(AdError error) {
                Log.e(TAG, "load RewardVideo ad error : " + error.code + ", " + error.message);
                mAdRewardManager.printLoadFailAdnInfo();
            }

            @Override
            public void onRewardVideoCached() {
            }
        });

        // Always orientation 2, whatever position the caller gave to showRewardAd.
        mAdRewardManager.loadAdWithCallback(Constants.SDK_REWARD_AD, 2);


    }

    /**
     * 激励广告View
     */
    private void showRewardAdOk(Activity activity, int orientation) {
        // Null until initRewardAd has run once, so the first showRewardAd only logs here.
        if (mAdRewardManager != null) {
            if (mAdRewardManager.getGMRewardAd() != null && mAdRewardManager.getGMRewardAd().isReady()) {
                // Attaching the listener before showRewardAd is what routes the close back to
                // Unity as onReward.
                mAdRewardManager.getGMRewardAd().setRewardAdListener(mGMRewardedAdListener);
                mAdRewardManager.getGMRewardAd().showRewardAd(activity);
                mAdRewardManager.printShowAdInfo();
                Log.d(TAG, "showRewardAdOk: " + mAdRewardManager.getGMRewardAd().isReady());
            } else {
                // Not ready: starts a load on the current manager with the caller's orientation.
                // showRewardAd then calls initRewardAd, which replaces this manager with one
                // loading at orientation 2.
                mAdRewardManager.loadAdWithCallback(Constants.SDK_REWARD_AD, orientation);
            }
        } else {
            Log.d(TAG, "showRewardAdOk: ");
        }
    }


    /*
     *
     * 全屏激励广告
     *
     * */
    public void fullRewardAd(Activity act, int position) {
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                switch (position) {
                    case 1:
                        show(act, 1);
                        initFullVideoAd(act);

                        break;
                    case 2:
                        show(act, 2);

                        initFullVideoAd(act);
                        break;
                }

            }
        });

    }

    /**
     * 全屏广告
     */
    public void initFullVideoAd(Activity activity) {
        // This listener only logs show failures, video errors and skips; no full-video event is
        // reported to Unity.
        mTTFullVideoAdListener = new GMFullVideoAdListener() {
            @Override
            public void onFullVideoAdShow() {
            }

            @Override
            public void onFullVideoAdShowFail(AdError error) {
                Log.d(TAG, "onFullVideoAdShowFail"+error.message+error.code);
            }

            @Override
            public void onFullVideoAdClick() {

            }

            @Override
            public void onFullVideoAdClosed() {
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onVideoError() {
             Log.d(TAG, "onVideoError");
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {

            }

            @Override
            public void onSkippedVideo() {
                Log.d(TAG, "onSkippedVideo");
            }


        };

        // As with rewarded ads, the load callbacks only print diagnostics, and nothing is shown
        // until the next fullRewardAd call.
        mAdFullVideoManager = new AdFullVideoManager(activity, new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoAdLoad() {
                //全屏广告加载成功！
                mAdFullVideoManager.printLoadAdInfo();
                mAdFullVideoManager.printLoadFailAdnInfo();


            }

            @Override
            public void onFullVideoLoadFail(AdError error) {
                //全屏广告加载失败！
                Log.e(TAG, "onFullVideoLoadFail...." + "全屏加载失败！" + error.message + error.code);
                mAdFullVideoManager.printLoadFailAdnInfo();

            }

            @Override
            public void onFullVideoCached() {
                //全屏广告素材视频下载完成
            }
        });

        // Fixed orientation 2, independent of the position passed to fullRewardAd.
        mAdFullVideoManager.loadAdWithCallback(Constants.SDK_FULLVIDEO_AD, 2);


    }

    /*
     * 展示全屏广告View
     * */
    private void show(Activity activity, int orientation) {
        // Stays false when the manager has no ad yet, which sends the call to the load branch
        // instead of showing.
        boolean isReady = false;
        if (mAdFullVideoManager != null) {
            if (mAdFullVideoManager.getFullVideoAd() != null) {
                isReady = mAdFullVideoManager.getFullVideoAd().isReady();
            }
            if (isReady) {
                // The listener is attached right before showFullAd so this ad's events reach
                // mTTFullVideoAdListener.
                mAdFullVideoManager.getFullVideoAd().setFullVideoAdListener(mTTFullVideoAdListener);
                mAdFullVideoManager.getFullVideoAd().showFullAd(activity);
                mAdFullVideoManager.printShowAdInfo();
            } else {
                mAdFullVideoManager.loadAdWithCallback(Constants.SDK_FULLVIDEO_AD, orientation);
            }
        } else {
            Log.d(TAG, "show: ");
        }
    }
}
