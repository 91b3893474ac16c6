/*
 * Looks up the 24 views of one screen layout and passes them to the ActivityDeliveryOthersBinding
 * superclass constructor. The public constructor hands a static id-to-slot table to mapBindings,
 * which walks the view tree and fills a 24-slot array. The private constructor then casts each
 * slot to its view type. The slot for ad_view is the only one wrapped in a nested
 * ContainerBannerBinding. After construction, invalidateAll, hasPendingBindings and
 * executeBindings share one dirty-flag word under the object's lock.
 */
package com.callalin.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callalin.delivery.R;

/**
 * This binding has no variables and no observed fields: it locates the views once and never writes
 * to them.
 */
public class ActivityDeliveryOthersBindingImpl extends ActivityDeliveryOthersBinding {

    /**
     * Null tells mapBindings there are no included layouts to resolve by position, so every view
     * is found through the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * mapBindings reads this table for each view it finds with an id and stores the view at the
     * mapped index in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, found by its tag; the slot numbers match the indexes read below.
        sViewsWithIds.put(R.id.ad_view, 1);
        sViewsWithIds.put(R.id.btn_ai, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.btn_news_briefing, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
        sViewsWithIds.put(R.id.btn_prev, 6);
        sViewsWithIds.put(R.id.btn_setting, 7);
        sViewsWithIds.put(R.id.btn_talk_type, 8);
        sViewsWithIds.put(R.id.container_fragment, 9);
        sViewsWithIds.put(R.id.container_unit, 10);
        sViewsWithIds.put(R.id.container_unit2, 11);
        sViewsWithIds.put(R.id.field_content, 12);
        sViewsWithIds.put(R.id.icon_difficulty_easy, 13);
        sViewsWithIds.put(R.id.icon_difficulty_hard, 14);
        sViewsWithIds.put(R.id.icon_difficulty_normal, 15);
        sViewsWithIds.put(R.id.layout_button_difficulty, 16);
        sViewsWithIds.put(R.id.lottie_view, 17);
        sViewsWithIds.put(R.id.message_layout, 18);
        sViewsWithIds.put(R.id.txt_category_title, 19);
        sViewsWithIds.put(R.id.txt_delivery_time, 20);
        sViewsWithIds.put(R.id.txt_subtitle, 21);
        sViewsWithIds.put(R.id.txt_unit_count, 22);
        sViewsWithIds.put(R.id.txt_unit_title, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDeliveryOthersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 is the root slot plus 23 id slots. It must stay above the highest index in
        // sViewsWithIds (23), or a mapped view would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryOthersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Slot 1 is null-checked before
        // bind because a missing ad_view would otherwise be passed to ContainerBannerBinding.bind,
        // so the superclass gets null instead. Every other slot is cast as is, and a null slot
        // stays null.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? lib.page.core.databinding.ContainerBannerBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (lib.page.core.ui.AIBriefingFabView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // Slot 0 holds the root ConstraintLayout, which mapBindings found through its tag.
        // Clearing that tag afterwards leaves no mapping marker on the live view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks the binding dirty right away, so the first executeBindings pass runs and
        // hasPendingBindings reports true until it does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag this binding uses. Assigning it also replaces the all-ones
            // starting value.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it inline, so several invalidations before
        // the next frame lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings resets the word to zero. The
            // read is inside the same lock as the writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored. Every variableId, known or not, still
        // returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can ever request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole pass; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
