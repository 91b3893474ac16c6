/*
 * Gives typed access to the six id-bearing views of layout_mintegral_native_full, under a
 * ConstraintLayout root. Two of them are SDK classes, MBAdChoice and MBMediaView, and the rest are
 * standard widgets. inflate inflates the layout detached, optionally attaches it, then delegates
 * to bind. bind looks up each view in field order and throws NullPointerException at the first
 * absent id. The object it returns only holds the references.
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
 * Binding for layout_mintegral_native_full: the views the ad code reaches by id.
 */
public final class LayoutMintegralNativeFullBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Declared as MBAdChoice, so the view under custom_choice must be that class for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final com.mbridge.msdk.widget.MBAdChoice customChoice;

  /**
   * Declared as MBMediaView; a view of any other class under custom_media makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final com.mbridge.msdk.nativex.view.MBMediaView customMedia;

  @NonNull
  public final android.widget.ImageView imgIcon;

  @NonNull
  public final android.widget.TextView textTitle;

  @NonNull
  public final android.widget.TextView textDesc;

  /**
   * An ImageView, not a Button; only its id ties it to closing.
   */
  @NonNull
  public final android.widget.ImageView btnClose;

  private LayoutMintegralNativeFullBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.mbridge.msdk.widget.MBAdChoice customChoice, @NonNull com.mbridge.msdk.nativex.view.MBMediaView customMedia, @NonNull android.widget.ImageView imgIcon, @NonNull android.widget.TextView textTitle, @NonNull android.widget.TextView textDesc, @NonNull android.widget.ImageView btnClose) {
    this.rootView = rootView;
    this.customChoice = customChoice;
    this.customMedia = customMedia;
    this.imgIcon = imgIcon;
    this.textTitle = textTitle;
    this.textDesc = textDesc;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMintegralNativeFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMintegralNativeFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.layout_mintegral_native_full, parent, false);
    // parent is used only on this path and must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMintegralNativeFullBinding bind(@NonNull View rootView) {
    // findViewById searches the root and all its descendants. The result is cast to the declared
    // type on assignment.
    com.mbridge.msdk.widget.MBAdChoice customChoice = rootView.findViewById(R.id.custom_choice);
    if (customChoice == null) {
      // The message carries the full resource name of the missing id, resolved through the root's
      // resources.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.custom_choice));
    }
    com.mbridge.msdk.nativex.view.MBMediaView customMedia = rootView.findViewById(R.id.custom_media);
    if (customMedia == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.custom_media));
    }
    android.widget.ImageView imgIcon = rootView.findViewById(R.id.img_icon);
    if (imgIcon == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.img_icon));
    }
    android.widget.TextView textTitle = rootView.findViewById(R.id.text_title);
    if (textTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_title));
    }
    android.widget.TextView textDesc = rootView.findViewById(R.id.text_desc);
    if (textDesc == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_desc));
    }
    android.widget.ImageView btnClose = rootView.findViewById(R.id.btn_close);
    if (btnClose == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_close));
    }
    // The root must be a ConstraintLayout, and the arguments follow the constructor's parameter
    // order.
    return new LayoutMintegralNativeFullBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, customChoice, customMedia, imgIcon, textTitle, textDesc, btnClose);
  }
}
