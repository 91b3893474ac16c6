/*
 * Concrete binding for the step-two11 layout. It walks the inflated tree once, collects the views
 * into a 30-slot array and passes them to the base constructor. The static sViewsWithIds table
 * gives each view id its slot; slot 0 is the root ConstraintLayout. The layout has no variables or
 * observed fields, so the rebind cycle tracks a single dirty bit: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it without touching any view, and hasPendingBindings
 * reports whether it is still set.
 */
package com.callalin.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callalin.delivery.R;

public class FragmentDeliveryEmotionStepTwo11BindingImpl extends FragmentDeliveryEmotionStepTwo11Binding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slots must be unique and below the size
     * passed to mapBindings; they run from 1 to 29 here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_quiz_progress, 1);
        sViewsWithIds.put(R.id.progressbar_quiz, 2);
        sViewsWithIds.put(R.id.text_quiz_step, 3);
        sViewsWithIds.put(R.id.layout_scroll, 4);
        sViewsWithIds.put(R.id.layout_main, 5);
        sViewsWithIds.put(R.id.image_main, 6);
        sViewsWithIds.put(R.id.text_main_content, 7);
        sViewsWithIds.put(R.id.field_famous_step_1, 8);
        sViewsWithIds.put(R.id.field_famous_step_1_top, 9);
        sViewsWithIds.put(R.id.bg_famous, 10);
        sViewsWithIds.put(R.id.img_profile, 11);
        sViewsWithIds.put(R.id.text_example1, 12);
        sViewsWithIds.put(R.id.text_example1_meaning, 13);
        sViewsWithIds.put(R.id.img_info, 14);
        sViewsWithIds.put(R.id.text_example1_word, 15);
        sViewsWithIds.put(R.id.field_famous_step_2, 16);
        sViewsWithIds.put(R.id.text_meaning, 17);
        sViewsWithIds.put(R.id.field_famous_step_2_top, 18);
        sViewsWithIds.put(R.id.bg2_famous, 19);
        sViewsWithIds.put(R.id.text_example4_meaning, 20);
        sViewsWithIds.put(R.id.line_example4, 21);
        sViewsWithIds.put(R.id.text_example5_meaning, 22);
        sViewsWithIds.put(R.id.line_example5, 23);
        sViewsWithIds.put(R.id.text_example6_meaning, 24);
        sViewsWithIds.put(R.id.img2_info, 25);
        sViewsWithIds.put(R.id.text_example2_word, 26);
        sViewsWithIds.put(R.id.field_image_buttons, 27);
        sViewsWithIds.put(R.id.btn_briefing_download, 28);
        sViewsWithIds.put(R.id.btn_briefing_share, 29);
    }
    /**
     * The root has no public field in the base class, so it is kept here to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDeliveryEmotionStepTwo11BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 30 entries: the highest slot, 29, plus one. A new view
        // needs both a new slot in sViewsWithIds and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers follow sViewsWithIds. For example, the table puts bg2_famous at 19, so
     * bindings[19] goes to the first view parameter, bg2Famous.
     */
    private FragmentDeliveryEmotionStepTwo11BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing in the layout is observed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root view so it can
        // be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because mDirtyFlags is read and written from both this call and the binding pass.
        synchronized(this) {
                // 0x1 is the only bit this layout uses, so any invalidation simply sets it.
                mDirtyFlags = 0x1L;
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
