/*
 * Exposes the nine views of layout_adfit_native_full as public final fields, from the AdFit native
 * ad container and media view to the two close images, so ad code can fill and wire them without
 * searching the tree. Every static factory ends in a ViewDataBinding helper keyed by this layout's
 * resource id, and that helper builds the concrete binding. The concrete binding locates the views
 * and passes them in through the constructor, where each field is assigned once and then keeps
 * pointing at the same view.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Binding for layout_adfit_native_full: the views the ad code reaches by id.
 */
public abstract class LayoutAdfitNativeFullBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final com.kakao.adfit.ads.na.AdFitNativeAdView containerView;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleTextView;
    @androidx.annotation.NonNull
    public final android.widget.TextView bodyTextView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView profileIconView;
    @androidx.annotation.NonNull
    public final android.widget.TextView profileNameTextView;
    @androidx.annotation.NonNull
    public final com.kakao.adfit.ads.na.AdFitMediaView mediaView;
    @androidx.annotation.NonNull
    public final android.widget.Button callToActionButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageView adClose;
    @androidx.annotation.NonNull
    public final android.widget.ImageView progressCloseBtn;

    /**
     * Receives the views in the fixed order the concrete binding reads them from its slot array.
     * It forwards the component, root and observed-field count to ViewDataBinding; the shown
     * subclass passes 0 because it observes nothing.
     */
    public LayoutAdfitNativeFullBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.kakao.adfit.ads.na.AdFitNativeAdView containerView
        , android.widget.TextView titleTextView
        , android.widget.TextView bodyTextView
        , android.widget.ImageView profileIconView
        , android.widget.TextView profileNameTextView
        , com.kakao.adfit.ads.na.AdFitMediaView mediaView
        , android.widget.Button callToActionButton
        , android.widget.ImageView adClose
        , android.widget.ImageView progressCloseBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerView = containerView;
        this.titleTextView = titleTextView;
        this.bodyTextView = bodyTextView;
        this.profileIconView = profileIconView;
        this.profileNameTextView = profileNameTextView;
        this.mediaView = mediaView;
        this.callToActionButton = callToActionButton;
        this.adClose = adClose;
        this.progressCloseBtn = progressCloseBtn;
    }
    /**
     * Passing a parent lets the root resolve its layout params against that container even when
     * attachToRoot is false; with attachToRoot true the inflated views are also added to it.
     */
    @androidx.annotation.NonNull
    public static LayoutAdfitNativeFullBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutAdfitNativeFullBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The resource id decides which XML is inflated and which binding is built, and the result
        // is typed as this abstract class.
        return androidx.databinding.ViewDataBinding.<LayoutAdfitNativeFullBinding>inflateInternal(inflater, R.layout.layout_adfit_native_full, root, attachToRoot, component);
    }
    /**
     * With no parent, layout attributes on the XML root are not applied until the caller adds the
     * view to a container.
     */
    @androidx.annotation.NonNull
    public static LayoutAdfitNativeFullBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutAdfitNativeFullBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutAdfitNativeFullBinding>inflateInternal(inflater, R.layout.layout_adfit_native_full, null, false, component);
    }
    /**
     * The view must be the root of an inflated layout_adfit_native_full, because the binding is
     * chosen by this layout id and not by the view.
     */
    public static LayoutAdfitNativeFullBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAdfitNativeFullBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (LayoutAdfitNativeFullBinding)bind(component, view, R.layout.layout_adfit_native_full);
    }
}
