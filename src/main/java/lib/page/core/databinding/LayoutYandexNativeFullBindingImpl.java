/*
 * Builds the concrete binding for the native ad layout and never writes to its views. The static
 * id table assigns each of fourteen ids a slot, mapBindings walks the root once to fill those
 * slots, and the constructor casts them into the parent's fields in slot order. The only state is
 * a dirty-flag word, which invalidateAll sets, executeBindings clears and hasPendingBindings
 * reads, always under this object's lock.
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
public class LayoutYandexNativeFullBindingImpl extends LayoutYandexNativeFullBinding {

    /**
     * Null, because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, found by its tag; the slot numbers match the indexes read below.
        sViewsWithIds.put(R.id.view_nativead, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.text_body, 3);
        sViewsWithIds.put(R.id.cta, 4);
        sViewsWithIds.put(R.id.text_domain, 5);
        sViewsWithIds.put(R.id.img_fav, 6);
        sViewsWithIds.put(R.id.img_feedback, 7);
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.media_view, 9);
        sViewsWithIds.put(R.id.text_price, 10);
        sViewsWithIds.put(R.id.text_sponsored, 11);
        sViewsWithIds.put(R.id.text_warning, 12);
        sViewsWithIds.put(R.id.ad_close, 13);
        sViewsWithIds.put(R.id.progress_close_btn, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutYandexNativeFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots are slot 0 for the root plus the fourteen ids registered above, numbered 1
        // to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutYandexNativeFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type; for example, slot 4 must be a Button and slot
        // 9 a MediaView, or construction throws ClassCastException. The 0 means no observable
        // fields.
        super(bindingComponent, root, 0
            , (com.yandex.mobile.ads.nativeads.NativeAdView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.yandex.mobile.ads.nativeads.MediaView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's lookup tag now that mapBindings has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view later.
        setRootTag(root);
        // Replaces the all-ones starting flags with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because nothing is tracked per field.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings call clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since there are no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions run, so resetting the flag is the whole pass and no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
