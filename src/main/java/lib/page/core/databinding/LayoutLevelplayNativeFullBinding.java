/*
 * Holds typed references to the views of the full-screen native ad layout, whose root must be a
 * NativeAdLayout. inflate creates the layout detached, optionally adds it to the parent, then
 * hands the root to bind. bind looks up each required view by id and stops at the first one
 * missing. The returned object only stores the references; it writes nothing to the views.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.page.core.R;

/**
 * Binding for layout_levelplay_native_full: the views the ad code reaches by id.
 */
public final class LayoutLevelplayNativeFullBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as NativeAdLayout rather than as a
   * plain View.
   */
  @NonNull
  private final com.ironsource.mediationsdk.ads.nativead.NativeAdLayout rootView;

  @NonNull
  public final android.widget.TextView textTitle;

  @NonNull
  public final android.widget.TextView textDesc;

  @NonNull
  public final android.widget.ImageView imgIcon;

  /**
   * Declared as the SDK's LevelPlayMediaView class, so the view under media_view must be of that
   * class for bind to succeed.
   */
  @NonNull
  public final com.ironsource.mediationsdk.ads.nativead.LevelPlayMediaView mediaView;

  @NonNull
  public final android.widget.Button btnCta;

  @NonNull
  public final android.widget.ImageView btnClose;

  /**
   * The id progress_close_btn also appears in other layouts bound in this package; lookups search
   * only this root's subtree, so the shared id does not collide.
   */
  @NonNull
  public final android.widget.ImageView progressCloseBtn;

  private LayoutLevelplayNativeFullBinding(@NonNull com.ironsource.mediationsdk.ads.nativead.NativeAdLayout rootView, @NonNull android.widget.TextView textTitle, @NonNull android.widget.TextView textDesc, @NonNull android.widget.ImageView imgIcon, @NonNull com.ironsource.mediationsdk.ads.nativead.LevelPlayMediaView mediaView, @NonNull android.widget.Button btnCta, @NonNull android.widget.ImageView btnClose, @NonNull android.widget.ImageView progressCloseBtn) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textDesc = textDesc;
    this.imgIcon = imgIcon;
    this.mediaView = mediaView;
    this.btnCta = btnCta;
    this.btnClose = btnClose;
    this.progressCloseBtn = progressCloseBtn;
  }

  @Override
  @NonNull
  public com.ironsource.mediationsdk.ads.nativead.NativeAdLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLevelplayNativeFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false: the view is inflated detached, and no parent is
    // touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLevelplayNativeFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params. The addView below does the attaching, which means bind always receives the layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.layout_levelplay_native_full, parent, false);
    // parent is dereferenced only on this path, so it must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLevelplayNativeFullBinding bind(@NonNull View rootView) {
    // findViewById searches rootView and all its descendants. Each result is cast to the declared
    // type on assignment, so a view with the right id but another class throws ClassCastException.
    android.widget.TextView textTitle = rootView.findViewById(R.id.text_title);
    if (textTitle == null) {
      // getResourceName turns the numeric id into its full resource name for the message. Checks
      // run in field order, so when several views are absent only the first is reported.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_title));
    }
    android.widget.TextView textDesc = rootView.findViewById(R.id.text_desc);
    if (textDesc == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_desc));
    }
    android.widget.ImageView imgIcon = rootView.findViewById(R.id.img_icon);
    if (imgIcon == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.img_icon));
    }
    com.ironsource.mediationsdk.ads.nativead.LevelPlayMediaView mediaView = rootView.findViewById(R.id.media_view);
    if (mediaView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.media_view));
    }
    android.widget.Button btnCta = rootView.findViewById(R.id.btn_cta);
    if (btnCta == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_cta));
    }
    android.widget.ImageView btnClose = rootView.findViewById(R.id.btn_close);
    if (btnClose == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_close));
    }
    android.widget.ImageView progressCloseBtn = rootView.findViewById(R.id.progress_close_btn);
    if (progressCloseBtn == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.progress_close_btn));
    }
    // The cast requires the layout's root element to be a NativeAdLayout; any other root type
    // fails here, even after all seven lookups succeed.
    return new LayoutLevelplayNativeFullBinding((com.ironsource.mediationsdk.ads.nativead.NativeAdLayout) rootView, textTitle, textDesc, imgIcon, mediaView, btnCta, btnClose, progressCloseBtn);
  }
}
