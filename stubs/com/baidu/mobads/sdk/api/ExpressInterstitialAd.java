// Stand-in for the Baidu Mobads express interstitial ad (com.baidu.mobads.sdk.api.ExpressInterstitialAd): a placeholder dialog.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import stubs.ads.AdPlaceholder;

public class ExpressInterstitialAd {
    private final Context context;
    private final String adPlaceId;
    private ExpressInterstitialListener listener;
    private Dialog dialog;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (listener == null) return;
        AdPlaceholder.load(adPlaceId, () -> listener.onNoAd(AdPlaceholder.NO_FILL_CODE, AdPlaceholder.NO_FILL_MSG),
                listener::onADLoaded);
    }

    public void show() {
        if (!(context instanceof Activity)) {
            if (listener != null) listener.onADExposureFailed();
            return;
        }
        dialog = AdPlaceholder.showDialog((Activity) context, "Baidu interstitial " + adPlaceId,
                () -> {
                    if (listener != null) listener.onADExposed();
                },
                () -> {
                    dialog = null;
                    if (listener != null) listener.onAdClose();
                });
    }

    public void destroy() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public String getECPMLevel() {
        // Fixed for every ad here; the Baidu SDK returns the loaded ad's own price level.
        return String.valueOf(AdPlaceholder.ECPM);
    }
}
