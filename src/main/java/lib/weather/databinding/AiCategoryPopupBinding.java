/*
 * Abstract binding for the AI category popup layout; it holds two bindable values, an item
 * decoration and a ChooseTestViewModel, and exposes no views. The getters return the stored
 * fields. The setters are abstract, so a subclass decides how a new value is stored and applied.
 * The static factories inflate or bind R.layout.ai_category_popup using the default component.
 */
package lib.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import lib.weather.R;

public abstract class AiCategoryPopupBinding extends ViewDataBinding {
    /**
     * Protected so a subclass setter can store into it; null until set.
     */
    @Bindable
    protected androidx.recyclerview.widget.RecyclerView.ItemDecoration mItemDecoration;
    @Bindable
    protected lib.weather.personalitytest.ui.ChooseTestViewModel mViewModel;

    public AiCategoryPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // No view fields are taken, so nothing in the layout is reachable through this class by
        // id.
        super(_bindingComponent, _root, _localFieldCount);
    }

    //getters
    @Nullable
    public androidx.recyclerview.widget.RecyclerView.ItemDecoration getItemDecoration() {
        // Returns whatever was last stored, or null if nothing has been.
        return mItemDecoration;
    }

    @Nullable
    public lib.weather.personalitytest.ui.ChooseTestViewModel getViewModel() {
        return mViewModel;
    }

    //abstract methods
    public abstract void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration);

    /**
     * This class itself never writes mViewModel; only a subclass implementation can.
     */
    public abstract void setViewModel(@Nullable lib.weather.personalitytest.ui.ChooseTestViewModel viewModel);


    //factory methods

    @NonNull
    public static AiCategoryPopupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AiCategoryPopupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AiCategoryPopupBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AiCategoryPopupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same inflateInternal route as the other bindings, with this layout's id.
        return androidx.databinding.ViewDataBinding.<AiCategoryPopupBinding>inflateInternal(inflater, R.layout.ai_category_popup, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static AiCategoryPopupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AiCategoryPopupBinding>inflateInternal(inflater, R.layout.ai_category_popup, null, false, component);
    }
    @Deprecated
    public static AiCategoryPopupBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from ai_category_popup.
        return (AiCategoryPopupBinding)bind(component, view, R.layout.ai_category_popup);
    }
}
