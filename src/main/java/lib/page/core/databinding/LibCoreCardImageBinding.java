/*
 * Gives typed access to the one image view of the lib_core_card_image layout. The inflate methods
 * create the view tree and its binding in one call, and bind wraps a tree that already exists.
 * Each overload without a component passes the default component to the overload that takes one.
 * Those overloads hand this layout's id to the data binding library, which builds the concrete
 * subclass.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Abstract view holder for lib_core_card_image. It exposes every view the code reaches by id as a non-null
 * field. Instances come from inflate or bind.
 */
public abstract class LibCoreCardImageBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView itemImage;

    /**
     * The concrete subclass calls this with views it has already found; it passes 0 for
     * _localFieldCount because the layout has no observed fields.
     */
    public LibCoreCardImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView itemImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
    }
    @androidx.annotation.NonNull
    public static LibCoreCardImageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LibCoreCardImageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout id tells the library which layout to inflate and which binding to return;
        // when attachToRoot is true the new tree is added to root.
        return androidx.databinding.ViewDataBinding.<LibCoreCardImageBinding>inflateInternal(inflater, R.layout.lib_core_card_image, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static LibCoreCardImageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LibCoreCardImageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With no parent, the root view's layout_ attributes get no parent to build layout params
        // from, and the tree stays detached until the caller adds it.
        return androidx.databinding.ViewDataBinding.<LibCoreCardImageBinding>inflateInternal(inflater, R.layout.lib_core_card_image, null, false, component);
    }
    public static LibCoreCardImageBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LibCoreCardImageBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast succeeds only if the library maps this layout id to a subclass of this type.
        return (LibCoreCardImageBinding)bind(component, view, R.layout.lib_core_card_image);
    }
}
