// Stand-in for the Tencent GDT interstitial ad (com.qq.e.ads.interstitial2.UnifiedInterstitialAD): a placeholder dialog.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.Dialog;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import stubs.ads.AdPlaceholder;

public class UnifiedInterstitialAD {
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private final Map<String, Object> extraInfo = new HashMap<>();
    private Dialog dialog;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
        extraInfo.put("request_id", UUID.randomUUID().toString());
    }

    public void loadAD() {
        AdPlaceholder.load(posId, () -> listener.onNoAD(new AdError(AdPlaceholder.NO_FILL_CODE, AdPlaceholder.NO_FILL_MSG)),
                () -> listener.onADReceive());
    }

    /**
     * The full-screen load and show reuse the plain interstitial path here.
     */
    public void loadFullScreenAD() {
        loadAD();
    }

    public void show(Activity activity) {
        dialog = AdPlaceholder.showDialog(activity, "GDT interstitial " + posId,
                () -> {
                    listener.onADOpened();
                    listener.onADExposure();
                },
                () -> {
                    dialog = null;
                    listener.onADClosed();
                });
    }

    public void showFullScreenAD(Activity activity) {
        show(activity);
    }

    public void destroy() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Every ad reports the same fixed eCPM, while GDT gives each ad its own bid price.
     */
    public int getECPM() {
        return AdPlaceholder.ECPM;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }
}
