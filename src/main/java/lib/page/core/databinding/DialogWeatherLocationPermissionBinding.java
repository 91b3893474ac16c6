/*
 * Declares the typed holder for the dialog_weather_location_permission layout and the static ways
 * to get one. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout's id.
 * Each bind overload ends in ViewDataBinding.bind on a view that already exists. The forms without
 * a component argument pass DataBindingUtil.getDefaultComponent(). The button itself is handed in
 * by a subclass constructor, which finds it in the view tree.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Abstract view holder for dialog_weather_location_permission. It exposes the view the code reaches by
 * id (DialogLocationPermission's allow button) as a non-null field. Instances come from inflate or bind.
 */
public abstract class DialogWeatherLocationPermissionBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.Button buttonDone;

    /**
     * The subclass calls this after locating the button. _localFieldCount is the number of
     * observable fields the base class tracks; the subclass shown passes zero.
     */
    public DialogWeatherLocationPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button buttonDone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDone = buttonDone;
    }
    @androidx.annotation.NonNull
    public static DialogWeatherLocationPermissionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static DialogWeatherLocationPermissionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters; with true, the inflated tree
        // is also added to root.
        return androidx.databinding.ViewDataBinding.<DialogWeatherLocationPermissionBinding>inflateInternal(inflater, R.layout.dialog_weather_location_permission, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static DialogWeatherLocationPermissionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static DialogWeatherLocationPermissionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent is passed, so the root view gets no layout parameters until it is added to a
        // container.
        return androidx.databinding.ViewDataBinding.<DialogWeatherLocationPermissionBinding>inflateInternal(inflater, R.layout.dialog_weather_location_permission, null, false, component);
    }
    public static DialogWeatherLocationPermissionBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogWeatherLocationPermissionBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The layout id, not the view, picks the binding class, so the view passed in should be
        // the root of this layout for the cast to hold.
        return (DialogWeatherLocationPermissionBinding)bind(component, view, R.layout.dialog_weather_location_permission);
    }
}
