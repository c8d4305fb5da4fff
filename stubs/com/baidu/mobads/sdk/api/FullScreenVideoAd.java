// Stand-in for the Baidu Mobads full-screen video ad (com.baidu.mobads.sdk.api.FullScreenVideoAd): a placeholder dialog.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import stubs.ads.AdPlaceholder;

public class FullScreenVideoAd {
    private final Context context;
    private final String adPlaceId;
    private final FullScreenVideoAdListener listener;

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public interface FullScreenVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playingScale);

        void onAdFailed(String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdSkip(float playingScale);

        void onAdLoaded();
    }

    public void load() {
        AdPlaceholder.load(adPlaceId, () -> listener.onAdFailed(AdPlaceholder.NO_FILL_MSG),
                () -> listener.onAdLoaded());
    }

    public void show() {
        if (!(context instanceof Activity)) {
            listener.onAdFailed("no activity to show in");
            return;
        }
        // Closing always reports a playing scale of 1 here, where the Baidu SDK passes how much of
        // the video was played.
        AdPlaceholder.showDialog((Activity) context, "Baidu interstitial video " + adPlaceId,
                listener::onAdShow,
                () -> listener.onAdClose(1f));
    }

    public String getECPMLevel() {
        return String.valueOf(AdPlaceholder.ECPM);
    }
}
