/*
 * Typed access to the views of fragment_delivery_fun. The static inflate and bind entry points
 * give the layout id to ViewDataBinding, whose mapper builds the binding class registered for it.
 * The constructor stores each of the twenty views in a public final field for callers. Overloads
 * without a component read DataBindingUtil's default component and delegate to the ones that take
 * it, so inflation ends in inflateInternal and binding in ViewDataBinding.bind. Because the fields
 * are final and set once, a binding always refers to the views of the tree it was made for.
 */
package com.callalin.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import lib.weather.R;

/**
 * The class is abstract, so instances come only from the concrete subclass the mapper builds.
 * Callers update the UI by working on the stored views directly.
 */
public abstract class FragmentDeliveryFunBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backgroundImageView;

  @NonNull
  public final LinearLayout btnFunDownload;

  @NonNull
  public final LinearLayout btnFunShare;

  @NonNull
  public final LinearLayout btnFunTts;

  @NonNull
  public final ImageView btnTts;

  @NonNull
  public final Guideline guideLearnStatistics;

  @NonNull
  public final Guideline guideLearnStatistics2;

  @NonNull
  public final ImageView imageDownDot;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageUpDot;

  @NonNull
  public final LinearLayout layoutFunMain;

  @NonNull
  public final ScrollView layoutFunScroll;

  @NonNull
  public final View lineShare;

  @NonNull
  public final LottieAnimationView lottieDelivery;

  @NonNull
  public final TextView textFunExplain;

  @NonNull
  public final TextView textMainContent;

  @NonNull
  public final TextView textMeaning;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView textWord;

  @NonNull
  public final TextView textWordTitle;

  /**
   * The argument order must match the call in the concrete subclass, which passes each view from
   * its mapped slot. Swapping two parameters of the same type, such as the two Guideline ones,
   * would still compile but bind the wrong view.
   */
  public FragmentDeliveryFunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backgroundImageView, LinearLayout btnFunDownload, LinearLayout btnFunShare,
      LinearLayout btnFunTts, ImageView btnTts, Guideline guideLearnStatistics,
      Guideline guideLearnStatistics2, ImageView imageDownDot, ImageView imageLogo,
      ImageView imageUpDot, LinearLayout layoutFunMain, ScrollView layoutFunScroll,
      View lineShare, LottieAnimationView lottieDelivery, TextView textFunExplain,
      TextView textMainContent, TextView textMeaning, TextView textShare, TextView textWord,
      TextView textWordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.btnFunDownload = btnFunDownload;
    this.btnFunShare = btnFunShare;
    this.btnFunTts = btnFunTts;
    this.btnTts = btnTts;
    this.guideLearnStatistics = guideLearnStatistics;
    this.guideLearnStatistics2 = guideLearnStatistics2;
    this.imageDownDot = imageDownDot;
    this.imageLogo = imageLogo;
    this.imageUpDot = imageUpDot;
    this.layoutFunMain = layoutFunMain;
    this.layoutFunScroll = layoutFunScroll;
    this.lineShare = lineShare;
    this.lottieDelivery = lottieDelivery;
    this.textFunExplain = textFunExplain;
    this.textMainContent = textMainContent;
    this.textMeaning = textMeaning;
    this.textShare = textShare;
    this.textWord = textWord;
    this.textWordTitle = textWordTitle;
  }

  @NonNull
  public static FragmentDeliveryFunBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is attached to no container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeliveryFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is resolved on each call rather than stored, so every binding uses
    // whatever default is set at that moment.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent, and the returned binding still refers
    // to the layout's own root, not to parent.
    return ViewDataBinding.<FragmentDeliveryFunBinding>inflateInternal(inflater, R.layout.fragment_delivery_fun, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and the flag false, so the root's XML layout params are not resolved
    // against any container.
    return ViewDataBinding.<FragmentDeliveryFunBinding>inflateInternal(inflater, R.layout.fragment_delivery_fun, null, false, component);
  }

  public static FragmentDeliveryFunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryFunBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_delivery_fun layout, since the
    // layout id selects which binding the mapper builds.
    return (FragmentDeliveryFunBinding)bind(component, view, R.layout.fragment_delivery_fun);
  }
}
