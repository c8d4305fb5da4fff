// Stand-in for the Baidu Mobads splash callbacks (com.baidu.mobads.sdk.api.SplashInteractionListener).
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onADLoaded();

    void onAdPresent();

    void onAdFailed(String reason);

    void onAdExposed();

    void onAdClick();

    void onLpClosed();

    void onAdDismissed();

    void onAdSkip();

    void onAdCacheSuccess();

    void onAdCacheFailed();
}
