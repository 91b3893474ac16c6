/*
 * Binds a popup whose FrameLayout root holds one RecyclerView, driven by two variables: an item
 * decoration and a ChooseTestViewModel. Each setter stores its value, sets its own bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock, and it only touches the list for the bits it found. The adapter is read from the
 * view model on each pass where the view model bit or the full-invalidation bit is pending.
 */
package lib.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lib.weather.personalitytest.ui.ChooseTestViewModel;
import lib.weather.personalitytest.ui.adapter.PersonalityTestCategoryAdapter;

/**
 * The category popup: a list of the categories fed by the view model's category adapter, spaced
 * by the given item decoration.
 */
public class AiCategoryPopupBindingImpl extends AiCategoryPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;

    public AiCategoryPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 tells mapBindings to collect two views, which the private constructor reads back
        // as bindings[0] and bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AiCategoryPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means no observable fields are watched, which is why onFieldChange below
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds whatever variables are set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet both masks in executeBindings include it (0x6 & 0x4 and
                // 0x5 & 0x4 are both nonzero), so a full invalidation runs both branches.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is itemDecoration and 29 viewModel. Other ids return false.
        if (13 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        }
        else if (29 == variableId) {
            setViewModel((ChooseTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            // The bit is set before requestRebind so that the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ChooseTestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        ChooseTestViewModel viewModel = mViewModel;
        PersonalityTestCategoryAdapter adapter = null;

        // Mask 0x6 is the viewModel bit or the full-invalidation bit; with no view model, the
        // adapter passed is null and the list is left without one.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.personalityTestCategoryAdapter
                adapter = viewModel.getPersonalityTestCategoryAdapter();
            }
            this.mboundView1.setAdapter(adapter);
        }
        // Mask 0x5 is the decoration bit or the full-invalidation bit; a null decoration adds
        // nothing and leaves any decoration added earlier in place.
        if ((dirtyFlags & 0x5L) != 0) {
            if (itemDecoration != null) {
                this.mboundView1.addItemDecoration(itemDecoration);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemDecoration
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
