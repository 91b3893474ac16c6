/*
 * Puts many SDK component factories behind one Function0 class. Each instance stores an index, and
 * invoke calls the matching factory in EncryptionServiceFactory, MolocoUnityPlugin,
 * SdkComponentFactory, Moloco or a ServiceLocator module and returns its result as Object. Nothing
 * is kept here, so each invoke runs the factory again, and any reuse depends on whoever holds the
 * function.
 */
package com.moloco.sdk.internal.services.encryption;

import com.moloco.sdk.internal.SdkComponentFactory;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityPlugin;
import com.moloco.sdk.publisher.Moloco;

import kotlin.jvm.functions.Function0;

// Creates the SDK component chosen by kind.
public final class SingletonGetter implements Function0 {
    /**
     * Indices 0 to 28 name specific factories. Every other value, negatives included, falls to the
     * default, which calls AndroidModule.createContentResolver.
     */
    public final int kind;

    public SingletonGetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Cases are grouped by owner: 0 and 1 encryption, 2 and 3 the Unity plugin, 4
        // SdkComponentFactory, 5 to 8 Moloco, and 9 onward ServiceLocator modules from core
        // through storage. Each number is relied on by its constructor call sites, so renumbering
        // a case changes which object those sites receive and breaks their casts.
        switch (kind) {
            case 0:
                return EncryptionServiceFactory.createKeyProvider();
            case 1:
                return EncryptionServiceFactory.createCipherService();
            case 2:
                return MolocoUnityPlugin.createAdFactory();
            case 3:
                return MolocoUnityPlugin.createInitializationHandler();
            case 4:
                return SdkComponentFactory.create();
            case 5:
                return Moloco.createInitScope();
            case 6:
                return Moloco.createAdFactory();
            case 7:
                return Moloco.createInitializer();
            case 8:
                return Moloco.createAppInfo();
            case 9:
                return com.moloco.sdk.service_locator.ServiceLocator.CoreModule.createApplicationScope();
            case 10:
                return com.moloco.sdk.service_locator.ServiceLocator.TrackingModule.createEventTracker();
            case 11:
                return com.moloco.sdk.service_locator.ServiceLocator.TrackingModule.createIlrdListener();
            case 12:
                return com.moloco.sdk.service_locator.ServiceLocator.TrackingModule.createSessionTracker();
            case 13:
                return com.moloco.sdk.service_locator.ServiceLocator.TrackingModule.createErrorReporter();
            case 14:
                return com.moloco.sdk.service_locator.ServiceLocator.TrackingModule.createIlrdComponent();
            case 15:
                return com.moloco.sdk.service_locator.ServiceLocator.ConfigModule.createConfigService();
            case 16:
                return com.moloco.sdk.service_locator.ServiceLocator.SessionModule.createSessionService();
            case 17:
                return com.moloco.sdk.service_locator.ServiceLocator.ServicesModule.createNetworkInfoService();
            case 18:
                return com.moloco.sdk.service_locator.ServiceLocator.ServicesModule.createAppInfoService();
            case 19:
                return com.moloco.sdk.service_locator.ServiceLocator.ServicesModule.createScreenInfoService();
            case 20:
                return com.moloco.sdk.service_locator.ServiceLocator.ServicesModule.createLocaleInfoService();
            case 21:
                return com.moloco.sdk.service_locator.ServiceLocator.ServicesModule.createBatteryInfoService();
            case 22:
                return com.moloco.sdk.service_locator.ServiceLocator.ServicesModule.createTimeProvider();
            case 23:
                return com.moloco.sdk.service_locator.ServiceLocator.ServicesModule.createUserIdService();
            case 24:
                // For example, new SingletonGetter(24).invoke() calls
                // NetworkModule.createHttpClient and returns its result as Object. The caller must
                // cast it back.
                return com.moloco.sdk.service_locator.ServiceLocator.NetworkModule.createHttpClient();
            case 25:
                return com.moloco.sdk.service_locator.ServiceLocator.NetworkModule.createRequestFactory();
            case 26:
                return com.moloco.sdk.service_locator.ServiceLocator.NetworkModule.createJson();
            case 27:
                return com.moloco.sdk.service_locator.ServiceLocator.StorageModule.createPreferences();
            case 28:
                return com.moloco.sdk.service_locator.ServiceLocator.StorageModule.createDataStore();
            default:
                // Reached for kind 29 and for any unlisted value such as -1. An out-of-range index
                // therefore still returns an object instead of throwing.
                return com.moloco.sdk.service_locator.ServiceLocator.AndroidModule.createContentResolver();
        }
    }
}
