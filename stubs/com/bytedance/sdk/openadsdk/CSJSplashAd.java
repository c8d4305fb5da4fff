// Stand-in for the Pangle/CSJ splash ad (com.bytedance.sdk.openadsdk.CSJSplashAd): a placeholder view.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager;

import stubs.ads.AdPlaceholder;

public class CSJSplashAd {
    private final Context context;
    private final String codeId;
    private final MediationManager mediationManager = new MediationManager();
    private SplashAdListener listener;
    private View splashView;

    CSJSplashAd(Context context, String codeId) {
        this.context = context;
        this.codeId = codeId;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        if (splashView == null) {
            splashView = AdPlaceholder.createView(context, "CSJ splash " + codeId,
                    () -> {
                        if (listener != null) listener.onSplashAdShow(this);
                    },
                    () -> {
                        // Every close reports closeType 1, and onSplashAdClick never runs, while
                        // the CSJ SDK varies the type with how the ad closed.
                        if (listener != null) listener.onSplashAdClose(this, 1);
                    });
        }
        return splashView;
    }

    public MediationManager getMediationManager() {
        return mediationManager;
    }
}
