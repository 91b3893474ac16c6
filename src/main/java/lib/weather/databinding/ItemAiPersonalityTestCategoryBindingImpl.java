/*
 * Binds a PersonalityCategory into the item views. Its title and description go to two text views,
 * and its selected flag goes to the root container's selected state. A click on the root invokes
 * the stored callback with the current category. Setters record a bit in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the object lock and updates only
 * the views the bits cover, so the click listener is attached on a full invalidation while
 * category changes refresh text and selection.
 */
package lib.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.weather.R;
import lib.weather.generated.callback.OnClickListener;

public class ItemAiPersonalityTestCategoryBindingImpl extends ItemAiPersonalityTestCategoryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are located by id; each value is the slot in the
        // bindings array that mapBindings fills, so textView25 lands in slot 3 and imageView13 in
        // slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView25, 3);
        sViewsWithIds.put(R.id.imageView13, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    public ItemAiPersonalityTestCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 2 hold the views that receive bound values, and 3 and 4 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAiPersonalityTestCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the marker tags mapBindings used to find these views, so they don't keep the
        // binding markers afterwards.
        this.rootContainer.setTag(null);
        this.textView24.setTag(null);
        this.textView26.setTag(null);
        // Stores this binding on the root view so the view can be mapped back to its binding
        // later.
        setRootTag(root);
        // listeners
        mCallback54 = new OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with the invalidate-all bit, so the
        // first executeBindings sets texts, selection and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 0x4 alone makes executeBindings pass both
                // the 0x5 and the 0x4 tests, covering the category bit too.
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
        // Id 1 routes to setCategory and id 18 to the click callback; any other id returns false
        // so the caller can tell the variable is not part of this layout. A value of the wrong
        // type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setCategory((lib.weather.personalitytest.data.PersonalityCategory) variable);
        }
        else if (18 == variableId) {
            setOnClickPersonalityTestCategory((kotlin.jvm.functions.Function1<lib.weather.personalitytest.data.PersonalityCategory, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable lib.weather.personalitytest.data.PersonalityCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings, which reads and clears the
            // flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged lets observers of this binding see the new category; requestRebind
        // then schedules executeBindings instead of updating views here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setOnClickPersonalityTestCategory(@Nullable kotlin.jvm.functions.Function1<lib.weather.personalitytest.data.PersonalityCategory, kotlin.Unit> OnClickPersonalityTestCategory) {
        this.mOnClickPersonalityTestCategory = OnClickPersonalityTestCategory;
        synchronized(this) {
            // Bit 0x2 passes neither the 0x5 nor the 0x4 test in executeBindings, because the
            // click handler reads the callback field at click time; storing the field is what
            // matters.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked, matching the zero local field
        // count given to the base constructor.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs after this point adds bits for the
        // next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lib.weather.personalitytest.data.PersonalityCategory category = mCategory;
        boolean categorySelected = false;
        java.lang.String categoryDescription = null;
        java.lang.String categoryTitle = null;

        // Example: setCategory alone leaves 0x1, and 0x1 & 0x5 is nonzero, so the category is
        // read; 0x1 & 0x4 is zero, so the click listener is not set again. A null category leaves
        // selected false and both texts null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (category != null) {
                    // read category.selected
                    categorySelected = category.getSelected();
                    // read category.description
                    categoryDescription = category.getDescription();
                    // read category.title
                    categoryTitle = category.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is always the single mCallback54 instance, so a later full invalidation
            // sets the same object again.
            this.rootContainer.setOnClickListener(mCallback54);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.rootContainer.setSelected(categorySelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, categoryDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, categoryTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // category
        lib.weather.personalitytest.data.PersonalityCategory category = mCategory;
        // onClickPersonalityTestCategory != null
        boolean onClickPersonalityTestCategoryJavaLangObjectNull = false;
        // onClickPersonalityTestCategory
        kotlin.jvm.functions.Function1<lib.weather.personalitytest.data.PersonalityCategory, kotlin.Unit> onClickPersonalityTestCategory = mOnClickPersonalityTestCategory;
        // onClickPersonalityTestCategory.invoke(category)
        kotlin.Unit onClickPersonalityTestCategoryInvokeCategory = null;



        // Runs on each click of rootContainer and uses the field values current at click time,
        // even if no rebind has run since they changed. A null callback makes the click do
        // nothing, while a null category is passed to the callback as is.
        onClickPersonalityTestCategoryJavaLangObjectNull = (onClickPersonalityTestCategory) != (null);
        if (onClickPersonalityTestCategoryJavaLangObjectNull) {




            onClickPersonalityTestCategoryInvokeCategory = onClickPersonalityTestCategory.invoke(category);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): onClickPersonalityTestCategory
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
