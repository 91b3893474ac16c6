/*
 * Declares the data-binding holder for the weather screen layout with nineteen fields. Seventeen
 * are views, and two are bindings of included layouts: a banner binding from this package and a
 * restrict banner binding from lib.weather. The subclass finds these and passes them in once
 * through the constructor. The static inflate and bind overloads resolve to ViewDataBinding
 * helpers called with the activity_weather layout id, and those without a component argument use
 * DataBindingUtil's default component.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Abstract view holder for activity_weather, the weather delivery screen: the place bar, the weather card's container, the guides and the complete buttons. It exposes every view the code reaches by id as a
 * non-null field; the fields of included layouts hold those layouts' own bindings.
 */
public abstract class ActivityWeatherBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final lib.page.core.databinding.ContainerBannerBinding adView;
    @androidx.annotation.NonNull
    public final android.widget.TextView areaName;
    /**
     * bottomGradient is typed as a plain View, so only View methods are reachable without a cast.
     */
    @androidx.annotation.NonNull
    public final android.view.View bottomGradient;
    @androidx.annotation.NonNull
    public final android.widget.TextView btnPermissionCheck;
    @androidx.annotation.NonNull
    public final android.widget.TextView btnPrayCheck;
    @androidx.annotation.NonNull
    public final android.widget.TextView btnPraySkip;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout btnWeatherDelivery;
    @androidx.annotation.NonNull
    public final android.widget.ImageView btnWeatherRefresh;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout containerWeather;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout fieldContent;
    /**
     * This field is a binding rather than a view, so the included layout's views are reached
     * through that binding.
     */
    @androidx.annotation.NonNull
    public final lib.weather.databinding.LayoutWeatherRestrictBannerBinding fieldRestrictMode;
    /**
     * fieldRoot is a ConstraintLayout found inside the tree. The layout's outer root is a separate
     * FrameLayout held by the subclass.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fieldRoot;
    @androidx.annotation.NonNull
    public final android.widget.TextView locationGuide1;
    @androidx.annotation.NonNull
    public final android.widget.ImageView locationGuidePointer;
    @androidx.annotation.NonNull
    public final com.airbnb.lottie.LottieAnimationView refreshAnimation;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout refreshGuideLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView settingGuide1;
    @androidx.annotation.NonNull
    public final android.widget.ImageView settingGuidePointer;
    @androidx.annotation.NonNull
    public final android.widget.TextView textWeatherDelivery;

    /**
     * The parameters follow the field order, sorted by id name. Callers must keep exactly this
     * order, because many neighbouring parameters share a type and a swap would still compile.
     */
    public ActivityWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , lib.page.core.databinding.ContainerBannerBinding adView
        , android.widget.TextView areaName
        , android.view.View bottomGradient
        , android.widget.TextView btnPermissionCheck
        , android.widget.TextView btnPrayCheck
        , android.widget.TextView btnPraySkip
        , android.widget.LinearLayout btnWeatherDelivery
        , android.widget.ImageView btnWeatherRefresh
        , android.widget.FrameLayout containerWeather
        , android.widget.LinearLayout fieldContent
        , lib.weather.databinding.LayoutWeatherRestrictBannerBinding fieldRestrictMode
        , androidx.constraintlayout.widget.ConstraintLayout fieldRoot
        , android.widget.TextView locationGuide1
        , android.widget.ImageView locationGuidePointer
        , com.airbnb.lottie.LottieAnimationView refreshAnimation
        , android.widget.FrameLayout refreshGuideLayout
        , android.widget.TextView settingGuide1
        , android.widget.ImageView settingGuidePointer
        , android.widget.TextView textWeatherDelivery
    ) {
        // The base class receives the root and field count before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.areaName = areaName;
        this.bottomGradient = bottomGradient;
        this.btnPermissionCheck = btnPermissionCheck;
        this.btnPrayCheck = btnPrayCheck;
        this.btnPraySkip = btnPraySkip;
        this.btnWeatherDelivery = btnWeatherDelivery;
        this.btnWeatherRefresh = btnWeatherRefresh;
        this.containerWeather = containerWeather;
        this.fieldContent = fieldContent;
        this.fieldRestrictMode = fieldRestrictMode;
        this.fieldRoot = fieldRoot;
        this.locationGuide1 = locationGuide1;
        this.locationGuidePointer = locationGuidePointer;
        this.refreshAnimation = refreshAnimation;
        this.refreshGuideLayout = refreshGuideLayout;
        this.settingGuide1 = settingGuide1;
        this.settingGuidePointer = settingGuidePointer;
        this.textWeatherDelivery = textWeatherDelivery;
    }
    @androidx.annotation.NonNull
    public static ActivityWeatherBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This overload fills in DataBindingUtil's default component, and attachToRoot decides
        // whether the tree is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityWeatherBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Passing root lets its layout params apply to the inflated tree, even when the tree is
        // not attached.
        return androidx.databinding.ViewDataBinding.<ActivityWeatherBinding>inflateInternal(inflater, R.layout.activity_weather, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static ActivityWeatherBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityWeatherBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent is given, so the tree is returned detached and without parent layout params.
        return androidx.databinding.ViewDataBinding.<ActivityWeatherBinding>inflateInternal(inflater, R.layout.activity_weather, null, false, component);
    }
    public static ActivityWeatherBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWeatherBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The layout id lets the base class build the matching binding for the view. The cast
        // assumes the view was inflated from activity_weather.
        return (ActivityWeatherBinding)bind(component, view, R.layout.activity_weather);
    }
}
