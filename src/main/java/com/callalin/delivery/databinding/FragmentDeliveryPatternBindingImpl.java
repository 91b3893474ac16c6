/*
 * Collects the 48 views listed in the id table, plus the FrameLayout root, and passes them to the
 * superclass constructor as typed fields. The public constructor runs mapBindings to fill a
 * 49-slot array indexed by that table. The private constructor then casts each slot to its view
 * class. After construction the only state that changes is mDirtyFlags: invalidateAll sets it and
 * schedules a rebind, hasPendingBindings reads it, and executeBindings resets it to 0.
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
public class FragmentDeliveryPatternBindingImpl extends FragmentDeliveryPatternBinding {

    /**
     * Null, so mapBindings has no include layouts to resolve into extra slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; a view whose id is not in
     * this table gets no slot. The table is static, filled once and shared by every instance.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, found by its tag; the slot numbers match the indexes read below.
        sViewsWithIds.put(R.id.btn_explain1_tts, 1);
        sViewsWithIds.put(R.id.btn_explain2_tts, 2);
        sViewsWithIds.put(R.id.btn_explain3_tts, 3);
        sViewsWithIds.put(R.id.btn_explain4_tts, 4);
        sViewsWithIds.put(R.id.btn_explain5_tts, 5);
        sViewsWithIds.put(R.id.btn_explain6_tts, 6);
        sViewsWithIds.put(R.id.btn_fun_download, 7);
        sViewsWithIds.put(R.id.btn_fun_share, 8);
        sViewsWithIds.put(R.id.btn_tts, 9);
        sViewsWithIds.put(R.id.image_logo, 10);
        sViewsWithIds.put(R.id.layout_example1, 11);
        sViewsWithIds.put(R.id.layout_example2, 12);
        sViewsWithIds.put(R.id.layout_example3, 13);
        sViewsWithIds.put(R.id.layout_example4, 14);
        sViewsWithIds.put(R.id.layout_example5, 15);
        sViewsWithIds.put(R.id.layout_example6, 16);
        sViewsWithIds.put(R.id.layout_fun_main, 17);
        sViewsWithIds.put(R.id.layout_fun_scroll, 18);
        sViewsWithIds.put(R.id.layout_pattern_content, 19);
        sViewsWithIds.put(R.id.line_delivery_example1, 20);
        sViewsWithIds.put(R.id.line_delivery_example2, 21);
        sViewsWithIds.put(R.id.line_delivery_example3, 22);
        sViewsWithIds.put(R.id.line_delivery_example4, 23);
        sViewsWithIds.put(R.id.line_delivery_example5, 24);
        sViewsWithIds.put(R.id.line_share, 25);
        sViewsWithIds.put(R.id.lottie_delivery, 26);
        sViewsWithIds.put(R.id.text_explain1, 27);
        sViewsWithIds.put(R.id.text_explain1_meaning, 28);
        sViewsWithIds.put(R.id.text_explain2, 29);
        sViewsWithIds.put(R.id.text_explain2_meaning, 30);
        sViewsWithIds.put(R.id.text_explain3, 31);
        sViewsWithIds.put(R.id.text_explain3_meaning, 32);
        sViewsWithIds.put(R.id.text_explain4, 33);
        sViewsWithIds.put(R.id.text_explain4_meaning, 34);
        sViewsWithIds.put(R.id.text_explain5, 35);
        sViewsWithIds.put(R.id.text_explain5_meaning, 36);
        sViewsWithIds.put(R.id.text_explain6, 37);
        sViewsWithIds.put(R.id.text_explain6_meaning, 38);
        sViewsWithIds.put(R.id.text_fun_explain, 39);
        sViewsWithIds.put(R.id.text_main_content, 40);
        sViewsWithIds.put(R.id.text_meaning, 41);
        sViewsWithIds.put(R.id.text_share, 42);
        sViewsWithIds.put(R.id.text_shortfrom, 43);
        sViewsWithIds.put(R.id.text_shortfrom_title, 44);
        sViewsWithIds.put(R.id.text_similar, 45);
        sViewsWithIds.put(R.id.text_similar_title, 46);
        sViewsWithIds.put(R.id.text_word, 47);
        // Slot 48 is the highest, which is why the public constructor asks for 49 slots. A new
        // entry needs a larger count and a matching cast in the private constructor.
        sViewsWithIds.put(R.id.text_word_title, 48);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks the view tree under root once and stores each view from sViewsWithIds at
     * its slot. The length 49 must stay one above the highest slot, or the walk writes past the
     * end of the array.
     */
    public FragmentDeliveryPatternBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryPatternBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. Each cast must match that view's class in the layout, or a
        // ClassCastException is thrown here. The argument order must follow the superclass
        // parameters, since two swapped TextView slots would still compile.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (com.airbnb.lottie.LottieAnimationView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            );
        // The root comes from slot 0 and is kept only in this private field, not among the public
        // ones.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the tag that identified the root during mapping, so it does not stay on the
        // view.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding for this root
        // returns this instance.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled rebind sees a fully
        // built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with hasPendingBindings and executeBindings, so a read or reset of
        // the flags on another thread cannot interleave with this write.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules a later executeBindings pass rather than binding
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until the first executeBindings, and again after each
        // invalidateAll, because only executeBindings resets the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value, so a caller sees success while
        // no view changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change; with zero local fields nothing is registered to report
        // changes here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is this method's only effect, so a pending rebind completes without
        // altering any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
