// Stand-in for the Baidu Mobads SDK configuration and init (com.baidu.mobads.sdk.api.BDAdConfig).
package com.baidu.mobads.sdk.api;

import android.content.Context;

import stubs.ads.AdPlaceholder;

public class BDAdConfig {
    private final BDAdInitListener listener;

    private BDAdConfig(BDAdInitListener listener) {
        this.listener = listener;
    }

    public interface BDAdInitListener {
        void success();

        void fail();
    }

    public void init() {
        if (listener != null) {
            // This always reports success, where the Baidu SDK first initialises and can report
            // fail().
            AdPlaceholder.post(listener::success);
        }
    }

    public static class Builder {
        private BDAdInitListener listener;

        public Builder setAppsid(String appsid) {
            return this;
        }

        public Builder setBDAdInitListener(BDAdInitListener listener) {
            this.listener = listener;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(listener);
        }
    }
}
