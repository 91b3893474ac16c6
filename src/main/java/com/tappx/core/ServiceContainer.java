/*
 * Holds services for the process and builds them through factories handed to Lazy2. getInstance
 * creates the single instance under double-checked locking on InitLock. coreLazy builds a
 * ConfigLoader from AppComponents settings and a new EventTracker. adLazy builds an AdRequester
 * from that loader, a new Clock2, the Environment2 singleton and a NetworkClient assembled from
 * AppComponents parts, so requesting the AdRequester also triggers coreLazy.
 */
package com.tappx.core;

import android.content.Context;

public class ServiceContainer {

  /**
   * volatile so the unlocked read in getInstance sees a fully built instance.
   */
  private static volatile ServiceContainer instance;

  private final Context context;
  private final Lazy2 coreLazy;
  private final Lazy2 adLazy;

  private ServiceContainer(Context context) {
    this.context = context;
    coreLazy = new Lazy2(new Lazy2.Factory() {
      @Override
      public final Object create() {
        ServiceContainer owner;
        return new ConfigLoader(ServiceContainer.settingsOf(owner = ServiceContainer.this), ServiceContainer.trackerOf(owner));
      }
    });
    adLazy = new Lazy2(new Lazy2.Factory() {
      @Override
      public final Object create() {
        ServiceContainer owner;
        return new AdRequester((ConfigProvider)ServiceContainer.coreLazyOf(owner = ServiceContainer.this).get(), new Clock2(), owner.getEnvironment(), ServiceContainer.adRequesterOf(owner));
      }
    });
  }

  public static ServiceContainer getInstance(Context context) {
    if (instance == null) {
      synchronized (InitLock.class) {
        if (instance == null) {
          // The application context is stored rather than the caller's, so an activity passed here
          // is not retained.
          instance = new ServiceContainer(context.getApplicationContext());
        }
      }
    }
    return instance;
  }

  private Settings2 createSettings() {
    return getStore().getSettings();
  }

  private EventTracker createTracker() {
    return new EventTracker();
  }

  private NetworkClient createNetworkClient() {
    return new NetworkClient(getStore().getHttpClient(), getStore().getDeviceInfo(), getStore().getAppInfo(), getStore().getPrivacyInfo(), getStore().getConnectivityInfo(), getStore().getUserAgent());
  }

  public Environment2 getEnvironment() {
    return Environment2.getInstance();
  }

  public AdRequester getAdRequester() {
    return (AdRequester)adLazy.get();
  }

  private AppComponents getStore() {
    return AppComponents.getInstance(context);
  }

  /**
   * These static accessors let the anonymous factories reach private members.
   */
  public static Lazy2 coreLazyOf(ServiceContainer container) {
    return container.coreLazy;
  }

  public static Settings2 settingsOf(ServiceContainer container) {
    return container.createSettings();
  }

  public static EventTracker trackerOf(ServiceContainer container) {
    return container.createTracker();
  }

  public static NetworkClient adRequesterOf(ServiceContainer container) {
    return container.createNetworkClient();
  }
}
