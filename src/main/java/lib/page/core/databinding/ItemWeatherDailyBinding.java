/*
 * Holds typed references to the six views of one daily forecast row in item_weather_daily:
 * dateField, dayField, iconField, popField, maxTempField and minTempField. Static factories either
 * inflate R.layout.item_weather_daily through inflateInternal or wrap an existing root through the
 * base bind. Overloads without a component fill in DataBindingUtil.getDefaultComponent(). The
 * constructor only stores views a subclass has already found.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Abstract view holder for item_weather_daily, one day of the daily forecast. It exposes every view the code reaches by id as a non-null field.
 */
public abstract class ItemWeatherDailyBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView dateField;
    @androidx.annotation.NonNull
    public final android.widget.TextView dayField;
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconField;
    @androidx.annotation.NonNull
    public final android.widget.TextView popField;
    @androidx.annotation.NonNull
    public final android.widget.TextView maxTempField;
    @androidx.annotation.NonNull
    public final android.widget.TextView minTempField;

    /**
     * The six views must be passed in this order; a subclass maps its slots to these positions.
     */
    public ItemWeatherDailyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dateField
        , android.widget.TextView dayField
        , android.widget.ImageView iconField
        , android.widget.TextView popField
        , android.widget.TextView maxTempField
        , android.widget.TextView minTempField
    ) {
        // Base state is set up before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateField = dateField;
        this.dayField = dayField;
        this.iconField = iconField;
        this.popField = popField;
        this.maxTempField = maxTempField;
        this.minTempField = minTempField;
    }
    /**
     * With attachToRoot false, the parent only lends layout params and the caller attaches the
     * row. With true, the row is added to the parent at once.
     */
    @androidx.annotation.NonNull
    public static ItemWeatherDailyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemWeatherDailyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemWeatherDailyBinding>inflateInternal(inflater, R.layout.item_weather_daily, root, attachToRoot, component);
    }
    /**
     * With no parent, the root's layout_ attributes have no container to apply to and are dropped.
     */
    @androidx.annotation.NonNull
    public static ItemWeatherDailyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemWeatherDailyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemWeatherDailyBinding>inflateInternal(inflater, R.layout.item_weather_daily, null, false, component);
    }
    /**
     * The view should be the root of an item_weather_daily layout.
     */
    public static ItemWeatherDailyBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWeatherDailyBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast holds because the lookup goes by the item_weather_daily layout id.
        return (ItemWeatherDailyBinding)bind(component, view, R.layout.item_weather_daily);
    }
}
