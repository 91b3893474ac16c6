/*
 * Holds typed references to the 12 views of the fragment_delivery_etc layout, including a
 * ScrollView, a pinch ImageButton, content images and text, and two briefing buttons. Instances
 * come from the inflate overloads, which build the tree from a LayoutInflater, or from the bind
 * overloads, which wrap an existing tree. Both paths go through ViewDataBinding helpers keyed by
 * this layout id and return the concrete subclass. That subclass passes the looked-up views to the
 * constructor here.
 */
package com.callalin.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callalin.delivery.R;

/**
 * Abstract because view lookup and rebinding are done by a subclass; the fields are final and
 * assigned only in the constructor.
 */
public abstract class FragmentDeliveryEtcBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBriefingDownload;

  @NonNull
  public final LinearLayout btnBriefingShare;

  @NonNull
  public final ImageButton btnPinch;

  @NonNull
  public final LinearLayout fieldImageButtons;

  @NonNull
  public final ConstraintLayout fieldLogo;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final ScrollView layoutScroll;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textExplanation;

  @NonNull
  public final TextView textMeaning;

  /**
   * Views are stored by parameter position, so callers must keep this order. textContent,
   * textExplanation and textMeaning are all TextViews, so mixing them up would compile but show
   * text in the wrong place.
   */
  public FragmentDeliveryEtcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBriefingDownload, LinearLayout btnBriefingShare, ImageButton btnPinch,
      LinearLayout fieldImageButtons, ConstraintLayout fieldLogo, ImageView imgContent,
      ImageView imgIcon, LinearLayout layoutMain, ScrollView layoutScroll, TextView textContent,
      TextView textExplanation, TextView textMeaning) {
    // Must run first; records the component, the root and the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBriefingDownload = btnBriefingDownload;
    this.btnBriefingShare = btnBriefingShare;
    this.btnPinch = btnPinch;
    this.fieldImageButtons = fieldImageButtons;
    this.fieldLogo = fieldLogo;
    this.imgContent = imgContent;
    this.imgIcon = imgIcon;
    this.layoutMain = layoutMain;
    this.layoutScroll = layoutScroll;
    this.textContent = textContent;
    this.textExplanation = textExplanation;
    this.textMeaning = textMeaning;
  }

  /**
   * attachToRoot true adds the new tree to root; false leaves adding to the caller, and a non-null
   * root still supplies layout parameters.
   */
  @NonNull
  public static FragmentDeliveryEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and returns its binding, typed by the generic argument.
    return ViewDataBinding.<FragmentDeliveryEtcBinding>inflateInternal(inflater, R.layout.fragment_delivery_etc, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied.
   */
  @NonNull
  public static FragmentDeliveryEtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentDeliveryEtcBinding>inflateInternal(inflater, R.layout.fragment_delivery_etc, null, false, component);
  }

  /**
   * The view must be the root of a tree built from this layout.
   */
  public static FragmentDeliveryEtcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryEtcBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the inherited lookup for this layout id and narrows the result
    // to this type.
    return (FragmentDeliveryEtcBinding)bind(component, view, R.layout.fragment_delivery_etc);
  }
}
