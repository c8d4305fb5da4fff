// Stand-in for the Tencent GDT reward video ad (com.qq.e.ads.rewardvideo.RewardVideoAD): a placeholder dialog.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import stubs.ads.AdPlaceholder;

public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;
    private final Map<String, Object> extraInfo = new HashMap<>();
    private boolean loaded;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.posId = posId;
        this.listener = listener;
        extraInfo.put("request_id", UUID.randomUUID().toString());
    }

    public void loadAD() {
        AdPlaceholder.load(posId,
                () -> listener.onError(new AdError(AdPlaceholder.NO_FILL_CODE, AdPlaceholder.NO_FILL_MSG)),
                () -> {
                    loaded = true;
                    listener.onADLoad();
                });
    }

    public boolean isValid() {
        return loaded;
    }

    /**
     * onReward and onVideoComplete never run here, unlike GDT, which calls onReward when the
     * reward is earned.
     */
    public void showAD(Activity activity) {
        loaded = false;
        AdPlaceholder.showDialog(activity, "GDT reward video " + posId,
                () -> {
                    listener.onADShow();
                    listener.onADExpose();
                },
                listener::onADClose);
    }

    public int getECPM() {
        return AdPlaceholder.ECPM;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }
}
