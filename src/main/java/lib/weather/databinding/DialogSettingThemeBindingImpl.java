/*
 * Holds the views of dialog_setting_theme: its ConstraintLayout root plus 15 views that have ids,
 * which are one button, three ConstraintLayouts, three ImageViews, one LinearLayout, three
 * RadioButtons and four TextViews. The public constructor has mapBindings walk the inflated tree
 * once into a 16-slot array. The private constructor passes slots 1 to 15 to the parent class in
 * the order its fields expect and keeps slot 0 as the root. After that, invalidateAll,
 * hasPendingBindings and executeBindings only set and clear a single dirty bit.
 */
package lib.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.weather.R;

/**
 * This binding has no variables and no observed fields: it locates the views once and never writes
 * to them.
 */
public class DialogSettingThemeBindingImpl extends DialogSettingThemeBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, found by its tag; the slot numbers match the indexes read below.
        sViewsWithIds.put(R.id.button_done, 1);
        sViewsWithIds.put(R.id.field_dark, 2);
        sViewsWithIds.put(R.id.field_light, 3);
        sViewsWithIds.put(R.id.field_system, 4);
        sViewsWithIds.put(R.id.img_dark, 5);
        sViewsWithIds.put(R.id.img_light, 6);
        sViewsWithIds.put(R.id.img_system, 7);
        sViewsWithIds.put(R.id.layout_title, 8);
        sViewsWithIds.put(R.id.radio_dark, 9);
        sViewsWithIds.put(R.id.radio_light, 10);
        sViewsWithIds.put(R.id.radio_system, 11);
        sViewsWithIds.put(R.id.text_dark, 12);
        sViewsWithIds.put(R.id.text_light, 13);
        sViewsWithIds.put(R.id.text_system_title, 14);
        sViewsWithIds.put(R.id.text_title, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSettingThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 must equal the root slot plus the 15 mapped ids, since the private constructor reads
        // slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogSettingThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that id in the layout, or a ClassCastException is
        // thrown here. The leading 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find the root. setRootTag
        // then stores this binding on the root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the flag ends at 0x1 and one pass is scheduled. It also replaces the
        // all-ones value set by the field initializer, which runs right after super returns.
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
            // True from construction or invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value, null included.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because there are no expressions to write into
            // the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
