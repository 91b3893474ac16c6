/*
 * Binds a QuestionWithChoicesWrapper.Next item and a click callback to a single TextView button.
 * setNext sets flag 0x1, setOnClickItem sets 0x2 and invalidateAll sets 0x4. executeBindings
 * applies the item's description and selected state on 0x1 or 0x4, and attaches the click listener
 * only on 0x4. Clicks reach _internalCallbackOnClick through mCallback69, which reads the current
 * callback at click time, so replacing the callback needs no rebind.
 */
package lib.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemQuestionWithChoicesNextButtonBindingImpl extends ItemQuestionWithChoicesNextButtonBinding implements lib.weather.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback69;

    public ItemQuestionWithChoicesNextButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough since the root view is itself the button, cast from bindings[0]
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemQuestionWithChoicesNextButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new lib.weather.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback69 is built because the first executeBindings attaches that listener
        // to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 remains, so the first pass both fills the content and installs the
                // listener.
                mDirtyFlags = 0x4L;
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
        // Ids 14 and 17 match the values the two setters pass to notifyPropertyChanged; any other
        // id returns false.
        if (14 == variableId) {
            setNext((lib.weather.personalitytest.data.QuestionWithChoicesWrapper.Next) variable);
        }
        else if (17 == variableId) {
            setOnClickItem((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNext(@Nullable lib.weather.personalitytest.data.QuestionWithChoicesWrapper.Next Next) {
        this.mNext = Next;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setOnClickItem(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnClickItem) {
        this.mOnClickItem = OnClickItem;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings; the new callback still takes effect
            // because the click handler reads mOnClickItem when the button is pressed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lib.weather.personalitytest.data.QuestionWithChoicesWrapper.Next next = mNext;
        java.lang.String nextDescription = null;
        boolean nextSelected = false;

        // Mask 0x5 covers a new Next item or a full invalidation; a null item leaves description
        // null and selected false, and both are applied as such.
        if ((dirtyFlags & 0x5L) != 0) {


            if (next != null) {
                // read next.description
                nextDescription = next.getDescription();
                // read next.selected
                nextSelected = next.getSelected();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.nextButton.setSelected(nextSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, nextDescription);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener goes on only with 0x4, which only invalidateAll sets, so later setNext
            // or setOnClickItem calls do not reattach it.
            this.nextButton.setOnClickListener(mCallback69);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickItem
        kotlin.jvm.functions.Function0<kotlin.Unit> onClickItem = mOnClickItem;
        // onClickItem != null
        boolean onClickItemJavaLangObjectNull = false;



        onClickItemJavaLangObjectNull = (onClickItem) != (null);
        // With no callback set, a click does nothing.
        if (onClickItemJavaLangObjectNull) {


            onClickItem.invoke();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): next
        flag 1 (0x2L): onClickItem
        flag 2 (0x4L): null
    flag mapping end*/
}
