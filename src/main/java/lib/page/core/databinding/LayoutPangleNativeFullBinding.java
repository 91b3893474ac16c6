/*
 * Gives typed, final access to the nine views of a full-screen native layout: two text views,
 * icon, main and close image views, a logo container, a video container and a call-to-action
 * button. inflate builds the tree detached from any parent and passes its root to bind. bind looks
 * each id up in a fixed order and throws on the first one missing, naming it, and only then builds
 * an instance. The root is kept privately and reached through getRoot.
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
 * Binding for layout_pangle_native_full: the views the ad code reaches by id.
 */
public final class LayoutPangleNativeFullBinding implements ViewBinding {
  /**
   * This is the inflated root. It is held privately and returned by getRoot, and it is typed as
   * RelativeLayout because bind casts it.
   */
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final android.widget.TextView textTitle;

  @NonNull
  public final android.widget.TextView textDesc;

  @NonNull
  public final android.widget.ImageView imgIcon;

  @NonNull
  public final android.widget.ImageView btnClose;

  @NonNull
  public final android.widget.ImageView progressCloseBtn;

  @NonNull
  public final android.widget.RelativeLayout adLogo;

  @NonNull
  public final android.widget.FrameLayout fieldVideo;

  @NonNull
  public final android.widget.ImageView imageMain;

  @NonNull
  public final android.widget.Button btnCta;

  /**
   * The constructor is private, so every instance passes through bind and holds only non-null
   * views.
   */
  private LayoutPangleNativeFullBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull android.widget.TextView textTitle, @NonNull android.widget.TextView textDesc, @NonNull android.widget.ImageView imgIcon, @NonNull android.widget.ImageView btnClose, @NonNull android.widget.ImageView progressCloseBtn, @NonNull android.widget.RelativeLayout adLogo, @NonNull android.widget.FrameLayout fieldVideo, @NonNull android.widget.ImageView imageMain, @NonNull android.widget.Button btnCta) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textDesc = textDesc;
    this.imgIcon = imgIcon;
    this.btnClose = btnClose;
    this.progressCloseBtn = progressCloseBtn;
    this.adLogo = adLogo;
    this.fieldVideo = fieldVideo;
    this.imageMain = imageMain;
    this.btnCta = btnCta;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPangleNativeFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPangleNativeFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only lends layout params, and the explicit addView
    // below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pangle_native_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPangleNativeFullBinding bind(@NonNull View rootView) {
    // Each lookup covers rootView and its descendants. The checks run in field order, so if both
    // text_title and btn_cta are missing, the exception names text_title.
    android.widget.TextView textTitle = rootView.findViewById(R.id.text_title);
    if (textTitle == null) {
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
    android.widget.ImageView btnClose = rootView.findViewById(R.id.btn_close);
    if (btnClose == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_close));
    }
    android.widget.ImageView progressCloseBtn = rootView.findViewById(R.id.progress_close_btn);
    if (progressCloseBtn == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.progress_close_btn));
    }
    android.widget.RelativeLayout adLogo = rootView.findViewById(R.id.ad_logo);
    if (adLogo == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ad_logo));
    }
    android.widget.FrameLayout fieldVideo = rootView.findViewById(R.id.field_video);
    if (fieldVideo == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.field_video));
    }
    android.widget.ImageView imageMain = rootView.findViewById(R.id.image_main);
    if (imageMain == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.image_main));
    }
    // btn_cta must resolve to a Button, or this assignment throws ClassCastException.
    android.widget.Button btnCta = rootView.findViewById(R.id.btn_cta);
    if (btnCta == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_cta));
    }
    // This line is reached only when all nine views exist, and the root must be a RelativeLayout
    // for this cast to succeed.
    return new LayoutPangleNativeFullBinding((android.widget.RelativeLayout) rootView, textTitle, textDesc, imgIcon, btnClose, progressCloseBtn, adLogo, fieldVideo, imageMain, btnCta);
  }
}
