/*
 * Binding that pushes a UserWeatherTalkSetting into the item's check image, character image and
 * two texts, and forwards taps on the root to the view model. The setters set a bit in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those flags under the lock and
 * updates only the views whose inputs changed. Bit 0x1 marks vm, 0x2 marks data, and 0x4 marks the
 * full pass requested by invalidateAll. A tap on the root reaches _internalCallbackOnClick through
 * mCallback with source ID 1; that method reads vm and data at tap time, not at bind time.
 */
package lib.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lib.weather.generated.callback.OnClickListener;
import lib.weather.talk.data.model.UserWeatherTalkSetting;
import lib.weather.talk.setting.SelectWeatherCharacterViewModel;
import lib.weather.talk.setting.WeatherCharacterBindingAdapter;

public class LayoutCharacterCheckItemBindingImpl extends LayoutCharacterCheckItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mRoot;
    @Nullable
    private final View.OnClickListener mCallback;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public LayoutCharacterCheckItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five views into an array indexed 0 to 4: the root at 0, then the character image,
        // name, description and check box, in the order the constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCharacterCheckItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed; this matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the tags on the views once mapBindings has used them to locate those views.
        this.checkBox.setTag(null);
        this.imgCharacter.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.textDesc.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Runs last, so the first executeBindings both fills the views and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial -1L. 0x4 alone still
                // refreshes the data views, because 0x4 & 0x6 = 0x4, which is non-zero.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 30: vm, 4: data
        if (30 == variableId) {
            setVm((SelectWeatherCharacterViewModel) variable);
        }
        else if (4 == variableId) {
            setData((UserWeatherTalkSetting) variable);
        }
        else {
            // Returns false for any other ID, so the caller can tell the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SelectWeatherCharacterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // No view reads vm, so this bit changes nothing on screen. Setting only vm gives 0x1,
            // and both 0x1 & 0x6 and 0x1 & 0x4 are 0. The click handler picks up the new vm
            // anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable UserWeatherTalkSetting Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 & 0x6 = 0x2, so the next pass refreshes the check image, character image and
            // both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
            // Takes a snapshot of the flags and clears them inside the lock, so a setter called
            // during this pass marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserWeatherTalkSetting data = mData;
        Boolean dataIsEnable = null;
        String dataCategoryName = null;
        String dataCategoryDescription = null;
        // safeUnbox turns a null Boolean into false, so null data or a null enable value shows as
        // unchecked.
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsEnable = false;

        if ((dirtyFlags & 0x6L) != 0) {
                // With null data the three values stay null; they and the null data are still
                // passed to the adapters below.
                if (data != null) {
                    // read data.isEnable
                    dataIsEnable = data.getEnable();
                    // read data.categoryName
                    dataCategoryName = data.getCategoryName();
                    // read data.categoryDescription
                    dataCategoryDescription = data.getCategoryDescription();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isEnable)
                androidxDatabindingViewDataBindingSafeUnboxDataIsEnable = ViewDataBinding.safeUnbox(dataIsEnable);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            WeatherCharacterBindingAdapter.bindImgCheck(this.checkBox, androidxDatabindingViewDataBindingSafeUnboxDataIsEnable);
            WeatherCharacterBindingAdapter.bindWeatherCharacter(this.imgCharacter, data);
            TextViewBindingAdapter.setText(this.textDesc, dataCategoryDescription);
            TextViewBindingAdapter.setText(this.textName, dataCategoryName);
        }
        // The listener is attached only on the full pass, since mCallback is final and never needs
        // rebinding.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mRoot.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // vm
        SelectWeatherCharacterViewModel vm = mVm;
        // data
        UserWeatherTalkSetting data = mData;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // A tap with no view model is ignored; when vm is present, data is passed on even if it is
        // null.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.clickItem(data);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
