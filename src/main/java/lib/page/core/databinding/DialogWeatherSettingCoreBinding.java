/*
 * Declares the typed holder for the dialog_weather_setting_core layout: eight views as final
 * fields plus the static ways to create the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and each bind overload ends in
 * ViewDataBinding.bind on an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass constructor locates the views and passes them
 * up in a fixed order.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Abstract view holder for dialog_weather_setting_core. It exposes every view DialogWeatherSettingCore
 * reaches by id as a non-null field. Instances come from inflate or bind.
 */
public abstract class DialogWeatherSettingCoreBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.Button buttonDone;
    @androidx.annotation.NonNull
    public final android.widget.CheckBox checkPermission;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutSetting;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutTimeMother;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView textC;
    @androidx.annotation.NonNull
    public final android.widget.TextView textF;
    @androidx.annotation.NonNull
    public final android.widget.TextView textTimePermission;

    /**
     * Parameter order must match the order in which the subclass casts its slots 1 to 8. The three
     * LinearLayouts share a type, as do the three TextViews, so a swap between them compiles but
     * binds the wrong view.
     */
    public DialogWeatherSettingCoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button buttonDone
        , android.widget.CheckBox checkPermission
        , android.widget.LinearLayout layoutSetting
        , android.widget.LinearLayout layoutTimeMother
        , android.widget.LinearLayout layoutTitle
        , android.widget.TextView textC
        , android.widget.TextView textF
        , android.widget.TextView textTimePermission
    ) {
        // _localFieldCount sizes the base class's tracking of observable fields; the subclass
        // passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDone = buttonDone;
        this.checkPermission = checkPermission;
        this.layoutSetting = layoutSetting;
        this.layoutTimeMother = layoutTimeMother;
        this.layoutTitle = layoutTitle;
        this.textC = textC;
        this.textF = textF;
        this.textTimePermission = textTimePermission;
    }
    @androidx.annotation.NonNull
    public static DialogWeatherSettingCoreBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static DialogWeatherSettingCoreBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root or root only supplies
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<DialogWeatherSettingCoreBinding>inflateInternal(inflater, R.layout.dialog_weather_setting_core, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static DialogWeatherSettingCoreBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static DialogWeatherSettingCoreBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent, so the root has no layout parameters from a container yet.
        return androidx.databinding.ViewDataBinding.<DialogWeatherSettingCoreBinding>inflateInternal(inflater, R.layout.dialog_weather_setting_core, null, false, component);
    }
    public static DialogWeatherSettingCoreBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogWeatherSettingCoreBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast relies on the view being the root of dialog_weather_setting_core, since the
        // layout id decides which binding class is built.
        return (DialogWeatherSettingCoreBinding)bind(component, view, R.layout.dialog_weather_setting_core);
    }
}
