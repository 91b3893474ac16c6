/*
 * Generated data binding that keeps the gallery picker's RecyclerView adapter and partial-access
 * click target in step with a BottomSheetGalleryPickerViewModel. setViewModel and invalidateAll
 * mark bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and applies only the parts they name. Clicks go through one OnClickListener that
 * calls back into _internalCallbackOnClick, which reads the current view model at click time.
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lib.page.core.R;
import lib.page.core.gallery.BottomSheetGalleryPickerViewModel;
import lib.page.core.generated.callback.OnClickListener;
import lib.page.core.util.GalleryItemPagingDataAdapter;

public class FragmentGalleryPickerBindingImpl extends FragmentGalleryPickerBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit value 1 means the view model changed and bit value 2 means a full rebind was requested;
     * guarded by this object's lock.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback11;

    public FragmentGalleryPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the number of view slots in the bindings array: indices 0 to 2 are the tagged
        // root, partialAccess and recycler, and 3 to 10 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override // lib.page.core.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Only one callback exists, so sourceId is not checked; a click before any view model is
        // set does nothing.
        BottomSheetGalleryPickerViewModel bottomSheetGalleryPickerViewModel = this.mViewModel;
        if (bottomSheetGalleryPickerViewModel != null) {
            bottomSheetGalleryPickerViewModel.onClickMoreImages();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        GalleryItemPagingDataAdapter galleryItemPagingDataAdapter;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BottomSheetGalleryPickerViewModel bottomSheetGalleryPickerViewModel = this.mViewModel;
        // Masking with 3 rebinds the adapter on either a view model change or a full rebind. For
        // example, flags 1 after setViewModel give 1, so the adapter is replaced but the click
        // listener is left alone. A null view model yields a null adapter.
        long adapterDirtyFlags = dirtyFlags & 3;
        if (adapterDirtyFlags == 0 || bottomSheetGalleryPickerViewModel == null) {
            galleryItemPagingDataAdapter = null;
        } else {
            galleryItemPagingDataAdapter = bottomSheetGalleryPickerViewModel.getAdapter();
        }
        if ((dirtyFlags & 2) != 0) {
            this.partialAccess.setOnClickListener(this.mCallback11);
        }
        if (adapterDirtyFlags != 0) {
            this.recycler.setAdapter(galleryItemPagingDataAdapter);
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
            // Assignment, not OR, so any pending view model bit is dropped; bit 2 alone still
            // rebinds both the adapter and the listener.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 29, the same id setViewModel notifies, is accepted; false tells the
        // caller this binding has no such variable.
        if (29 != variableId) {
            return false;
        }
        setViewModel((BottomSheetGalleryPickerViewModel) variable);
        return true;
    }

    @Override // lib.page.core.databinding.FragmentGalleryPickerBinding
    public void setViewModel(@Nullable BottomSheetGalleryPickerViewModel bottomSheetGalleryPickerViewModel) {
        this.mViewModel = bottomSheetGalleryPickerViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.linearLayout, 3);
        sparseIntArray.put(R.id.headerContainer, 4);
        sparseIntArray.put(R.id.header, 5);
        sparseIntArray.put(R.id.space, 6);
        sparseIntArray.put(R.id.partial_access_text, 7);
        sparseIntArray.put(R.id.space2, 8);
        sparseIntArray.put(R.id.btn_arrow, 9);
        sparseIntArray.put(R.id.space3, 10);
    }

    private FragmentGalleryPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[9], (Spinner) bindings[5], (LinearLayout) bindings[4], (LinearLayout) bindings[3], (ConstraintLayout) bindings[1], (TextView) bindings[7], (RecyclerView) bindings[2], (Space) bindings[6], (Space) bindings[8], (Space) bindings[10]);
        // All bits stay set until invalidateAll narrows them to 2 at the end of the constructor.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.partialAccess.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        this.mCallback11 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to super registers no observable fields, so field changes never mark this
        // binding dirty.
        return false;
    }
}
