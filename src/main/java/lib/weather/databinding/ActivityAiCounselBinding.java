/*
 * Abstract data binding for the activity_ai_counsel layout, holding typed references to its views
 * and to the bound AiCounselViewModel. ActivityAiCounselBindingImpl fills these fields and
 * implements setSharedViewModel. The static inflate and bind methods go through ViewDataBinding
 * and DataBindingUtil helpers, which build the binding registered for this layout id. A caller
 * inflates or binds first, then sets the shared view model so the tab colors and tab clicks follow
 * it.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.weather.R;
import lib.weather.talk.AiCounselViewModel;

public abstract class ActivityAiCounselBinding extends ViewDataBinding {
  /**
   * adView is itself a binding for the included banner layout rather than a plain view, so its
   * children are reached through it.
   */
  @NonNull
  public final ContainerBannerBinding adView;

  @NonNull
  public final TextView aiTabNewTag;

  @NonNull
  public final ConstraintLayout aiTestTooltip;

  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout fieldInfo;

  @NonNull
  public final ImageView fieldInfoCaret;

  @NonNull
  public final ConstraintLayout fieldInfoContent;

  @NonNull
  public final ScrollView functionTab;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView handLottie;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView imageView5;

  @NonNull
  public final View indicator;

  @NonNull
  public final View lineInfo;

  @NonNull
  public final FragmentContainerView navHostContainer;

  @NonNull
  public final ConstraintLayout tabContainer;

  @NonNull
  public final TextView textInfo1;

  @NonNull
  public final ConstraintLayout textView18;

  @NonNull
  public final ConstraintLayout textView19;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView tooltipDesc2;

  /**
   * Holds the view model last passed to setSharedViewModel and is returned unchanged by
   * getSharedViewModel; it stays null until a caller sets it.
   */
  @Bindable
  protected AiCounselViewModel mSharedViewModel;

  /**
   * The first three arguments go to ViewDataBinding: the binding component, the root view, and the
   * number of observable fields the binding tracks, which ActivityAiCounselBindingImpl passes as
   * 1. The remaining arguments are stored as they come, in the same order as the fields.
   */
  public ActivityAiCounselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContainerBannerBinding adView, TextView aiTabNewTag, ConstraintLayout aiTestTooltip,
      ConstraintLayout appBar, ConstraintLayout constraintLayout2, ConstraintLayout content,
      ConstraintLayout fieldInfo, ImageView fieldInfoCaret, ConstraintLayout fieldInfoContent,
      ScrollView functionTab, com.airbnb.lottie.LottieAnimationView handLottie,
      ImageView imageView11, ImageView imageView18, ImageView imageView3,
      de.hdodenhof.circleimageview.CircleImageView imageView5, View indicator, View lineInfo,
      FragmentContainerView navHostContainer, ConstraintLayout tabContainer, TextView textInfo1,
      ConstraintLayout textView18, ConstraintLayout textView19, TextView textView2,
      TextView textView20, TextView textView21, TextView textView22, TextView textView32,
      TextView tooltipDesc2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.aiTabNewTag = aiTabNewTag;
    this.aiTestTooltip = aiTestTooltip;
    this.appBar = appBar;
    this.constraintLayout2 = constraintLayout2;
    this.content = content;
    this.fieldInfo = fieldInfo;
    this.fieldInfoCaret = fieldInfoCaret;
    this.fieldInfoContent = fieldInfoContent;
    this.functionTab = functionTab;
    this.handLottie = handLottie;
    this.imageView11 = imageView11;
    this.imageView18 = imageView18;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.indicator = indicator;
    this.lineInfo = lineInfo;
    this.navHostContainer = navHostContainer;
    this.tabContainer = tabContainer;
    this.textInfo1 = textInfo1;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView2 = textView2;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView32 = textView32;
    this.tooltipDesc2 = tooltipDesc2;
  }

  /**
   * Implementations store the view model and schedule a rebind so the tab colors reflect it.
   * Passing null makes later tab taps do nothing.
   */
  public abstract void setSharedViewModel(@Nullable AiCounselViewModel sharedViewModel);

  @Nullable
  public AiCounselViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  /**
   * Uses the process-wide default binding component from DataBindingUtil, as do
   * inflate(LayoutInflater) and bind(View), so callers need not pass a component.
   */
  @NonNull
  public static ActivityAiCounselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiCounselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiCounselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_ai_counsel with the given root and attachToRoot,
    // as LayoutInflater would, and returns the binding built for that layout.
    return ViewDataBinding.<ActivityAiCounselBinding>inflateInternal(inflater, R.layout.activity_ai_counsel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAiCounselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // somewhere itself.
    return ViewDataBinding.<ActivityAiCounselBinding>inflateInternal(inflater, R.layout.activity_ai_counsel, null, false, component);
  }

  public static ActivityAiCounselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiCounselBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind builds the binding registered for R.layout.activity_ai_counsel; the cast
    // relies on the view really coming from that layout.
    return (ActivityAiCounselBinding)bind(component, view, R.layout.activity_ai_counsel);
  }
}
