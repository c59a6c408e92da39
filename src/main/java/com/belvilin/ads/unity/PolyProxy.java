package com.belvilin.ads.unity;

import android.view.View;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

/**
 * The plug-in's side of the bridge to Unity: messages to the game, and the player view that banners
 * are added to.
 */
public class PolyProxy {
    /** The GameObject in the game's scene whose methods receive the callbacks. */
    public static final String UNITY_OBJECT = "PolyProxy";

    /** Runs the C# method named callback on UNITY_OBJECT, with the two arguments in one message. */
    public static void callbackUnity(String callback, String arg1, String arg2) {
        UnityPlayer.UnitySendMessage(UNITY_OBJECT, callback, arg1 + "," + arg2);
    }

    /** Unity sets its player view as the content view of the activity it runs in. */
    public static View getUnityPlayer() {
        ViewGroup content = UnityPlayer.currentActivity.findViewById(android.R.id.content);
        return content.getChildAt(0);
    }
}
