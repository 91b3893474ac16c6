/*
 * Abstract data binding for the fragment_tutorial layout that exposes its views as final fields
 * and declares no binding variables. A concrete subclass passes the views into the constructor,
 * which stores them by parameter position. The static overloads either inflate the layout through
 * ViewDataBinding.inflateInternal or wrap an inflated view through ViewDataBinding.bind. When a
 * caller gives no component, they use DataBindingUtil.getDefaultComponent().
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import lib.weather.R;

public abstract class FragmentTutorialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLockscreen;

  /**
   * layoutLocation, layoutLockscreen and layoutNoti are the ConstraintLayout containers exposed
   * here.
   */
  @NonNull
  public final ConstraintLayout layoutLocation;

  @NonNull
  public final ConstraintLayout layoutLockscreen;

  @NonNull
  public final ConstraintLayout layoutNoti;

  /**
   * Three LottieAnimationView fields: lottieLocation, lottieNoti and lottieOverlayPermission.
   */
  @NonNull
  public final LottieAnimationView lottieLocation;

  @NonNull
  public final LottieAnimationView lottieNoti;

  @NonNull
  public final LottieAnimationView lottieOverlayPermission;

  /**
   * textLocation through textTitle are the TextView fields.
   */
  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textMent;

  @NonNull
  public final TextView textNoti;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Parameters are stored in order, so imgLockscreen through textTitle must arrive in this exact
   * sequence.
   */
  public FragmentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLockscreen, ConstraintLayout layoutLocation, ConstraintLayout layoutLockscreen,
      ConstraintLayout layoutNoti, LottieAnimationView lottieLocation,
      LottieAnimationView lottieNoti, LottieAnimationView lottieOverlayPermission,
      TextView textLocation, TextView textMent, TextView textNoti, TextView textSubtitle,
      TextView textTitle) {
    // _localFieldCount sets how many observed fields ViewDataBinding tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLockscreen = imgLockscreen;
    this.layoutLocation = layoutLocation;
    this.layoutLockscreen = layoutLockscreen;
    this.layoutNoti = layoutNoti;
    this.lottieLocation = lottieLocation;
    this.lottieNoti = lottieNoti;
    this.lottieOverlayPermission = lottieOverlayPermission;
    this.textLocation = textLocation;
    this.textMent = textMent;
    this.textNoti = textNoti;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. If attachToRoot is true, root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTutorialBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_tutorial, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Core inflate path with a parent, keyed by R.layout.fragment_tutorial.
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root is not attached to any container.
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, null, false, component);
  }

  @Deprecated
  public static FragmentTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this class, which matches the layout ID passed
    // in.
    return (FragmentTutorialBinding)bind(component, view, R.layout.fragment_tutorial);
  }
}
