// Stand-in for the Pangle/CSJ ad loader (com.bytedance.sdk.openadsdk.TTAdNative): a slot id loads a placeholder ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import stubs.ads.AdPlaceholder;

public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        @Deprecated
        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    /**
     * Neither listener's cached callbacks are ever called here, while the CSJ SDK calls one once
     * the video has been cached.
     */
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        String codeId = adSlot.getCodeId();
        AdPlaceholder.load(codeId, () -> listener.onError(AdPlaceholder.NO_FILL_CODE, AdPlaceholder.NO_FILL_MSG),
                () -> listener.onRewardVideoAdLoad(new TTRewardVideoAd(codeId)));
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        String codeId = adSlot.getCodeId();
        AdPlaceholder.load(codeId, () -> listener.onError(AdPlaceholder.NO_FILL_CODE, AdPlaceholder.NO_FILL_MSG),
                () -> listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd(codeId)));
    }

    /**
     * timeoutMs is ignored here, unlike the CSJ SDK, which fails the load once the timeout passes.
     */
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeoutMs) {
        String codeId = adSlot.getCodeId();
        AdPlaceholder.load(codeId,
                () -> listener.onSplashLoadFail(new CSJAdError(AdPlaceholder.NO_FILL_CODE, AdPlaceholder.NO_FILL_MSG)),
                () -> {
                    CSJSplashAd ad = new CSJSplashAd(context, codeId);
                    listener.onSplashLoadSuccess(ad);
                    listener.onSplashRenderSuccess(ad);
                });
    }
}
