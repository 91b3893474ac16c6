/*
 * Exposes the four id-bearing views of the layout_aps_mrec ad layout as final fields on a
 * ViewDataBinding with no bindable variables: a banner FrameLayout, a status TextView and two
 * close ImageViews. LayoutApsMrecBindingImpl fills them from the slot array it builds when mapping
 * the root view. Instances come from the inflate overloads, which inflate layout_aps_mrec, or from
 * bind on a view already inflated from it. The overloads that take no component pass
 * DataBindingUtil's default.
 */
package lib.page.core.databinding;

import android.view.View;

import lib.page.core.R;

/**
 * Binding for layout_aps_mrec: the views the ad code reaches by id.
 */
public abstract class LayoutApsMrecBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout bannerContainer;
    @androidx.annotation.NonNull
    public final android.widget.TextView contentStatusText;
    @androidx.annotation.NonNull
    public final android.widget.ImageView adClose;
    @androidx.annotation.NonNull
    public final android.widget.ImageView progressCloseBtn;

    /**
     * Takes views the subclass already located; LayoutApsMrecBindingImpl passes 0 for
     * _localFieldCount since nothing here is observed.
     */
    public LayoutApsMrecBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout bannerContainer
        , android.widget.TextView contentStatusText
        , android.widget.ImageView adClose
        , android.widget.ImageView progressCloseBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.contentStatusText = contentStatusText;
        this.adClose = adClose;
        this.progressCloseBtn = progressCloseBtn;
    }
    @androidx.annotation.NonNull
    public static LayoutApsMrecBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutApsMrecBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false uses root, if non-null, only for
        // layout params.
        return androidx.databinding.ViewDataBinding.<LayoutApsMrecBinding>inflateInternal(inflater, R.layout.layout_aps_mrec, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static LayoutApsMrecBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutApsMrecBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned root to a container.
        return androidx.databinding.ViewDataBinding.<LayoutApsMrecBinding>inflateInternal(inflater, R.layout.layout_aps_mrec, null, false, component);
    }
    public static LayoutApsMrecBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutApsMrecBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // Resolves the binding for layout_aps_mrec on view and casts it, so view must come from
        // that layout.
        return (LayoutApsMrecBinding)bind(component, view, R.layout.layout_aps_mrec);
    }
}
