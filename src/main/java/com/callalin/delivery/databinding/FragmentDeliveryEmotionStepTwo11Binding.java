/*
 * Holds typed references to the 29 views of the fragment_delivery_emotion_step_two11 layout and
 * offers static ways to get an instance. The inflate overloads build the view tree from a
 * LayoutInflater, and the bind overloads wrap a tree that was already inflated. Both paths end in
 * ViewDataBinding helpers keyed by the same layout id, which return a concrete subclass. That
 * subclass's constructor calls the constructor here, which fills every field once. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so callers usually need
 * only those.
 */
package com.callalin.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callalin.delivery.R;

/**
 * Abstract because the view lookup and rebind logic live in a subclass; every field below is final
 * and set only by the constructor.
 */
public abstract class FragmentDeliveryEmotionStepTwo11Binding extends ViewDataBinding {
  @NonNull
  public final View bg2Famous;

  @NonNull
  public final View bgFamous;

  @NonNull
  public final LinearLayout btnBriefingDownload;

  @NonNull
  public final LinearLayout btnBriefingShare;

  @NonNull
  public final ConstraintLayout fieldFamousStep1;

  @NonNull
  public final ConstraintLayout fieldFamousStep1Top;

  @NonNull
  public final ConstraintLayout fieldFamousStep2;

  @NonNull
  public final ConstraintLayout fieldFamousStep2Top;

  @NonNull
  public final LinearLayout fieldImageButtons;

  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final ImageView img2Info;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutQuizProgress;

  @NonNull
  public final NestedScrollView layoutScroll;

  @NonNull
  public final View lineExample4;

  @NonNull
  public final View lineExample5;

  @NonNull
  public final ProgressBar progressbarQuiz;

  @NonNull
  public final TextView textExample1;

  @NonNull
  public final TextView textExample1Meaning;

  @NonNull
  public final TextView textExample1Word;

  @NonNull
  public final TextView textExample2Word;

  @NonNull
  public final TextView textExample4Meaning;

  @NonNull
  public final TextView textExample5Meaning;

  @NonNull
  public final TextView textExample6Meaning;

  @NonNull
  public final TextView textMainContent;

  @NonNull
  public final TextView textMeaning;

  @NonNull
  public final TextView textQuizStep;

  /**
   * Each argument is stored in the field of the same name, so a subclass must pass views in
   * exactly this parameter order. Two arguments of the same type swapped here would still compile
   * but would wire the wrong view; for example, imgInfo and img2Info are both ImageViews.
   */
  public FragmentDeliveryEmotionStepTwo11Binding(Object _bindingComponent, View _root,
      int _localFieldCount, View bg2Famous, View bgFamous, LinearLayout btnBriefingDownload,
      LinearLayout btnBriefingShare, ConstraintLayout fieldFamousStep1,
      ConstraintLayout fieldFamousStep1Top, ConstraintLayout fieldFamousStep2,
      ConstraintLayout fieldFamousStep2Top, LinearLayout fieldImageButtons, ImageView imageMain,
      ImageView img2Info, ImageView imgInfo, ImageView imgProfile, LinearLayout layoutMain,
      ConstraintLayout layoutQuizProgress, NestedScrollView layoutScroll, View lineExample4,
      View lineExample5, ProgressBar progressbarQuiz, TextView textExample1,
      TextView textExample1Meaning, TextView textExample1Word, TextView textExample2Word,
      TextView textExample4Meaning, TextView textExample5Meaning, TextView textExample6Meaning,
      TextView textMainContent, TextView textMeaning, TextView textQuizStep) {
    // The super call must come first in Java; it records the component, the root view and the
    // count of observable fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg2Famous = bg2Famous;
    this.bgFamous = bgFamous;
    this.btnBriefingDownload = btnBriefingDownload;
    this.btnBriefingShare = btnBriefingShare;
    this.fieldFamousStep1 = fieldFamousStep1;
    this.fieldFamousStep1Top = fieldFamousStep1Top;
    this.fieldFamousStep2 = fieldFamousStep2;
    this.fieldFamousStep2Top = fieldFamousStep2Top;
    this.fieldImageButtons = fieldImageButtons;
    this.imageMain = imageMain;
    this.img2Info = img2Info;
    this.imgInfo = imgInfo;
    this.imgProfile = imgProfile;
    this.layoutMain = layoutMain;
    this.layoutQuizProgress = layoutQuizProgress;
    this.layoutScroll = layoutScroll;
    this.lineExample4 = lineExample4;
    this.lineExample5 = lineExample5;
    this.progressbarQuiz = progressbarQuiz;
    this.textExample1 = textExample1;
    this.textExample1Meaning = textExample1Meaning;
    this.textExample1Word = textExample1Word;
    this.textExample2Word = textExample2Word;
    this.textExample4Meaning = textExample4Meaning;
    this.textExample5Meaning = textExample5Meaning;
    this.textExample6Meaning = textExample6Meaning;
    this.textMainContent = textMainContent;
    this.textMeaning = textMeaning;
    this.textQuizStep = textQuizStep;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. When it is false, root (if not
   * null) only supplies layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static FragmentDeliveryEmotionStepTwo11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryEmotionStepTwo11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns its binding, typed by the explicit
    // generic argument.
    return ViewDataBinding.<FragmentDeliveryEmotionStepTwo11Binding>inflateInternal(inflater, R.layout.fragment_delivery_emotion_step_two11, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no layout parameters from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentDeliveryEmotionStepTwo11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryEmotionStepTwo11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentDeliveryEmotionStepTwo11Binding>inflateInternal(inflater, R.layout.fragment_delivery_emotion_step_two11, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this same layout, or the lookup by layout id
   * cannot produce this binding type.
   */
  public static FragmentDeliveryEmotionStepTwo11Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryEmotionStepTwo11Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind(Object, View, int) resolves the binding for the layout id; the
    // cast narrows its ViewDataBinding result to this type.
    return (FragmentDeliveryEmotionStepTwo11Binding)bind(component, view, R.layout.fragment_delivery_emotion_step_two11);
  }
}
