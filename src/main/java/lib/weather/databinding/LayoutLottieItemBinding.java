/*
 * Binds the layout_lottie_item layout, whose root is a LottieAnimationView, and looks up no child
 * views. Both inflate overloads end in bind, which only null-checks and casts the root, so there
 * is no missing-id error path.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import lib.weather.R;

public final class LayoutLottieItemBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  private LayoutLottieItemBinding(@NonNull LottieAnimationView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLottieItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The root is attached before bind runs.
   */
  @NonNull
  public static LayoutLottieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_lottie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLottieItemBinding bind(@NonNull View rootView) {
    // An explicit check, because the cast below would pass a null through unchanged.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LottieAnimationView.
    return new LayoutLottieItemBinding((LottieAnimationView) rootView);
  }
}
