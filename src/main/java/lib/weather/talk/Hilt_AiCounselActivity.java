/*
 * Base class for AiCounselActivity that wires Hilt injection into the activity lifecycle. The
 * constructor registers a context-available listener, so inject runs once the activity's context
 * exists. inject casts the component from the lazily built ActivityComponentManager to
 * AiCounselActivity_GeneratedInjector and injects the fields once only. onCreate builds and
 * onDestroy clears the saved-state holders, but only when the application is a
 * GeneratedComponentManager. The default view-model factory is wrapped so that Hilt view models
 * resolve through the component.
 */
package lib.weather.talk;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import lib.page.core.BaseActivity2;

public abstract class Hilt_AiCounselActivity extends BaseActivity2 implements GeneratedComponentManagerHolder {
  /**
   * volatile so a manager published by one thread is fully visible to other threads that read it
   * without taking the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so any later call to inject does nothing.
   */
  private boolean injected = false;

  private void _initHiltInternal() {
    // Registering in the constructor ensures the listener is in place before the lifecycle
    // dispatches context availability.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public Hilt_AiCounselActivity() {
    super();
    _initHiltInternal();
  }

  @SuppressWarnings("deprecation")
  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Only an application hosting generated components had the holders built in onCreate.
    if (getApplication() instanceof GeneratedComponentManager) {
      // Mirrors the guard in initSavedStateHandleHolder, so clearing happens only where building
      // did.
      activityComponentManager().clearSavedStateHandleHolders();
    }
  }

  private void initSavedStateHandleHolder() {
    // Applications that are not Hilt-generated have no holders to build.
    if (getApplication() instanceof GeneratedComponentManager) {
      activityComponentManager().initSavedStateHandleHolders();
    }
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public ActivityComponentManager createComponentManager() {
    // Overridable hook that activityComponentManager calls at most once per activity.
    return new ActivityComponentManager(this);
  }

  // Lazily creates the component manager with double-checked locking.
  public final ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check inside the lock stops two threads that both saw null from each creating
        // a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so view models in Hilt's key set are built from the component,
    // while all other view models fall back to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((AiCounselActivity_GeneratedInjector) generatedComponent()).injectAiCounselActivity(
         ( AiCounselActivity) this);
    }
  }
}
