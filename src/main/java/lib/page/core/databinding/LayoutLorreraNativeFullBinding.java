/*
 * Declares the three id-bearing views of layout_lorrera_native_full as final fields, each set once
 * by the constructor. Every inflate and bind overload goes through ViewDataBinding, which creates
 * the concrete binding registered for this layout's id. Overloads without a component argument
 * pass DataBindingUtil's default component, while the deprecated ones accept it as an untyped
 * Object.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Binding for layout_lorrera_native_full: the views the ad code reaches by id.
 */
public abstract class LayoutLorreraNativeFullBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView progressCloseBtn;
    /**
     * ImageView like progressCloseBtn, so the two are told apart only by their position in the
     * constructor.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView adClose;
    /**
     * A FrameLayout nested in the layout; it is distinct from the root view, which getRoot
     * returns.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout viewRoot;

    /**
     * The subclass must pass the views in this order. Swapping progressCloseBtn and adClose would
     * still compile, because both are ImageView.
     */
    public LayoutLorreraNativeFullBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView progressCloseBtn
        , android.widget.ImageView adClose
        , android.widget.FrameLayout viewRoot
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks;
        // the concrete subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressCloseBtn = progressCloseBtn;
        this.adClose = adClose;
        this.viewRoot = viewRoot;
    }
    @androidx.annotation.NonNull
    public static LayoutLorreraNativeFullBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so callers need not
        // supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutLorreraNativeFullBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding created for it. The
        // explicit type argument fixes the static return type.
        return androidx.databinding.ViewDataBinding.<LayoutLorreraNativeFullBinding>inflateInternal(inflater, R.layout.layout_lorrera_native_full, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static LayoutLorreraNativeFullBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attaching, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutLorreraNativeFullBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes null and false for the parent and attaching, so the result is always a detached
        // view tree.
        return androidx.databinding.ViewDataBinding.<LayoutLorreraNativeFullBinding>inflateInternal(inflater, R.layout.layout_lorrera_native_full, null, false, component);
    }
    /**
     * Unlike the inflate overloads, this bind carries no NonNull annotation on its result.
     */
    public static LayoutLorreraNativeFullBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutLorreraNativeFullBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // Resolves the binding through the data-binding library using this layout's id. The cast
        // holds only if the view was inflated from this layout.
        return (LayoutLorreraNativeFullBinding)bind(component, view, R.layout.layout_lorrera_native_full);
    }
}
