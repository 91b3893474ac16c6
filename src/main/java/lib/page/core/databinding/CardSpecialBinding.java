/*
 * Declares the abstract data-binding holder for card_special, with a camera PreviewView and an
 * ImageView as final fields. Every static inflate and bind method resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id
 * R.layout.card_special. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), while those taking a component are marked deprecated. The
 * concrete object comes from the library's mapping of that layout id, and subclasses hand the two
 * views to the constructor.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Abstract view holder for card_special. It exposes every view the code reaches by id as a non-null
 * field. Instances come from inflate or bind.
 */
public abstract class CardSpecialBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final androidx.camera.view.PreviewView cameraPreview;
    @androidx.annotation.NonNull
    public final android.widget.ImageView itemIcon;

    /**
     * _localFieldCount tells the superclass how many observed fields to track;
     * CardSpecialBindingImpl passes 0.
     */
    public CardSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.camera.view.PreviewView cameraPreview
        , android.widget.ImageView itemIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraPreview = cameraPreview;
        this.itemIcon = itemIcon;
    }
    @androidx.annotation.NonNull
    public static CardSpecialBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component, so both paths inflate
        // the same layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static CardSpecialBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout id, not the static type, decides which binding is created; the generic
        // argument only types the returned value.
        return androidx.databinding.ViewDataBinding.<CardSpecialBinding>inflateInternal(inflater, R.layout.card_special, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static CardSpecialBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static CardSpecialBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates without a parent and without attaching, so the root gets no container layout
        // params.
        return androidx.databinding.ViewDataBinding.<CardSpecialBinding>inflateInternal(inflater, R.layout.card_special, null, false, component);
    }
    public static CardSpecialBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardSpecialBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The layout id tells the library which binding to build for this view; the cast assumes
        // the result is a CardSpecialBinding.
        return (CardSpecialBinding)bind(component, view, R.layout.card_special);
    }
}
