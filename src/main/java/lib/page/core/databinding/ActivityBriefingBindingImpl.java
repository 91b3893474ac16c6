/*
 * Concrete binding for activity_briefing. One mapBindings pass over the inflated tree fills a
 * four-slot array. Slot 0 is the root, handed to the base as fieldRoot, and slots 1 to 3 hold the
 * views that the static table assigns to ad_layout, brief_compose_view and field_content. The
 * dirty flag only tracks whether a rebind is pending.
 */
package lib.page.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.page.core.R;

/**
 * This binding has no variables, no observed fields and no includes. It only locates views once
 * and never writes to them.
 */
public class ActivityBriefingBindingImpl extends ActivityBriefingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the array index the view lands in; the constructor casts those same
        // indices.
        sViewsWithIds.put(R.id.ad_layout, 1);
        sViewsWithIds.put(R.id.brief_compose_view, 2);
        sViewsWithIds.put(R.id.field_content, 3);
    }
    // views

    public ActivityBriefingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root slot plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBriefingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Removes the root's tag once mapping is done; setRootTag then records this binding on the
        // root view.
        this.fieldRoot.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules executeBindings, which only clears it again.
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
        // Accepts every variable id and stores nothing.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
