/*
 * Binds a QuestionWithChoicesWrapper.Page to the single TextView that is the layout root. setPage
 * stores the page, sets bit 0x1, notifies property 19 and schedules a rebind. invalidateAll sets
 * bit 0x2. executeBindings takes the flags and clears them under the lock. If either bit is set,
 * it writes the page's current and total values joined by a slash, or null when no page is set.
 */
package lib.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.weather.personalitytest.data.QuestionWithChoicesWrapper;

/**
 * The layout root is a single TextView that shows "current/total" of the page.
 */
public class ItemQuestionWithChoicesPageBindingImpl extends ItemQuestionWithChoicesPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so mapBindings fills only slot 0 with the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemQuestionWithChoicesPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemQuestionWithChoicesPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root itself is the TextView that executeBindings writes to.
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings tests the mask 0x3, so this bit
                // alone is enough to rewrite the text.
                mDirtyFlags = 0x2L;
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
        // 19 is the page variable id. Other ids return false.
        if (19 == variableId) {
            // The cast throws ClassCastException if the value is not a Page, while null passes
            // through and clears the page.
            setPage((QuestionWithChoicesWrapper.Page) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable QuestionWithChoicesWrapper.Page Page) {
        this.mPage = Page;
        synchronized(this) {
            // The OR keeps any invalidate-all bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding of property 19. The text itself changes
        // only when the scheduled pass runs.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside a Page object never trigger a
        // rebind; only setPage does.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setPage during the pass sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mPage is read once so the whole pass works on a single page.
        QuestionWithChoicesWrapper.Page page = mPage;
        java.lang.String pageText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null page leaves pageText null, and that null is what gets written to the view. A
            // current page of 3 and a total of 10 give "3/10".
            if (page != null) {
                // read page.currentPage + "/" + page.totalPage
                pageText = page.getCurrentPage() + "/" + page.getTotalPage();
            }
            // Runs whenever bit 0x1 or 0x2 was set, including the first pass after construction.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, pageText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
