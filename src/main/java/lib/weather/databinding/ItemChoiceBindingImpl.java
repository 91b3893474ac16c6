/*
 * Binds item_choice by keeping a bitmask of what changed and applying it to the TextView in
 * executeBindings. Each setter stores its variable, sets a flag bit, notifies listeners and
 * requests a rebind. executeBindings copies and clears the mask under the lock, then writes the
 * label and selected state. It attaches the click listener only on a full invalidate. Clicks go
 * through a listener object back into _internalCallbackOnClick, which reads the callback and the
 * Choice at click time, not at bind time.
 */
package lib.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemChoiceBindingImpl extends ItemChoiceBinding implements lib.weather.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Created once in the constructor and handed to the TextView; it calls back into this object
     * rather than holding a Choice of its own.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;

    public ItemChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a single slot, and slot 0 holds the root, which is the TextView
        // itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.choiceText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new lib.weather.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with bit 0x4 instead of OR-ing it in. executeBindings
                // also refreshes the Choice for this bit, because it tests 0x5.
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
        // Id 2 is the id that setChoice passes to notifyPropertyChanged, and 17 is the one
        // setOnClickItem passes; any other id returns false and changes nothing.
        if (2 == variableId) {
            setChoice((lib.weather.personalitytest.data.Choice) variable);
        }
        else if (17 == variableId) {
            setOnClickItem((kotlin.jvm.functions.Function1<lib.weather.personalitytest.data.Choice, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChoice(@Nullable lib.weather.personalitytest.data.Choice Choice) {
        this.mChoice = Choice;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings read the label and selected state again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setOnClickItem(@Nullable kotlin.jvm.functions.Function1<lib.weather.personalitytest.data.Choice, kotlin.Unit> OnClickItem) {
        this.mOnClickItem = OnClickItem;
        synchronized(this) {
            // Bit 0x2 causes no view update, because 0x2 & 0x5 and 0x2 & 0x4 are both zero. The
            // new callback still takes effect, because clicks read mOnClickItem directly.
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
            // Copying and clearing under the lock means a setter that runs meanwhile sets bits for
            // the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean choiceSelected = false;
        lib.weather.personalitytest.data.Choice choice = mChoice;
        java.lang.String choiceLabel = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null Choice the defaults stay, so the view is made unselected and given a
                // null label. Example: after setChoice alone, dirtyFlags is 0x1. Since 0x1 & 0x5
                // is nonzero these values are read, and since 0x1 & 0x4 is zero the listener is
                // not set again.
                if (choice != null) {
                    // read choice.selected
                    choiceSelected = choice.getSelected();
                    // read choice.label
                    choiceLabel = choice.getLabel();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.choiceText.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.choiceText.setSelected(choiceSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.choiceText, choiceLabel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // choice
        lib.weather.personalitytest.data.Choice choice = mChoice;
        // onClickItem
        kotlin.jvm.functions.Function1<lib.weather.personalitytest.data.Choice, kotlin.Unit> onClickItem = mOnClickItem;

        // With no callback the click is ignored; the Choice passed may be null, and sourceId is
        // not consulted.
        if (onClickItem != null) {
            onClickItem.invoke(choice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): choice
        flag 1 (0x2L): onClickItem
        flag 2 (0x4L): null
    flag mapping end*/
}
