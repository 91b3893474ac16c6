/*
 * Connects AiChatActivity to Hilt from its superclass. The constructor registers a listener that
 * calls inject when the context becomes available, which ComponentActivity does during its
 * onCreate. onCreate then sets up the saved-state holders, and onDestroy clears them. All
 * component access goes through lazyComponentManager, which builds one ActivityComponentManager on
 * first use, and the default ViewModel factory is swapped for Hilt's.
 */
package lib.weather.aichat;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import lib.weather.base.LockScreenActivity2;

public abstract class Hilt_AiChatActivity extends LockScreenActivity2 implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked read in lazyComponentManager sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_AiChatActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // Only runs when the application is a GeneratedComponentManager; onDestroy clears the
    // holders under the same condition.
    if (getApplication() instanceof GeneratedComponentManager) {
      lazyComponentManager().initSavedStateHandleHolders();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (getApplication() instanceof GeneratedComponentManager) {
      lazyComponentManager().clearSavedStateHandleHolders();
    }
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public final ActivityComponentManager lazyComponentManager() {
    // Double-checked locking: the outer test skips the lock once the manager is set, and the inner
    // test stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * lazyComponentManager calls this once, under the lock.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  public void inject() {
    // The flag makes every context-available callback after the first do nothing.
    if (!injected) {
      injected = true;
      AiChatActivity_GeneratedInjector ai_GeneratedInjector = (AiChatActivity_GeneratedInjector) generatedComponent();
      AiChatActivity aiChatActivity = (AiChatActivity) this;
      ai_GeneratedInjector.getClass();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the superclass factory, which handles view models that Hilt does not
    // bind.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
