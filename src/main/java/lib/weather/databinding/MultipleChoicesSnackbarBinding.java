/*
 * Gives typed access to the animation view and the text view of the multiple-choice snackbar
 * layout. The layout declares no bindable variables, so the class exposes views and nothing else.
 * An instance comes from inflate or bind. Each overload delegates to ViewDataBinding with the
 * multiple_choices_snackbar layout, and uses the default binding component unless a component is
 * passed in.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import lib.weather.R;

public abstract class MultipleChoicesSnackbarBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieAnimationView3;

  @NonNull
  public final TextView textView17;

  /**
   * Both views arrive already resolved; the fields are final, so they stay tied to one inflation
   * for the whole life of the binding.
   */
  public MultipleChoicesSnackbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lottieAnimationView3, TextView textView17) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnimationView3 = lottieAnimationView3;
    this.textView17 = textView17;
  }

  @NonNull
  public static MultipleChoicesSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultipleChoicesSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, so root must then be non-null.
    return ViewDataBinding.<MultipleChoicesSnackbarBinding>inflateInternal(inflater, R.layout.multiple_choices_snackbar, root, attachToRoot, component);
  }

  @NonNull
  public static MultipleChoicesSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultipleChoicesSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<MultipleChoicesSnackbarBinding>inflateInternal(inflater, R.layout.multiple_choices_snackbar, null, false, component);
  }

  public static MultipleChoicesSnackbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultipleChoicesSnackbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the base result works only when the view came from multiple_choices_snackbar.
    return (MultipleChoicesSnackbarBinding)bind(component, view, R.layout.multiple_choices_snackbar);
  }
}
