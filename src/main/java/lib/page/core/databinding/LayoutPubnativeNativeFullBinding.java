/*
 * Declares the typed view fields for layout_pubnative_native_full and the static entry points that
 * create a binding for it. The inflate overloads hand the layout id to
 * ViewDataBinding.inflateInternal, and bind resolves a binding for a view that is already
 * inflated. Both produce the concrete subclass, whose constructor supplies each view to this
 * constructor. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Binding for layout_pubnative_native_full: the views the ad code reaches by id.
 */
public abstract class LayoutPubnativeNativeFullBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout background;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout adChoices;
    @androidx.annotation.NonNull
    public final android.widget.TextView title;
    @androidx.annotation.NonNull
    public final android.widget.TextView description;
    @androidx.annotation.NonNull
    public final android.widget.Button ctaText;
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconImage;
    @androidx.annotation.NonNull
    public final android.widget.ImageView mainImage;
    @androidx.annotation.NonNull
    public final android.widget.ImageView adClose;
    @androidx.annotation.NonNull
    public final android.widget.ImageView progressCloseBtn;

    /**
     * Arguments arrive in the order the subclass reads its mapped slots, with background first and
     * progressCloseBtn last. _localFieldCount is the number of observable fields the base class
     * tracks.
     */
    public LayoutPubnativeNativeFullBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout background
        , android.widget.FrameLayout adChoices
        , android.widget.TextView title
        , android.widget.TextView description
        , android.widget.Button ctaText
        , android.widget.ImageView iconImage
        , android.widget.ImageView mainImage
        , android.widget.ImageView adClose
        , android.widget.ImageView progressCloseBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.adChoices = adChoices;
        this.title = title;
        this.description = description;
        this.ctaText = ctaText;
        this.iconImage = iconImage;
        this.mainImage = mainImage;
        this.adClose = adClose;
        this.progressCloseBtn = progressCloseBtn;
    }
    @androidx.annotation.NonNull
    public static LayoutPubnativeNativeFullBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With a null root and attachToRoot false the inflated tree is left unattached; with a
        // root and true it is added to that root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutPubnativeNativeFullBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding class registered for that
        // layout id, so the result is the concrete subclass typed as this class.
        return androidx.databinding.ViewDataBinding.<LayoutPubnativeNativeFullBinding>inflateInternal(inflater, R.layout.layout_pubnative_native_full, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static LayoutPubnativeNativeFullBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Uses no parent and does no attaching, so the caller must add getRoot() to a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutPubnativeNativeFullBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutPubnativeNativeFullBinding>inflateInternal(inflater, R.layout.layout_pubnative_native_full, null, false, component);
    }
    /**
     * Expects a view inflated from this same layout, because bind is given this layout id to
     * create the matching binding.
     */
    public static LayoutPubnativeNativeFullBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutPubnativeNativeFullBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast holds because bind creates the binding registered for this layout id.
        return (LayoutPubnativeNativeFullBinding)bind(component, view, R.layout.layout_pubnative_native_full);
    }
}
