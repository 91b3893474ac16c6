/*
 * Declares the bid token signal provider type and a static factory that assembles it from
 * ServiceLocator modules. createProvider fetches each needed service from ServiceLocator at call
 * time, wraps each in a signal source and combines them in a CompositeSignalProvider.
 * createIlrdEventSource reads the event source from the tracking module's ILRD component.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

import com.fyber.fairbid.ux;
import com.moloco.sdk.internal.ilrd.IlrdEventSource;
import com.moloco.sdk.internal.services.bidtoken.PrivacySettingsReader;
import com.moloco.sdk.publisher.privacy.InternalMolocoPrivacySettingsImpl;
import com.moloco.sdk.service_locator.ServiceLocator;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public interface BidTokenSignalProvider extends SignalProvider<BidTokenSignal> {
    @NotNull
    BidTokenProviderFactory FACTORY = BidTokenProviderFactory.instance;

    final class BidTokenProviderFactory {
        public static final BidTokenProviderFactory instance = new BidTokenProviderFactory();

        /**
         * Goes through ServiceLocator on every call and keeps no reference of its own.
         */
        public static final IlrdEventSource createIlrdEventSource() {
            return ServiceLocator.TrackingModule.INSTANCE.getIlrdComponent().getEventSource();
        }

        // Combines all bid token signal sources into a single provider.
        @NotNull
        public final BidTokenSignalProvider createProvider() {
            // Eleven sources are passed in this fixed array order, ending with a
            // DeferredSignalProvider. Each call constructs new provider objects, so repeated calls
            // share only what the ServiceLocator getters return.
            List signals = CollectionsKt.U(new SignalProvider[]{new SdkSignalProvider(), new PrivacySignalProvider(new PrivacySettingsReader(new InternalMolocoPrivacySettingsImpl(ServiceLocator.INSTANCE.getContext()))), new MemorySignalProvider(ServiceLocator.AndroidModule.INSTANCE.getActivityManager()), new ContextSignalProvider(ServiceLocator.INSTANCE.getContext()), new DeviceInfoSignalProvider(ServiceLocator.DeviceModule.INSTANCE.getDeviceInfoService()), new NetworkSignalProvider(ServiceLocator.ServicesModule.INSTANCE.getNetworkInfoService()), new AudioSignalProvider(ServiceLocator.AndroidModule.INSTANCE.getAudioInfoService()), new AppScreenSignalProvider(ServiceLocator.ServicesModule.INSTANCE.getAppInfoService(), ServiceLocator.ServicesModule.INSTANCE.getScreenInfoService()), new LocaleSignalProvider(ServiceLocator.ServicesModule.INSTANCE.getLocaleInfoService()), new BatterySignalProvider(ServiceLocator.ServicesModule.INSTANCE.getBatteryInfoService()), new DeferredSignalProvider(new ux(26))});
            return new CompositeSignalProvider(signals);
        }
    }
}
