/*
 * Concrete binding for dialog_full_ad. It locates the root RelativeLayout plus twelve views by id
 * in a single tree walk and hands those views to the parent's constructor. The static table maps
 * each view id to a slot of the array that mapBindings returns, and the private constructor reads
 * those slots back by the same numbers. After construction the binding tracks only a dirty bit:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it and writes nothing
 * to any view.
 */
package lib.page.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.page.core.R;

/**
 * This binding has no variables and no observed fields: it locates the views once and never writes
 * to them.
 */
public class DialogFullAdBindingImpl extends DialogFullAdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Built once when the class loads and shared by every instance; mapBindings only reads it.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, found by its tag; the slot numbers match the indexes read below.
        sViewsWithIds.put(R.id.ad_layout, 1);
        sViewsWithIds.put(R.id.progress_time, 2);
        sViewsWithIds.put(R.id.progress_close, 3);
        sViewsWithIds.put(R.id.progress_close_btn, 4);
        sViewsWithIds.put(R.id.txt_debug_action, 5);
        sViewsWithIds.put(R.id.txt_debug_action2, 6);
        sViewsWithIds.put(R.id.field_blur, 7);
        sViewsWithIds.put(R.id.field_my_memo, 8);
        sViewsWithIds.put(R.id.text_field, 9);
        sViewsWithIds.put(R.id.lotte_ani_field, 10);
        sViewsWithIds.put(R.id.lotte_loading_field, 11);
        sViewsWithIds.put(R.id.loading_field, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogFullAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 13 slots: the root plus twelve ids. For example, the view with id
        // progress_close lands in bindings[3] and becomes the ProgressBar argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogFullAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast matches a field type; a layout element of another class throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.github.mmin18.widget.RealtimeBlurView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used to locate the root during mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x1 and schedules a rebind; executeBindings then resets it to 0 without
        // touching any view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
