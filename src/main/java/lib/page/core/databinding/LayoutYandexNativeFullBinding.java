/*
 * Exposes the views of a full-screen native ad layout as final public fields. The root container
 * is a NativeAdView, followed by text views, a Button, image views, a MediaView and two close
 * controls. LayoutYandexNativeFullBindingImpl finds all fourteen views and passes them to the
 * constructor in a fixed order, which is also the order of its id slots 1 to 14. The static
 * inflate and bind overloads route to ViewDataBinding with this class's layout id. The forms
 * without a component fall back to DataBindingUtil's default component.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Binding for layout_yandex_native_full: the views the ad code reaches by id.
 */
public abstract class LayoutYandexNativeFullBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final com.yandex.mobile.ads.nativeads.NativeAdView viewNativead;
    /**
     * Text fields fill slots 2 and 3 of the subclass's array, directly after the NativeAdView in
     * slot 1.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView textTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView textBody;
    /**
     * The call to action is a Button rather than a TextView, and it fills slot 4.
     */
    @androidx.annotation.NonNull
    public final android.widget.Button cta;
    @androidx.annotation.NonNull
    public final android.widget.TextView textDomain;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgFav;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgFeedback;
    @androidx.annotation.NonNull
    public final android.widget.ImageView icon;
    /**
     * A MediaView from the ads library, not an ImageView; it fills slot 9.
     */
    @androidx.annotation.NonNull
    public final com.yandex.mobile.ads.nativeads.MediaView mediaView;
    @androidx.annotation.NonNull
    public final android.widget.TextView textPrice;
    @androidx.annotation.NonNull
    public final android.widget.TextView textSponsored;
    @androidx.annotation.NonNull
    public final android.widget.TextView textWarning;
    /**
     * The close controls are last, in slots 13 and 14.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView adClose;
    @androidx.annotation.NonNull
    public final android.widget.ImageView progressCloseBtn;

    /**
     * The fourteen views must arrive in exactly this order, because the subclass passes its slots
     * 1 to 14 positionally. Swapping two arguments of the same type would silently put views into
     * the wrong fields.
     */
    public LayoutYandexNativeFullBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.yandex.mobile.ads.nativeads.NativeAdView viewNativead
        , android.widget.TextView textTitle
        , android.widget.TextView textBody
        , android.widget.Button cta
        , android.widget.TextView textDomain
        , android.widget.ImageView imgFav
        , android.widget.ImageView imgFeedback
        , android.widget.ImageView icon
        , com.yandex.mobile.ads.nativeads.MediaView mediaView
        , android.widget.TextView textPrice
        , android.widget.TextView textSponsored
        , android.widget.TextView textWarning
        , android.widget.ImageView adClose
        , android.widget.ImageView progressCloseBtn
    ) {
        // The base class sizes its observable tracking from the local field count; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewNativead = viewNativead;
        this.textTitle = textTitle;
        this.textBody = textBody;
        this.cta = cta;
        this.textDomain = textDomain;
        this.imgFav = imgFav;
        this.imgFeedback = imgFeedback;
        this.icon = icon;
        this.mediaView = mediaView;
        this.textPrice = textPrice;
        this.textSponsored = textSponsored;
        this.textWarning = textWarning;
        this.adClose = adClose;
        this.progressCloseBtn = progressCloseBtn;
    }
    @androidx.annotation.NonNull
    public static LayoutYandexNativeFullBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null unless one has been
        // installed.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutYandexNativeFullBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates this layout, attaches it to root only when attachToRoot is
        // true, and returns the binding created for it.
        return androidx.databinding.ViewDataBinding.<LayoutYandexNativeFullBinding>inflateInternal(inflater, R.layout.layout_yandex_native_full, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static LayoutYandexNativeFullBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // This overload has no parent, so the root starts detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutYandexNativeFullBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null parent and no attach, the layout params on the root in the layout file are
        // not resolved.
        return androidx.databinding.ViewDataBinding.<LayoutYandexNativeFullBinding>inflateInternal(inflater, R.layout.layout_yandex_native_full, null, false, component);
    }
    public static LayoutYandexNativeFullBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // The view must be the root of this layout, since the binding class is chosen by the
        // layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutYandexNativeFullBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The binding made for this layout id is cast to this type.
        return (LayoutYandexNativeFullBinding)bind(component, view, R.layout.layout_yandex_native_full);
    }
}
