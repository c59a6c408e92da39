/*
 * Holds the fixed string identifiers for the ad and analytics setup. WLSDKManager reads the
 * banner, reward, full-video and interstitial video IDs when it requests loads.
 */
package com.belvilin.ads;

public class Constants {

    public static final String APP_YM__CHANNEL = "Tap Tap";
    public static final String APP_YM__APPKEY = "YOUR_UMENG_APPKEY";
    public static final String APP_YM__PUSHSECRET = "";
    public static final String APP_TD_CHANNEL = "Tap Tap";
    public static final String APP_TD_APPID = "YOUR_TALKINGDATA_APPID";

    public static final String SDK_APPID = "YOUR_SDK_APPID";
    public static final String SDK_APPNAME = "弓箭堡垒";
    public static final String SPLASH_AD_POSITION = "1626339919844"; // 开屏广告ID
    public static final String SDK_SPLASH_AD_Banner = "102073744";//Banner广告

    public static final String SDK_REWARD_AD = "102086588";//激励广告ID
    public static final String SDK_FULLVIDEO_AD = "102086591";//全屏广告

    /**
     * Both interstitial IDs equal SDK_FULLVIDEO_AD, so all three request the same slot.
     */
    public static final String SDK_AD_INTERSTITIAL_IMAGE_ID = "102086591"; //插屏
    public static final String SDK_AD_INTERSTITIAL_VIDEO_ID = "102086591"; //全屏
}
