/*
 * Concrete binding for item_hanja_guide that pushes a HanjaGuide's image, step label and text into
 * three views. Setting the guide, or invalidating everything, raises a bit in mDirtyFlags and
 * requests a rebind. executeBindings later swaps the flags for zero under the lock. If either bit
 * was set, it reads the guide once and writes all three views. The views are located by tag rather
 * than by id, so the id table stays null.
 */
package lib.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.weather.personalitytest.data.HanjaGuide;

public class ItemHanjaGuideBindingImpl extends ItemHanjaGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHanjaGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four binding slots: the root at index 0, and the image and two text views at 1
        // to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHanjaGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that located these views during mapping are cleared once the views are
        // captured.
        this.imageView17.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView30.setTag(null);
        this.textView31.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only the 0x2 bit is left. Since 0x2 & 0x3 is
                // nonzero, the next executeBindings still refreshes every view.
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
        // 6 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (6 == variableId) {
            setHanjaGuide((HanjaGuide) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHanjaGuide(@Nullable HanjaGuide HanjaGuide) {
        this.mHanjaGuide = HanjaGuide;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified with the same id that setVariable accepts.
        notifyPropertyChanged(6);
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
            // Copying and clearing the flags in one synchronized block means a setter that runs
            // mid-binding sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hanjaGuideStepText = null;
        int hanjaGuideStep = 0;
        int hanjaGuideDrawableId = 0;
        lib.weather.personalitytest.data.HanjaGuide hanjaGuide = mHanjaGuide;
        int hanjaGuideStringId = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no guide set, both resource ids and the step stay 0.
                if (hanjaGuide != null) {
                    // read hanjaGuide.stringId
                    hanjaGuideStringId = hanjaGuide.getStringId();
                    // read hanjaGuide.drawableId
                    hanjaGuideDrawableId = hanjaGuide.getDrawableId();
                    // read hanjaGuide.step
                    hanjaGuideStep = hanjaGuide.getStep();
                }


                // label text for the step number
                hanjaGuideStepText = lib.page.core.MiscUtils.concatInt(hanjaGuideStep, "STEP ");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView17.setImageResource(hanjaGuideDrawableId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView30, hanjaGuideStepText);
            this.textView31.setText(hanjaGuideStringId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hanjaGuide
        flag 1 (0x2L): null
    flag mapping end*/
}
