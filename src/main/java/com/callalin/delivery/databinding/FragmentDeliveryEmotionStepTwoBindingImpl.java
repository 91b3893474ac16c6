/*
 * Concrete binding for the emotion step-two layout. It collects 18 views into an array by slot and
 * passes them to its base constructor. The root, in slot 0, is the NestedScrollView that the base
 * class exposes as layoutScroll. The remaining 17 views get slots 1 to 17 from sViewsWithIds.
 * There are no variables or observed fields, so the single dirty bit is the whole rebind state:
 * invalidateAll sets it, and executeBindings only clears it.
 */
package com.callalin.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callalin.delivery.R;

public class FragmentDeliveryEmotionStepTwoBindingImpl extends FragmentDeliveryEmotionStepTwoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a unique slot from 1 to 17; slot 0 is kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 1);
        sViewsWithIds.put(R.id.layout_quiz_progress, 2);
        sViewsWithIds.put(R.id.progressbar_quiz, 3);
        sViewsWithIds.put(R.id.text_quiz_step, 4);
        sViewsWithIds.put(R.id.image_main, 5);
        sViewsWithIds.put(R.id.text_main_content, 6);
        sViewsWithIds.put(R.id.text_similar, 7);
        sViewsWithIds.put(R.id.text_word, 8);
        sViewsWithIds.put(R.id.text_example1, 9);
        sViewsWithIds.put(R.id.next_step, 10);
        sViewsWithIds.put(R.id.text_example1_mean, 11);
        sViewsWithIds.put(R.id.text_example2, 12);
        sViewsWithIds.put(R.id.btn_img_download, 13);
        sViewsWithIds.put(R.id.btn_img_share, 14);
        sViewsWithIds.put(R.id.image_logo, 15);
        sViewsWithIds.put(R.id.img_app_icon, 16);
        sViewsWithIds.put(R.id.txt_app_name, 17);
    }

    public FragmentDeliveryEmotionStepTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the largest slot, 17, plus one; adding a view means raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Casts must match each slot's view type and the base constructor's parameter order. For
     * example, slot 0 is the NestedScrollView root and slot 10, next_step in the table, is passed
     * as a LinearLayout.
     */
    private FragmentDeliveryEmotionStepTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            );
        // The root is also the public layoutScroll field, so its tag is cleared through that field
        // rather than a separate one.
        this.layoutScroll.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because the binding pass reads and writes the same flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit remains; the initial all-ones value makes this
        // true even before invalidateAll.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
