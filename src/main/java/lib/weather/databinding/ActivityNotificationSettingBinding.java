/*
 * Gives typed references to the views of the activity_notification_setting layout, whose root must
 * be a LinearLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up every required child by id. It then either builds the binding through the private
 * constructor or throws with the resource name of the first id it could not find. The fields are
 * final and set once, so a binding reflects the single tree it was bound to, and getRoot returns
 * that tree's root.
 */
package lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.weather.R;

/**
 * Keeps no state beyond the view references, so each newly inflated tree needs a fresh binding; an
 * old binding would still point at the previous tree's views.
 */
public final class ActivityNotificationSettingBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; being private, callers reach it only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is non-null by construction, because bind reaches the constructor
   * only after every lookup has returned a view.
   */
  @NonNull
  public final View bar2;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView dustField;

  @NonNull
  public final ConstraintLayout fieldNotiBottom;

  @NonNull
  public final ConstraintLayout fieldNotiImages;

  @NonNull
  public final ImageView imgDust;

  @NonNull
  public final ImageView imgNotiFive;

  @NonNull
  public final ImageView imgNotiFour;

  @NonNull
  public final ImageView imgNotiOne;

  @NonNull
  public final ImageView imgNotiSix;

  @NonNull
  public final ImageView imgNotiThree;

  @NonNull
  public final ImageView imgNotiTwo;

  @NonNull
  public final ImageView imgTemp;

  @NonNull
  public final ImageView imgUmbrella;

  @NonNull
  public final LinearLayout itemWeatherInfo;

  @NonNull
  public final LinearLayout itemWeatherTalk;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView rainField;

  @NonNull
  public final TextView textDust;

  @NonNull
  public final TextView textWeatherField;

  @NonNull
  public final ImageView toggleWeatherInfo;

  @NonNull
  public final ImageView toggleWeatherTalk;

  @NonNull
  public final ImageView weatherImageField;

  /**
   * Private, so bind is the only way to obtain an instance; it only stores its arguments, and
   * their order must match the argument order used in bind.
   */
  private ActivityNotificationSettingBinding(@NonNull LinearLayout rootView, @NonNull View bar2,
      @NonNull ImageView buttonClose, @NonNull TextView dustField,
      @NonNull ConstraintLayout fieldNotiBottom, @NonNull ConstraintLayout fieldNotiImages,
      @NonNull ImageView imgDust, @NonNull ImageView imgNotiFive, @NonNull ImageView imgNotiFour,
      @NonNull ImageView imgNotiOne, @NonNull ImageView imgNotiSix, @NonNull ImageView imgNotiThree,
      @NonNull ImageView imgNotiTwo, @NonNull ImageView imgTemp, @NonNull ImageView imgUmbrella,
      @NonNull LinearLayout itemWeatherInfo, @NonNull LinearLayout itemWeatherTalk,
      @NonNull RelativeLayout mainLayout, @NonNull TextView rainField, @NonNull TextView textDust,
      @NonNull TextView textWeatherField, @NonNull ImageView toggleWeatherInfo,
      @NonNull ImageView toggleWeatherTalk, @NonNull ImageView weatherImageField) {
    this.rootView = rootView;
    this.bar2 = bar2;
    this.buttonClose = buttonClose;
    this.dustField = dustField;
    this.fieldNotiBottom = fieldNotiBottom;
    this.fieldNotiImages = fieldNotiImages;
    this.imgDust = imgDust;
    this.imgNotiFive = imgNotiFive;
    this.imgNotiFour = imgNotiFour;
    this.imgNotiOne = imgNotiOne;
    this.imgNotiSix = imgNotiSix;
    this.imgNotiThree = imgNotiThree;
    this.imgNotiTwo = imgNotiTwo;
    this.imgTemp = imgTemp;
    this.imgUmbrella = imgUmbrella;
    this.itemWeatherInfo = itemWeatherInfo;
    this.itemWeatherTalk = itemWeatherTalk;
    this.mainLayout = mainLayout;
    this.rainField = rainField;
    this.textDust = textDust;
    this.textWeatherField = textWeatherField;
    this.toggleWeatherInfo = toggleWeatherInfo;
    this.toggleWeatherTalk = toggleWeatherTalk;
    this.weatherImageField = weatherImageField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the XML root's layout params are not
    // resolved against any container; the caller adds the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater is always told not to attach. parent only supplies layout params here, and
    // attaching is done by hand below so bind receives the inflated root; an attaching inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_notification_setting, parent, false);
    if (attachToRoot) {
      // Requires a non-null parent whenever attachToRoot is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // If the layout lacks a required id, bind throws here, after the root has already been added
    // to parent when attachToRoot was true.
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets every failed lookup jump past the return straight to the throw below.
    // For example, if bar2 is found but button_close is not, id still holds R.id.button_close when
    // the break lands, so the message names that id.
    missingId: {
      // id is assigned before each lookup so that, on a break, it identifies exactly the view that
      // was missing.
      id = R.id.bar2;
      // The search covers rootView's descendants, and the result is cast to the declared type; an
      // id that belongs to a different widget class therefore fails with ClassCastException, not
      // with the missing-view message.
      View bar2 = ViewBindings.findChildViewById(rootView, id);
      if (bar2 == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.dust_field;
      TextView dustField = ViewBindings.findChildViewById(rootView, id);
      if (dustField == null) {
        break missingId;
      }

      id = R.id.field_noti_bottom;
      ConstraintLayout fieldNotiBottom = ViewBindings.findChildViewById(rootView, id);
      if (fieldNotiBottom == null) {
        break missingId;
      }

      id = R.id.field_noti_images;
      ConstraintLayout fieldNotiImages = ViewBindings.findChildViewById(rootView, id);
      if (fieldNotiImages == null) {
        break missingId;
      }

      id = R.id.img_dust;
      ImageView imgDust = ViewBindings.findChildViewById(rootView, id);
      if (imgDust == null) {
        break missingId;
      }

      id = R.id.img_noti_five;
      ImageView imgNotiFive = ViewBindings.findChildViewById(rootView, id);
      if (imgNotiFive == null) {
        break missingId;
      }

      id = R.id.img_noti_four;
      ImageView imgNotiFour = ViewBindings.findChildViewById(rootView, id);
      if (imgNotiFour == null) {
        break missingId;
      }

      id = R.id.img_noti_one;
      ImageView imgNotiOne = ViewBindings.findChildViewById(rootView, id);
      if (imgNotiOne == null) {
        break missingId;
      }

      id = R.id.img_noti_six;
      ImageView imgNotiSix = ViewBindings.findChildViewById(rootView, id);
      if (imgNotiSix == null) {
        break missingId;
      }

      id = R.id.img_noti_three;
      ImageView imgNotiThree = ViewBindings.findChildViewById(rootView, id);
      if (imgNotiThree == null) {
        break missingId;
      }

      id = R.id.img_noti_two;
      ImageView imgNotiTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgNotiTwo == null) {
        break missingId;
      }

      id = R.id.img_temp;
      ImageView imgTemp = ViewBindings.findChildViewById(rootView, id);
      if (imgTemp == null) {
        break missingId;
      }

      id = R.id.img_umbrella;
      ImageView imgUmbrella = ViewBindings.findChildViewById(rootView, id);
      if (imgUmbrella == null) {
        break missingId;
      }

      id = R.id.item_weather_info;
      LinearLayout itemWeatherInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemWeatherInfo == null) {
        break missingId;
      }

      id = R.id.item_weather_talk;
      LinearLayout itemWeatherTalk = ViewBindings.findChildViewById(rootView, id);
      if (itemWeatherTalk == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rain_field;
      TextView rainField = ViewBindings.findChildViewById(rootView, id);
      if (rainField == null) {
        break missingId;
      }

      id = R.id.text_dust;
      TextView textDust = ViewBindings.findChildViewById(rootView, id);
      if (textDust == null) {
        break missingId;
      }

      id = R.id.text_weather_field;
      TextView textWeatherField = ViewBindings.findChildViewById(rootView, id);
      if (textWeatherField == null) {
        break missingId;
      }

      id = R.id.toggle_weather_info;
      ImageView toggleWeatherInfo = ViewBindings.findChildViewById(rootView, id);
      if (toggleWeatherInfo == null) {
        break missingId;
      }

      id = R.id.toggle_weather_talk;
      ImageView toggleWeatherTalk = ViewBindings.findChildViewById(rootView, id);
      if (toggleWeatherTalk == null) {
        break missingId;
      }

      id = R.id.weather_image_field;
      ImageView weatherImageField = ViewBindings.findChildViewById(rootView, id);
      if (weatherImageField == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException even though every child was found.
      return new ActivityNotificationSettingBinding((LinearLayout) rootView, bar2, buttonClose,
          dustField, fieldNotiBottom, fieldNotiImages, imgDust, imgNotiFive, imgNotiFour, imgNotiOne,
          imgNotiSix, imgNotiThree, imgNotiTwo, imgTemp, imgUmbrella, itemWeatherInfo,
          itemWeatherTalk, mainLayout, rainField, textDust, textWeatherField, toggleWeatherInfo,
          toggleWeatherTalk, weatherImageField);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
