/*
 * Declares the typed holder for fragment_forecast: a row layout, two text fields, a RecyclerView
 * and a NativeAdmobView as final fields, with static inflate and bind entry points. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's id, and each bind overload
 * ends in ViewDataBinding.bind. Forms without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass finds the five views and passes them to the
 * constructor in slot order.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Abstract view holder for fragment_forecast, the forecast screen: yesterday's range, the hourly list and the native ad. It exposes every view the code reaches by id as a non-null field.
 */
public abstract class FragmentForecastBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout yesterdayLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView maxTempField;
    @androidx.annotation.NonNull
    public final android.widget.TextView minTempField;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView hourlyForecastList;
    @androidx.annotation.NonNull
    public final lib.page.core.ad.nativead.rect.NativeAdmobView rectNativeAdView;

    /**
     * maxTempField and minTempField share a type, so swapping them compiles but binds the wrong
     * view. The order must match the subclass's casts of slots 1 to 5.
     */
    public FragmentForecastBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout yesterdayLayout
        , android.widget.TextView maxTempField
        , android.widget.TextView minTempField
        , androidx.recyclerview.widget.RecyclerView hourlyForecastList
        , lib.page.core.ad.nativead.rect.NativeAdmobView rectNativeAdView
    ) {
        // _localFieldCount tells the base how many observable fields to track; the subclass passes
        // zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.yesterdayLayout = yesterdayLayout;
        this.maxTempField = maxTempField;
        this.minTempField = minTempField;
        this.hourlyForecastList = hourlyForecastList;
        this.rectNativeAdView = rectNativeAdView;
    }
    @androidx.annotation.NonNull
    public static FragmentForecastBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentForecastBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the inflated tree joins root; with false root only provides
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<FragmentForecastBinding>inflateInternal(inflater, R.layout.fragment_forecast, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static FragmentForecastBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentForecastBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent is passed, so the root carries no container layout parameters until added.
        return androidx.databinding.ViewDataBinding.<FragmentForecastBinding>inflateInternal(inflater, R.layout.fragment_forecast, null, false, component);
    }
    public static FragmentForecastBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentForecastBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The layout id selects the binding class, so the view must be the root of
        // fragment_forecast for this cast to hold.
        return (FragmentForecastBinding)bind(component, view, R.layout.fragment_forecast);
    }
}
