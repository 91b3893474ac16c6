/*
 * Application base class that owns the app-wide Hilt component and injects the WeatherApp instance
 * at startup. The constructor only registers a supplier. ApplicationComponentManager builds the
 * singleton component from that supplier when generatedComponent is first called, and
 * hiltInternalInject makes that call from onCreate.
 */
package org.syvator.es;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import lib.weather.base.WeatherApplication;

public abstract class Hilt_WeatherApp extends WeatherApplication implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager;
  
  private boolean injected;
  
  public Hilt_WeatherApp() {
    this.injected = false;
    // The supplier wraps this application in an ApplicationContextModule, so the component can
    // provide the application context.
    this.componentManager = new ApplicationComponentManager(new ComponentSupplier() {
          @Override
          public final Object get() {
            return new DaggerWeatherApp_HiltComponents_SingletonC.SingletonCImpl(new ApplicationContextModule(Hilt_WeatherApp.this));
          }
        });
  }
  
  public GeneratedComponentManager componentManager() {
    return retainedComponentManager();
  }
  
  public final ApplicationComponentManager retainedComponentManager() {
    return this.componentManager;
  }
  
  @Override
  public final Object generatedComponent() {
    return retainedComponentManager().generatedComponent();
  }
  
  public void hiltInternalInject() {
    // The flag makes repeat calls do nothing, so the members are injected at most once.
    if (!this.injected) {
      this.injected = true;
      ((WeatherApp_GeneratedInjector)generatedComponent()).injectWeatherApp((WeatherApp)this);
    } 
  }
  
  @Override
  @CallSuper
  public void onCreate() {
    // Injection runs before super.onCreate, so the injected fields are already set when
    // WeatherApplication's onCreate runs.
    hiltInternalInject();
    super.onCreate();
  }
}
