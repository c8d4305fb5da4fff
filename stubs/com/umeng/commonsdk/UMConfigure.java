// Stand-in for the UMeng common SDK (com.umeng.commonsdk.UMConfigure): no-ops that record their calls; the OAID is empty.
package com.umeng.commonsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static volatile boolean preInitCalled;
    public static volatile boolean initCalled;
    /**
     * Stays null until submitPolicyGrantResult first runs, and each later call overwrites it.
     */
    public static volatile Boolean policyGrantResult;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
        preInitCalled = true;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initCalled = true;
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        policyGrantResult = granted;
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetOaid(""));
    }
}
