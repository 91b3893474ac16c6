/*
 * Holds typed references to the four views of one hourly forecast row in item_weather_hourly:
 * dateField, iconField, tempField and popField. Static factories either inflate
 * R.layout.item_weather_hourly through inflateInternal or wrap an existing root through the base
 * bind. Overloads without a component use DataBindingUtil.getDefaultComponent(). Locating the
 * views is left to a subclass, which passes them to the constructor.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Abstract view holder for item_weather_hourly, one hour of the hourly forecast. It exposes every view the code reaches by id as a non-null field.
 */
public abstract class ItemWeatherHourlyBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView dateField;
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconField;
    @androidx.annotation.NonNull
    public final android.widget.TextView tempField;
    @androidx.annotation.NonNull
    public final android.widget.TextView popField;

    /**
     * The four views must be passed in this order; a subclass maps its slots to these positions.
     */
    public ItemWeatherHourlyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dateField
        , android.widget.ImageView iconField
        , android.widget.TextView tempField
        , android.widget.TextView popField
    ) {
        // Base state is set up before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateField = dateField;
        this.iconField = iconField;
        this.tempField = tempField;
        this.popField = popField;
    }
    /**
     * With attachToRoot false, the parent only lends layout params and the caller attaches the
     * row.
     */
    @androidx.annotation.NonNull
    public static ItemWeatherHourlyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemWeatherHourlyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemWeatherHourlyBinding>inflateInternal(inflater, R.layout.item_weather_hourly, root, attachToRoot, component);
    }
    /**
     * With no parent, nothing is attached and the root's layout_ attributes are dropped.
     */
    @androidx.annotation.NonNull
    public static ItemWeatherHourlyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemWeatherHourlyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemWeatherHourlyBinding>inflateInternal(inflater, R.layout.item_weather_hourly, null, false, component);
    }
    /**
     * The view should be the root of an item_weather_hourly layout.
     */
    public static ItemWeatherHourlyBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWeatherHourlyBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast holds because the lookup goes by the item_weather_hourly layout id.
        return (ItemWeatherHourlyBinding)bind(component, view, R.layout.item_weather_hourly);
    }
}
