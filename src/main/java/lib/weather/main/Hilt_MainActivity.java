/*
 * Connects MainActivity to Hilt dependency injection. The constructor registers a
 * context-available listener that calls inject, which runs at most once and reaches the activity
 * component through a lazily built ActivityComponentManager. onCreate sets up saved-state handle
 * holders only when the application is a GeneratedComponentManager, and onDestroy clears them only
 * in that case. ViewModels requested through the default factory go through Hilt's activity
 * factory.
 */
package lib.weather.main;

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

public abstract class Hilt_MainActivity extends LockScreenActivity2 implements GeneratedComponentManagerHolder {

    /**
     * volatile, so a thread that reads a non-null value also sees a fully built manager under the
     * double-checked locking in getActivityComponentManager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean savedStateHandleHolderReady = false;

    /**
     * Makes inject idempotent, because it is public and the context-available callback may also
     * reach it.
     */
    private boolean injected = false;

    public Hilt_MainActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable( Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holders are created only when the application hosts generated components; onDestroy
        // clears them only then.
        if (getApplication() instanceof GeneratedComponentManager) {
            getActivityComponentManager().initSavedStateHandleHolders();
            savedStateHandleHolderReady = true;
        }
    }

    /**
     * Returns the same lazily created manager as getActivityComponentManager, exposed through the
     * GeneratedComponentManagerHolder contract.
     */
    public GeneratedComponentManager componentManager() {
        return getActivityComponentManager();
    }

    /**
     * Creates the {link ActivityComponentManager}. Override to return a different {@link
     * ActivityComponentManager}.
     */
    public ActivityComponentManager createComponentManager() {
        // In this class it is called only once, from inside the lock in
        // getActivityComponentManager.
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // The first call creates the component manager if nothing has done so yet.
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    
    public  ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the inherited factory to Hilt's activity factory as its delegate, so Hilt can
        // supply injected ViewModels.
        return DefaultViewModelFactories.getActivityFactory(
            /* activity= */ this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the component lookup, so if that lookup throws, a later call
            // does not try again.
            injected = true;
            // Throws ClassCastException if the activity component does not implement
            // MainActivity_GeneratedInjector.
            MainActivity_GeneratedInjector injector = (MainActivity_GeneratedInjector) generatedComponent();
            MainActivity activity = (MainActivity) this;
            injector.getClass();
        }
    }

    @CallSuper
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only cleared when onCreate built the holders.
        if (savedStateHandleHolderReady) {
            getActivityComponentManager().clearSavedStateHandleHolders();
        }
    }

    /** Returns the {link ActivityComponentManager}. */
    
    public final ActivityComponentManager getActivityComponentManager() {
        // The unlocked check skips synchronization once the manager exists; the second check
        // inside the lock stops two threads that both saw null from building two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
