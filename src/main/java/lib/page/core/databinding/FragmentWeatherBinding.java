/*
 * Holds typed references to the nine views of the fragment_weather layout and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Every inflate
 * overload ends in inflateInternal with R.layout.fragment_weather, and every bind overload ends in
 * the base bind with the same layout id. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is given;
 * finding them in the view tree is the subclass's job.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Abstract view holder for fragment_weather, the weather card of one place: the current weather and the hourly and daily forecasts. It exposes every view the code reaches by id as a
 * non-null field; the fields of included layouts hold those layouts' own bindings.
 */
public abstract class FragmentWeatherBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView crrTemp;
    @androidx.annotation.NonNull
    public final android.widget.ImageView weatherImage;
    @androidx.annotation.NonNull
    public final android.widget.TextView weatherDesc;
    @androidx.annotation.NonNull
    public final android.widget.TextView feelLikeTemp;
    @androidx.annotation.NonNull
    public final android.widget.TextView humidityValue;
    @androidx.annotation.NonNull
    public final android.widget.TextView maxTempField;
    @androidx.annotation.NonNull
    public final android.widget.TextView minTempField;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView hourlyForecastList;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView dailyForecastList;

    /**
     * The views arrive already located, and a subclass must pass them in exactly this order. The
     * count handed to super is the number of observed local fields, which the base class keeps.
     */
    public FragmentWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView crrTemp
        , android.widget.ImageView weatherImage
        , android.widget.TextView weatherDesc
        , android.widget.TextView feelLikeTemp
        , android.widget.TextView humidityValue
        , android.widget.TextView maxTempField
        , android.widget.TextView minTempField
        , androidx.recyclerview.widget.RecyclerView hourlyForecastList
        , androidx.recyclerview.widget.RecyclerView dailyForecastList
    ) {
        // The base constructor has to run first, so the component and root are recorded before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.crrTemp = crrTemp;
        this.weatherImage = weatherImage;
        this.weatherDesc = weatherDesc;
        this.feelLikeTemp = feelLikeTemp;
        this.humidityValue = humidityValue;
        this.maxTempField = maxTempField;
        this.minTempField = minTempField;
        this.hourlyForecastList = hourlyForecastList;
        this.dailyForecastList = dailyForecastList;
    }
    /**
     * When attachToRoot is false, the parent only supplies layout params and the caller adds the
     * view itself. When it is true, the new root is added to the parent.
     */
    @androidx.annotation.NonNull
    public static FragmentWeatherBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentWeatherBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentWeatherBinding>inflateInternal(inflater, R.layout.fragment_weather, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static FragmentWeatherBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller has to place the returned
        // root, for example as a fragment's view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentWeatherBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentWeatherBinding>inflateInternal(inflater, R.layout.fragment_weather, null, false, component);
    }
    /**
     * The view should be the root of a fragment_weather layout, because the layout id passed on
     * below names that layout.
     */
    public static FragmentWeatherBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWeatherBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast holds because the base bind resolves the binding from the fragment_weather
        // layout id.
        return (FragmentWeatherBinding)bind(component, view, R.layout.fragment_weather);
    }
}
