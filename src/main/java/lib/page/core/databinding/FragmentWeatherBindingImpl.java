/*
 * Concrete binding for fragment_weather. A single walk of the view tree finds the
 * SwipeRefreshLayout root and the nine id'd views, and the nine views go to the parent
 * constructor. One dirty flag, guarded by the instance lock, tracks whether a rebind is pending:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and executeBindings
 * clears it. No expressions are bound, so clearing the flag is all a rebind does.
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
public class FragmentWeatherBindingImpl extends FragmentWeatherBinding {

    /**
     * This is null because the layout pulls in no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, found by its tag; the slot numbers match the indexes read below. An
        // included layout is found by its include id and bound with its own binding class.
        sViewsWithIds.put(R.id.crr_temp, 1);
        sViewsWithIds.put(R.id.weather_image, 2);
        sViewsWithIds.put(R.id.weather_desc, 3);
        sViewsWithIds.put(R.id.feel_like_temp, 4);
        sViewsWithIds.put(R.id.humidity_value, 5);
        sViewsWithIds.put(R.id.max_temp_field, 6);
        sViewsWithIds.put(R.id.min_temp_field, 7);
        sViewsWithIds.put(R.id.hourly_forecast_list, 8);
        sViewsWithIds.put(R.id.daily_forecast_list, 9);
    }
    // views
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView0;

    public FragmentWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the root slot plus the nine id slots. Adding an id means raising this
        // size and reading one more slot below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields means the base class never registers change listeners for
        // this binding.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        this.mboundView0 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        // The plain tag held the layout marker that mapBindings used to find the root. It is
        // cleared here, and then setRootTag stores this binding on the root so later bind or
        // getBinding calls find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set the flag to all ones; this replaces it with 1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Writing 1 under the lock keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the rebind for a later frame instead of running it now.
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
