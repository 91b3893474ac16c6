/*
 * Binds a QuestionUserContentWithStyle.Separator item to its layout by turning two of its booleans
 * into visibility: showDashedLine drives linearLayout5 and isEditMode drives space. The setter
 * stores the item, sets bit 0x1 in mDirtyFlags and asks for a rebind, while invalidateAll sets bit
 * 0x2. executeBindings then takes and clears those flags under the object lock and, if either bit
 * is set, reads the item and pushes VISIBLE or GONE to both views.
 */
package lib.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemQuestionUserContentSeparatorBindingImpl extends ItemQuestionUserContentSeparatorBinding {

    /**
     * Both tables are null, so mapBindings works only from the views tagged in the layout, with no
     * included layouts or extra id lookups.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemQuestionUserContentSeparatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the root's tagged views: slot 0 is the root
        // ConstraintLayout, slot 1 the Space and slot 2 the LinearLayout, as the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemQuestionUserContentSeparatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Space) bindings[1]
            );
        this.linearLayout5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.space.setTag(null);
        setRootTag(root);
        // This must run after the view fields are assigned, because the rebind it schedules writes
        // to linearLayout5 and space.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with just the
                // full-rebind bit 0x2, one of the two bits executeBindings tests with mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only this one id is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (22 == variableId) {
            setQuestionUserContentWithStyle((lib.weather.talk.data.model.QuestionUserContentWithStyle.Separator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestionUserContentWithStyle(@Nullable lib.weather.talk.data.model.QuestionUserContentWithStyle.Separator QuestionUserContentWithStyle) {
        this.mQuestionUserContentWithStyle = QuestionUserContentWithStyle;
        synchronized(this) {
            // Setting 0x1 makes executeBindings reread both booleans even when the same item
            // object is passed again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so updates come only through the setter or
        // invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter call made while this pass
        // runs sets a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lib.weather.talk.data.model.QuestionUserContentWithStyle.Separator questionUserContentWithStyle = mQuestionUserContentWithStyle;
        int questionUserContentWithStyleShowDashedLineViewVISIBLEViewGONE = 0;
        int questionUserContentWithStyleIsEditModeViewVISIBLEViewGONE = 0;
        boolean questionUserContentWithStyleShowDashedLine = false;
        boolean questionUserContentWithStyleIsEditMode = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item both booleans stay false, so both views end up GONE.
                if (questionUserContentWithStyle != null) {
                    // read questionUserContentWithStyle.showDashedLine
                    questionUserContentWithStyleShowDashedLine = questionUserContentWithStyle.getShowDashedLine();
                    // read questionUserContentWithStyle.isEditMode
                    questionUserContentWithStyleIsEditMode = questionUserContentWithStyle.isEditMode();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(questionUserContentWithStyleShowDashedLine) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(questionUserContentWithStyleIsEditMode) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read questionUserContentWithStyle.showDashedLine ? VISIBLE : GONE
                questionUserContentWithStyleShowDashedLineViewVISIBLEViewGONE = (questionUserContentWithStyleShowDashedLine) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read questionUserContentWithStyle.isEditMode ? VISIBLE : GONE
                questionUserContentWithStyleIsEditModeViewVISIBLEViewGONE = (questionUserContentWithStyleIsEditMode) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: showDashedLine true and isEditMode false give linearLayout5 VISIBLE and
            // space GONE.
            this.linearLayout5.setVisibility(questionUserContentWithStyleShowDashedLineViewVISIBLEViewGONE);
            this.space.setVisibility(questionUserContentWithStyleIsEditModeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questionUserContentWithStyle
        flag 1 (0x2L): null
        flag 2 (0x4L): questionUserContentWithStyle.isEditMode ? VISIBLE : GONE
        flag 3 (0x8L): questionUserContentWithStyle.isEditMode ? VISIBLE : GONE
        flag 4 (0x10L): questionUserContentWithStyle.showDashedLine ? VISIBLE : GONE
        flag 5 (0x20L): questionUserContentWithStyle.showDashedLine ? VISIBLE : GONE
    flag mapping end*/
}
