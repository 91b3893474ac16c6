/*
 * Finds the fourteen id-bearing views of layout_rect_exelbid_n under a FrameLayout root and passes
 * them, cast to their layout types, into LayoutRectExelbidNBinding. mapBindings fills a
 * fifteen-slot array, and the private constructor reads slots 1 to 14 in the order the parent
 * constructor declares. One dirty flag records a pending rebind: invalidateAll sets it to 1,
 * executeBindings resets it to 0, and hasPendingBindings tests it.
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
public class LayoutRectExelbidNBindingImpl extends LayoutRectExelbidNBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, found by its tag; the slot numbers match the indexes read below.
        sViewsWithIds.put(R.id.ad_notification_view, 1);
        sViewsWithIds.put(R.id.adfit_button, 2);
        sViewsWithIds.put(R.id.adfit_containerView, 3);
        sViewsWithIds.put(R.id.adfit_desc, 4);
        sViewsWithIds.put(R.id.adfit_icon, 5);
        sViewsWithIds.put(R.id.adfit_layout, 6);
        sViewsWithIds.put(R.id.adfit_main_image, 7);
        sViewsWithIds.put(R.id.adfit_title, 8);
        sViewsWithIds.put(R.id.button, 9);
        sViewsWithIds.put(R.id.desc, 10);
        sViewsWithIds.put(R.id.exelbid_itemView, 11);
        sViewsWithIds.put(R.id.imageView, 12);
        sViewsWithIds.put(R.id.main_image, 13);
        sViewsWithIds.put(R.id.title, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutRectExelbidNBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 = root slot 0 + the 14 ids in sViewsWithIds. Adding an id to the map means raising
        // this count and adding a cast below in the same slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutRectExelbidNBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.kakao.adfit.ads.na.AdFitNativeAdView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.kakao.adfit.ads.na.AdFitMediaView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 holds the root itself. Clearing its tag removes the marker mapBindings used, and
        // setRootTag then associates the root with this binding.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // True from construction until executeBindings has run once, since invalidateAll
            // leaves the flag at 1.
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
        // Zero local fields were passed to the parent, so nothing here can change in a way that
        // needs a rebind.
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
