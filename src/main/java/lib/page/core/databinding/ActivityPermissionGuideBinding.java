/*
 * Wraps the permission guide layout, whose FrameLayout root is also exposed as rootDim, together
 * with five child views found by id. inflate builds the tree without attaching it, adds it to the
 * parent on request and passes it to bind. bind checks the ids in order and throws for the first
 * one that is absent; otherwise it builds the holder with every view set.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lib.page.core.R;

/**
 * A view binding class for the layout file {@code activity_permission_guide.xml}.
 */
public final class ActivityPermissionGuideBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView btnAllow;

  @NonNull
  public final android.widget.ImageView iconLocation;

  @NonNull
  public final android.widget.FrameLayout rootDim;

  @NonNull
  public final android.widget.TextView textGuidePath;

  @NonNull
  public final android.widget.TextView textSubtitle;

  @NonNull
  public final android.widget.TextView textTitle;

  /**
   * rootView and rootDim are the same object, because bind passes the root for both.
   */
  private ActivityPermissionGuideBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView btnAllow, @NonNull android.widget.ImageView iconLocation, @NonNull android.widget.FrameLayout rootDim, @NonNull android.widget.TextView textGuidePath, @NonNull android.widget.TextView textSubtitle, @NonNull android.widget.TextView textTitle) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.iconLocation = iconLocation;
    this.rootDim = rootDim;
    this.textGuidePath = textGuidePath;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false applies the parent's layout params but still returns
    // the inflated root, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_permission_guide, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionGuideBinding bind(@NonNull View rootView) {
    // The id of the view looked up last, so the exception can name the first one missing.
    int id;
    // A break leaves id set to the lookup that failed. For example, if text_subtitle is missing,
    // id is R.id.text_subtitle and the text_title lookup never runs.
    missingId: {
      id = R.id.btn_allow;
      android.widget.TextView btnAllow = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.icon_location;
      android.widget.ImageView iconLocation = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconLocation == null) {
        break missingId;
      }

      // The root view carries the id root_dim itself.
      android.widget.FrameLayout rootDim = (android.widget.FrameLayout) rootView;

      // The rootDim step sets no id because it cannot fail, so id is set afresh before this lookup
      // and a failure still names the right view.
      id = R.id.text_guide_path;
      android.widget.TextView textGuidePath = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (textGuidePath == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      android.widget.TextView textSubtitle = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      android.widget.TextView textTitle = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast twice, first for rootDim and again here. A root that is not a FrameLayout
      // therefore fails at the first cast, before the constructor runs.
      return new ActivityPermissionGuideBinding((android.widget.FrameLayout) rootView, btnAllow, iconLocation, rootDim, textGuidePath, textSubtitle, textTitle);
    }
    // getResourceName resolves the failed id to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
