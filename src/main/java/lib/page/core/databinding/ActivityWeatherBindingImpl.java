/*
 * Binds the weather screen layout. mapBindings fills a twenty-slot array from the FrameLayout root
 * and nineteen ids, and the private constructor casts the plain views and wraps the two included
 * layouts in their own binding classes before handing everything to the parent's fields. A one-bit
 * dirty flag, set by invalidateAll at the end of construction, schedules a rebind pass that only
 * clears it.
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
public class ActivityWeatherBindingImpl extends ActivityWeatherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, found by its tag; the slot numbers match the indexes read below. An
        // included layout is found by its include id and bound with its own binding class.
        sViewsWithIds.put(R.id.ad_view, 1);
        sViewsWithIds.put(R.id.area_name, 2);
        sViewsWithIds.put(R.id.bottom_gradient, 3);
        sViewsWithIds.put(R.id.btn_permission_check, 4);
        sViewsWithIds.put(R.id.btn_pray_check, 5);
        sViewsWithIds.put(R.id.btn_pray_skip, 6);
        sViewsWithIds.put(R.id.btn_weather_delivery, 7);
        sViewsWithIds.put(R.id.btn_weather_refresh, 8);
        sViewsWithIds.put(R.id.container_weather, 9);
        sViewsWithIds.put(R.id.field_content, 10);
        sViewsWithIds.put(R.id.field_restrict_mode, 11);
        sViewsWithIds.put(R.id.field_root, 12);
        sViewsWithIds.put(R.id.location_guide1, 13);
        sViewsWithIds.put(R.id.location_guide_pointer, 14);
        sViewsWithIds.put(R.id.refresh_animation, 15);
        sViewsWithIds.put(R.id.refresh_guide_layout, 16);
        sViewsWithIds.put(R.id.setting_guide1, 17);
        sViewsWithIds.put(R.id.setting_guide_pointer, 18);
        sViewsWithIds.put(R.id.text_weather_delivery, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots are the root at 0 plus the nineteen ids numbered 1 to 19 above. A new id needs
        // slot 20 and a count of 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 11 hold the roots of included layouts, so they go through
        // ContainerBannerBinding.bind and LayoutWeatherRestrictBannerBinding.bind instead of a
        // cast. When such a slot is null, null is passed for that field.
        super(bindingComponent, root, 0
            , bindings[1] != null ? lib.page.core.databinding.ContainerBannerBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , bindings[11] != null ? lib.weather.databinding.LayoutWeatherRestrictBannerBinding.bind((android.view.View) bindings[11]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // The root slot is a FrameLayout, distinct from fieldRoot in slot 12, which is a
        // ConstraintLayout found inside it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root after the tag used to find slot 0 has been
        // cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This sets the one flag bit. In the constructor it replaces the all-ones value the
            // field starts with, so hasPendingBindings reports true until the pass runs.
            mDirtyFlags = 0x1L;
        }
        // requestRebind asks the base class to schedule executeBindings instead of running the
        // pass here.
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
        // No variable is stored, and the result is true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock that invalidateAll and hasPendingBindings also
            // take, so hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
