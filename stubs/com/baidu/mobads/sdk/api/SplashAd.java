// Stand-in for the Baidu Mobads splash ad (com.baidu.mobads.sdk.api.SplashAd): a placeholder view in the given container.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import stubs.ads.AdPlaceholder;

public class SplashAd {
    private final String adPlaceId;
    private final SplashInteractionListener listener;
    private View view;

    public SplashAd(Context context, String adPlaceId, SplashInteractionListener listener) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void load() {
        AdPlaceholder.load(adPlaceId, () -> listener.onAdFailed(AdPlaceholder.NO_FILL_MSG),
                () -> listener.onADLoaded());
    }

    public void show(ViewGroup container) {
        // Dismissal comes only from the Close button here, while the Baidu splash ad closes itself
        // after its countdown.
        view = AdPlaceholder.createView(container.getContext(), "Baidu splash " + adPlaceId,
                () -> {
                    listener.onAdPresent();
                    listener.onAdExposed();
                },
                listener::onAdDismissed);
        container.removeAllViews();
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void destroy() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }

    public String getECPMLevel() {
        return String.valueOf(AdPlaceholder.ECPM);
    }
}
