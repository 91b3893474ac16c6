/*
 * Concrete binding for the user list layout that looks up views but binds no data. A static table
 * gives 27 view ids the slots 1 to 27 of a 28-entry array. The constructor has mapBindings fill
 * that array from the inflated root, passes the cast slots to the superclass constructor, and
 * keeps slot 0 as the root ConstraintLayout. The only state is the dirty flag: invalidateAll sets
 * one bit and requests a rebind, hasPendingBindings reads it, and executeBindings just clears it.
 */
package lib.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.weather.R;

public class ActivityUserListBindingImpl extends ActivityUserListBinding  {

    /**
     * Null, so mapBindings treats no slot as an included layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the array index where mapBindings stores the view with that id, and the
        // constructor reads it back from the same index; index 0 is kept for the root, so changing
        // one number means changing the matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_setting_title, 1);
        sViewsWithIds.put(R.id.img_title, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.btn_delete, 4);
        sViewsWithIds.put(R.id.label_done, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.field_no_item, 7);
        sViewsWithIds.put(R.id.text_no_item, 8);
        sViewsWithIds.put(R.id.underline, 9);
        sViewsWithIds.put(R.id.field_expand_continue, 10);
        sViewsWithIds.put(R.id.text_continue, 11);
        sViewsWithIds.put(R.id.img_continue, 12);
        sViewsWithIds.put(R.id.field_sort, 13);
        sViewsWithIds.put(R.id.spinner_user, 14);
        sViewsWithIds.put(R.id.field_rc_continue, 15);
        sViewsWithIds.put(R.id.rc_view, 16);
        sViewsWithIds.put(R.id.text_continue_no_item, 17);
        sViewsWithIds.put(R.id.field_expand_done, 18);
        sViewsWithIds.put(R.id.text_expand, 19);
        sViewsWithIds.put(R.id.img_expand, 20);
        sViewsWithIds.put(R.id.field_rc_done, 21);
        sViewsWithIds.put(R.id.rc_done_view, 22);
        sViewsWithIds.put(R.id.text_done_no_item, 23);
        sViewsWithIds.put(R.id.field_button, 24);
        sViewsWithIds.put(R.id.btn_cancel, 25);
        sViewsWithIds.put(R.id.btn_done, 26);
        sViewsWithIds.put(R.id.btn_add, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array length: the 27 id slots plus slot 0 for the root. It must exceed the
        // highest index, 27, or that view has nowhere to go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts follow the superclass parameter
        // order, not index order: the first argument is slot 27 (btn_add) and the last is slot 9
        // (underline).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.Button) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[26]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root view once mapBindings is done with it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the library can find the binding from that
        // view later.
        setRootTag(root);
        // Schedules the first binding pass, which only raises and then clears the dirty bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables; any nonzero value marks
                // the binding as pending.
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
        // Returns true for every id and stores nothing, so the result never shows that the layout
        // has no such variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
