/*
 * Declares the Dagger component hierarchy Hilt uses for this app. SingletonC is the root, and
 * below it sit subcomponents scoped to activity-retained, activity, fragment, service, view,
 * view-model and view-with-fragment lifetimes. Each component implements the _GeneratedInjector
 * interfaces of the classes it injects, so an activity or fragment is injected by casting its
 * component to its injector. Parents create their children through the builder entry points they
 * implement. SingletonC builds ActivityRetainedC and ServiceC, ActivityRetainedC builds ActivityC,
 * ActivityC builds FragmentC and ViewC, and FragmentC builds ViewWithFragmentC.
 */
package org.syvator.es;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

import lib.weather.aichat.AiChatActivity_GeneratedInjector;
import lib.weather.aichat.ui.fragment.HistoryFragment_GeneratedInjector;
import lib.weather.aichat.ui.fragment.ProfileFragment_GeneratedInjector;
import lib.weather.aichat.ui.fragment.QuestionFragment_GeneratedInjector;
import lib.weather.main.MainActivity_GeneratedInjector;
import lib.weather.main.WeatherFragment_GeneratedInjector;
import lib.weather.personalitytest.PersonalityTestActivity_GeneratedInjector;
import lib.weather.personalitytest.ui.AiHistoryFragment_GeneratedInjector;
import lib.weather.personalitytest.ui.AiHistoryPerTestFragment_GeneratedInjector;
import lib.weather.personalitytest.ui.ChooseTestFragment_GeneratedInjector;
import lib.weather.personalitytest.ui.DummyChooseTestFragment_GeneratedInjector;
import lib.weather.personalitytest.ui.HanjaTypingGuideDialogFragment_GeneratedInjector;
import lib.weather.personalitytest.ui.MultipleChoiceFragment_GeneratedInjector;
import lib.weather.personalitytest.ui.OpenEndedFragment_GeneratedInjector;
import lib.weather.personalitytest.ui.PrepareNewTestDialogFragment_GeneratedInjector;
import lib.weather.personalitytest.ui.RequestAnotherCounselTestFragment_GeneratedInjector;
import lib.weather.personalitytest.ui.TestResultFragment_GeneratedInjector;
import lib.weather.talk.AiCounselActivity_GeneratedInjector;
import lib.weather.talk.setting.SelectWeatherCharacterBottomSheet_GeneratedInjector;
import lib.weather.talk.ui.AiTalkActivity_GeneratedInjector;

/**
 * Holder class only; Dagger reads its nested types to generate
 * DaggerWeatherApp_HiltComponents_SingletonC, which Hilt_WeatherApp instantiates.
 */
public final class WeatherApp_HiltComponents {
  /**
   * Activity-scoped subcomponent that implements five activity injectors. It also carries the
   * entry points used to build FragmentC, ViewC and the default ViewModel factories.
   */
  @Subcomponent
  @ActivityScoped
  public static abstract class ActivityC implements AiChatActivity_GeneratedInjector, MainActivity_GeneratedInjector, PersonalityTestActivity_GeneratedInjector, AiCounselActivity_GeneratedInjector, AiTalkActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Builder that Hilt's activity component manager obtains to create an ActivityC for each
     * activity instance.
     */
    @Subcomponent.Builder
    public static interface Builder extends ActivityComponentBuilder {}
  }
  
  /**
   * Component that lives across an activity's configuration changes and exposes the builder for
   * ActivityC, which makes it ActivityC's parent.
   */
  @Subcomponent
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Obtained from SingletonC through the activity-retained builder entry point that SingletonC
     * implements.
     */
    @Subcomponent.Builder
    public static interface Builder extends ActivityRetainedComponentBuilder {}
  }
  
  /**
   * Empty module; DisableInstallInCheck lets it exist without an InstallIn annotation.
   */
  @dagger.Module
  @DisableInstallInCheck
  public static interface ActivityCBuilderModule {}
  
  @dagger.Module
  @DisableInstallInCheck
  public static interface ActivityRetainedCBuilderModule {}
  
  /**
   * Fragment-scoped subcomponent that implements the injectors of fifteen fragment classes,
   * including dialog and bottom-sheet fragments. It can also build ViewWithFragmentC.
   */
  @Subcomponent
  @FragmentScoped
  public static abstract class FragmentC implements HistoryFragment_GeneratedInjector, ProfileFragment_GeneratedInjector, QuestionFragment_GeneratedInjector, WeatherFragment_GeneratedInjector, AiHistoryFragment_GeneratedInjector, AiHistoryPerTestFragment_GeneratedInjector, ChooseTestFragment_GeneratedInjector, DummyChooseTestFragment_GeneratedInjector, HanjaTypingGuideDialogFragment_GeneratedInjector, MultipleChoiceFragment_GeneratedInjector, OpenEndedFragment_GeneratedInjector, PrepareNewTestDialogFragment_GeneratedInjector, RequestAnotherCounselTestFragment_GeneratedInjector, TestResultFragment_GeneratedInjector, SelectWeatherCharacterBottomSheet_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Built from ActivityC through FragmentComponentBuilderEntryPoint, so each fragment's
     * component is a child of its activity's component.
     */
    @Subcomponent.Builder
    public static interface Builder extends FragmentComponentBuilder {}
  }
  
  @dagger.Module
  @DisableInstallInCheck
  public static interface FragmentCBuilderModule {}
  
  /**
   * Singleton-scoped root, and the only type here annotated Component rather than Subcomponent. It
   * injects WeatherApp and hands out builders for the activity-retained and service components.
   */
  @Component
  @Singleton
  public static abstract class SingletonC implements WeatherApp_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {}
  
  /**
   * Service-scoped subcomponent that lists no service injectors. It is built from SingletonC
   * through ServiceComponentBuilderEntryPoint.
   */
  @Subcomponent
  @ServiceScoped
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    public static interface Builder extends ServiceComponentBuilder {}
  }
  
  @dagger.Module
  @DisableInstallInCheck
  public static interface ServiceCBuilderModule {}
  
  /**
   * View-scoped subcomponent for views attached directly to an activity, built through ActivityC's
   * ViewComponentBuilderEntryPoint.
   */
  @ViewScoped
  @Subcomponent
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    public static interface Builder extends ViewComponentBuilder {}
  }
  
  @dagger.Module
  @DisableInstallInCheck
  public static interface ViewCBuilderModule {}
  
  /**
   * Component for ViewModel dependencies; it exposes the HiltViewModelFactory entry point that
   * supplies ViewModel factories.
   */
  @Subcomponent
  @ViewModelScoped
  public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public static interface Builder extends ViewModelComponentBuilder {}
  }
  
  @dagger.Module
  @DisableInstallInCheck
  public static interface ViewModelCBuilderModule {}
  
  /**
   * View-scoped like ViewC, but for views inside a fragment; it is built through FragmentC's
   * ViewWithFragmentComponentBuilderEntryPoint.
   */
  @ViewScoped
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    public static interface Builder extends ViewWithFragmentComponentBuilder {}
  }
  
  /**
   * Like the other builder modules in this class, it declares no bindings.
   */
  @dagger.Module
  @DisableInstallInCheck
  public static interface ViewWithFragmentCBuilderModule {}
}
