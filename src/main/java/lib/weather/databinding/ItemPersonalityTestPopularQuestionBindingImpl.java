/*
 * Implements the popular-question item binding. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later consumes those bits: it pushes the
 * question text into textContent and, on a full invalidation, installs the root click listener and
 * the text style. Root taps arrive through the OnClickListener callback as
 * _internalCallbackOnClick, which reads the current fields and calls the click function. Every
 * read, write and clear of mDirtyFlags happens inside a block synchronized on the binding.
 */
package lib.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.weather.R;

public class ItemPersonalityTestPopularQuestionBindingImpl extends ItemPersonalityTestPopularQuestionBinding implements lib.weather.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // btn_next is located by its id and stored in slot 2 of the bindings array; the root and
        // textContent, in slots 0 and 1, are found without this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_next, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    public ItemPersonalityTestPopularQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 3 slots, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPersonalityTestPopularQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read to locate these views.
        this.mboundView0.setTag(null);
        this.textContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback80 = new lib.weather.generated.callback.OnClickListener(this, 1);
        // Setting flag 0x8 here forces the one-time listener and style setup on the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the bits instead of ORing them. Only 0x8 is left set,
                // but the 0xc mask in executeBindings still matches it, so the text is rebound
                // too.
                mDirtyFlags = 0x8L;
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
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a null position throws when it is unboxed.
        if (21 == variableId) {
            setPosition((int) variable);
        }
        else if (17 == variableId) {
            setOnClickItem((kotlin.jvm.functions.Function2<lib.weather.personalitytest.data.PopularQuestion, java.lang.Integer, kotlin.Unit>) variable);
        }
        else if (20 == variableId) {
            setPopularQuestion((lib.weather.personalitytest.data.PopularQuestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 lies outside both the 0xc and 0x8 masks, so a position change alone updates
            // no view; the value is read only when a tap arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setOnClickItem(@Nullable kotlin.jvm.functions.Function2<lib.weather.personalitytest.data.PopularQuestion, java.lang.Integer, kotlin.Unit> OnClickItem) {
        this.mOnClickItem = OnClickItem;
        synchronized(this) {
            // Bit 0x2 likewise triggers no view update; the callback is read from mOnClickItem at
            // tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setPopularQuestion(@Nullable lib.weather.personalitytest.data.PopularQuestion PopularQuestion) {
        this.mPopularQuestion = PopularQuestion;
        synchronized(this) {
            // Bit 0x4 falls within the 0xc mask, so a new question updates textContent on the next
            // executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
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
            // Copying and clearing the flags under the lock means a setter called during this pass
            // sets fresh bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lib.weather.personalitytest.data.PopularQuestion popularQuestion = mPopularQuestion;
        java.lang.String popularQuestionQuestion = null;

        // The 0xc mask covers the question bit 0x4 and the initial bit 0x8; a null question leaves
        // the text null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (popularQuestion != null) {
                    // read popularQuestion.question
                    popularQuestionQuestion = popularQuestion.getQuestion();
                }
        }
        // Runs only after invalidateAll. With flags 0x4 alone, only the setText block runs, and
        // the listener and bindTextStyle are not applied again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback80);
            lib.weather.personalitytest.utils.TestBindingAdaptersKt.bindTextStyle(this.textContent);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, popularQuestionQuestion);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        int position = mPosition;
        // onClickItem != null
        boolean onClickItemJavaLangObjectNull = false;
        // onClickItem
        kotlin.jvm.functions.Function2<lib.weather.personalitytest.data.PopularQuestion, java.lang.Integer, kotlin.Unit> onClickItem = mOnClickItem;
        // popularQuestion
        lib.weather.personalitytest.data.PopularQuestion popularQuestion = mPopularQuestion;


        // A null callback makes the tap a no-op; a null question is still passed through to the
        // callback.
        onClickItemJavaLangObjectNull = (onClickItem) != (null);
        if (onClickItemJavaLangObjectNull) {




            onClickItem.invoke(popularQuestion, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): onClickItem
        flag 2 (0x4L): popularQuestion
        flag 3 (0x8L): null
    flag mapping end*/
}
