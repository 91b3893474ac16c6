/*
 * Holds nine views of view_full_admob_type_c as final fields that the constructor fills once. They
 * are the native ad container, four text views, the call-to-action and close buttons, an icon, and
 * a media view. The inflate and bind methods create or wrap the tree through the data binding
 * library with this layout's id. The overloads without a component pass the default component to
 * the ones that take one.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Binding for view_full_admob_type_c: the views the ad code reaches by id.
 */
public abstract class ViewFullAdmobTypeCBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView nativeAdView;
    @androidx.annotation.NonNull
    public final android.widget.TextView primary;
    @androidx.annotation.NonNull
    public final android.widget.TextView secondary;
    @androidx.annotation.NonNull
    public final android.widget.TextView body;
    @androidx.annotation.NonNull
    public final android.widget.TextView infoField;
    /**
     * A Button, so the cast in the concrete constructor requires the cta element to be a Button or
     * a subclass of it.
     */
    @androidx.annotation.NonNull
    public final android.widget.Button cta;
    @androidx.annotation.NonNull
    public final android.widget.ImageView icon;
    /**
     * Typed as the ad library's media view; any other class at media_view fails the cast in the
     * concrete constructor.
     */
    @androidx.annotation.NonNull
    public final com.google.android.libraries.ads.mobile.sdk.nativead.MediaView mediaView;
    /**
     * A Button here, while the other ad layout in this package that has ad_close binds it as an
     * ImageView.
     */
    @androidx.annotation.NonNull
    public final android.widget.Button adClose;

    /**
     * The view arguments follow the order of bindings slots 1 to 9 in the concrete subclass, so
     * reordering them breaks the casts there.
     */
    public ViewFullAdmobTypeCBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView nativeAdView
        , android.widget.TextView primary
        , android.widget.TextView secondary
        , android.widget.TextView body
        , android.widget.TextView infoField
        , android.widget.Button cta
        , android.widget.ImageView icon
        , com.google.android.libraries.ads.mobile.sdk.nativead.MediaView mediaView
        , android.widget.Button adClose
    ) {
        // Must run before the fields are set, as the language requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.nativeAdView = nativeAdView;
        this.primary = primary;
        this.secondary = secondary;
        this.body = body;
        this.infoField = infoField;
        this.cta = cta;
        this.icon = icon;
        this.mediaView = mediaView;
        this.adClose = adClose;
    }
    @androidx.annotation.NonNull
    public static ViewFullAdmobTypeCBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ViewFullAdmobTypeCBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // When attachToRoot is true the tree is added to root; the layout id selects which binding
        // the library builds.
        return androidx.databinding.ViewDataBinding.<ViewFullAdmobTypeCBinding>inflateInternal(inflater, R.layout.view_full_admob_type_c, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static ViewFullAdmobTypeCBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ViewFullAdmobTypeCBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With no parent, the root's layout_ attributes are left unresolved and the tree is
        // returned detached.
        return androidx.databinding.ViewDataBinding.<ViewFullAdmobTypeCBinding>inflateInternal(inflater, R.layout.view_full_admob_type_c, null, false, component);
    }
    public static ViewFullAdmobTypeCBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFullAdmobTypeCBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only while the library maps this layout id to a subclass of this type.
        return (ViewFullAdmobTypeCBinding)bind(component, view, R.layout.view_full_admob_type_c);
    }
}
