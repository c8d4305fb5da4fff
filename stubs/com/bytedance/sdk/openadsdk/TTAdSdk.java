// Stand-in for the Pangle/CSJ ad SDK entry point (com.bytedance.sdk.openadsdk.TTAdSdk).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import stubs.ads.AdPlaceholder;

public final class TTAdSdk {
    private static volatile boolean ready;
    private static final TTAdManager adManager = new TTAdManager();

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static boolean isSdkReady() {
        return ready;
    }

    /**
     * init does nothing here, only start's task sets ready, and fail never runs.
     */
    public static void init(Context context, TTAdConfig config) {
    }

    public static void start(Callback callback) {
        AdPlaceholder.post(() -> {
            ready = true;
            callback.success();
        });
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
