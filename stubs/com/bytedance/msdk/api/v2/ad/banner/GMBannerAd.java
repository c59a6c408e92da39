// Stand-in for the ad SDK, which can't be had here: no network, only what this project calls.
package com.bytedance.msdk.api.v2.ad.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

public class GMBannerAd extends GMBaseAd {
    private final Context context;
    private GMBannerAdListener listener;
    private View bannerView;

    public GMBannerAd(Context context, String adUnitId) {
        super(adUnitId);
        this.context = context;
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * The banner is a placeholder: one solid colour with the word "Ad", at the size its parent
     * gives it. Attached to a window it reports a show; tapped, it stands for the close mark.
     */
    public void loadAd(GMBannerAdLoadCallback callback) {
        load("", () -> {
            TextView view = new TextView(context);
            view.setText("Ad");
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(Color.rgb(0x1E, 0x5A, 0xA8));
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    post(listener::onAdShow);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            view.setOnClickListener(v -> post(listener::onAdClosed));
            bannerView = view;
            callback.onAdLoaded();
        });
    }

    public View getBannerView() {
        return bannerView;
    }
}
