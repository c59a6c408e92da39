// Stand-in for Unity's player, which can't run here: only what PolyProxy and the example use.
package com.unity3d.player;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    private static final String TAG = "Unity";
    public static Activity currentActivity;

    public UnityPlayer(Activity activity) {
        super(activity);
        currentActivity = activity;
        View renderSurface = new View(activity);
        renderSurface.setBackgroundColor(Color.BLACK);
        addView(renderSurface);
    }

    /** Stands for Unity delivering the message to the method of that GameObject. */
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i(TAG, gameObject + "." + methodName + "(\"" + message + "\")");
    }
}
