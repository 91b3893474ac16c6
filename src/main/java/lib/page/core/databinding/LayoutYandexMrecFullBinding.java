/*
 * Exposes the three views of a full-size banner layout: a BannerAdView, a close ImageView and a
 * progress-close ImageView. The fields are final and set only through the constructor, which
 * LayoutYandexMrecFullBindingImpl calls with views it has already located. The static inflate and
 * bind overloads route to ViewDataBinding with this class's layout id. The forms without a
 * component use DataBindingUtil's default component.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Binding for layout_yandex_mrec_full: the views the ad code reaches by id.
 */
public abstract class LayoutYandexMrecFullBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final com.yandex.mobile.ads.banner.BannerAdView bannerView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView adClose;
    @androidx.annotation.NonNull
    public final android.widget.ImageView progressCloseBtn;

    /**
     * The argument order fixes which view lands in which field and must follow the subclass's slot
     * numbering.
     */
    public LayoutYandexMrecFullBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.yandex.mobile.ads.banner.BannerAdView bannerView
        , android.widget.ImageView adClose
        , android.widget.ImageView progressCloseBtn
    ) {
        // The base class sizes its observable tracking from the local field count; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.adClose = adClose;
        this.progressCloseBtn = progressCloseBtn;
    }
    @androidx.annotation.NonNull
    public static LayoutYandexMrecFullBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null unless one has been
        // installed.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutYandexMrecFullBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates this layout, attaches it to root only when attachToRoot is
        // true, and returns the binding made for it.
        return androidx.databinding.ViewDataBinding.<LayoutYandexMrecFullBinding>inflateInternal(inflater, R.layout.layout_yandex_mrec_full, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static LayoutYandexMrecFullBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // This overload has no parent, so the root is created detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutYandexMrecFullBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null parent and no attach, the layout params on the root in the layout file are
        // not resolved.
        return androidx.databinding.ViewDataBinding.<LayoutYandexMrecFullBinding>inflateInternal(inflater, R.layout.layout_yandex_mrec_full, null, false, component);
    }
    public static LayoutYandexMrecFullBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // The view must be this layout's root, since the binding class is chosen by the layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutYandexMrecFullBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The binding returned for this layout id is cast to this type.
        return (LayoutYandexMrecFullBinding)bind(component, view, R.layout.layout_yandex_mrec_full);
    }
}
