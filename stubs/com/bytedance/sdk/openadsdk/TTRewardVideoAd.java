// Stand-in for the Pangle/CSJ reward video ad (com.bytedance.sdk.openadsdk.TTRewardVideoAd): a placeholder dialog.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager;

import stubs.ads.AdPlaceholder;

public class TTRewardVideoAd {
    private final String codeId;
    private final MediationManager mediationManager = new MediationManager();
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(String codeId) {
        this.codeId = codeId;
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();

        @Deprecated
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Only onAdShow and onAdClose are called, so no reward ever arrives, unlike the CSJ SDK, which
     * calls onRewardArrived when one is earned.
     */
    public void showRewardVideoAd(Activity activity) {
        AdPlaceholder.showDialog(activity, "CSJ reward video " + codeId,
                () -> {
                    if (listener != null) listener.onAdShow();
                },
                () -> {
                    if (listener != null) listener.onAdClose();
                });
    }

    public MediationManager getMediationManager() {
        return mediationManager;
    }
}
