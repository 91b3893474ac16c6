/*
 * Declares the typed holder for fragment_sample_weather, exposing one TextView as a final field,
 * with static inflate and bind entry points. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and each bind overload ends in
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The subclass finds the view and hands it to the constructor.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Abstract view holder for fragment_sample_weather, the location permission prompt: its allow button. It exposes every view the code reaches by id as a non-null field.
 */
public abstract class FragmentSampleWeatherBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView locationAllow;

    /**
     * Called by the subclass with the TextView it cast from slot 1; _localFieldCount goes straight
     * to the base, and the subclass passes zero.
     */
    public FragmentSampleWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView locationAllow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locationAllow = locationAllow;
    }
    @androidx.annotation.NonNull
    public static FragmentSampleWeatherBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentSampleWeatherBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // attachToRoot picks between adding the inflated tree to root and using root only for
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<FragmentSampleWeatherBinding>inflateInternal(inflater, R.layout.fragment_sample_weather, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static FragmentSampleWeatherBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentSampleWeatherBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates without a parent, so no container layout parameters are applied.
        return androidx.databinding.ViewDataBinding.<FragmentSampleWeatherBinding>inflateInternal(inflater, R.layout.fragment_sample_weather, null, false, component);
    }
    public static FragmentSampleWeatherBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSampleWeatherBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // Since the layout id chooses the binding class, the view must be the root of
        // fragment_sample_weather for the cast to hold.
        return (FragmentSampleWeatherBinding)bind(component, view, R.layout.fragment_sample_weather);
    }
}
