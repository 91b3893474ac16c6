/*
 * Base activity that ties AiTalkActivity to Hilt. It lazily creates one ActivityComponentManager
 * and injects the activity from that manager's component once its context is available. It also
 * routes default view model creation through Hilt's factory, and sets up and clears the
 * saved-state handle holders in onCreate and onDestroy. Every component access goes through
 * activityComponentManager(), so the manager is built by whichever call comes first.
 */
package lib.weather.talk.ui;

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

public abstract class Hilt_AiTalkActivity extends LockScreenActivity2 implements GeneratedComponentManagerHolder {
  /**
   * Assigned once under componentManagerLock; volatile lets the unlocked null check see a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Lets inject() run its body at most once per activity instance.
   */
  private boolean injected = false;

  public Hilt_AiTalkActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so the listener exists before the context becomes available;
    // when it fires it calls inject().
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Only an application whose component Hilt manages can supply the holders.
    if (getApplication() instanceof GeneratedComponentManager) {
      activityComponentManager().initSavedStateHandleHolders();
    }
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
    // The outer check skips the lock once the manager exists; the inner check stops two threads
    // that both saw null from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so re-entering inject() during injection does nothing;
      // the cast requires this to be an AiTalkActivity.
      injected = true;
      ((AiTalkActivity_GeneratedInjector) this.generatedComponent()).injectAiTalkActivity((AiTalkActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that Hilt builds view models registered in its key set, and
    // other classes fall back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clearing drops the holders' references to the creation extras after destruction.
    if (getApplication() instanceof GeneratedComponentManager) {
      activityComponentManager().clearSavedStateHandleHolders();
    }
  }
}
