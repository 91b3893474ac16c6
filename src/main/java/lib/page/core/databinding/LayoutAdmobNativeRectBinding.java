/*
 * Exposes the six views of layout_admob_native_rect as public final fields: the native ad view and
 * media view from the Google Mobile Ads SDK, two text views, a button and an image. Callers obtain
 * an instance through the static inflate and bind methods, and all of them reach ViewDataBinding
 * with this layout's resource id. The concrete binding built there locates the views and hands
 * them to the constructor, which assigns each field once.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Binding for layout_admob_native_rect: the views the ad code reaches by id.
 */
public abstract class LayoutAdmobNativeRectBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView nativeAdView;
    @androidx.annotation.NonNull
    public final android.widget.TextView primary;
    @androidx.annotation.NonNull
    public final android.widget.TextView body;
    @androidx.annotation.NonNull
    public final android.widget.Button cta;
    @androidx.annotation.NonNull
    public final android.widget.ImageView icon;
    @androidx.annotation.NonNull
    public final com.google.android.libraries.ads.mobile.sdk.nativead.MediaView mediaView;

    /**
     * The parameter order must match the slot order the concrete binding reads, because each
     * argument is cast from a fixed array index.
     */
    public LayoutAdmobNativeRectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView nativeAdView
        , android.widget.TextView primary
        , android.widget.TextView body
        , android.widget.Button cta
        , android.widget.ImageView icon
        , com.google.android.libraries.ads.mobile.sdk.nativead.MediaView mediaView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nativeAdView = nativeAdView;
        this.primary = primary;
        this.body = body;
        this.cta = cta;
        this.icon = icon;
        this.mediaView = mediaView;
    }
    /**
     * With attachToRoot false, the root is still sized against the given parent's layout params
     * but is not added to it.
     */
    @androidx.annotation.NonNull
    public static LayoutAdmobNativeRectBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutAdmobNativeRectBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout id selects both the XML and the binding class; a component passed here is
        // used instead of the default one.
        return androidx.databinding.ViewDataBinding.<LayoutAdmobNativeRectBinding>inflateInternal(inflater, R.layout.layout_admob_native_rect, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static LayoutAdmobNativeRectBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates with a null parent and does not
        // attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutAdmobNativeRectBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutAdmobNativeRectBinding>inflateInternal(inflater, R.layout.layout_admob_native_rect, null, false, component);
    }
    /**
     * The view must be the root of an inflated layout_admob_native_rect.
     */
    public static LayoutAdmobNativeRectBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAdmobNativeRectBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (LayoutAdmobNativeRectBinding)bind(component, view, R.layout.layout_admob_native_rect);
    }
}
