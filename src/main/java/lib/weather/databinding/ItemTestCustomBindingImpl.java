/*
 * Binds a LinearLayout root to an optional Kotlin no-argument click function. Setters store a
 * value, set a bit in mDirtyFlags and request a rebind. executeBindings then copies and clears
 * those bits under the lock and updates only what they mark. The root's click listener is attached
 * only in a pass after invalidateAll, and each click goes through _internalCallbackOnClick. That
 * method reads the current function when the click happens, so replacing the function later needs
 * no new listener.
 */
package lib.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTestCustomBindingImpl extends ItemTestCustomBinding implements lib.weather.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings gets no included layouts and no views looked up by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public ItemTestCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is mapped, and slot 0 holds the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTestCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange below returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new lib.weather.generated.callback.OnClickListener(this, 1);
        // This sets bit 0x2, so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, so it replaces the all-ones start value with
                // only the bit that executeBindings reads.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 alone, even though that bit changes no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 15 is onClickCustom. Any other id returns false and changes nothing, so
        // setVariable(15, fn) returns true and setVariable(4, fn) returns false.
        if (15 == variableId) {
            setOnClickCustom((kotlin.jvm.functions.Function0) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickCustom(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnClickCustom) {
        this.mOnClickCustom = OnClickCustom;
        synchronized(this) {
            // Bit 0x1 is not checked in executeBindings; the new function is simply read at the
            // next click.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 15 are told first, then a binding pass is scheduled.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback53);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        kotlin.jvm.functions.Function0<kotlin.Unit> onClickCustom = mOnClickCustom;
        // onClickCustom != null
        boolean onClickCustomJavaLangObjectNull = false;



        // With no function set, a click does nothing.
        onClickCustomJavaLangObjectNull = (onClickCustom) != (null);
        if (onClickCustomJavaLangObjectNull) {



            onClickCustom.invoke();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickCustom
        flag 1 (0x2L): null
    flag mapping end*/
}
