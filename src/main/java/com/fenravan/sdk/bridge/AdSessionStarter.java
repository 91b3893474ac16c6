/*
 * Sets up the measurement session for an ad once its verification scripts are known. startSession
 * reads the ad state from the controller's host and turns each pending Verification into a
 * verification script resource on the video listener. It then sets up config and measurement
 * objects, starts the ad session unless it has already started, applies video properties and marks
 * the ad loaded. An impression is recorded at the end whenever a video listener exists, whether or
 * not that setup ran.
 */
package com.fenravan.sdk.bridge;

import com.iab.omid.library.cjnet.adsession.AdSession;
import com.iab.omid.library.cjnet.adsession.VerificationScriptResource;
import com.iab.omid.library.cjnet.adsession.media.PlayerState;
import com.iab.omid.library.cjnet.adsession.media.Position;
import com.fenravan.sdk.omid.OmLog;
import com.fenravan.sdk.verification.Verification;
import com.mmc.common.MzLog;
import com.mmc.man.data.AdData;

import java.net.URL;

public final class AdSessionStarter {
    public final AdEventListener adController;

    public AdSessionStarter(AdEventListener controller) {
        this.adController = controller;
    }

    public void startSession() {
        WebViewSetupTask host = this.adController.host;

        WebBridge adState = host.adState;

        // A verification resource that cannot be built skips the whole session setup
        verification:
        if (adState.pendingEvents != null && adState.pendingEvents.size() > 0 && host.adState.videoListener != null && adState.pendingEvents != null) {
            // Setup runs only with at least one pending event and a video listener; otherwise only
            // the impression at the end fires.
            int size = adState.pendingEvents.size();

            if (size > 0) {
                int index = 0;

                // index advances only after a resource is added, so a failure part way leaves the
                // earlier resources in the list.
                while (index < size) {
                    Verification verificationEvent = adState.pendingEvents.get(index);
                    try {
                        // A malformed vendor URL throws here and lands in the catch below, ending
                        // the whole setup.
                        URL url = new URL(verificationEvent.vendorUrl);
                        VerificationScriptResource resource = VerificationScriptResource.createVerificationScriptResourceWithParameters(verificationEvent.vendorKey, url, verificationEvent.vendorParams);
                        if (resource != null) {
                            adState.videoListener.verificationResources.add(resource);
                            index++;
                        } else {
                            break verification;
                        }
                    } catch (Exception exception) {
                        if (MzLog.ISLOG) {
                            exception.printStackTrace();
                        }
                        break verification;
                    }
                }

                adState.videoListener.config = new OmConfig();
                adState.videoListener.createMoatObjects(adState.webView);

                OmLog.appendLog(new StringBuilder(), adState.videoListener.logTag, "  sessionStart");
                if (!adState.videoListener.sessionStarted) {
                    AdSession adSession = adState.videoListener.adSession;
                    if (adSession != null) {
                        try {
                            // Set before start and cleared again if start throws, so only a
                            // successful start keeps later calls from starting again.
                            adState.videoListener.sessionStarted = true;
                            adSession.start();
                            adState.videoListener.sendState(2);

                            MzLog.d(adState.videoListener.logTag + "  sessionStart success");
                        } catch (Exception exception2) {
                            if (MzLog.ISLOG) {
                                exception2.printStackTrace();
                            }

                            OmLog.appendLog(new StringBuilder(), adState.videoListener.logTag, "  sessionStart fail");
                            adState.videoListener.sessionStarted = false;
                            adState.videoListener.sendState(3);
                        }
                    } else {
                        // A missing ad session is handled like a failed start: the same log, the
                        // flag cleared and state 3 sent.
                        OmLog.appendLog(new StringBuilder(), adState.videoListener.logTag, "  sessionStart fail");
                        adState.videoListener.sessionStarted = false;
                        adState.videoListener.sendState(3);
                    }
                }

                if (adState.videoListener != null) {
                    AdData adData = adState.adData;
                    if ("4".equals(adData.getApiMode())) {
                        // The skip button shows only when both flags are "1"; autoplay likewise
                        // needs "1", and the ad is always placed as preroll.
                        boolean showSkipBtn = adData.getSkipBtnShow().equals("1") && adData.getIsSkipForScript().equals("1");
                        adState.videoListener.setVideoProperties(showSkipBtn, adData.getDurationForScript(), Position.PREROLL, adData.getAutoPlay().equals("1"));
                    }

                    adState.videoListener.loaded();
                }
            }
        }

        // Sits outside the labelled block, so it runs even when verification setup was skipped or
        // broken off.
        if (host.adState.videoListener != null) {
            host.adState.videoListener.impression(PlayerState.NORMAL);
        }
    }
}
