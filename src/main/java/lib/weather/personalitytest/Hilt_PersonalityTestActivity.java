/*
 * Abstract Hilt base for PersonalityTestActivity, extending BaseActivity2. The constructor
 * registers a context-available listener, so inject() runs once the activity has its context.
 * inject() fetches the activity component through a lazily created ActivityComponentManager. The
 * same manager backs generatedComponent(), the Hilt view-model factory, and the saved-state handle
 * holders that are set up in onCreate and cleared in onDestroy.
 */
package lib.weather.personalitytest;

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

public abstract class Hilt_PersonalityTestActivity extends BaseActivity2 implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile so that the unlocked null check in activityComponentManager sees a reference
   * fully written by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that repeated context-available callbacks run the injection step only once
   * per activity object.
   */
  private boolean injected = false;

  public Hilt_PersonalityTestActivity() {
    super();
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

  /**
   * Public and not final, so a subclass can supply a different manager. activityComponentManager
   * calls it at most once per instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking.
  public final ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass's default factory to Hilt's helper, and the factory that helper returns
    // is the one this activity gives to ViewModelProvider.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    // Only a Hilt-generated application gets the holders; onDestroy clears them only then.
    if (getApplication() instanceof GeneratedComponentManager) {
      activityComponentManager().initSavedStateHandleHolders();
    }
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the holders are initialised only after the base activity has
    // finished its own creation.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // super.onDestroy runs first, and only then are the holders released.
    if (getApplication() instanceof GeneratedComponentManager) {
      activityComponentManager().clearSavedStateHandleHolders();
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the component lookup, so if a cast throws, injected stays true and
      // any later call does nothing.
      injected = true;
      // The generated entry point declares no injection method, so only the casts remain.
      PersonalityTestActivity_GeneratedInjector injector = (PersonalityTestActivity_GeneratedInjector) generatedComponent();
      PersonalityTestActivity activity = (PersonalityTestActivity) this;
    }
  }
}
