/*
 * Concrete binding for view_full_admob_type_c that finds its ten views once and then tracks only a
 * dirty flag. The public constructor has mapBindings fill a ten-slot array from the ids below,
 * with the root found by its tag at slot 0. The private constructor casts slots 1 to 9 into the
 * superclass fields and keeps slot 0 as the root. Rebinding writes nothing to any view; it only
 * clears the flag.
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
public class ViewFullAdmobTypeCBindingImpl extends ViewFullAdmobTypeCBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, found by its tag; the slot numbers match the indexes read below.
        sViewsWithIds.put(R.id.native_ad_view, 1);
        sViewsWithIds.put(R.id.primary, 2);
        sViewsWithIds.put(R.id.secondary, 3);
        sViewsWithIds.put(R.id.body, 4);
        sViewsWithIds.put(R.id.info_field, 5);
        sViewsWithIds.put(R.id.cta, 6);
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.media_view, 8);
        sViewsWithIds.put(R.id.ad_close, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewFullAdmobTypeCBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is slot 0 for the root plus the nine ids mapped above; the highest index used, 9
        // for ad_close, must stay below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewFullAdmobTypeCBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the element with that id in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.libraries.ads.mobile.sdk.nativead.MediaView) bindings[8]
            , (android.widget.Button) bindings[9]
            );
        // The root element must be a RelativeLayout for this cast to succeed.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that was used to locate the root before setRootTag links this binding to
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction ends with one rebind pending.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Nothing is kept; any id gets true.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
