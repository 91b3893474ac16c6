/*
 * Exposes the three views of a 320x480 ad layout as final public fields that are set once in the
 * constructor: a FrameLayout container, a close ImageView and a progress-close ImageView.
 * LayoutTaboola320x480MrecBindingImpl finds the views and passes them in this parameter order. The
 * static inflate and bind overloads route to ViewDataBinding with this class's layout id. The
 * forms without a component use DataBindingUtil's default component.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Binding for layout_taboola_320x480_mrec: the views the ad code reaches by id.
 */
public abstract class LayoutTaboola320x480MrecBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout banner;
    @androidx.annotation.NonNull
    public final android.widget.ImageView adClose;
    @androidx.annotation.NonNull
    public final android.widget.ImageView progressCloseBtn;

    /**
     * The views arrive already found and cast by the subclass, so the argument order alone decides
     * which view lands in which field.
     */
    public LayoutTaboola320x480MrecBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout banner
        , android.widget.ImageView adClose
        , android.widget.ImageView progressCloseBtn
    ) {
        // The base class sizes its observable tracking from the local field count; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.adClose = adClose;
        this.progressCloseBtn = progressCloseBtn;
    }
    @androidx.annotation.NonNull
    public static LayoutTaboola320x480MrecBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which is null unless one has been
        // installed.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutTaboola320x480MrecBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates this layout, attaches it to root only when attachToRoot is
        // true, and returns the binding made for it.
        return androidx.databinding.ViewDataBinding.<LayoutTaboola320x480MrecBinding>inflateInternal(inflater, R.layout.layout_taboola_320x480_mrec, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static LayoutTaboola320x480MrecBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // This overload has no parent, so the root is created detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutTaboola320x480MrecBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null parent and no attach, the layout params on the root in the layout file are
        // not resolved.
        return androidx.databinding.ViewDataBinding.<LayoutTaboola320x480MrecBinding>inflateInternal(inflater, R.layout.layout_taboola_320x480_mrec, null, false, component);
    }
    public static LayoutTaboola320x480MrecBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // The given view must be the root of this layout, because the lookup is keyed by this
        // class's layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutTaboola320x480MrecBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The binding class is picked from the layout id and the result is cast to this type.
        return (LayoutTaboola320x480MrecBinding)bind(component, view, R.layout.layout_taboola_320x480_mrec);
    }
}
