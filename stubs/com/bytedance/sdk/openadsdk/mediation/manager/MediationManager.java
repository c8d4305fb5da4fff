// Stand-in for the Pangle/CSJ per-ad mediation manager (what getMediationManager() returns on CSJ ads).
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.UUID;

import stubs.ads.AdPlaceholder;

public class MediationManager {
    private final MediationAdEcpmInfo showEcpm =
            new MediationAdEcpmInfo(String.valueOf(AdPlaceholder.ECPM), UUID.randomUUID().toString());

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }
}
