/*
 * Declares typed fields for a full-screen native ad layout: an ad icon, title and description
 * text, icon and main images, a call-to-action Button and a close image. A concrete subclass
 * resolves these seven views and passes them to the constructor, where each is stored once. Each
 * inflate overload ends in inflateInternal with this layout's id, using DataBindingUtil's default
 * component where none is given. Each bind overload casts the base bind result for that id.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Binding for layout_pubmatic_native_full: the views the ad code reaches by id.
 */
public abstract class LayoutPubmaticNativeFullBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView adIcon;
    @androidx.annotation.NonNull
    public final android.widget.TextView title;
    @androidx.annotation.NonNull
    public final android.widget.TextView description;
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconImage;
    @androidx.annotation.NonNull
    public final android.widget.ImageView mainImage;
    @androidx.annotation.NonNull
    public final android.widget.Button ctaText;
    @androidx.annotation.NonNull
    public final android.widget.ImageView adClose;

    /**
     * Arguments are positional. Swapping two ImageView arguments, such as iconImage and mainImage,
     * would still compile but would store the wrong views.
     */
    public LayoutPubmaticNativeFullBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView adIcon
        , android.widget.TextView title
        , android.widget.TextView description
        , android.widget.ImageView iconImage
        , android.widget.ImageView mainImage
        , android.widget.Button ctaText
        , android.widget.ImageView adClose
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adIcon = adIcon;
        this.title = title;
        this.description = description;
        this.iconImage = iconImage;
        this.mainImage = mainImage;
        this.ctaText = ctaText;
        this.adClose = adClose;
    }
    @androidx.annotation.NonNull
    public static LayoutPubmaticNativeFullBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, and attachToRoot decides whether the new view is added to
        // root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutPubmaticNativeFullBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutPubmaticNativeFullBinding>inflateInternal(inflater, R.layout.layout_pubmatic_native_full, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static LayoutPubmaticNativeFullBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutPubmaticNativeFullBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With no parent, the root has no parent layout params and is not attached.
        return androidx.databinding.ViewDataBinding.<LayoutPubmaticNativeFullBinding>inflateInternal(inflater, R.layout.layout_pubmatic_native_full, null, false, component);
    }
    public static LayoutPubmaticNativeFullBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds an existing tree of this layout with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutPubmaticNativeFullBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The base bind resolves the binding class for this layout id, and the cast returns it as
        // this type.
        return (LayoutPubmaticNativeFullBinding)bind(component, view, R.layout.layout_pubmatic_native_full);
    }
}
