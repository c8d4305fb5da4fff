/*
 * Keeps one shared instance that starts an IdProvider when it is built and stores the id its
 * callback delivers. getDeviceId returns the static deviceId when it is set, and otherwise that
 * stored id, which is null until the callback runs.
 */
package com.velraria.identity;

import android.content.Context;
import android.os.Build;

public final class DeviceIdentifier {
    private static volatile DeviceIdentifier instance;
    /** When set, takes precedence over the id delivered by the {@link IdProvider}. */
    public static String deviceId;

    /**
     * Only the constructor reads this, so it must be false before the first getInstance call to
     * stop the provider from starting.
     */
    public static volatile boolean enabled = true;

    private String cachedId = null;
    private IdProvider client;

    private DeviceIdentifier(Context context) {
        try {
            client = new IdProvider(
                    new IdProvider.Callback() {
                        @Override
                        public final void onId(String id) {
                            // This replaces any earlier value. Until the first call, getDeviceId
                            // returns null unless deviceId is set.
                            cachedId = id;
                        }
                    });
            // The provider is only started up to API level 32.
            if (enabled && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                client.start(context);
            }
        } catch (Throwable e) {
            // Any Throwable from creating or starting the provider is caught here, so construction
            // never throws. In that case cachedId stays null.
            com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "1dd8b4", new byte[] {47, 115, 20});
        }
    }

    public static DeviceIdentifier getInstance(Context context) {
        if (instance == null) {
            synchronized (DeviceIdentifier.class) {
                // This second check runs under the lock, so two threads that both saw null still
                // build only one instance. Later callers' contexts are ignored.
                if (instance == null) {
                    instance = new DeviceIdentifier(context);
                }
            }
        }
        return instance;
    }

    public final String getDeviceId() {
        String id = deviceId;
        return id != null ? id : cachedId;
    }
}
