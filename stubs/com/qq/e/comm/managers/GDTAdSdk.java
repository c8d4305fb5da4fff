// Stand-in for the Tencent GDT ad SDK entry point (com.qq.e.comm.managers.GDTAdSdk).
package com.qq.e.comm.managers;

import android.content.Context;

import stubs.ads.AdPlaceholder;

public final class GDTAdSdk {
    private GDTAdSdk() {
    }

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String appId) {
    }

    /**
     * Always reports success, and onStartFailed never runs.
     */
    public static void start(OnStartListener listener) {
        AdPlaceholder.post(listener::onStartSuccess);
    }
}
