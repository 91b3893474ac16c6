/*
 * Holds typed references to a small layout with a root ConstraintLayout, an ImageView and a
 * ShimmerTextView from the core widget package. Inflation and binding follow the same route as the
 * other view bindings. The layout is inflated detached and optionally attached, then bind finds
 * each child by id, throwing NullPointerException with the resource name of the first child not
 * found.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.widget.shimmer.ShimmerTextView;
import lib.weather.R;

public final class LayoutWeatherTalkAiPlusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ViewBindings.findChildViewById's result is cast to the declared type, so lottie_star must be
   * an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView lottieStar;

  @NonNull
  public final ShimmerTextView textMid;

  private LayoutWeatherTalkAiPlusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lottieStar, @NonNull ShimmerTextView textMid) {
    this.rootView = rootView;
    this.lottieStar = lottieStar;
    this.textMid = textMid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeatherTalkAiPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeatherTalkAiPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_weather_talk_ai_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeatherTalkAiPlusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lottie_star;
      ImageView lottieStar = ViewBindings.findChildViewById(rootView, id);
      if (lottieStar == null) {
        break missingId;
      }

      id = R.id.text_mid;
      // text_mid must be a ShimmerTextView, or the assignment throws ClassCastException.
      ShimmerTextView textMid = ViewBindings.findChildViewById(rootView, id);
      if (textMid == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutWeatherTalkAiPlusBinding((ConstraintLayout) rootView, lottieStar, textMid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
