/*
 * Bundles service locator factories and ad renderer default-state builders into one Function0
 * class. The index fixed at construction picks a static factory, and invoke returns what it builds
 * as Object. Nothing is stored between calls, so each invoke builds again. Indices 0 to 11 use
 * ServiceLocator's Android, Device, Privacy and Ad modules. 12 to 16 use the MRAID classes, 17 to
 * 21 error reporting, the buttons and the rewarded timer, and 22 onward VAST loading, tracking and
 * screen rendering.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidBridge;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidController;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidEventHandler;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.RendererErrorReporter;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AdCountdownButton;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AdSkipButton;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.RewardedCountdownTimer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastAdLoader;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastTracker;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastRenderDefaults;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastScreenContent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastScreenControls;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastScreenDefaults;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastScreenLayout;

import kotlin.jvm.functions.Function0;

// Creates the service locator component chosen by kind.
public final class ServiceLocatorAccessor implements Function0 {
    /**
     * Must match the object the caller will cast the result to. For example, new
     * ServiceLocatorAccessor(4).invoke() calls DeviceModule.createDeviceInfoService, and casting
     * that result to an unrelated type throws ClassCastException at the caller.
     */
    public final int kind;

    public ServiceLocatorAccessor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Numbering is positional, so changing an existing case number changes what every
        // constructor call using it receives. Values past 28 and negatives all fall to the
        // default.
        switch (kind) {
            case 0:
                return ServiceLocator.AndroidModule.createActivityManager();
            case 1:
                return ServiceLocator.AndroidModule.createAudioInfoService();
            case 2:
                return ServiceLocator.AndroidModule.createConnectivityService();
            case 3:
                return ServiceLocator.AndroidModule.createPowerService();
            case 4:
                return ServiceLocator.DeviceModule.createDeviceInfoService();
            case 5:
                return ServiceLocator.DeviceModule.createDisplayMetrics();
            case 6:
                return ServiceLocator.DeviceModule.createUserAgentProvider();
            case 7:
                return ServiceLocator.DeviceModule.createDeviceIdProvider();
            case 8:
                return ServiceLocator.PrivacyModule.createPrivacySettings();
            case 9:
                return ServiceLocator.AdModule.createAdLoader();
            case 10:
                return ServiceLocator.AdModule.createAdFactory();
            case 11:
                return ServiceLocator.AdModule.createAdCache();
            case 12:
                // From here the cases leave ServiceLocator and call static builders on the
                // renderer's MRAID, UI and VAST classes.
                return MraidActivity.createDefaultScope();
            case 13:
                return MraidActivity.Launcher.createLaunchState();
            case 14:
                return MraidBridge.createMessageQueue();
            case 15:
                return MraidController.createStateFlow();
            case 16:
                return MraidEventHandler.createEventFlow();
            case 17:
                return RendererErrorReporter.createDefault();
            case 18:
                return AdCountdownButton.Defaults.createState();
            case 19:
                return AdSkipButton.Defaults.createState();
            case 20:
                return RewardedCountdownTimer.createTimerState();
            case 21:
                return RewardedCountdownTimer.createTimerFlow();
            case 22:
                return VastAdLoader.createParser();
            case 23:
                return VastTracker.createEventSink();
            case 24:
                return VastScreenContent.Defaults.createPlayerState();
            case 25:
                return VastScreenLayout.createLayoutState();
            case 26:
                return VastScreenControls.createControlsState();
            case 27:
                return VastScreenDefaults.createClickHandler();
            case 28:
                return VastScreenDefaults.createVisibilityState();
            default:
                // Reached for kind 29 and any unlisted value such as -1. An out-of-range index
                // therefore calls VastRenderDefaults.createRenderState instead of throwing.
                return VastRenderDefaults.createRenderState();
        }
    }
}
