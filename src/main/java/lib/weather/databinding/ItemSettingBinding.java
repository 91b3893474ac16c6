/*
 * Holds the views of item_setting: a LinearLayout root with two ImageViews and two TextViews, all
 * of them required. inflate builds the layout without attaching it, adds it to the parent itself
 * when asked, and always finishes in bind. bind looks up each child by id in a fixed order and
 * builds the binding only when all four are found. A missing view makes bind throw a
 * NullPointerException that names that view's resource.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lib.weather.R;

/**
 * A view binding class for the layout file {@code item_setting.xml}.
 */
public final class ItemSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. The view fields below are children found beneath it.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView imageItemSettingIcon;

  @NonNull
  public final android.widget.ImageView imgItemSettingSummaryIcon;

  @NonNull
  public final android.widget.TextView textItemSettingSummary;

  @NonNull
  public final android.widget.TextView textItemSettingTitle;

  private ItemSettingBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView imageItemSettingIcon, @NonNull android.widget.ImageView imgItemSettingSummaryIcon, @NonNull android.widget.TextView textItemSettingSummary, @NonNull android.widget.TextView textItemSettingTitle) {
    this.rootView = rootView;
    this.imageItemSettingIcon = imageItemSettingIcon;
    this.imgItemSettingSummaryIcon = imgItemSettingSummaryIcon;
    this.textItemSettingSummary = textItemSettingSummary;
    this.textItemSettingTitle = textItemSettingTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params. Attaching
    // happens through addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    // The id of the view looked up last, so the exception can name the first one missing.
    int id;
    // Each lookup sets id before it searches, so breaking out leaves id at the first view not
    // found, and the remaining lookups are skipped.
    missingId: {
      id = R.id.image_item_setting_icon;
      android.widget.ImageView imageItemSettingIcon = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageItemSettingIcon == null) {
        break missingId;
      }

      id = R.id.img_item_setting_summary_icon;
      android.widget.ImageView imgItemSettingSummaryIcon = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgItemSettingSummaryIcon == null) {
        break missingId;
      }

      id = R.id.text_item_setting_summary;
      android.widget.TextView textItemSettingSummary = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (textItemSettingSummary == null) {
        break missingId;
      }

      id = R.id.text_item_setting_title;
      android.widget.TextView textItemSettingTitle = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (textItemSettingTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemSettingBinding((android.widget.LinearLayout) rootView, imageItemSettingIcon, imgItemSettingSummaryIcon, textItemSettingSummary, textItemSettingTitle);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
