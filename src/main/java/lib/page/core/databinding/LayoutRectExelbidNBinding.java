/*
 * Exposes the fourteen typed views of layout_rect_exelbid_n as fields set once by the constructor,
 * including the AdFit library's AdFitNativeAdView and AdFitMediaView. Callers get an instance from
 * an inflate overload, which inflates the layout and builds the concrete subclass. They can also
 * use bind on a view already inflated from this layout. The default-component overloads forward to
 * the deprecated ones that take an explicit component.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Abstract view holder for layout_rect_exelbid_n. It exposes every view RectExelBid_N_MED reaches by id
 * (the ExelBid native item and the AdFit fallback) as a non-null field. Instances come from inflate or
 * bind.
 */
public abstract class LayoutRectExelbidNBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView adNotificationView;
    @androidx.annotation.NonNull
    public final android.widget.Button adfitButton;
    /**
     * Typed as the AdFit library's own container view rather than a generic layout, so callers can
     * use its methods without a cast.
     */
    @androidx.annotation.NonNull
    public final com.kakao.adfit.ads.na.AdFitNativeAdView adfitContainerView;
    @androidx.annotation.NonNull
    public final android.widget.TextView adfitDesc;
    @androidx.annotation.NonNull
    public final android.widget.ImageView adfitIcon;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout adfitLayout;
    /**
     * The AdFit main image is an AdFitMediaView, whereas the other main image view, mainImage, is
     * a plain ImageView.
     */
    @androidx.annotation.NonNull
    public final com.kakao.adfit.ads.na.AdFitMediaView adfitMainImage;
    @androidx.annotation.NonNull
    public final android.widget.TextView adfitTitle;
    @androidx.annotation.NonNull
    public final android.widget.Button button;
    @androidx.annotation.NonNull
    public final android.widget.TextView desc;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout exelbidItemView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView mainImage;
    @androidx.annotation.NonNull
    public final android.widget.TextView title;

    /**
     * Parameters are in alphabetical order by field name, the same order as slots 1 to 14 in the
     * subclass. For example, adfitMainImage is slot 7 and title is slot 14.
     */
    public LayoutRectExelbidNBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView adNotificationView
        , android.widget.Button adfitButton
        , com.kakao.adfit.ads.na.AdFitNativeAdView adfitContainerView
        , android.widget.TextView adfitDesc
        , android.widget.ImageView adfitIcon
        , android.widget.FrameLayout adfitLayout
        , com.kakao.adfit.ads.na.AdFitMediaView adfitMainImage
        , android.widget.TextView adfitTitle
        , android.widget.Button button
        , android.widget.TextView desc
        , android.widget.LinearLayout exelbidItemView
        , android.widget.ImageView imageView
        , android.widget.ImageView mainImage
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adNotificationView = adNotificationView;
        this.adfitButton = adfitButton;
        this.adfitContainerView = adfitContainerView;
        this.adfitDesc = adfitDesc;
        this.adfitIcon = adfitIcon;
        this.adfitLayout = adfitLayout;
        this.adfitMainImage = adfitMainImage;
        this.adfitTitle = adfitTitle;
        this.button = button;
        this.desc = desc;
        this.exelbidItemView = exelbidItemView;
        this.imageView = imageView;
        this.mainImage = mainImage;
        this.title = title;
    }
    @androidx.annotation.NonNull
    public static LayoutRectExelbidNBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With a non-null root and attachToRoot true, the inflated
        // tree is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutRectExelbidNBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout id selects the binding class inflateInternal builds, and the returned object
        // is that concrete subclass typed as this class.
        return androidx.databinding.ViewDataBinding.<LayoutRectExelbidNBinding>inflateInternal(inflater, R.layout.layout_rect_exelbid_n, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static LayoutRectExelbidNBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and does no attaching, so the caller attaches getRoot() itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutRectExelbidNBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutRectExelbidNBinding>inflateInternal(inflater, R.layout.layout_rect_exelbid_n, null, false, component);
    }
    public static LayoutRectExelbidNBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // The view must have been inflated from layout_rect_exelbid_n, since bind is resolved by
        // that layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutRectExelbidNBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast holds as long as bind returns the binding registered for this layout.
        return (LayoutRectExelbidNBinding)bind(component, view, R.layout.layout_rect_exelbid_n);
    }
}
