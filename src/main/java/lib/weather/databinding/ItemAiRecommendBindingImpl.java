/*
 * Shows the question text of a QuestionContent in the item's text view. setData marks a dirty bit
 * and requests a rebind. executeBindings then takes the bits under the lock and clears them; when
 * the data bit or the invalidate-all bit is set, it writes the question, or null, to the text
 * view. The view model is stored, but it marks nothing dirty, and no binding expression here reads
 * it.
 */
package lib.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.weather.R;

public class ItemAiRecommendBindingImpl extends ItemAiRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // btn_next has no bound value, so it is found by id and placed in slot 2 of the three-slot
        // bindings array.
        sViewsWithIds.put(R.id.btn_next, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAiRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAiRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root layout is kept privately only to clear its marker tag; the abstract class does
        // not expose it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textContent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4, so the first pass sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 routes to setVm and id 4 to setData; other ids return false so the caller knows
        // the variable does not belong here.
        if (30 == variableId) {
            setVm((lib.weather.aichat.ChatViewmodel) variable);
        }
        else if (4 == variableId) {
            setData((lib.weather.aichat.room.QuestionContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable lib.weather.aichat.room.QuestionContent Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setVm(@Nullable lib.weather.aichat.ChatViewmodel Vm) {
        // Only stores the field: no dirty bit, property notification or rebind follows, so a new
        // view model on its own does not lead to executeBindings.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lib.weather.aichat.room.QuestionContent data = mData;
        java.lang.String dataQuestion = null;

        // Example: after setData alone, dirtyFlags is 0x2 and 0x2 & 0x6 is nonzero, so the
        // question is read and set; a null data object sets the text to null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.question
                    dataQuestion = data.getQuestion();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, dataQuestion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
