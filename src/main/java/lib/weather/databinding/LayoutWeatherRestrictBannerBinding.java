/*
 * Holds typed references to the restrict banner layout's root ConstraintLayout, an allow control
 * typed as a LinearLayout, a close ImageView and two TextViews for title and description. The
 * inflate overloads inflate detached, optionally add the root to the parent, and call bind. bind
 * looks up the four children in order and throws NullPointerException with the resource name of
 * the first one missing.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.weather.R;

public final class LayoutWeatherRestrictBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a LinearLayout, so the view with id btn_allow must be one or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout btnAllow;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  private LayoutWeatherRestrictBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAllow, @NonNull ImageView btnClose, @NonNull TextView textDesc,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnClose = btnClose;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeatherRestrictBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeatherRestrictBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false and attached by hand, so the returned view is
    // the banner root itself. A null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.layout_weather_restrict_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeatherRestrictBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id the error reports: btn_allow, btn_close, text_desc,
      // then text_title.
      id = R.id.btn_allow;
      LinearLayout btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new LayoutWeatherRestrictBannerBinding((ConstraintLayout) rootView, btnAllow, btnClose,
          textDesc, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
