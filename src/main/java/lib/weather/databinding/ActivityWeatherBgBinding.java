/*
 * Abstract binding for the weather background layout: it exposes that layout's views as public
 * final fields and offers factories that inflate the layout or bind a view already inflated from
 * it. The constructor is the only place the fields are set, using views a subclass has located.
 * The factories without a component argument fill in the library's default component and forward
 * to the overloads that take one. Those overloads hand R.layout.activity_weather_bg to
 * ViewDataBinding. One field, adView, holds a nested binding for a banner layout rather than a
 * view.
 */
package lib.weather.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import lib.weather.R;

public abstract class ActivityWeatherBgBinding extends ViewDataBinding {

    /**
     * Unlike most views here, the subclass finds this one through its binding tag rather than its
     * id, and clears that tag afterwards.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout adLayout;

    /**
     * A binding object of its own, not a view; the banner's views are reached through its fields,
     * and the subclass builds it from the view at id ad_view.
     */
    @NonNull
    public final lib.page.core.databinding.ContainerBannerBinding adView;

    @NonNull
    public final ImageView bgPallette;

    @NonNull
    public final FrameLayout btnAddColor;

    @NonNull
    public final ImageView btnBgSetting;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnBrightness;

    @NonNull
    public final ImageView buttonClose;

    @NonNull
    public final LinearLayout buttonDone;

    @NonNull
    public final ImageView buttonMyPhotoEdit;

    @NonNull
    public final Button buttonPickAlbum;

    @NonNull
    public final LinearLayout buttonPickPhoto;

    @NonNull
    public final CardView cardBgSetting;

    @NonNull
    public final CardView cardMyPhoto;

    @NonNull
    public final ImageView checkPallet;

    /**
     * checkTheme0 and checkTheme1 are two independent CheckBox fields; nothing in this class ties
     * one to the other.
     */
    @NonNull
    public final CheckBox checkTheme0;

    @NonNull
    public final CheckBox checkTheme1;

    @NonNull
    public final View dividerBgSetting;

    @NonNull
    public final View dividerFontColor;

    @NonNull
    public final LinearLayout fieldFontColorOptions;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fieldNewTutorial;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fieldPallet;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final ImageView imgCenter;

    @NonNull
    public final ImageView imgChevRight;

    @NonNull
    public final ImageView imgDone;

    @NonNull
    public final ImageView imgInnerCenter;

    @NonNull
    public final ImageView imgLeft;

    @NonNull
    public final ImageView imgPalletOval;

    @NonNull
    public final ImageView imgRight;

    @NonNull
    public final TextView labelBgSetting;

    @NonNull
    public final TextView labelFontColor;

    @NonNull
    public final TextView labelMyPhoto;

    @NonNull
    public final TextView labelWeatherBg;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout photoLay1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout radioMyPhoto;

    /**
     * Only handed out here; neither this class nor its binding pass sets an adapter or layout
     * manager on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcWeatherCard;

    @NonNull
    public final ImageView switchAnimatedBg;

    @NonNull
    public final TextView textAdd;

    @NonNull
    public final TextView textBrightnessValue;

    @NonNull
    public final TextView textDone;

    @NonNull
    public final TextView textExtraPhoto;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView txtNewTutorial;

    /**
     * Parameters come in field-name order, and the subclass must pass its views in exactly that
     * order. _localFieldCount goes to ViewDataBinding as the number of observable fields it
     * tracks.
     */
    public ActivityWeatherBgBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout adLayout
            , lib.page.core.databinding.ContainerBannerBinding adView, ImageView bgPallette
            , FrameLayout btnAddColor, ImageView btnBgSetting, androidx.constraintlayout.widget.ConstraintLayout btnBrightness
            , ImageView buttonClose, LinearLayout buttonDone, ImageView buttonMyPhotoEdit
            , Button buttonPickAlbum, LinearLayout buttonPickPhoto, CardView cardBgSetting
            , CardView cardMyPhoto, ImageView checkPallet, CheckBox checkTheme0
            , CheckBox checkTheme1, View dividerBgSetting, View dividerFontColor
            , LinearLayout fieldFontColorOptions, androidx.constraintlayout.widget.ConstraintLayout fieldNewTutorial
            , androidx.constraintlayout.widget.ConstraintLayout fieldPallet, ImageView imageIcon
            , ImageView imgCenter, ImageView imgChevRight, ImageView imgDone
            , ImageView imgInnerCenter, ImageView imgLeft, ImageView imgPalletOval
            , ImageView imgRight, TextView labelBgSetting, TextView labelFontColor
            , TextView labelMyPhoto, TextView labelWeatherBg, NestedScrollView nestedScrollView
            , androidx.constraintlayout.widget.ConstraintLayout photoLay1, androidx.constraintlayout.widget.ConstraintLayout radioMyPhoto
            , androidx.recyclerview.widget.RecyclerView rcWeatherCard, ImageView switchAnimatedBg
            , TextView textAdd, TextView textBrightnessValue, TextView textDone
            , TextView textExtraPhoto, TextView textTitle, TextView txtNewTutorial
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned once and is final, so a binding always points at the views it was
        // built with; a null passed in is stored as is.
        this.adLayout = adLayout;
        this.adView = adView;
        this.bgPallette = bgPallette;
        this.btnAddColor = btnAddColor;
        this.btnBgSetting = btnBgSetting;
        this.btnBrightness = btnBrightness;
        this.buttonClose = buttonClose;
        this.buttonDone = buttonDone;
        this.buttonMyPhotoEdit = buttonMyPhotoEdit;
        this.buttonPickAlbum = buttonPickAlbum;
        this.buttonPickPhoto = buttonPickPhoto;
        this.cardBgSetting = cardBgSetting;
        this.cardMyPhoto = cardMyPhoto;
        this.checkPallet = checkPallet;
        this.checkTheme0 = checkTheme0;
        this.checkTheme1 = checkTheme1;
        this.dividerBgSetting = dividerBgSetting;
        this.dividerFontColor = dividerFontColor;
        this.fieldFontColorOptions = fieldFontColorOptions;
        this.fieldNewTutorial = fieldNewTutorial;
        this.fieldPallet = fieldPallet;
        this.imageIcon = imageIcon;
        this.imgCenter = imgCenter;
        this.imgChevRight = imgChevRight;
        this.imgDone = imgDone;
        this.imgInnerCenter = imgInnerCenter;
        this.imgLeft = imgLeft;
        this.imgPalletOval = imgPalletOval;
        this.imgRight = imgRight;
        this.labelBgSetting = labelBgSetting;
        this.labelFontColor = labelFontColor;
        this.labelMyPhoto = labelMyPhoto;
        this.labelWeatherBg = labelWeatherBg;
        this.nestedScrollView = nestedScrollView;
        this.photoLay1 = photoLay1;
        this.radioMyPhoto = radioMyPhoto;
        this.rcWeatherCard = rcWeatherCard;
        this.switchAnimatedBg = switchAnimatedBg;
        this.textAdd = textAdd;
        this.textBrightnessValue = textBrightnessValue;
        this.textDone = textDone;
        this.textExtraPhoto = textExtraPhoto;
        this.textTitle = textTitle;
        this.txtNewTutorial = txtNewTutorial;
    }

    //factory methods

    @NonNull
    public static ActivityWeatherBgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Looks up the default component through DataBindingUtil and forwards to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWeatherBgBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is not attached anywhere and the caller
        // must add it, for example through setContentView.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWeatherBgBinding bind(@NonNull android.view.View view) {
        // The view must be the root of an inflated activity_weather_bg; the two-argument bind does
        // the work.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWeatherBgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_weather_bg and returns the binding built for
        // it. With attachToRoot true the view is added to root; with false, root only supplies
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityWeatherBgBinding>inflateInternal(inflater, R.layout.activity_weather_bg, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityWeatherBgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means root-level layout attributes that need a parent are not
        // applied.
        return androidx.databinding.ViewDataBinding.<ActivityWeatherBgBinding>inflateInternal(inflater, R.layout.activity_weather_bg, null, false, component);
    }
    @Deprecated
    public static ActivityWeatherBgBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view coming from this layout, because ViewDataBinding.bind picks
        // the binding class from the layout id given.
        return (ActivityWeatherBgBinding)bind(component, view, R.layout.activity_weather_bg);
    }
}
