// Stand-in for the Tencent GDT splash ad (com.qq.e.ads.splash.SplashAD): a placeholder view in the given container.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import stubs.ads.AdPlaceholder;

public class SplashAD {
    private final String posId;
    private final SplashADListener listener;
    private final Map<String, Object> extraInfo = new HashMap<>();

    /**
     * fetchDelayMs is ignored, and onADTick never runs.
     */
    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelayMs) {
        this.posId = posId;
        this.listener = listener;
        extraInfo.put("request_id", UUID.randomUUID().toString());
    }

    public void fetchFullScreenAdOnly() {
        AdPlaceholder.load(posId, () -> listener.onNoAD(new AdError(AdPlaceholder.NO_FILL_CODE, AdPlaceholder.NO_FILL_MSG)),
                () -> listener.onADLoaded(System.currentTimeMillis() + 30 * 60 * 1000L));
    }

    public void showFullScreenAd(ViewGroup container) {
        container.removeAllViews();
        container.addView(AdPlaceholder.createView(container.getContext(), "GDT splash " + posId,
                        () -> {
                            listener.onADPresent();
                            listener.onADExposure();
                        },
                        listener::onADDismissed),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public int getECPM() {
        return AdPlaceholder.ECPM;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }
}
