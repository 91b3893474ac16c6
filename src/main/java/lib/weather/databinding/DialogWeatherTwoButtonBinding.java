/*
 * Abstract base for dialog_weather_two_button, holding a title TextView and two more TextViews for
 * cancel and done. The inflate overloads build the layout through ViewDataBinding.inflateInternal.
 * The bind overloads wrap a view that is already inflated. Overloads without a component argument
 * pass DataBindingUtil's default component. Whichever path is taken, the concrete subclass passes
 * the three TextViews into the constructor, which stores them in a fixed order.
 */
package lib.weather.databinding;

import android.view.View;

import lib.weather.R;

/**
 * Abstract view holder for dialog_weather_two_button. It exposes every view that has an id as a non-null field.
 */
public abstract class DialogWeatherTwoButtonBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView textTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView textCancel;
    @androidx.annotation.NonNull
    public final android.widget.TextView textDone;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed fields. The
     * views must arrive in title, cancel, done order because the subclass passes them by position.
     */
    public DialogWeatherTwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textTitle
        , android.widget.TextView textCancel
        , android.widget.TextView textDone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
        this.textCancel = textCancel;
        this.textDone = textDone;
    }
    @androidx.annotation.NonNull
    public static DialogWeatherTwoButtonBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil currently holds, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static DialogWeatherTwoButtonBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot false and a non-null root, root still supplies layout params, but the
        // view is not added to it.
        return androidx.databinding.ViewDataBinding.<DialogWeatherTwoButtonBinding>inflateInternal(inflater, R.layout.dialog_weather_two_button, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static DialogWeatherTwoButtonBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static DialogWeatherTwoButtonBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent is given, so the root gets no layout params from a container and is left
        // unattached.
        return androidx.databinding.ViewDataBinding.<DialogWeatherTwoButtonBinding>inflateInternal(inflater, R.layout.dialog_weather_two_button, null, false, component);
    }
    public static DialogWeatherTwoButtonBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogWeatherTwoButtonBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The layout id tells the lookup which binding class to build for the view, and the result
        // is cast to this base type.
        return (DialogWeatherTwoButtonBinding)bind(component, view, R.layout.dialog_weather_two_button);
    }
}
