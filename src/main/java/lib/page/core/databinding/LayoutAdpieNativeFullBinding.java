/*
 * Covers the six views of layout_adpie_native_full: three images, two text views and a button.
 * Each static factory hands this layout's resource id to a ViewDataBinding helper, which builds
 * the concrete binding. That binding collects the views from the inflated tree and passes them to
 * the constructor in slot order, after which the final fields never change.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Abstract view holder for layout_adpie_native_full. It exposes every view the AdPie view binder
 * reaches by id (NativeAdPieFull) as a non-null field. Instances come from inflate or bind.
 */
public abstract class LayoutAdpieNativeFullBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView adIcon;
    @androidx.annotation.NonNull
    public final android.widget.TextView body;
    @androidx.annotation.NonNull
    public final android.widget.Button cta;
    @androidx.annotation.NonNull
    public final android.widget.ImageView icon;
    @androidx.annotation.NonNull
    public final android.widget.ImageView mediaView;
    @androidx.annotation.NonNull
    public final android.widget.TextView primary;

    /**
     * The argument order follows the concrete binding's slots 1 to 6, so adding a view means
     * changing both classes together.
     */
    public LayoutAdpieNativeFullBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView adIcon
        , android.widget.TextView body
        , android.widget.Button cta
        , android.widget.ImageView icon
        , android.widget.ImageView mediaView
        , android.widget.TextView primary
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adIcon = adIcon;
        this.body = body;
        this.cta = cta;
        this.icon = icon;
        this.mediaView = mediaView;
        this.primary = primary;
    }
    /**
     * Passing a parent gives the root that parent's layout params; attachToRoot decides whether
     * the root is also added to it.
     */
    @androidx.annotation.NonNull
    public static LayoutAdpieNativeFullBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutAdpieNativeFullBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout id picks both the XML and the binding built for it, and the result is
        // returned as this abstract type.
        return androidx.databinding.ViewDataBinding.<LayoutAdpieNativeFullBinding>inflateInternal(inflater, R.layout.layout_adpie_native_full, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static LayoutAdpieNativeFullBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the XML root's layout attributes wait until
        // the caller places the view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutAdpieNativeFullBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutAdpieNativeFullBinding>inflateInternal(inflater, R.layout.layout_adpie_native_full, null, false, component);
    }
    /**
     * Binds an already inflated layout_adpie_native_full root using the default component.
     */
    public static LayoutAdpieNativeFullBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAdpieNativeFullBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast holds because the binding is looked up by this same layout id.
        return (LayoutAdpieNativeFullBinding)bind(component, view, R.layout.layout_adpie_native_full);
    }
}
