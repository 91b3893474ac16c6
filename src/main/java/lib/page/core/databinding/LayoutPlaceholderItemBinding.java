/*
 * Declares the entry points for a placeholder item layout whose binding holds no view fields and
 * no variables, only the root. Every inflate overload ends in inflateInternal with this layout's
 * id. The overloads without a component pass DataBindingUtil's default component, and bind casts
 * what the base bind returns for that id.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Abstract view holder for layout_placeholder_item. No code reaches a view of it by id, so it has no
 * view fields. Instances come from inflate or bind.
 */
public abstract class LayoutPlaceholderItemBinding extends androidx.databinding.ViewDataBinding {

    public LayoutPlaceholderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The base class tracks _localFieldCount observable slots.
        // LayoutPlaceholderItemBindingImpl passes zero, since it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
    }
    @androidx.annotation.NonNull
    public static LayoutPlaceholderItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component. attachToRoot decides whether the new
        // view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutPlaceholderItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutPlaceholderItemBinding>inflateInternal(inflater, R.layout.layout_placeholder_item, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static LayoutPlaceholderItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutPlaceholderItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent and no attach, so the result has no parent layout params and the caller must
        // add it.
        return androidx.databinding.ViewDataBinding.<LayoutPlaceholderItemBinding>inflateInternal(inflater, R.layout.layout_placeholder_item, null, false, component);
    }
    public static LayoutPlaceholderItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutPlaceholderItemBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // Binds an existing view tree of this layout, and the cast narrows the base result to this
        // type.
        return (LayoutPlaceholderItemBinding)bind(component, view, R.layout.layout_placeholder_item);
    }
}
