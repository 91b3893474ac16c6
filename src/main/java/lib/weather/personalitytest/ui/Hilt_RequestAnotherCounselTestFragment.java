/*
 * Gives a BottomSheetDialogFragment subclass its Hilt dependencies. On attach it wraps the host
 * context once, then injects the subclass through the fragment component. That component is
 * obtained from a FragmentComponentManager created lazily under a lock. The wrapped context from
 * getContext and the wrapped inflater from onGetLayoutInflater both lead back to this fragment,
 * and the default view model factory is routed through Hilt.
 */
package lib.weather.personalitytest.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class Hilt_RequestAnotherCounselTestFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Made on the first attach and never replaced, so later getContext calls all get this same
   * object.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is made. When true, getContext returns the kept
   * wrapper even while the fragment is detached.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * One attach reaches inject from both onAttach overloads, because androidx's onAttach(Context)
   * calls onAttach(Activity); the flag keeps the injection to one run.
   */
  private boolean injected = false;

  Hilt_RequestAnotherCounselTestFragment() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // The wrapper is built from super.getContext(), which only holds the host after the superclass
    // has run.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment attached again to another activity would keep the old component.
    if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
      throw new IllegalStateException("onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    }
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper lets views inflated in this fragment reach the fragment's component.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After onDetach the fragment has no context; answer null as a plain fragment does.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the superclass's inflater gives views inflated through it a context that resolves
    // to this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked check keeps later calls cheap. The check inside the lock stops a second thread
    // that waited on the lock from creating another manager.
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
   * Sets the flag before the injector call, so an injection that fails is not attempted again on a
   * later attach.
   */
  protected void inject() {
    // Injected at most once per instance.
    if (!injected) {
      injected = true;
      ((RequestAnotherCounselTestFragment_GeneratedInjector) this.generatedComponent()).injectRequestAnotherCounselTestFragment(UnsafeCasts.<RequestAnotherCounselTestFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models Hilt knows come from Hilt; all others fall back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
