/*
 * Collects the thirteen views listed in the id table, plus a FrameLayout root, and hands them to
 * the superclass. mapBindings fills a 14-slot array from that table, and the private constructor
 * casts each slot in parameter order. The dirty flags are the only state changed after
 * construction: invalidateAll sets them and schedules a rebind, and executeBindings clears them.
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
public class FragmentDeliverySoundBindingImpl extends FragmentDeliverySoundBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, found by its tag; the slot numbers match the indexes read below.
        sViewsWithIds.put(R.id.btn_fun_download, 1);
        sViewsWithIds.put(R.id.btn_fun_share, 2);
        sViewsWithIds.put(R.id.btn_main_tts, 3);
        sViewsWithIds.put(R.id.btn_tts, 4);
        sViewsWithIds.put(R.id.image_logo, 5);
        sViewsWithIds.put(R.id.layout_fun_main, 6);
        sViewsWithIds.put(R.id.layout_fun_scroll, 7);
        sViewsWithIds.put(R.id.line_share, 8);
        sViewsWithIds.put(R.id.text_fun_explain, 9);
        sViewsWithIds.put(R.id.text_main_content, 10);
        sViewsWithIds.put(R.id.text_meaning, 11);
        sViewsWithIds.put(R.id.text_share, 12);
        // Slot 13 is the highest, so the public constructor requests 14 slots; both numbers must
        // change together.
        sViewsWithIds.put(R.id.text_short_form, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentDeliverySoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once, putting the root at slot 0 and each listed
        // view at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDeliverySoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast that does not match the view's class in the layout throws ClassCastException
        // here. The three LinearLayouts and five TextViews must keep their relative order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // The FrameLayout root from slot 0 is held privately and is not exposed as a field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag used to find the root during mapping.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root, so a later lookup on that view finds this instance.
        setRootTag(root);
        // Comes last, so the first scheduled rebind runs only once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The shared lock keeps this write from interleaving with the reset in executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending until executeBindings runs, and again after each invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a rebind does here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
