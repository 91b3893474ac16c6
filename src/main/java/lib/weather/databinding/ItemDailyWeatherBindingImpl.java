/*
 * Finds the views of item_daily_weather once and hands them to the parent's final fields; it binds
 * no data. The static table gives each view id a slot. mapBindings fills a twelve-slot array with
 * the root in slot 0, and the constructor passes the slots to the parent in its parameter order.
 * The dirty mask only reports pending work until the first executeBindings clears it.
 */
package lib.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.weather.R;

public class ItemDailyWeatherBindingImpl extends ItemDailyWeatherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 11 and slot 0 is left for the root ConstraintLayout, which gives the
        // array size of 12 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lo1, 1);
        sViewsWithIds.put(R.id.day_field, 2);
        sViewsWithIds.put(R.id.date_field, 3);
        sViewsWithIds.put(R.id.icon_field, 4);
        sViewsWithIds.put(R.id.sp2, 5);
        sViewsWithIds.put(R.id.rain_field, 6);
        sViewsWithIds.put(R.id.lo4, 7);
        sViewsWithIds.put(R.id.pop_field, 8);
        sViewsWithIds.put(R.id.sp1, 9);
        sViewsWithIds.put(R.id.max_temp_field, 10);
        sViewsWithIds.put(R.id.min_temp_field, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDailyWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemDailyWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters. dateField gets slot 3 because
        // date_field maps to 3, and dayField gets slot 2. The local field count is 0 because
        // nothing observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Space) bindings[9]
            , (android.widget.Space) bindings[5]
            );
        // The root is kept here because the parent has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to locate the view, then records this binding on the root
        // so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit exists, so a full invalidate is just 0x1.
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
        // This layout declares no variables; every id returns true and nothing is stored.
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
            // There is nothing to apply; clearing the mask makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
