/*
 * Abstract base for item_spinner, exposing its one view that has an id, a TextView. The inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, optionally into a parent.
 * The bind overloads wrap a view already inflated from this layout. Overloads without a component
 * argument pass DataBindingUtil's default component, and the concrete binding supplies the
 * TextView to the constructor.
 */
package lib.weather.databinding;

import android.view.View;

import lib.weather.R;

/**
 * Abstract view holder for item_spinner. It exposes every view that has an id as a non-null field.
 */
public abstract class ItemSpinnerBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView text1;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed fields.
     */
    public ItemSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView text1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text1 = text1;
    }
    @androidx.annotation.NonNull
    public static ItemSpinnerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's current default component, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemSpinnerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // root may be null. When it is present and attachToRoot is false, it only supplies layout
        // params.
        return androidx.databinding.ViewDataBinding.<ItemSpinnerBinding>inflateInternal(inflater, R.layout.item_spinner, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static ItemSpinnerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemSpinnerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflated with no parent and not attached.
        return androidx.databinding.ViewDataBinding.<ItemSpinnerBinding>inflateInternal(inflater, R.layout.item_spinner, null, false, component);
    }
    public static ItemSpinnerBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSpinnerBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The layout id selects the binding class for the view, and the result is cast to this
        // base type.
        return (ItemSpinnerBinding)bind(component, view, R.layout.item_spinner);
    }
}
