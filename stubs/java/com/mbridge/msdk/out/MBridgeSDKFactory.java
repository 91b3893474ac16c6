/* Stand-in for the Mintegral SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.mbridge.msdk.out;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class MBridgeSDKFactory {
    private static final MBridgeSDK SDK = new MBridgeSDK();

    private MBridgeSDKFactory() {
    }

    public static MBridgeSDK getMBridgeSDK() {
        return SDK;
    }

    public static final class MBridgeSDK {
        private volatile boolean initialized;

        public Map<String, String> getMBConfigurationMap(String appId, String appKey) {
            Map<String, String> map = new HashMap<>();
            map.put("appId", appId);
            map.put("appKey", appKey);
            return map;
        }

        private int consentStatus;
        private boolean doNotTrack;

        /**
         * Only stores the status, and nothing in this stub reads it, whereas the Mintegral SDK
         * applies consent to its data collection.
         */
        public void setConsentStatus(Context context, int status) {
            consentStatus = status;
        }

        public void setDoNotTrackStatus(Context context, boolean status) {
            doNotTrack = status;
        }

        public boolean isInitialized() {
            return initialized;
        }

        /** Succeeds when both the app id and key are given. */
        public void init(Map<String, String> config, Context context, SDKInitStatusListener listener) {
            stubs.ads.StubContext.set(context);
            final boolean ok = config != null && notEmpty(config.get("appId")) && notEmpty(config.get("appKey"));
            stubs.ads.StubAds.post(() -> {
                if (ok) initialized = true;
                if (listener == null) return;
                if (ok) listener.onInitSuccess();
                else listener.onInitFail("Invalid app id or key");
            });
        }

        private static boolean notEmpty(String s) {
            return s != null && !s.isEmpty();
        }
    }
}
