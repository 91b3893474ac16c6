/*
 * Generated data binding for a layout whose only bound view is its root. It accepts a ViewModel
 * and a data object but binds neither to any view. setVm and setData just store their argument
 * without touching mDirtyFlags or requesting a rebind, and executeBindings only clears the flags.
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

public class ItemForBrBindingImpl extends ItemForBrBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    public ItemForBrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no sViewsWithIds and a count of 1, the bindings array holds only the root at index
        // 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 4 is the full-rebind mark here; executeBindings discards it like any other
            // bit.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // lib.page.core.databinding.ItemForBrBinding
    public void setData(@Nullable Object data) {
        this.mData = data;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 30 takes the ViewModel and id 4 the data object; a non-ViewModel value for
        // id 30 throws ClassCastException, and other ids return false.
        if (30 == variableId) {
            setVm((ViewModel) variable);
            return true;
        } else if (4 != variableId) {
            return false;
        } else {
            setData(variable);
            return true;
        }
    }

    @Override // lib.page.core.databinding.ItemForBrBinding
    public void setVm(@Nullable ViewModel viewModel) {
        this.mVm = viewModel;
    }

    private ItemForBrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // All bits stay set until invalidateAll replaces them with 4, so hasPendingBindings
        // reports true until the first executeBindings runs.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
