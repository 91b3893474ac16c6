/*
 * Typed access to the views of the item_dialog_animal layout. The static inflate and bind methods
 * pass that layout id to ViewDataBinding, which builds the binding class the mapper registers for
 * it. The constructor stores the eight views it receives in public final fields. Overloads without
 * a component take DataBindingUtil's default component and delegate to the overloads that accept
 * one.
 */
package com.callalin.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import lib.weather.R;

public abstract class ItemDialogAnimalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bgDialog;

  @NonNull
  public final ImageButton imgRemove;

  @NonNull
  public final ImageView imgTts;

  @NonNull
  public final LinearLayout layoutDialog;

  @NonNull
  public final LottieAnimationView lottieDialog;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView txtMain;

  @NonNull
  public final TextView txtMean;

  /**
   * Each parameter is stored in the field of the same name, so the argument order must match the
   * concrete subclass's call. bgDialog and layoutDialog are both LinearLayout, so swapping them
   * would compile but bind the wrong view.
   */
  public ItemDialogAnimalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bgDialog, ImageButton imgRemove, ImageView imgTts, LinearLayout layoutDialog,
      LottieAnimationView lottieDialog, FrameLayout rootLayout, TextView txtMain, TextView txtMean) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgDialog = bgDialog;
    this.imgRemove = imgRemove;
    this.imgTts = imgTts;
    this.layoutDialog = layoutDialog;
    this.lottieDialog = lottieDialog;
    this.rootLayout = rootLayout;
    this.txtMain = txtMain;
    this.txtMean = txtMean;
  }

  @NonNull
  public static ItemDialogAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, which must then be non-null. The
    // returned binding still refers to the layout's own root.
    return (ItemDialogAnimalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_animal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogAnimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return (ItemDialogAnimalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_animal, null, false, component);
  }

  public static ItemDialogAnimalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogAnimalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an item_dialog_animal layout, since the layout
    // id selects the binding class to build.
    return (ItemDialogAnimalBinding)bind(component, view, R.layout.item_dialog_animal);
  }
}
