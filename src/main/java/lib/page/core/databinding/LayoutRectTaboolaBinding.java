/*
 * Declares the four typed views of layout_rect_taboola and the factory methods that produce a
 * binding for it. inflate builds the binding through ViewDataBinding.inflateInternal, and bind
 * attaches to an existing view. Both select the concrete class by the layout id. The constructor
 * only stores the views that class passes in.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Abstract view holder for layout_rect_taboola. It exposes every view RectTaboola reaches by id as a
 * non-null field. Instances come from inflate or bind.
 */
public abstract class LayoutRectTaboolaBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView branding;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout contentLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView desc;
    @androidx.annotation.NonNull
    public final android.widget.TextView title;

    /**
     * Each argument is assigned one to one to a final field and is expected to be non-null, as the
     * field annotations declare.
     */
    public LayoutRectTaboolaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView branding
        , android.widget.RelativeLayout contentLayout
        , android.widget.TextView desc
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.branding = branding;
        this.contentLayout = contentLayout;
        this.desc = desc;
        this.title = title;
    }
    @androidx.annotation.NonNull
    public static LayoutRectTaboolaBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. With a non-null root and attachToRoot true, the
        // inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutRectTaboolaBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal builds the binding registered for this layout id and returns it typed as
        // this class.
        return androidx.databinding.ViewDataBinding.<LayoutRectTaboolaBinding>inflateInternal(inflater, R.layout.layout_rect_taboola, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static LayoutRectTaboolaBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Uses no parent and does no attaching, so the caller adds getRoot() to a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutRectTaboolaBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutRectTaboolaBinding>inflateInternal(inflater, R.layout.layout_rect_taboola, null, false, component);
    }
    public static LayoutRectTaboolaBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Resolves the binding from the layout id, so the view must come from layout_rect_taboola.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutRectTaboolaBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (LayoutRectTaboolaBinding)bind(component, view, R.layout.layout_rect_taboola);
    }
}
